/*
 * One counting round for HomeWaitCheckAdapter: taskState, seq, state, userBatchState and isMajor
 * pick the row layout, and binding writes keepCheckShow.
 */
package com.vallavan.rdskj.ui.check.entity

data class Data1(
    val taskState: String? = null,
    val state: String? = null,
    val userBatchState: String? = null,
    val beginDate: String? = null,
    val taskNum: String? = null,
    val waitingNum: String? = null,
    val majorUserName: String? = null,
    val minorUserName: String? = null,
    val seq: Int? = null,
    val isMajor: Int? = null,
    var keepCheckShow: Boolean = false
)
