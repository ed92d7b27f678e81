/*
 * Robolectric tests for the missionPlatform, monitor and storefront adapters and OfficeListDialog.
 * Rows are built through Screen. Status badges are compared by the solid fill of their
 * GradientDrawable, texts by their colour, and image rows by whether Glide holds a target on the
 * view. The review test switches the adapter's state field between modes and notifies before
 * reading rows again. The order test runs one order list through two adapters to show where they
 * agree and where they differ.
 */
package com.vallavan.rdskj

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.ui.missionPlatform.adapter.DepartmentExamineAdapter
import com.vallavan.rdskj.ui.missionPlatform.adapter.MissionAdapter
import com.vallavan.rdskj.ui.missionPlatform.adapter.MissionImageAdapter
import com.vallavan.rdskj.ui.missionPlatform.adapter.UploadImageAdapter
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskDetails
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskFlow
import com.vallavan.rdskj.ui.monitor.adapter.MonitorImageAdapter
import com.vallavan.rdskj.ui.monitor.adapter.MonitorOrderAdapter
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.vallavan.rdskj.ui.monitor.entity.MonitorOrder
import com.vallavan.rdskj.ui.new_admin_task.dialog.OfficeListDialog
import com.vallavan.rdskj.ui.new_admin_task.dialog.OnCheckOfficeListener
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5
import com.vallavan.rdskj.ui.storefront.adapter.StoreFrontOrderAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MissionMonitorTest {

    /**
     * Reads the solid fill of a child's GradientDrawable background; another background type fails
     * the cast, and a drawable without a solid colour fails the !!.
     */
    private fun View.fill(id: Int) = (findViewById<View>(id).background as GradientDrawable).color!!.defaultColor

    @Test
    fun departmentReviewModes() {
        // 2024-03-05 12:00 UTC: the same day in every time zone a test machine uses.
        val adapter = DepartmentExamineAdapter()
        // The second flow has no commitTime and state "4".
        val s = Screen(adapter, TaskFlow("一店", "已整改", "3", 1709640000000L), TaskFlow("二店", state = "4"))
        // Before the adapter's state is assigned, a row shows the shop-name layout instead of the
        // mission card.
        assertTrue(s.row(0).shown(R.id.tv_shop_name) && !s.row(0).shown(R.id.cl_mission))
        // Modes "3" and "2" share the mission-card layout and differ only in whether tv_status
        // shows.
        for (mode in listOf("3", "2")) {
            adapter.state = mode
            // Assigning state redraws nothing by itself; the notify makes the next row() call
            // rebind.
            adapter.notifyDataSetChanged()
            val (a, b) = (0..1).map { s.row(it) }
            assertTrue(!a.shown(R.id.tv_shop_name) && a.shown(R.id.cl_mission))
            // commitTime becomes a yyyy-MM-dd date, the format TimeUtils.timeStampToYearDay uses.
            assertEquals(listOf("一店", "2024-03-05", "已整改"), listOf(R.id.tv_mission_shop, R.id.tv_mission_time, R.id.tv_content).map { a.text(it) })
            // A null commitTime gives an empty time, as timeStampToYearDay does for null.
            assertEquals("", b.text(R.id.tv_mission_time))
            // tv_status is visible in mode "3" and hidden in mode "2".
            assertEquals(mode != "2", a.shown(R.id.tv_status))
        }
        // The loop ends in mode "2", where tv_status is hidden but still bound: states "3" and "4"
        // give two different texts.
        assertEquals(listOf("已完成", "已过期"), (0..1).map { s.row(it).text(R.id.tv_status) })
        // Fill of the first badge, alpha included.
        assertEquals(Color.parseColor("#1A2DB67E"), s.row(0).fill(R.id.tv_status))
    }

    @Test
    fun missionBadgesAndRejectReason() {
        // Five missions that differ only in state, "0" to "4", built as strings from the index.
        val s = Screen(MissionAdapter(), *(0..4).map { TaskDetails("一店", "2024-03-05", "盘点", "缺货", "$it") }.toTypedArray())
        assertEquals(listOf("已驳回", "待处理", "待审核", "已审核", "已过期"), (0..4).map { s.row(it).text(R.id.tv_status) })
        // Badge fills per state; states "1" and "4" share the same fill.
        assertEquals(listOf("#1AF81818", "#1AFFAE18", "#1A2993FF", "#1A2DB67E", "#1AFFAE18").map { Color.parseColor(it) },
            (0..4).map { s.row(it).fill(R.id.tv_status) })
        // The reject reason shows only for state "0", though every item has one.
        assertEquals(listOf(true, false, false, false, false), (0..4).map { s.row(it).shown(R.id.tv_reject_reson) })
        // The reason and the task time each follow a fixed label.
        assertEquals("驳回原因：缺货", s.row(0).text(R.id.tv_reject_reson))
        assertEquals("任务时间：2024-03-05", s.row(0).text(R.id.tv_mission_time))
    }

    @Test
    fun missionImagesMarkVideos() {
        // A path ending in .mp4 gets the play icon and a .jpg does not; no other suffix is
        // covered.
        val s = Screen(MissionImageAdapter(), "/sdcard/a.mp4", "/sdcard/a.jpg")
        assertTrue(s.row(0).shown(R.id.iv_play))
        assertFalse(s.row(1).shown(R.id.iv_play))
    }

    @Test
    fun imageGridsLoadUrlsOrResourcesAndShowDeleteBeforeLast() {
        // Ten items: one of type 1 with a file path, then nine of type 2 with a drawable resource
        // id.
        val items = listOf(ImageUrl(1, "/sdcard/a.jpg")) + (1..9).map { ImageUrl(2, R.mipmap.high) }
        // Both adapters must render this list the same way.
        for (adapter in listOf(UploadImageAdapter(), MonitorImageAdapter())) {
            val s = Screen(adapter, *items.toTypedArray())
            val url = s.row(0).findViewById<View>(R.id.iv_image)
            // A Glide load leaves its target tag on the view; the type 2 row has none and shows
            // the resource directly.
            assertNotNull(url.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
            assertNull(s.row(1).findViewById<View>(R.id.iv_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
            assertEquals(R.mipmap.high, s.row(1).image(R.id.iv_image))
            // Of ten rows, only position 8, the one before last, shows the delete icon.
            assertEquals((0..9).map { it == 8 }, (0..9).map { s.row(it).shown(R.id.iv_delete) })
            // Row 9 also hides the image itself, while row 8 shows it.
            assertFalse(s.row(9).shown(R.id.iv_image))
            assertTrue(s.row(8).shown(R.id.iv_image))
        }
    }

    @Test
    fun ordersShowStatesAndDeleteWhereAllowed() {
        // Four orders that differ only in state: "10", "20", "30" and "40".
        val orders = listOf("10", "20", "30", "40").map { MonitorOrder("一店", "50", "2", "2024-03-05T08:30:00", it) }
        // Expected status colours, in the same state order.
        val colours = listOf(R.color.color_F0735A, R.color.color_5955C1, R.color.color_808080, R.color.color_45BA73)
        val monitor = Screen(MonitorOrderAdapter(), *orders.toTypedArray())
        val store = Screen(StoreFrontOrderAdapter(), *orders.toTypedArray())
        for (s in listOf(monitor, store)) {
            // Both adapters agree on status text and colour.
            assertEquals(listOf("待提交", "待确认", "已退回", "已确认"), (0..3).map { s.row(it).text(R.id.tv_order_status) })
            assertEquals(colours.map { s.color(it) }, (0..3).map { s.row(it).textColor(R.id.tv_order_status) })
            // The date is cut to the 16-character form TimeUtils.timeToTime gives: T replaced and
            // seconds dropped.
            assertEquals("2024-03-05 08:30", s.row(0).text(R.id.tv_update_date))
        }
        // The monitor rows' v_v_line bar is a ColorDrawable in the status colour.
        assertEquals(colours.map { monitor.color(it) }, (0..3).map { (monitor.row(it).findViewById<View>(R.id.v_v_line).background as ColorDrawable).color })
        // The monitor adapter wraps forfeit and deductMarks in labels with units.
        assertEquals("罚款：50元", monitor.row(0).text(R.id.tv_punish_money))
        assertEquals("扣分：2分", monitor.row(0).text(R.id.tv_punish_point))
        // The storefront adapter shows forfeit bare.
        assertEquals("50", store.row(0).text(R.id.tv_punish_money))
        // Both adapters show the delete icon for states "10" and "30".
        assertEquals(listOf(true, false, true, false), (0..3).map { monitor.row(it).shown(R.id.iv_delete) })
        // The red circle differs: the monitor adapter marks state "30", and the storefront
        // adapter, checked below, marks state "20".
        assertEquals(listOf(false, false, true, false), (0..3).map { monitor.row(it).shown(R.id.tv_red_circle) })
        assertEquals(listOf(true, false, true, false), (0..3).map { store.row(it).shown(R.id.iv_delete) })
        assertEquals(listOf(false, true, false, false), (0..3).map { store.row(it).shown(R.id.tv_red_circle) })
    }

    @Test
    fun officePickerReportsTheTappedOffice() {
        // Records each office passed to onCheck.
        val got = ArrayList<Data5>()
        val offices = arrayListOf(Data5("一店"), Data5("二店"))
        // The Screen only lends its activity to host the dialog.
        OfficeListDialog.start(Screen(MissionImageAdapter()).activity, offices, object : OnCheckOfficeListener {
            override fun onCheck(data5: Data5) { got.add(data5) }
        })
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Lets the dialog's list lay out its rows before they are read.
        idle()
        // Child 1 is the second office.
        val row = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(1)
        assertEquals("二店", row.text(R.id.tv_text))
        // A single tap picks the office; no confirm step follows.
        row.performClick()
        // The listener gets that Data5 exactly once, and the dialog is dismissed.
        assertEquals(listOf(offices[1]), got)
        assertFalse(dialog.isShowing)
    }
}
