/*
 * Binds Data rows into the item_four layout, filling in the office name, title and start time. It
 * then sets a status label whose text and colour depend on taskType and state. Rows with taskType
 * 0 show "未读" or "已读". All other task types show one of the workflow labels chosen by state.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class FiveAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_four) {

    override fun convert(helper: BaseViewHolder?, item: Data?) {

        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(com.bucket.reordering.R.id.tv_title, item?.title)
        helper?.setText(com.bucket.reordering.R.id.tv_time, item?.beginTime)


        // A null item also lands in the else branch, where item?.state is null and no case
        // matches.
        if (item?.taskType == 0) {
            // Smart cast: item is non-null here because taskType equalled 0. State 0 gives red
            // "未读", and any other state gives grey "已读".
            if (item.state == 0) {
                helper?.setText(com.bucket.reordering.R.id.tv_status, "未读")
                helper?.setTextColor(com.bucket.reordering.R.id.tv_status, ContextCompat.getColor(mContext, R.color.red))
            } else {
                helper?.setText(com.bucket.reordering.R.id.tv_status, "已读")

                helper?.setTextColor(
                    com.bucket.reordering.R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.gray)
                )
            }
        } else {

            // States 1 and 4 both show orange "待处理". Values outside 0 to 4 set neither text nor
            // colour on tv_status, so the view keeps what it already shows. For example, taskType
            // 1 with state 7 changes nothing.
            when (item?.state) {
                0 -> {
                    helper?.setText(com.bucket.reordering.R.id.tv_status, "已驳回")

                    helper?.setTextColor(
                        com.bucket.reordering.R.id.tv_status,
                        ContextCompat.getColor(mContext, R.color.red)
                    )

                }
                1 -> {
                    helper?.setText(com.bucket.reordering.R.id.tv_status, "待处理")

                    helper?.setTextColor(
                        com.bucket.reordering.R.id.tv_status,
                        ContextCompat.getColor(mContext, R.color.color_FF8400)
                    )

                }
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
                4 -> {
                    helper?.setText(com.bucket.reordering.R.id.tv_status, "待处理")

                    helper?.setTextColor(com.bucket.reordering.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FF8400))
                }
            }
        }
    }
}
