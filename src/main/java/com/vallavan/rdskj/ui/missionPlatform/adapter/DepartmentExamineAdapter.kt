/*
 * Renders TaskFlow rows as shadowed cards whose layout is chosen by the adapter-wide state field,
 * not by each item. Mode "1" shows only the shop-name header, while any other mode shows the
 * mission block instead, plus a status badge styled from the item's own state. The field is read
 * on every bind, so it must be set before rows are bound.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.app.utils.setRoundRectBg
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskFlow
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class DepartmentExamineAdapter() : BaseQuickAdapter<TaskFlow, BaseViewHolder>(R.layout.item_department_examine) {

    /**
     * Display mode shared by all rows, compared only with "1" and "2"; any other string acts like
     * a badge-showing mode.
     */
    var state :String = "1"

    override fun convert(helper: BaseViewHolder?, item: TaskFlow?) {

        val rootView = helper?.getView<QMUIRelativeLayout>(R.id.rootView)
        rootView?.setRadiusAndShadow(20, 3, 0.5f)
        rootView?.setShadowColor(ContextCompat.getColor(mContext, R.color.black))

        helper?.setText(R.id.tv_shop_name,item?.stationName)

        helper?.setText(R.id.tv_mission_shop ,item?.stationName)
        helper?.setText(R.id.tv_mission_time,TimeUtils.timeStampToYearDay(item?.commitTime))
        helper?.setText(R.id.tv_content,item?.explain)
        val tv_status = helper?.getView<TextView>(R.id.tv_status)
        // In this library setGone(id, true) makes the view visible and false makes it gone, so
        // mode "1" shows the header and hides the mission block.
        if(state == "1"){
            helper?.setGone(R.id.tv_shop_name,true)
            helper?.setGone(R.id.cl_mission,false)
        }else{
            if(state == "2") helper?.setGone(R.id.tv_status,false)
            else helper?.setGone(R.id.tv_status,true)
            helper?.setGone(R.id.tv_shop_name,false)
            helper?.setGone(R.id.cl_mission,true)

            // Example: mode "3" with item state "4" shows the expired badge in the orange pair;
            // item states other than "3" and "4" leave the badge text and background as they were.
            if(item?.state == "3"){
                tv_status?.setRoundRectBg(Color.parseColor("#1A2DB67E"), Color.parseColor("#2DB67E"))
                tv_status?.text = "已完成"
            } else if(item?.state == "4"){
                tv_status?.setRoundRectBg(Color.parseColor("#1AFFAE18"), Color.parseColor("#FFAE18"))
                tv_status?.text = "已过期"
            }
        }
    }
}
