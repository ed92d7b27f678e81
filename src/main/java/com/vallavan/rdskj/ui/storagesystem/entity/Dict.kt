/*
 * Kind entry whose label KindAdapter shows.
 */
package com.vallavan.rdskj.ui.storagesystem.entity

data class Dict(
    val label: String? = null
)
