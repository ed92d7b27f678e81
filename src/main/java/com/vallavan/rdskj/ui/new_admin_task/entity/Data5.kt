/*
 * Office entry holding only its name, which may be null.
 */
package com.vallavan.rdskj.ui.new_admin_task.entity

data class Data5(
    val officeName: String? = null
)
