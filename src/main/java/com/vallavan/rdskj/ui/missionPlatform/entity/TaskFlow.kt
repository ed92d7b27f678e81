/*
 * One review step; commitTime is epoch milliseconds, shown as a date.
 */
package com.vallavan.rdskj.ui.missionPlatform.entity

data class TaskFlow(
    val stationName: String? = null,
    val explain: String? = null,
    val state: String? = null,
    val commitTime: Long? = null
)
