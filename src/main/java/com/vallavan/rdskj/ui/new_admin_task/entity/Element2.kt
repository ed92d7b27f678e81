/*
 * Night-close list entry: office, title, date and two counts.
 */
package com.vallavan.rdskj.ui.new_admin_task.entity

data class Element2(
    val officeName: String? = null,
    val title: String? = null,
    val createTime: String? = null,
    val pending: Int? = null,
    val alreadyAudit: Int? = null
)
