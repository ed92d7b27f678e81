/*
 * Renders TaskDetails rows as shadowed cards with prefixed station, time, title and
 * rejection-reason text, then styles a status badge from the item's state string. The rejection
 * reason is hidden first and shown again only for rejected rows, so a reused view never carries it
 * over from an earlier row.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.setRoundRectBg
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskDetails
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class MissionAdapter() : BaseQuickAdapter<TaskDetails, BaseViewHolder>(R.layout.item_mission) {

    override fun convert(helper: BaseViewHolder?, item: TaskDetails?) {

        val rootView = helper?.getView<QMUIRelativeLayout>(R.id.rootView)
        rootView?.setRadiusAndShadow(20, 3, 0.5f)
        rootView?.setShadowColor(ContextCompat.getColor(mContext, R.color.black))

        helper?.setText(R.id.tv_department,item?.stationName)
        // String templates print the word "null" when the item or a field is missing.
        helper?.setText(R.id.tv_mission_time,"任务时间：${item?.taskStartTime}")
        helper?.setText(R.id.tv_mission_title,"任务标题：${item?.title}")
        helper?.setText(R.id.tv_reject_reson,"驳回原因：${item?.reasonsRejection}")

        helper?.setGone(R.id.tv_reject_reson, false)
        val tv_status = helper?.getView<TextView>(R.id.tv_status)
        // Each branch sets a background colour, a text colour and a label: "0" rejected, "1"
        // pending, "2" awaiting review, "3" reviewed, "4" expired. "1" and "4" share one colour
        // pair and differ only in their label, and any other state, including null, changes
        // neither text nor colour.
        when (item?.state) {
            "0" -> {
                helper?.setGone(R.id.tv_reject_reson, true)
                tv_status?.setRoundRectBg(Color.parseColor("#1AF81818"), Color.parseColor("#F81818"))
                tv_status?.text = "已驳回"
            }
            "1" -> {
                tv_status?.setRoundRectBg(Color.parseColor("#1AFFAE18"), Color.parseColor("#FFAE18"))
                tv_status?.text = "待处理"
            }
            "2" -> {
                tv_status?.setRoundRectBg(Color.parseColor("#1A2993FF"), Color.parseColor("#2993FF"))
                tv_status?.text = "待审核"
            }
            "3" -> {
                tv_status?.setRoundRectBg(Color.parseColor("#1A2DB67E"), Color.parseColor("#2DB67E"))
                tv_status?.text = "已审核"
            }
            "4" -> {
                tv_status?.setRoundRectBg(Color.parseColor("#1AFFAE18"), Color.parseColor("#FFAE18"))
                tv_status?.text = "已过期"
            }
        }
    }
}
