/*
 * Member row: a name plus a mutable isSelected flag the picker toggles.
 */
package com.vallavan.rdskj.ui.check.entity

data class AllInSameOffice(
    val userName: String? = null,
    var isSelected: Boolean = false
)
