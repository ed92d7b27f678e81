/*
 * Binds Data rows into item_three with the office name, title and start time. It then maps state
 * to a coloured status label and, for rejected rows, a reason line. The state mapping matches
 * OneAdapter's state label, but it writes to tv_status. It has no task-type, priority or unread
 * handling.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class ThreeAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_three) {

    override fun convert(helper: BaseViewHolder?, item: Data?) {

        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(com.bucket.reordering.R.id.tv_title, item?.title)
        helper?.setText(com.bucket.reordering.R.id.tv_time, item?.beginTime)

        when (item?.state) {
            // State 0 shows red "已驳回". The reason line shows only when dismissReason is non-empty,
            // because setGone's true means visible.
            0 -> {
                helper?.setGone(R.id.tv_reason, !item?.dismissReason.isNullOrEmpty())
                helper?.setText(R.id.tv_reason, item?.dismissReason)
                helper?.setText(com.bucket.reordering.R.id.tv_status, "已驳回")

                helper?.setTextColor(com.bucket.reordering.R.id.tv_status, ContextCompat.getColor(mContext, R.color.red))
            }
            1 -> {
                // States 1 to 4 hide the reason line, so a recycled rejected row's reason does not
                // linger.
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(com.bucket.reordering.R.id.tv_status, "待处理")

                helper?.setTextColor(
                    com.bucket.reordering.R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.color_FF8400)
                )
            }
            2 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(com.bucket.reordering.R.id.tv_status, "待审核")

                helper?.setTextColor(
                    com.bucket.reordering.R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.color_4E7AFD)
                )
            }
            3 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(com.bucket.reordering.R.id.tv_status, "已完成")

                helper?.setTextColor(
                    com.bucket.reordering.R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.gray)
                )
            }
            // State 4 reuses state 1's orange "待处理". A null item or a state outside 0 to 4 sets
            // nothing, leaving tv_status and tv_reason as they were.
            4 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(com.bucket.reordering.R.id.tv_status, "待处理")

                helper?.setTextColor(com.bucket.reordering.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FF8400))
            }
        }
    }
}
