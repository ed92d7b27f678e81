package com.vallavan.rdskj.app.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/** A rounded-rectangle background filled with color and stroked with strokeColor. */
fun View.setRoundRectBg(color: Int, strokeColor: Int) {
    val density = resources.displayMetrics.density
    background = GradientDrawable().apply {
        cornerRadius = 4 * density
        setColor(color)
        setStroke(density.toInt().coerceAtLeast(1), strokeColor)
    }
}
