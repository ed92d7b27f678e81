/*
 * Fills one row of item_store_front_order per MonitorOrder for a BaseQuickAdapter list, showing
 * station name, forfeit, deducted marks, the formatted examination date and a status label whose
 * text and colour come from the order's state code. The delete icon and red circle are hidden
 * first on every bind and then shown again only for certain states, so a recycled row does not
 * keep the previous item's visibility.
 */
package com.vallavan.rdskj.ui.storefront.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.ui.monitor.entity.MonitorOrder

class StoreFrontOrderAdapter() :
    BaseQuickAdapter<MonitorOrder, BaseViewHolder>(R.layout.item_store_front_order) {
    /**
     * Every call is null-safe, so a null helper binds nothing and a null item passes null into
     * each text.
     */
    override fun convert(helper: BaseViewHolder?, item: MonitorOrder?) {
        helper?.setText(R.id.tv_shop_name, item?.stationName)
        helper?.setText(R.id.tv_punish_money, item?.forfeit)
        helper?.setText(R.id.tv_punish_point, item?.deductMarks)
        helper?.setText(R.id.tv_update_date, TimeUtils.timeToTime(item?.examinationDate))
        // Taps on the delete icon go to the adapter's child-click listener, not the row's click
        // listener.
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.setGone(R.id.iv_delete, false)
        helper?.setGone(R.id.tv_red_circle, false)
        // State is matched as a string code. "10" and "30" show the delete icon. Any value outside
        // these four leaves the status text and colour as they were.
        when (item?.state) {
            "10" -> {
                helper?.setGone(R.id.iv_delete, true)
                helper?.setText(R.id.tv_order_status, "待提交")
                helper?.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(mContext, R.color.color_F0735A)
                )
            }
            "20" -> {
                helper?.setText(R.id.tv_order_status, "待确认")
                helper?.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(mContext, R.color.color_5955C1)
                )
                // Only state "20" shows the red circle.
                helper?.setGone(R.id.tv_red_circle, true)
            }
            "30" -> {
                helper?.setGone(R.id.iv_delete, true)
                helper?.setText(R.id.tv_order_status, "已退回")
                helper?.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(mContext, R.color.color_808080)
                )
            }
            "40" -> {
                helper?.setText(R.id.tv_order_status, "已确认")
                helper?.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(mContext, R.color.color_45BA73)
                )
            }
        }
    }

}
