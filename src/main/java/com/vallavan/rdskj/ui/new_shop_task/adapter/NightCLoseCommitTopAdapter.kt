/*
 * Binds each NightCloseTopEntity as a two-option row whose left and right icons and text colours
 * follow isCheck. It registers ll_left and ll_right as child click targets so the host can act on
 * either side.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_shop_task.entity.NightCloseTopEntity

class NightCLoseCommitTopAdapter :
    BaseQuickAdapter<NightCloseTopEntity, BaseViewHolder>(R.layout.item_night_close_top) {

    override fun convert(helper: BaseViewHolder?, item: NightCloseTopEntity?) {
        // The text gets a leading "· ", so a null text shows as "· null".
        helper?.setText(R.id.tv_text, "· ${item?.text}")
        // A value of 2 greys out both sides with no choice shown, and 1 marks the left side blue.
        // Any other value, for example 0, marks the right side blue. A null item throws here.
        if(item!!.isCheck == 2){
            helper?.setImageResource(R.id.iv_left, R.mipmap.gray_no_check)
            helper?.setImageResource(R.id.iv_right, R.mipmap.gray_no_check)
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_C9CBD1))
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_C9CBD1))
        }else if (item.isCheck == 1) {
            helper?.setImageResource(R.id.iv_left, R.mipmap.blue_checked)
            helper?.setImageResource(R.id.iv_right, R.mipmap.gray_no_check)
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_3C75F))
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_C9CBD1))
        } else {
            helper?.setImageResource(R.id.iv_left, R.mipmap.gray_no_check)
            helper?.setImageResource(R.id.iv_right, R.mipmap.blue_checked)
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_C9CBD1))
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_3C75F))
        }
        helper?.addOnClickListener(R.id.ll_left)
        helper?.addOnClickListener(R.id.ll_right)

    }

}
