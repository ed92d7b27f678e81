/*
 * Binds each MonitorOrder to a list row with the station name, the fine and point texts and the
 * formatted examination date. It then sets the status label text, and one color shared by the
 * label and the v_v_line view, from the state code. The delete icon and red circle are hidden
 * first, so a recycled row shows them only when its own state turns them on.
 */
package com.vallavan.rdskj.ui.monitor.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.ui.monitor.entity.MonitorOrder

class MonitorOrderAdapter: BaseQuickAdapter<MonitorOrder, BaseViewHolder>(R.layout.item_monitor_order){
    override fun convert(helper: BaseViewHolder?, item: MonitorOrder?) {
        helper?.setText(R.id.tv_shop_name,item?.stationName)
        // Kotlin string concatenation prints a null forfeit as null, giving 罚款：null元.
        helper?.setText(R.id.tv_punish_money,"罚款："+item?.forfeit+"元")
        helper?.setText(R.id.tv_punish_point,"扣分："+item?.deductMarks+"分")
        helper?.setText(R.id.tv_update_date,TimeUtils.timeToTime(item?.examinationDate))

        helper?.addOnClickListener(R.id.iv_delete)
        helper?.setGone(R.id.iv_delete,false)
        helper?.setGone(R.id.tv_red_circle,false)
        // States are matched as strings. Only 10 and 30 show the delete icon, and only 30 shows
        // the red circle. Any other value, or null, leaves the status text and colors as the
        // recycled view had them.
        when(item?.state){
            "10"->{//待提交
                helper?.setGone(R.id.iv_delete,true)
                helper?.setText(R.id.tv_order_status,"待提交")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_F0735A))
                helper?.setBackgroundColor(R.id.v_v_line,ContextCompat.getColor(mContext,R.color.color_F0735A))
            }
            "20"->{//待确认
                helper?.setText(R.id.tv_order_status,"待确认")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_5955C1))
                helper?.setBackgroundColor(R.id.v_v_line,ContextCompat.getColor(mContext,R.color.color_5955C1))

            }
            "30"->{//已退回
                helper?.setText(R.id.tv_order_status,"已退回")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_808080))
                helper?.setBackgroundColor(R.id.v_v_line,ContextCompat.getColor(mContext,R.color.color_808080))
                helper?.setGone(R.id.tv_red_circle,true)
                helper?.setGone(R.id.iv_delete,true)
            }
            "40"->{//已确认
                helper?.setText(R.id.tv_order_status,"已确认")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_45BA73))
                helper?.setBackgroundColor(R.id.v_v_line,ContextCompat.getColor(mContext,R.color.color_45BA73))
            }
        }
    }
}
