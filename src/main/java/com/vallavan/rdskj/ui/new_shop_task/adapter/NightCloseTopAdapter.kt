package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_shop_task.entity.NightCloseTopEntity

class NightCloseTopAdapter :
    BaseQuickAdapter<NightCloseTopEntity, BaseViewHolder>(R.layout.item_night_close_top) {

    override fun convert(helper: BaseViewHolder?, item: NightCloseTopEntity?) {
        helper?.setText(R.id.tv_text, item?.text)
        // isCheck 1 selects left, and any other value, including 2, selects right. A null item
        // throws. The chosen side's text is blue and the other side's is set back to grey.
        if (item!!.isCheck == 1) {
            helper?.setImageResource(R.id.iv_left, R.mipmap.gray_checked)
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_7397FD))
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_C9CBD1))
            helper?.setImageResource(R.id.iv_right, R.mipmap.gray_no_check)
        } else {
            helper?.setImageResource(R.id.iv_left, R.mipmap.gray_no_check)
            helper?.setImageResource(R.id.iv_right, R.mipmap.gray_checked)
            helper?.setTextColor(R.id.tv_right, mContext.getColor(R.color.color_7397FD))
            helper?.setTextColor(R.id.tv_left, mContext.getColor(R.color.color_C9CBD1))
        }
        helper?.addOnClickListener(R.id.ll_left)
        helper?.addOnClickListener(R.id.ll_right)

    }

}
