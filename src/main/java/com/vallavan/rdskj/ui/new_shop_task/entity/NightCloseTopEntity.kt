/*
 * Checklist item; its mutable isCheck code picks which side is highlighted.
 */
package com.vallavan.rdskj.ui.new_shop_task.entity

data class NightCloseTopEntity(
    val text: String? = null,
    var isCheck: Int = 0
)
