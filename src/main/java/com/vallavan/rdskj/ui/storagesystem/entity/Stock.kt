/*
 * Stock line; isFull shows the extra full-name view.
 */
package com.vallavan.rdskj.ui.storagesystem.entity

data class Stock(
    val commodityId: String? = null,
    val communityName: String? = null,
    val communityNum: String? = null,
    var isFull: Boolean = false
)
