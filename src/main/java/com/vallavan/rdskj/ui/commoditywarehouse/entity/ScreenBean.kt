/*
 * A filter option; isCheck picks ScreenAdapter's fill and text colour.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.entity

data class ScreenBean(
    val content: String? = null,
    val isCheck: Boolean = false
)
