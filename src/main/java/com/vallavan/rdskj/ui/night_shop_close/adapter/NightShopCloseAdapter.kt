package com.vallavan.rdskj.ui.night_shop_close.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.Element2

class NightShopCloseAdapter : BaseQuickAdapter<Element2, BaseViewHolder>(R.layout.item_admin_night_shop_close) {
    override fun convert(helper: BaseViewHolder?, item: Element2?) {


        // Only the first three characters of officeName are shown, or all of a shorter one. A null
        // officeName is turned into the text "null" before the cut.
        helper?.setText(R.id.branch_name, item?.officeName.toString().take(3))
        // A null or empty title shows "无".
        helper?.setText(R.id.tv_title, if (item?.title.isNullOrEmpty()) "无" else item?.title)
        helper?.setText(R.id.tv_left_count, item?.pending.toString())
        helper?.setText(R.id.tv_right_count, item?.alreadyAudit.toString())

        helper?.setText(R.id.tv_date, item?.createTime)

        // Taps on these three cells go to the adapter's child-click listener, not to the item
        // click.
        helper?.addOnClickListener(R.id.ll_left)
        helper?.addOnClickListener(R.id.ll_center)
        helper?.addOnClickListener(R.id.ll_right)

    }
}
