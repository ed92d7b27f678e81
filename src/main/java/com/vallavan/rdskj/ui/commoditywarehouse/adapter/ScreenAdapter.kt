/*
 * Draws each ScreenBean as a text chip whose background drawable and text colour follow its
 * isCheck flag.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.commoditywarehouse.entity.ScreenBean

class ScreenAdapter : BaseQuickAdapter<ScreenBean, BaseViewHolder>(R.layout.item_screen) {

    override fun convert(helper: BaseViewHolder?, item: ScreenBean?) {

        helper?.setText(com.bucket.reordering.R.id.tv_text, item?.content)
        // A null item or an isCheck of false gets the unchecked style. Both branches set the
        // background and the colour, so a recycled row never keeps the other state's look.
        if (item?.isCheck == true) {
            helper?.setBackgroundRes(com.bucket.reordering.R.id.rl_content, R.drawable.ffd26d)
            helper?.setTextColor(com.bucket.reordering.R.id.tv_text, ContextCompat.getColor(mContext, R.color.black))
        } else {
            helper?.setBackgroundRes(com.bucket.reordering.R.id.rl_content, R.drawable.f5f6fa)
            helper?.setTextColor(
                com.bucket.reordering.R.id.tv_text,
                ContextCompat.getColor(mContext, R.color.color_333333)
            )
        }
    }

}
