/*
 * Binds each Stock into a numbered row with its commodityId, name and count. The name is written
 * into two views, and isFull decides whether the second one is shown.
 */
package com.vallavan.rdskj.ui.storagesystem.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.storagesystem.entity.Stock

class StockListAdapter : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.item_access_stock_list) {
    override fun convert(helper: BaseViewHolder?, item: Stock?) {
        // The zero-based adapter position plus one gives the row number, so position 0 shows "1".
        helper?.setText(R.id.tv_position, (helper?.absoluteAdapterPosition!! +1).toString())
        helper?.setText(R.id.tv_num, item?.commodityId)
        helper?.setText(R.id.tv_name, item?.communityName)
        helper?.setText(R.id.tv_name_full, item?.communityName)
        helper?.setText(R.id.tv_right, item?.communityNum)
        // tv_name_full holds the same text as tv_name, and item.isFull alone decides whether it
        // appears.
        helper?.setGone(R.id.tv_name_full, item!!.isFull)
        helper?.addOnClickListener(R.id.tv_name)
    }
}
