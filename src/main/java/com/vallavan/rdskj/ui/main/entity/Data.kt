/*
 * Main-list entry whose taskType, state and priority codes the main adapters map to texts, colours
 * and icons.
 */
package com.vallavan.rdskj.ui.main.entity

data class Data(
    val officeName: String? = null,
    val title: String? = null,
    val beginTime: String? = null,
    val feedbackType: String? = null,
    val dismissReason: String? = null,
    val taskType: Int? = null,
    val state: Int? = null,
    val priority: Int? = null
)
