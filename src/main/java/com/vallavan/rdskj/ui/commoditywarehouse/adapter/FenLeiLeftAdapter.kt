/*
 * Binds plain strings into a list where the row whose position equals currentPosition gets dark
 * text on yellow. All other rows get grey text on white.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R

class FenLeiLeftAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fenlei_left) {

    /**
     * This value is read only while a row is bound. After changing it, the caller must refresh the
     * old and new rows for the highlight to move. The default 0 highlights the first row.
     */
    var currentPosition = 0
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tv_good_name, item)
        if (helper?.absoluteAdapterPosition == currentPosition) {
            helper?.setTextColor(R.id.tv_good_name, mContext.getColor(R.color.color_333333))
            helper?.setBackgroundColor(com.bucket.reordering.R.id.rl_content, mContext.getColor(R.color.color_yellow))
        } else {
            helper?.setTextColor(R.id.tv_good_name, mContext.getColor(R.color.color_747474))
            helper?.setBackgroundColor(com.bucket.reordering.R.id.rl_content, mContext.getColor(R.color.white))
        }
    }
}
