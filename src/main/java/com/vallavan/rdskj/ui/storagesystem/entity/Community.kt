/*
 * Stored wine line: name, stored count and current inventory.
 */
package com.vallavan.rdskj.ui.storagesystem.entity

data class Community(
    val communityName: String? = null,
    val communityNum: Int? = null,
    val currentInventory: Int? = null
)
