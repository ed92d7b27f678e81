/*
 * Fills each item_check_scan row from a CheckScanElement: names, spec and date go to text views,
 * and total_number is shown as the count, colored by its sign.
 */
package com.vallavan.rdskj.ui.check.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.CheckScanElement

class CheckScanAdapter : BaseQuickAdapter<CheckScanElement, BaseViewHolder>(R.layout.item_check_scan) {
    override fun convert(helper: BaseViewHolder?, item: CheckScanElement?) {
        // The divider is visible on every row except position 0, so the list starts without a
        // leading line.
        helper?.setGone(R.id.view_divider,helper?.layoutPosition !=0)
        helper?.setText(R.id.tv_commodity_name,item?.commodity_name)
        helper?.setText(R.id.tv_check_name,item?.user_name)
        // The T between the date and time parts of create_date becomes a space for display.
        helper?.setText(R.id.tv_date,"日期："+item?.create_date!!.replace("T"," "))
        helper?.setText(R.id.tv_commodity_size,"规格："+item?.commodity_spec)
        helper?.setText(R.id.tv_count,"${item?.total_number}")
        // Non-negative counts are shown in green, negative ones in red
        helper?.setTextColor(R.id.tv_count,if(item?.total_number!! >= 0)ContextCompat.getColor(mContext,R.color.color_45D07C)else ContextCompat.getColor(mContext,R.color.color_F95758))
    }

}
