/*
 * Binds each task Element to an item_check_task row, where state picks the status label and color,
 * the visible action buttons and the time and count rows shown. The start and end times and both
 * counts are then written, and the start, check and end buttons become child clicks. refreshData
 * changes one task's state and rebinds, so that row runs through the matching branch again.
 */
package com.vallavan.rdskj.ui.check.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Element

class CheckTaskAdapter : BaseQuickAdapter<Element, BaseViewHolder>(R.layout.item_check_task) {
    override fun convert(helper: BaseViewHolder?, item: Element?) {
        helper?.setText(R.id.tv_check_no, item?.batchId)
        helper?.setText(R.id.tv_primary_member, item?.majorUserName)
        helper?.setText(R.id.tv_secondary_member, item?.minorUserName)
        // Only states "0", "1" and "2" set labels or visibility; any other value changes neither.
        when(item?.state){
            "0"->{
                helper?.setText(R.id.tv_status,"未开始")
                helper?.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.color_BDBDD1))
                helper?.setGone(R.id.tv_start,true)
                helper?.setGone(R.id.tv_check,false)
                helper?.setGone(R.id.tv_end,false)
                helper?.setGone(R.id.ll_start_time,false)
                helper?.setGone(R.id.ll_end_time,false)
                helper?.setGone(R.id.ll_single_commodity_count,false)
                helper?.setGone(R.id.ll_commodity_count,false)
                helper?.setGone(R.id.rl_keep_check,false)
            }
            "1"->{
                helper?.setText(R.id.tv_status,"进行中")
                helper?.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.color_BDBDD1))
                helper?.setGone(R.id.tv_start,false)
                helper?.setGone(R.id.tv_check,true)
                helper?.setGone(R.id.tv_end,true)
                helper?.setGone(R.id.ll_start_time,true)
                helper?.setGone(R.id.ll_end_time,false)
                helper?.setGone(R.id.ll_single_commodity_count,true)
                helper?.setGone(R.id.ll_commodity_count,true)
                helper?.setGone(R.id.rl_keep_check,true)
                helper?.setBackgroundRes(R.id.tv_check,R.drawable.shape_border_app_theme_5_1)
                helper?.setTextColor(R.id.tv_check,ContextCompat.getColor(mContext,R.color.color_app_theme))
            }
            "2"->{
                helper?.setText(R.id.tv_status,"已完成")
                helper?.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.color_app_theme))
                helper?.setGone(R.id.tv_start,false)
                helper?.setGone(R.id.tv_check,true)
                helper?.setGone(R.id.tv_end,false)
                helper?.setGone(R.id.ll_start_time,true)
                helper?.setGone(R.id.ll_end_time,true)
                helper?.setGone(R.id.ll_single_commodity_count,true)
                helper?.setGone(R.id.ll_commodity_count,true)
                helper?.setGone(R.id.rl_keep_check,false)
                helper?.setBackgroundRes(R.id.tv_check,R.drawable.shape_app_theme_5)
                helper?.setTextColor(R.id.tv_check,ContextCompat.getColor(mContext,R.color.white))

            }
        }
        // The start time is written only when beginDate is non-empty, with its T separator turned
        // into a space.
        if(!item?.beginDate.isNullOrEmpty()){
            helper?.setText(R.id.tv_start_time,item?.beginDate!!.replace("T"," "))
        }
        helper?.setText(R.id.tv_end_time, item?.endDate?.replace("T"," "))
        helper?.setText(R.id.tv_single_commodity_count, "${item?.categoryNumber}")
        helper?.setText(R.id.tv_commodity_count, "${item?.totalNumber}")

        helper?.addOnClickListener(R.id.tv_start)
        helper?.addOnClickListener(R.id.tv_check)
        helper?.addOnClickListener(R.id.tv_end)
    }
    /**
     * Changes the state of the item at position and rebinds all rows; refreshData(0, "1") redraws
     * the first row in the in-progress layout. A position outside the list throws.
     */
    fun refreshData(position:Int,state:String){
        data[position].state=state
        notifyDataSetChanged()
    }

}
