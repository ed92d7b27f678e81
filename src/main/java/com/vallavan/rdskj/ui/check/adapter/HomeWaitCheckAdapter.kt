/*
 * Binds one check-task record of type Data1 to a recycled list row, choosing which action buttons
 * show and what status text appears. Each bind first resets every button, the stop button's
 * enabled look and the item's keepCheckShow flag to a baseline. It then branches on taskState, and
 * for tasks still running, on the combination of seq, state and userBatchState. After each bind
 * the row's clickable child views are registered with the adapter, so the screen hosting the list
 * handles taps through the adapter's child-click callback instead of here.
 */
package com.vallavan.rdskj.ui.check.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Data1

/**
 * Every row uses the single layout item_home_wait_check; the framework calls convert on each bind,
 * reusing views from earlier rows.
 */
class HomeWaitCheckAdapter : BaseQuickAdapter<Data1, BaseViewHolder>(R.layout.item_home_wait_check) {

    /**
     * Both parameters are nullable, yet the stop button is dereferenced with !!, so a null holder
     * or a layout without bt_stop throws rather than skipping the row.
     */
    override fun convert(helper: BaseViewHolder?, item: Data1?) {
        val bt_stop = helper?.getView<TextView>(R.id.bt_stop)
        val taskState = item?.taskState
        val state = item?.state
        val seq = item?.seq
        val userBatchState = item?.userBatchState

        // Rows are recycled, so without this reset a row that was disabled earlier, or that showed
        // other buttons, would keep that look for a new item.
        bt_stop!!.isClickable = true
        bt_stop.isEnabled = true
        bt_stop.background  = ContextCompat.getDrawable(mContext,R.drawable.shape_app_theme_5)
        // keepCheckShow is written back onto the data item and set true only in the branches that
        // reveal rl_keep_check, so code reading the list can tell which rows show it.
        item?.keepCheckShow = false
        // setGone(id, true) makes a view visible and false hides it, so every action button starts
        // hidden while the three info blocks start visible.
        helper?.setGone(R.id.bt_wait_task, false)
        helper?.setGone(R.id.bt_stock_num, false)
        helper?.setGone(R.id.bt_dif_form, false)
        helper?.setGone(R.id.bt_start, false)
        helper?.setGone(R.id.bt_checked, false)

        helper?.setGone(R.id.bt_stop, false)
        helper?.setGone(R.id.rl_keep_check, false)
        helper?.setGone(R.id.ll_checked, true)
        helper?.setGone(R.id.ll_manager, true)
        helper?.setGone(R.id.ll_member, true)
        // equals on the nullable taskState returns false for null, so a null taskState falls
        // through to the final else branch with the in-progress cases.
        if (taskState.equals("0")) {
            // A task that has not started shows only the start button and hides the checked,
            // manager and member blocks.
            helper?.setGone(R.id.bt_start, true)
            helper?.setGone(R.id.ll_checked, false)
            helper?.setGone(R.id.ll_manager, false)
            helper?.setGone(R.id.ll_member, false)
            helper?.setText(R.id.tv_status, "未处理")
            helper?.setText(R.id.bt_start, "开始盘点")
            helper?.setText(R.id.tv_date, item?.beginDate)
            helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
        } else if (taskState.equals("2") || taskState.equals("3")) {
            // Finished tasks, with taskState "2" or "3", show the stock count, difference form and
            // checked buttons, and offer no start or stop action.
            helper?.setGone(R.id.bt_stock_num, true)
            helper?.setGone(R.id.bt_dif_form, true)
            helper?.setGone(R.id.bt_checked, true)
            helper?.setText(R.id.tv_status, "已完成")
            helper?.setText(R.id.tv_date, item?.beginDate)
            helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
            helper?.setText(R.id.tv_checked_goods_num, item?.waitingNum)
            helper?.setText(R.id.tv_manager, item?.majorUserName)
            helper?.setText(R.id.tv_member, item?.minorUserName)
        } else {
            // seq 0, 1 and 2 select the round. state "0" marks a running round. userBatchState "0"
            // or "1" then picks between two layouts for that round. Any combination not listed
            // keeps the baseline buttons.
            if (seq != null && seq == 0 && state.equals("0") && userBatchState.equals("0")) {
                helper?.setGone(R.id.bt_wait_task, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(R.id.tv_status, "初盘进行中")
                helper?.setText(R.id.bt_stop, "结束盘点")
            } else if (seq != null && seq == 0 && state.equals("0") && userBatchState.equals("1")) {
                helper?.setGone(R.id.bt_wait_task, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(R.id.tv_status, "初盘进行中")
                // When userBatchState is "1", the stop button stays visible but is disabled, with
                // a grey background and its own label.
                bt_stop.isClickable = false
                bt_stop.isEnabled = false
                bt_stop.background  = ContextCompat.getDrawable(mContext,R.drawable.shape_bt_unclick )
                helper?.setText(R.id.bt_stop, "已结束盘点")
            } else if (seq != null && seq == 0 && state.equals("1")) {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_start, true)
                // For a closed round, the stop button appears only when isMajor is 0, and its
                // label is then the end-task text.
                helper?.setGone(R.id.bt_stop, item.isMajor == 0)
                helper?.setText(R.id.tv_status, "初盘结束")
                helper?.setText(R.id.bt_start, "开始复盘")
                helper?.setText(R.id.bt_stop, "结束任务")
            } else if (seq != null && seq == 1 && state.equals("0") && userBatchState.equals("0")) {
                // For example, seq 1 with state "0" and userBatchState "0" shows the difference
                // form, checked, stop and keep-check views, and sets keepCheckShow true.
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(R.id.tv_status, "复盘进行中")
                helper?.setText(R.id.bt_stop, "结束盘点")
            } else if (seq != null && seq == 1 && state.equals("0") && userBatchState.equals("1")) {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(R.id.tv_status, "复盘进行中")
                helper?.setText(R.id.bt_stop, "结束盘点")
                bt_stop.isClickable = false
                bt_stop.isEnabled = false
                bt_stop.background  = ContextCompat.getDrawable(mContext,R.drawable.shape_bt_unclick)
                helper?.setText(R.id.bt_stop, "已结束盘点")
            } else if (seq != null && seq == 1 && state.equals("1")) {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_start, true)
                helper?.setGone(R.id.bt_stop, item.isMajor == 0)
                helper?.setText(R.id.tv_status, "复盘结束")
                helper?.setText(R.id.bt_start, "开始复盘")
                helper?.setText(R.id.bt_stop, "结束任务")
            } else if (seq != null && seq == 2 && state.equals("0") && userBatchState.equals("0")) {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(R.id.tv_status, "二次复盘进行中")
                // In the second review the running stop button's label depends on isMajor: 0 gets
                // the end-task label, any other value gets the end-count label.
                helper?.setText(R.id.bt_stop, if (item.isMajor == 0) "结束任务" else "结束盘点")
            } else if (seq != null && seq == 2 && state.equals("0") && userBatchState.equals("1")) {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(R.id.tv_status, "二次复盘进行中")
                bt_stop.isClickable = false
                bt_stop.isEnabled = false
                bt_stop.background  = ContextCompat.getDrawable(mContext,R.drawable.shape_bt_unclick )
                // Even while disabled, the stop button keeps the end-task label when isMajor is 0;
                // any other value gets the ended label.
                helper?.setText(R.id.bt_stop, if (item.isMajor == 0) "结束任务" else "已结束盘点")
            } else if (seq != null && seq == 2 && state.equals("1")) {
                // When the second review closes, the row looks like a finished task, with the same
                // three result buttons as taskState "2" or "3".
                helper?.setGone(R.id.bt_stock_num, true)
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setText(R.id.tv_status, "已完成")
                helper?.setText(R.id.tv_date, item?.beginDate)
                helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
                helper?.setText(R.id.tv_checked_goods_num, item?.waitingNum)
                helper?.setText(R.id.tv_manager, item?.majorUserName)
                helper?.setText(R.id.tv_member, item?.minorUserName)
            }
            // Shared task details for every in-progress state
            helper?.setText(R.id.tv_date, item?.beginDate)
            // These lines run after the inner branches, so every seq and state combination,
            // including unmatched ones, still gets its date, counts and user names.
            helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
            helper?.setText(R.id.tv_checked_goods_num, item?.waitingNum)
            helper?.setText(R.id.tv_manager, item?.majorUserName)
            helper?.setText(R.id.tv_member, item?.minorUserName)
        }
        // Listeners are registered for every clickable child on each bind, including hidden ones;
        // a view set to gone cannot receive taps.
        helper?.addOnClickListener(R.id.bt_start)
        helper?.addOnClickListener(R.id.bt_stop)
        helper?.addOnClickListener(R.id.bt_checked)
        helper?.addOnClickListener(R.id.bt_wait_task)
        helper?.addOnClickListener(R.id.bt_stock_num)
        helper?.addOnClickListener(R.id.bt_dif_form)
        // Registering ll_content lets a tap on the row body reach the same child-click callback as
        // the buttons.
        helper?.addOnClickListener(R.id.ll_content)

    }

}
