/*
 * Robolectric tests for the check-package adapters and SelectMemberDialog. Each test hands entity
 * objects to Screen, which puts the adapter in a RecyclerView inside a live activity. row(i) lays
 * the list out so that changed items are bound, and the View helpers read text, colour, visibility
 * and image ids off the bound row. Tests that change items or adapter state must notify the
 * adapter before calling row again, because layout rebinds only what was marked changed. The
 * dialog test waits on the main looper with idle() before it reads or taps the dialog's list.
 */
package com.vallavan.rdskj

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.ui.check.adapter.CheckHistoryAdapter
import com.vallavan.rdskj.ui.check.adapter.CheckScanAdapter
import com.vallavan.rdskj.ui.check.adapter.CheckTaskAdapter
import com.vallavan.rdskj.ui.check.adapter.HomeWaitCheckAdapter
import com.vallavan.rdskj.ui.check.dialog.SelectMemberDialog
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice
import com.vallavan.rdskj.ui.check.entity.CheckScanElement
import com.vallavan.rdskj.ui.check.entity.Data1
import com.vallavan.rdskj.ui.check.entity.Data4
import com.vallavan.rdskj.ui.check.entity.Element
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The Robolectric runner supplies the activity, resources, colour lookups and main looper that
 * Screen and the dialogs use on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class CheckTest {

    @Test
    fun checkHistoryShowsCountsStatusAndReportsButtons() {
        // Only the first item has every field; the other two carry just taskState, so their texts
        // bind from nulls. The taskState codes "1", "2" and "3" are what the status and bottom-bar
        // checks below vary.
        val s = Screen(CheckHistoryAdapter(), Data4("2024-03-05", "3", "2", "张三", "李四", "1"), Data4(taskState = "2"), Data4(taskState = "3"))
        val r = s.row(0)
        // The five text views hold the Data4 fields in constructor order; taskState is not echoed
        // but turned into the status text checked below.
        assertEquals(listOf("2024-03-05", "3", "2", "张三", "李四"),
            listOf(R.id.tv_date, R.id.tv_wait_goods_num, R.id.tv_checked_goods_num, R.id.tv_manager, R.id.tv_member).map { r.text(it) })
        // With taskState "1" both bottom bars stay hidden; the next line shows that "2" reveals
        // ll_buttom and "3" reveals ll_buttom_button.
        assertFalse(r.shown(R.id.ll_buttom) || r.shown(R.id.ll_buttom_button))
        assertTrue(s.row(1).shown(R.id.ll_buttom) && s.row(2).shown(R.id.ll_buttom_button))
        assertEquals(listOf("未提交", "迟交", "已完成"), (0..2).map { s.row(it).text(R.id.tv_status) })
        // tap returns null when no child-click listener call arrives, so this also fails if
        // bt_dif_form is not registered as a child-click view; the pair proves the listener got
        // that id at position 2.
        assertEquals(R.id.bt_dif_form to 2, s.tap(2, R.id.bt_dif_form))
    }

    @Test
    fun checkScanShowsDateCountColourAndDivider() {
        // Counts 0 and -2 drive the two colours checked below, and both dates use the server form
        // with a T.
        val s = Screen(CheckScanAdapter(), CheckScanElement("啤酒", "张三", "2024-03-05T08:30:00", "500ml", 0),
            CheckScanElement("红酒", "李四", "2024-03-06T09:00:00", "750ml", -2))
        // The date keeps its seconds, so it is not the 16-character form TimeUtils.timeToTime
        // returns; only the T becomes a space, and a label is put in front.
        assertEquals("日期：2024-03-05 08:30:00", s.row(0).text(R.id.tv_date))
        assertEquals("规格：500ml", s.row(0).text(R.id.tv_commodity_size))
        // A count of 0 shows color_45D07C and a count of -2 shows color_F95758; no positive count
        // is covered.
        assertEquals(s.color(R.color.color_45D07C), s.row(0).textColor(R.id.tv_count))
        assertEquals(s.color(R.color.color_F95758), s.row(1).textColor(R.id.tv_count))
        // Of the two rows, the first hides view_divider and the second shows it.
        assertFalse(s.row(0).shown(R.id.view_divider))
        assertTrue(s.row(1).shown(R.id.view_divider))
    }

    @Test
    fun checkTaskStatesAndRefresh() {
        // Batches in state "0", "1" and "2"; dates and counts are set only on the later ones,
        // whose states show time lines.
        val s = Screen(CheckTaskAdapter(), Element("B1", state = "0"), Element("B2", state = "1", beginDate = "2024-03-01T08:00:00"),
            Element("B3", state = "2", beginDate = "2024-03-01T08:00:00", endDate = "2024-03-05T18:00:00", categoryNumber = 4, totalNumber = 9))
        val (a, b, c) = (0..2).map { s.row(it) }
        // State codes "0", "1" and "2" map to three status texts in that order.
        assertEquals(listOf("未开始", "进行中", "已完成"), listOf(a, b, c).map { it.text(R.id.tv_status) })
        // State "0": the start button shows, while the check button and the start-time line stay
        // hidden.
        assertTrue(a.shown(R.id.tv_start) && !a.shown(R.id.tv_check) && !a.shown(R.id.ll_start_time))
        // State "1": the end button, keep-check area and start time show; the end-time line stays
        // hidden.
        assertTrue(b.shown(R.id.tv_end) && b.shown(R.id.rl_keep_check) && b.shown(R.id.ll_start_time) && !b.shown(R.id.ll_end_time))
        // State "2": the end-time line shows, and both the end button and the keep-check area are
        // hidden.
        assertTrue(c.shown(R.id.ll_end_time) && !c.shown(R.id.tv_end) && !c.shown(R.id.rl_keep_check))
        // Both times lose the T but keep their seconds.
        assertEquals("2024-03-01 08:00:00", c.text(R.id.tv_start_time))
        assertEquals("2024-03-05 18:00:00", c.text(R.id.tv_end_time))
        // categoryNumber 4 is shown as text; totalNumber 9 is set, but no view of it is checked.
        assertEquals("4", c.text(R.id.tv_single_commodity_count))
        // On the completed row tv_check draws in white.
        assertEquals(s.color(R.color.white), c.textColor(R.id.tv_check))
        (s.adapter as CheckTaskAdapter).refreshData(0, "1")
        // This passes only if refreshData both changes item 0 to state "1" and notifies the
        // adapter, because row(0) lays out again and rebinds just the changed items.
        assertEquals("进行中", s.row(0).text(R.id.tv_status))
        // After the refresh, row 0 takes the state "1" buttons: check shown, start hidden.
        assertTrue(s.row(0).shown(R.id.tv_check) && !s.row(0).shown(R.id.tv_start))
    }

    @Test
    fun homeWaitCheckRounds() {
        // One item each for taskState "0" and "2", then four taskState "1" items that differ in
        // seq, state, userBatchState and isMajor.
        val s = Screen(HomeWaitCheckAdapter(),
            Data1(taskState = "0", beginDate = "2024-03-05", taskNum = "10"),
            Data1(taskState = "2", waitingNum = "4", majorUserName = "王五"),
            Data1(taskState = "1", seq = 0, state = "0", userBatchState = "0"),
            Data1(taskState = "1", seq = 0, state = "0", userBatchState = "1"),
            Data1(taskState = "1", seq = 1, state = "1", isMajor = 0),
            Data1(taskState = "1", seq = 1, state = "1", isMajor = 1))
        // Screen turns the item animator off, so a changed item is rebound into the same holder;
        // that keeps the bt_stop views held in stop valid for the checks after the rebind below.
        val r = (0..5).map { s.row(it) }
        val stop = r.map { it.findViewById<View>(R.id.bt_stop) }
        // Status follows taskState, and for taskState "1" it follows seq: seq 0 gives one text and
        // seq 1 another, whatever state, userBatchState or isMajor hold here.
        assertEquals(listOf("未处理", "已完成", "初盘进行中", "初盘进行中", "复盘结束", "复盘结束"), r.map { it.text(R.id.tv_status) })
        // taskState "0" shows only the start button of the three views checked, and its begin date
        // fills tv_date.
        assertTrue(r[0].shown(R.id.bt_start) && !r[0].shown(R.id.ll_checked) && !r[0].shown(R.id.bt_stop))
        assertEquals("2024-03-05", r[0].text(R.id.tv_date))
        // taskState "2" shows the stock-count and checked buttons, hides start, and puts
        // waitingNum "4" into tv_checked_goods_num.
        assertTrue(r[1].shown(R.id.bt_stock_num) && r[1].shown(R.id.bt_checked) && !r[1].shown(R.id.bt_start))
        assertEquals("4", r[1].text(R.id.tv_checked_goods_num))
        // seq 0 with userBatchState "0": the wait-task button and keep-check area show, and the
        // stop button is enabled.
        assertTrue(r[2].shown(R.id.bt_wait_task) && r[2].shown(R.id.rl_keep_check) && stop[2].isEnabled)
        // userBatchState "1" keeps the stop button visible but disabled, with the label checked on
        // the next line.
        assertTrue(r[3].shown(R.id.bt_stop) && !stop[3].isEnabled)
        assertEquals("已结束盘点", r[3].text(R.id.bt_stop))
        // seq 1, state "1", isMajor 0: stop and start both show with the labels checked next, and
        // keep-check is hidden.
        assertTrue(r[4].shown(R.id.bt_stop) && r[4].shown(R.id.bt_start) && !r[4].shown(R.id.rl_keep_check))
        assertEquals("结束任务", r[4].text(R.id.bt_stop))
        assertEquals("开始复盘", r[4].text(R.id.bt_start))
        // isMajor 1 hides the stop button; that field is the only difference from the previous
        // item.
        assertFalse(r[5].shown(R.id.bt_stop))
        // Binding writes keepCheckShow into the items: true for the two seq 0 items and false for
        // the rest, though every item started false.
        assertEquals(listOf(false, false, true, true, false, false), s.adapter.data.map { it.keepCheckShow })
        // A rebind puts back what the previous item changed.
        s.adapter.data[3] = Data1(taskState = "1", seq = 0, state = "0", userBatchState = "0")
        // notifyItemChanged marks just position 3; the row(3) call below does the rebind.
        s.adapter.notifyItemChanged(3)
        // The rebound row takes the labels of its own userBatchState "0", not the ones the
        // disabled case set on the same views.
        assertEquals(listOf("初盘进行中", "结束盘点"), listOf(R.id.tv_status, R.id.bt_stop).map { s.row(3).text(it) })
        // stop[3] is the view captured before the change; the assertion requires the bind to set
        // isEnabled in this case as well, not only when it disables.
        assertTrue(stop[3].isEnabled)
    }

    @Test
    fun selectMemberReportsTheSelectedOnes() {
        // Three members, each starting with isSelected false.
        val members = listOf(AllInSameOffice("甲"), AllInSameOffice("乙"), AllInSameOffice("丙"))
        // Each confirm appends the list it received, so got counts the calls as well as holding
        // their contents.
        val got = ArrayList<List<AllInSameOffice>>()
        val listener = object : OnConfirmClickListener<List<AllInSameOffice>> {
            override fun onConfirmClick(t: List<AllInSameOffice>) { got.add(t) }
        }
        // The Screen serves only as a live activity to host the dialog; its adapter has no items.
        val activity = Screen(CheckScanAdapter()).activity
        // start shows a BottomSheetDialog, which ShadowDialog.getLatestDialog then returns.
        SelectMemberDialog.start(activity, members, listener)
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // idle() runs the queued main-looper work, so the dialog's RecyclerView has child rows
        // before getChildAt reads them.
        idle()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Taps member 0, member 1, then member 0 again, so member 0 ends unselected and member 1
        // selected; idle after each tap lets the rebind land before the next one.
        for (position in listOf(0, 1, 0)) {
            list.getChildAt(position).performClick()
            idle()
        }
        // Child 1 still shows the second member, so the taps did not reorder the rows.
        assertEquals("乙", list.getChildAt(1).text(R.id.tv_name))
        assertEquals(R.mipmap.checked, list.getChildAt(1).image(R.id.iv_check))
        // Member 0 was tapped twice, so it is back to the unchecked image.
        assertEquals(R.mipmap.unchecked, list.getChildAt(0).image(R.id.iv_check))
        // Confirm passes only the selected members and then closes the dialog.
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // Exactly one call, holding just the second member.
        assertEquals(listOf(listOf(members[1])), got)
        assertFalse(dialog.isShowing)

        // A new dialog whose only member is never tapped; confirming still calls the listener.
        SelectMemberDialog.start(activity, listOf(AllInSameOffice("丁")), listener)
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.tv_confirm)!!.performClick()
        // got[1] is that second call: an empty selection is delivered as an empty list, not
        // skipped.
        assertEquals(emptyList<AllInSameOffice>(), got[1])
    }
}
