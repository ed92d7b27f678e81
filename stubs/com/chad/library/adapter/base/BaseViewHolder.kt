// Stand-in for BaseViewHolder of BaseRecyclerViewAdapterHelper 2.x, which no registry here serves:
// only the members that this project calls, on androidx's RecyclerView.
package com.chad.library.adapter.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    internal var adapter: BaseQuickAdapter<*, *>? = null

    fun <T : View> getView(viewId: Int): T = itemView.findViewById(viewId)

    fun setText(viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    fun setTextColor(viewId: Int, color: Int): BaseViewHolder {
        getView<TextView>(viewId).setTextColor(color)
        return this
    }

    /** true shows the view, false makes it GONE. */
    fun setGone(viewId: Int, visible: Boolean): BaseViewHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setBackgroundRes(viewId: Int, backgroundRes: Int): BaseViewHolder {
        getView<View>(viewId).setBackgroundResource(backgroundRes)
        return this
    }

    fun setBackgroundColor(viewId: Int, color: Int): BaseViewHolder {
        getView<View>(viewId).setBackgroundColor(color)
        return this
    }

    fun setImageResource(viewId: Int, imageResId: Int): BaseViewHolder {
        getView<ImageView>(viewId).setImageResource(imageResId)
        return this
    }

    /** A tap on this child reaches the adapter's child-click listener with the row's position. */
    fun addOnClickListener(viewId: Int): BaseViewHolder {
        getView<View>(viewId).setOnClickListener { view ->
            val owner = adapter ?: return@setOnClickListener
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) owner.onItemChildClickListener?.onItemChildClick(owner, view, position)
        }
        return this
    }
}
