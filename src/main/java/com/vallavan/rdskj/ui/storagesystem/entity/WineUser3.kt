/*
 * Save-form row; communityNum and ischeck are mutable, and the count is taken from typed text.
 */
package com.vallavan.rdskj.ui.storagesystem.entity

data class WineUser3(
    val communityName: String? = null,
    val commType: String? = null,
    val expirationDate: String? = null,
    var communityNum: Int = 0,
    var ischeck: Boolean = false
)
