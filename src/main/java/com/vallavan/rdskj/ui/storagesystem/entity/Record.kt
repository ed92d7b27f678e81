/*
 * One store-in or take-out record; logType picks its type text and colour, and the mutable
 * isButtomShow opens a bottom part listing the community lines.
 */
package com.vallavan.rdskj.ui.storagesystem.entity

data class Record(
    val clientName: String? = null,
    val clientPhone: String? = null,
    val createTime: String? = null,
    val logType: String? = null,
    val reserved5: String? = null,
    val userName: String? = null,
    val inClientPhone: String? = null,
    val predictGetTime: String? = null,
    val expirationDate: String? = null,
    val remark: String? = null,
    var isButtomShow: Boolean = false,
    val community: List<Community>? = null
)
