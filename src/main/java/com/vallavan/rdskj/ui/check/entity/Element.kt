/*
 * One counting batch whose state string picks CheckTaskAdapter's status and buttons; state is the
 * only var field.
 */
package com.vallavan.rdskj.ui.check.entity

data class Element(
    val batchId: String? = null,
    val majorUserName: String? = null,
    val minorUserName: String? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    var state: String? = null,
    val categoryNumber: Int? = null,
    val totalNumber: Int? = null
)
