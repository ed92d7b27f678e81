/*
 * Binds one deposit or withdrawal Record per row. The client, date and a logType-coloured tag are
 * shown. The row can expand: isButtomShow switches the arrow, the detail block and a nested list
 * of the record's communities built with InnerAdapter. Dates are cut to their first 11 characters,
 * and any string that is too short or null is shown unchanged. Only ll_type is registered for
 * child clicks, so expanding a row depends on code outside this class.
 */
package com.vallavan.rdskj.ui.storagesystem.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.storagesystem.entity.Record

class UserListInShopAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_userlist_in_shop) {
    override fun convert(helper: BaseViewHolder?, item: Record?) {
        helper?.setText(R.id.tv_name, item?.clientName)
        helper?.setText(R.id.tv_top_phone, item?.clientPhone)
        try {
            // substring(0, 11) throws for a null time or one shorter than 11 characters, and the
            // catch then shows the value as it is.
            helper?.setText(R.id.tv_date, item!!.createTime!!.substring(0, 11))
        } catch (e: Exception) {
            helper?.setText(R.id.tv_date, item!!.createTime)
        }

        //logType 1为存入 2为取出
        if (item?.logType == "1") {
            helper?.setBackgroundRes(R.id.rl_name_bg, R.drawable.bg_blue_radius)
            helper?.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.color_FF3870FB))
            helper?.setText(R.id.tv_type, "存入")
        } else if (item?.logType == "2") {
            helper?.setBackgroundRes(R.id.rl_name_bg, R.drawable.bg_yellow_radius)
            helper?.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.color_FFA71D))
            helper?.setText(R.id.tv_type, "取出")
        }

        // The item!! here also lets the later lines use item without ?.
        helper?.setImageResource(R.id.iv_arr, if (item!!.isButtomShow) R.mipmap.save_arr_up else R.mipmap.save_arr_down)
        // A new InnerAdapter is made on each bind, and only when the row is expanded, since lazy
        // runs its block on first use.
        val innerAdapter by lazy {
            InnerAdapter()
        }

        if (item!!.isButtomShow) {
            helper?.setGone(R.id.ll_buttom, true)
            helper?.setGone(R.id.iv_line, true)
            val recyclerView = helper?.getView<RecyclerView>(R.id.recyclerview)!!
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = innerAdapter
            // The nested list gets its own LinearLayoutManager and the record's community list on
            // every expanded bind.
            innerAdapter.setNewData(item.community)
        } else {
            helper?.setGone(R.id.ll_buttom, false)
            helper?.setGone(R.id.iv_line, false)
        }


        helper?.setText(R.id.tv_order_num, "单号: ${item.reserved5}")
        helper?.setText(R.id.tv_operator, "操作人: ${item.userName}")
        helper?.setText(R.id.tv_save_phone, "存酒电话: ${item.inClientPhone}")
        helper?.setText(R.id.tv_get_phone, "取酒电话: ${item.clientPhone}")
        try {
            // Same 11-character cut as the create time, with the full value as the fallback.
            helper?.setText(R.id.tv_get_time, "预计取酒时间: ${item.predictGetTime!!.substring(0, 11)}")
        } catch (e: Exception) {
            helper?.setText(R.id.tv_get_time, "预计取酒时间: ${item.predictGetTime}")
        }

        try {
            helper?.setText(R.id.tv_youxiaoqi, "有  效  期: ${item.expirationDate!!.substring(0, 11)}")
        } catch (e: Exception) {
            helper?.setText(R.id.tv_youxiaoqi, "有  效  期: ${item.expirationDate}")
        }

        // A null or empty remark shows 无.
        helper?.setText(R.id.tv_remak, if (item.remark.isNullOrEmpty()) "无" else item.remark)
        helper?.addOnClickListener(R.id.ll_type)
    }

}
