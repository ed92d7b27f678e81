/*
 * Binds Data rows into item_one. Each row gets the office name, title and start time, plus a
 * "[通知]" or "[待办]" tag. It also gets a state label with an optional reason, a priority icon and an
 * unread marker. The state row is shown only for taskType 1. A red dot and a red title mark
 * taskType 0 items that are still in state 0.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class OneAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_one) {

    override fun convert(helper: BaseViewHolder?, item: Data?) {

        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(com.bucket.reordering.R.id.tv_title, item?.title)
        helper?.setText(com.bucket.reordering.R.id.tv_time, item?.beginTime)
        // Any taskType other than 0, including a null item, gets "[待办]".
        helper?.setText(R.id.tv_task_type, if (item?.taskType == 0) "[通知]" else "[待办]")

        when (item?.state) {

            0 -> {
                // In setGone, a second argument of true means visible. The reason therefore shows
                // only when dismissReason is non-empty; for example, a null reason hides it.
                helper?.setGone(R.id.tv_reason, !item?.dismissReason.isNullOrEmpty())
                helper?.setText(R.id.tv_reason, item?.dismissReason)

                helper?.setText(R.id.tv_state, "已驳回")

                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.red)
                )
            }
            1 -> {
                // States 1 to 4 always hide the reason line, so a recycled rejected row does not
                // keep its old reason.
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(R.id.tv_state, "待处理")

                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.color_FF8400)
                )
            }
            2 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(R.id.tv_state, "待审核")

                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.color_4E7AFD)
                )
            }
            3 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(R.id.tv_state, "已完成")

                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.gray)
                )
            }
            // State 4 shares state 1's orange "待处理" label. A state outside 0 to 4 sets nothing on
            // tv_reason or tv_state.
            4 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(R.id.tv_state, "待处理")

                helper?.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_FF8400))
            }
        }
        // The whole state row is visible only when taskType is 1, even though its contents are
        // bound for every row.
        helper?.setGone(R.id.ll_state, item?.taskType == 1)

        // Priorities 1, 2 and 3 map to the high, medium and low icons. Any other value leaves
        // iv_priority as it was.
        when (item?.priority) {

            1 -> {
                helper?.setImageResource(R.id.iv_priority, R.mipmap.high)
            }
            2 -> {
                helper?.setImageResource(R.id.iv_priority, R.mipmap.medium)
            }
            3 -> {
                helper?.setImageResource(R.id.iv_priority, R.mipmap.low)
            }
        }

        // Both branches set the dot and the title colour, so recycled rows are reset. For example,
        // taskType 0 with state 1 shows no dot and a black title.
        if (item?.taskType == 0 && item.state == 0) {
            helper?.setGone(R.id.iv_red_point, true)
            helper?.setTextColor(com.bucket.reordering.R.id.tv_title, mContext.getColor(R.color.color_FF0E0E))
        } else {
            helper?.setGone(R.id.iv_red_point, false)
            helper?.setTextColor(com.bucket.reordering.R.id.tv_title, mContext.getColor(R.color.black))
        }
    }
}
