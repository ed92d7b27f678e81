/*
 * Binds Data rows into item_four with the office name, title and start time, then picks a status
 * label. A feedbackType of the string "1" overrides everything and shows grey "已完成". Otherwise
 * taskType and state decide the label, and some combinations set no label at all.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class FourAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_four) {

    override fun convert(helper: BaseViewHolder?, item: Data?) {

        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(com.bucket.reordering.R.id.tv_title, item?.title)
        helper?.setText(com.bucket.reordering.R.id.tv_time, item?.beginTime)
        // This is a string comparison. A feedbackType of "1" matches, while a null item or any
        // other value goes on to the taskType checks.
        if (item?.feedbackType == "1") {
            helper?.setText(com.bucket.reordering.R.id.tv_status, "已完成")

            helper?.setTextColor(
                com.bucket.reordering.R.id.tv_status,
                ContextCompat.getColor(mContext, R.color.gray)
            )
        } else {
            // For taskType 1, only state 2 (blue "待审核") and state 3 (grey "已完成") set the label.
            // For example, state 1 leaves tv_status untouched.
            if (item?.taskType == 1) {
                when (item.state) {
                    2 -> {
                        helper?.setText(com.bucket.reordering.R.id.tv_status, "待审核")
                        helper?.setTextColor(
                            com.bucket.reordering.R.id.tv_status,
                            ContextCompat.getColor(mContext, R.color.color_4E7AFD)
                        )

                    }
                    3 -> {

                        helper?.setText(com.bucket.reordering.R.id.tv_status, "已完成")

                        helper?.setTextColor(
                            com.bucket.reordering.R.id.tv_status,
                            ContextCompat.getColor(mContext, R.color.gray)
                        )
                    }
                }
            } else if (item?.taskType == 0) {
                // taskType 0 always shows grey "已读" whatever its state. Any other task type sets
                // nothing here.
                helper?.setText(com.bucket.reordering.R.id.tv_status, "已读")

                helper?.setTextColor(
                    com.bucket.reordering.R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.gray)
                )
            }
        }
    }
}
