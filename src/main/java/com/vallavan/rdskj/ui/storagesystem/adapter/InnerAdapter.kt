/*
 * Binds one Community per row of a nested list, showing a 1-based row number, the community's
 * name, and its count and current inventory, each followed by the unit 瓶.
 */
package com.vallavan.rdskj.ui.storagesystem.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.storagesystem.entity.Community

class InnerAdapter : BaseQuickAdapter<Community, BaseViewHolder>(R.layout.item_userlist_inner) {
    override fun convert(helper: BaseViewHolder?, item: Community?) {
        // absoluteAdapterPosition is zero-based, so the first row shows "1".
        helper?.setText(R.id.tv_position, (helper?.absoluteAdapterPosition!! +1).toString())
        helper?.setText(R.id.tv_good_name, item?.communityName)
        helper?.setText(R.id.tv_center, item?.communityNum.toString() + "瓶")
        helper?.setText(R.id.tv_right, item?.currentInventory.toString() + "瓶")
    }
}
