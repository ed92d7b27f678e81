/*
 * Robolectric tests for the commoditywarehouse category and filter adapters and the five main-list
 * adapters. Each test builds rows through Screen and compares what they show with the Data, String
 * or ScreenBean items given. The main-list tests centre on how the taskType, state, feedbackType
 * and priority codes become status texts, tags, colours and icons. The statuses and colours
 * helpers read tv_status from every row. The category test changes the adapter's currentPosition
 * and notifies it before reading the rows again.
 */
package com.vallavan.rdskj

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import com.vallavan.rdskj.ui.commoditywarehouse.adapter.FenLeiLeftAdapter
import com.vallavan.rdskj.ui.commoditywarehouse.adapter.ScreenAdapter
import com.vallavan.rdskj.ui.commoditywarehouse.entity.ScreenBean
import com.vallavan.rdskj.ui.main.adapter.FiveAdapter
import com.vallavan.rdskj.ui.main.adapter.FourAdapter
import com.vallavan.rdskj.ui.main.adapter.OneAdapter
import com.vallavan.rdskj.ui.main.adapter.ThreeAdapter
import com.vallavan.rdskj.ui.main.adapter.TwoAdapter
import com.vallavan.rdskj.ui.main.entity.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainListTest {

    /**
     * Reads tv_status from every row; all rows are bound because Screen lays the list out 20000
     * pixels tall.
     */
    private fun statuses(s: Screen<Data>) = (0 until s.adapter.itemCount).map { s.row(it).text(R.id.tv_status) }
    /**
     * Same walk as statuses, reading the status text colour instead.
     */
    private fun colours(s: Screen<Data>) = (0 until s.adapter.itemCount).map { s.row(it).textColor(R.id.tv_status) }

    @Test
    fun categoryColumnHighlightsCurrentRow() {
        // Kept in a variable because the test later sets its currentPosition.
        val adapter = FenLeiLeftAdapter()
        // String items; before any change, row 0 is the current one, as the first checks show.
        val s = Screen(adapter, "白酒", "啤酒")
        // The row's own background is a ColorDrawable, so its colour is read directly.
        fun bg(i: Int) = (s.row(i).background as ColorDrawable).color
        // The current row's text is color_333333 and the other row's is color_747474.
        assertEquals(listOf(s.color(R.color.color_333333), s.color(R.color.color_747474)), (0..1).map { s.row(it).textColor(R.id.tv_good_name) })
        // The current row's background is color_yellow and the other's is white.
        assertEquals(listOf(s.color(R.color.color_yellow), s.color(R.color.white)), listOf(bg(0), bg(1)))
        adapter.currentPosition = 1
        // Setting currentPosition alone redraws nothing; notifyDataSetChanged makes the next row()
        // call rebind both rows.
        adapter.notifyDataSetChanged()
        // The highlight has moved: row 0 is white and row 1 yellow.
        assertEquals(listOf(s.color(R.color.white), s.color(R.color.color_yellow)), listOf(bg(0), bg(1)))
    }

    @Test
    fun filterOptionsDifferWhenChecked() {
        // One checked option and one unchecked option.
        val s = Screen(ScreenAdapter(), ScreenBean("全部", true), ScreenBean("白酒", false))
        assertEquals("全部", s.row(0).text(R.id.tv_text))
        // The backgrounds are GradientDrawables with a solid fill, read through their
        // ColorStateList: 0xFFFFD26D for the checked option and 0xFFF5F6FA for the unchecked one.
        assertEquals(listOf(0xFFFFD26D.toInt(), 0xFFF5F6FA.toInt()), (0..1).map { (s.row(it).background as GradientDrawable).color!!.defaultColor })
        // Checked text is black and unchecked text color_333333.
        assertEquals(listOf(s.color(R.color.black), s.color(R.color.color_333333)), (0..1).map { s.row(it).textColor(R.id.tv_text) })
    }

    @Test
    fun oneAdapterTagsStatesPriorityAndRedDot() {
        // a: taskType 0, state 0, priority 1. b: taskType 1, state 0, reason set, priority 2. c:
        // taskType 1, state 2, priority 3. d: taskType 1, state 0, empty reason.
        val s = Screen(OneAdapter(), Data("一店", "通知", "2024-03-05", taskType = 0, state = 0, priority = 1),
            Data("二店", "盘点", taskType = 1, state = 0, dismissReason = "缺货", priority = 2),
            Data(taskType = 1, state = 2, priority = 3), Data(taskType = 1, state = 0, dismissReason = ""))
        val (a, b, c, d) = (0..3).map { s.row(it) }
        // a shows office, title and time as given, and its tag is the bracketed text for taskType
        // 0.
        assertEquals(listOf("一店", "通知", "2024-03-05", "[通知]"), listOf(R.id.branch_name, R.id.tv_title, R.id.tv_time, R.id.tv_task_type).map { a.text(it) })
        // taskType 1 gets a different bracketed tag.
        assertEquals("[待办]", b.text(R.id.tv_task_type))
        // The red dot shows on a and not on b.
        assertTrue(a.shown(R.id.iv_red_point) && !b.shown(R.id.iv_red_point))
        // a's title is color_FF0E0E and b's is black.
        assertEquals(listOf(s.color(R.color.color_FF0E0E), s.color(R.color.black)), listOf(a, b).map { it.textColor(R.id.tv_title) })
        // The state line is hidden for a and shown for b.
        assertTrue(!a.shown(R.id.ll_state) && b.shown(R.id.ll_state))
        assertEquals("已驳回", b.text(R.id.tv_state))
        // State 0 under taskType 1 shows its status text in red.
        assertEquals(s.color(R.color.red), b.textColor(R.id.tv_state))
        // The reason shows for b only: c has state 2 and no reason, and d's empty reason counts as
        // none.
        assertTrue(b.shown(R.id.tv_reason) && !c.shown(R.id.tv_reason) && !d.shown(R.id.tv_reason))
        assertEquals("缺货", b.text(R.id.tv_reason))
        assertEquals("待审核", c.text(R.id.tv_state))
        // Priorities 1, 2 and 3 map to the high, medium and low images.
        assertEquals(listOf(R.mipmap.high, R.mipmap.medium, R.mipmap.low), listOf(a, b, c).map { it.image(R.id.iv_priority) })
    }

    @Test
    fun twoAdapterReadOrUnread() {
        // One item in state 0 and one in state 1.
        val s = Screen(TwoAdapter(), Data("一店", "通知", state = 0), Data(state = 1))
        assertEquals("一店", s.row(0).text(R.id.branch_name))
        // States 0 and 1 give two different texts, in red and gray.
        assertEquals(listOf("未读", "已读"), statuses(s))
        assertEquals(listOf(s.color(R.color.red), s.color(R.color.gray)), colours(s))
    }

    @Test
    fun threeAdapterStatesWithStateFourInStatus() {
        // States 0 to 4, each with the same reason, so reason visibility can depend only on state.
        val s = Screen(ThreeAdapter(), *(0..4).map { Data(title = "任务", state = it, dismissReason = "缺货") }.toTypedArray())
        // State 4 shows the same text and colour as state 1; states 0, 1, 2 and 3 map to red,
        // color_FF8400, color_4E7AFD and gray.
        assertEquals(listOf("已驳回", "待处理", "待审核", "已完成", "待处理"), statuses(s))
        assertEquals(listOf(R.color.red, R.color.color_FF8400, R.color.color_4E7AFD, R.color.gray, R.color.color_FF8400).map { s.color(it) }, colours(s))
        // Only state 0 shows the reason, though every item has one.
        assertEquals(listOf(true, false, false, false, false), (0..4).map { s.row(it).shown(R.id.tv_reason) })
    }

    @Test
    fun fourAdapterFeedbackAndTaskTypes() {
        // The items are taskType 1 state 2 with feedbackType "1", the same without feedbackType,
        // taskType 1 state 3, and taskType 0 state 0.
        val s = Screen(FourAdapter(), Data(feedbackType = "1", taskType = 1, state = 2), Data(taskType = 1, state = 2),
            Data(taskType = 1, state = 3), Data(taskType = 0, state = 0))
        // For taskType 1 state 2, feedbackType "1" gives ThreeAdapter's state-3 text and a missing
        // feedbackType its state-2 text; taskType 0 state 0 gives the text TwoAdapter shows for
        // state 1.
        assertEquals(listOf("已完成", "待审核", "已完成", "已读"), statuses(s))
        // Only the second item is color_4E7AFD; the other three are gray.
        assertEquals(listOf(R.color.gray, R.color.color_4E7AFD, R.color.gray, R.color.gray).map { s.color(it) }, colours(s))
    }

    @Test
    fun fiveAdapterReadStatesAndStateFour() {
        // Two taskType 0 items with states 0 and 3, then taskType 1 items with states 0 to 4.
        val s = Screen(FiveAdapter(), Data(taskType = 0, state = 0), Data(taskType = 0, state = 3),
            *(0..4).map { Data(taskType = 1, state = it) }.toTypedArray())
        // taskType 0 with states 0 and 3 gives TwoAdapter's texts for states 0 and 1; taskType 1
        // follows ThreeAdapter, with state 4 matching state 1.
        assertEquals(listOf("未读", "已读", "已驳回", "待处理", "待审核", "已完成", "待处理"), statuses(s))
        // The taskType 0 state 0 row is red, as in TwoAdapter.
        assertEquals(s.color(R.color.red), colours(s)[0])
        // State 4 under taskType 1 takes state 1's colour.
        assertEquals(s.color(R.color.color_FF8400), colours(s)[6])
    }
}
