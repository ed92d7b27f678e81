/*
 * Picker entry whose communityName InputAdapter shows whole.
 */
package com.vallavan.rdskj.ui.storagesystem.entity

data class Commodity(
    val communityName: String? = null
)
