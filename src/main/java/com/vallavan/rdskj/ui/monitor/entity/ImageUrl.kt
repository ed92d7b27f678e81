/*
 * Grid image whose url is Any: a path string or a drawable resource id.
 */
package com.vallavan.rdskj.ui.monitor.entity

data class ImageUrl(
    val type: Int? = null,
    val url: Any? = null
)
