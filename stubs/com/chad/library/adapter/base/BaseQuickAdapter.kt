// Stand-in for BaseQuickAdapter of BaseRecyclerViewAdapterHelper 2.x, which no registry here
// serves: only the members that this project calls, on androidx's RecyclerView.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int) :
    RecyclerView.Adapter<K>() {

    fun interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    fun interface OnItemChildClickListener {
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    /** The list's context, set when the first row is created. */
    protected lateinit var mContext: Context
    var data: MutableList<T> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    internal var onItemChildClickListener: OnItemChildClickListener? = null

    /** Binds one row. */
    abstract fun convert(helper: K?, item: T?)

    /** Replaces the rows and redraws them all; null gives an empty list. */
    fun setNewData(list: List<T>?) {
        data = list as? MutableList<T> ?: list.orEmpty().toMutableList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        mContext = parent.context
        @Suppress("UNCHECKED_CAST")
        val holder = BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false)) as K
        holder.adapter = this
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, view, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: K, position: Int) = convert(holder, data[position])
}
