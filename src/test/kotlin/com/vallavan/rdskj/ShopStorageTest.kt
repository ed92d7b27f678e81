/*
 * Robolectric tests for the new_shop_task, night_shop_close and storagesystem adapters and
 * CheckAccessoryDialog. Rows are built through Screen and compared with their items: icons chosen
 * by file suffix, colours and images chosen by an isCheck code, office names cut short, and
 * records that expand into an inner list. Two tests change data after binding. One flips isCheck
 * and notifies. The other types into a row's EditText, then swaps the whole list to show that
 * rebinding moves no count from one item to another. The dialog test opens a fresh dialog for each
 * action row.
 */
package com.vallavan.rdskj

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.ui.new_admin_task.entity.Element2
import com.vallavan.rdskj.ui.new_admin_task.entity.File
import com.vallavan.rdskj.ui.new_shop_task.adapter.AccessoryAdapter
import com.vallavan.rdskj.ui.new_shop_task.adapter.FunctionAdapter
import com.vallavan.rdskj.ui.new_shop_task.adapter.NightCLoseCommitTopAdapter
import com.vallavan.rdskj.ui.new_shop_task.adapter.NightCloseTopAdapter
import com.vallavan.rdskj.ui.new_shop_task.dialog.CheckAccessoryDialog
import com.vallavan.rdskj.ui.new_shop_task.dialog.OnAccessoryClickListener
import com.vallavan.rdskj.ui.new_shop_task.entity.FunctionEntity
import com.vallavan.rdskj.ui.new_shop_task.entity.NightCloseTopEntity
import com.vallavan.rdskj.ui.night_shop_close.adapter.NightShopCloseAdapter
import com.vallavan.rdskj.ui.storagesystem.adapter.InputAdapter
import com.vallavan.rdskj.ui.storagesystem.adapter.KindAdapter
import com.vallavan.rdskj.ui.storagesystem.adapter.SaveZidongAdapter
import com.vallavan.rdskj.ui.storagesystem.adapter.StockListAdapter
import com.vallavan.rdskj.ui.storagesystem.adapter.UserListInShopAdapter
import com.vallavan.rdskj.ui.storagesystem.entity.Commodity
import com.vallavan.rdskj.ui.storagesystem.entity.Community
import com.vallavan.rdskj.ui.storagesystem.entity.Dict
import com.vallavan.rdskj.ui.storagesystem.entity.Record
import com.vallavan.rdskj.ui.storagesystem.entity.Stock
import com.vallavan.rdskj.ui.storagesystem.entity.WineUser3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShopStorageTest {

    @Test
    fun attachmentsShowNameAndIconBySuffix() {
        // Lower-case pdf, docx and xlsx map to their icons, and upper-case PNG gets the unknown
        // icon.
        val s = Screen(AccessoryAdapter(), File("报告", "pdf"), File("说明", "docx"), File("表", "xlsx"), File("图", "PNG"))
        // The name is shown with a dot and the suffix.
        assertEquals("报告.pdf", s.row(0).text(R.id.tv_text))
        assertEquals(listOf(R.mipmap.icon_pdf, R.mipmap.icon_doc, R.mipmap.icon_xls, R.mipmap.icon_unknow), (0..3).map { s.row(it).image(R.id.iv_img) })
    }

    @Test
    fun functionMenuShowsTitleContentIcon() {
        // icon holds a drawable resource id, so the image check reads it back.
        val s = Screen(FunctionAdapter(), FunctionEntity("盘点", "库存盘点", R.mipmap.low), FunctionEntity("巡检", "门店巡检", R.mipmap.high))
        // The second row shows its own title and content.
        assertEquals(listOf("巡检", "门店巡检"), listOf(R.id.tv_title, R.id.tv_content).map { s.row(1).text(it) })
        assertEquals(R.mipmap.high, s.row(1).image(R.id.iv_icon))
    }

    @Test
    fun nightCloseItemsColourOneSide() {
        // The plain adapter gets isCheck 1 and 2; the commit adapter gets 1, 0 and 2.
        val view = Screen(NightCloseTopAdapter(), NightCloseTopEntity("门窗已锁", 1), NightCloseTopEntity("电源已关", 2))
        val commit = Screen(NightCLoseCommitTopAdapter(), NightCloseTopEntity("门窗已锁", 1), NightCloseTopEntity("电源已关", 0), NightCloseTopEntity("水阀", 2))
        // Colours come from one activity; both screens use the same resources.
        val blue = view.color(R.color.color_7397FD)
        val grey = view.color(R.color.color_C9CBD1)
        fun colours(s: Screen<*>, i: Int) = listOf(s.row(i).textColor(R.id.tv_left), s.row(i).textColor(R.id.tv_right))
        fun images(s: Screen<*>, i: Int) = listOf(s.row(i).image(R.id.iv_left), s.row(i).image(R.id.iv_right))
        assertEquals("门窗已锁", view.row(0).text(R.id.tv_text))
        // isCheck 1: left text blue, right text grey.
        assertEquals(listOf(blue, grey), colours(view, 0))
        // isCheck 2: left image gray_no_check, right image gray_checked.
        assertEquals(listOf(R.mipmap.gray_no_check, R.mipmap.gray_checked), images(view, 1))
        // isCheck is mutable; after setting it to 2 and notifying, the colours swap sides.
        view.adapter.data[0].isCheck = 2
        view.adapter.notifyItemChanged(0)
        assertEquals(listOf(grey, blue), colours(view, 0))

        // The commit adapter highlights with color_3C75F, not with the plain adapter's blue.
        val chosen = view.color(R.color.color_3C75F)
        // The commit adapter puts a bullet and a space before the text.
        assertEquals("· 门窗已锁", commit.row(0).text(R.id.tv_text))
        // In the commit adapter, isCheck 1 colours the left side, 0 the right and 2 neither,
        // unlike the plain adapter, where 2 is the right side.
        assertEquals(listOf(listOf(chosen, grey), listOf(grey, chosen), listOf(grey, grey)), (0..2).map { colours(commit, it) })
        // isCheck 1 marks only the left image, with blue_checked.
        assertEquals(listOf(R.mipmap.blue_checked, R.mipmap.gray_no_check), images(commit, 0))
        // isCheck 2 leaves both images unchecked.
        assertEquals(listOf(R.mipmap.gray_no_check, R.mipmap.gray_no_check), images(commit, 2))
    }

    @Test
    fun attachmentActionsCallTheListenerOnceAndClose() {
        // Records each callback in call order.
        val calls = ArrayList<String>()
        val listener = object : OnAccessoryClickListener {
            override fun onCheckClick() { calls.add("check") }
            override fun onOtherClick() { calls.add("other") }
        }
        val activity = Screen(FunctionAdapter()).activity
        // Each pass opens a fresh dialog and taps one row: check, other, then cancel.
        for (id in listOf(R.id.rl_check, R.id.rl_other, R.id.rl_cancel)) {
            CheckAccessoryDialog.start(activity, listener)
            val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
            dialog.findViewById<View>(id)!!.performClick()
            // Every row, cancel included, dismisses the dialog.
            assertFalse(dialog.isShowing)
        }
        // One call per action row in tap order; cancel adds nothing.
        assertEquals(listOf("check", "other"), calls)
    }

    @Test
    fun nightCloseListCutsOfficeAndReportsCells() {
        // First item: a five-character office name, an empty title, counts 3 and 5. Second: a
        // two-character name and a null createTime.
        val s = Screen(NightShopCloseAdapter(), Element2("第一分店铺", "", "2024-03-05", 3, 5), Element2("二店", "关店", null, 0, 1))
        // The five-character name keeps its first three characters, the empty title shows a
        // placeholder, and the counts show as text.
        assertEquals(listOf("第一分", "无", "3", "5", "2024-03-05"),
            listOf(R.id.branch_name, R.id.tv_title, R.id.tv_left_count, R.id.tv_right_count, R.id.tv_date).map { s.row(0).text(it) })
        // A two-character name and a non-empty title show unchanged.
        assertEquals(listOf("二店", "关店"), listOf(R.id.branch_name, R.id.tv_title).map { s.row(1).text(it) })
        // ll_center on row 1 is a child-click view, reported with position 1.
        assertEquals(R.id.ll_center to 1, s.tap(1, R.id.ll_center))
    }

    @Test
    fun wineStockAndPickers() {
        // InputAdapter shows communityName whole, with no split at the dash.
        assertEquals("A01-啤酒", Screen(InputAdapter(), Commodity("A01-啤酒"), Commodity("B")).row(0).text(R.id.tv_text))
        // KindAdapter shows each label.
        assertEquals("红酒", Screen(KindAdapter(), Dict("白酒"), Dict("红酒")).row(1).text(R.id.tv_text))
        // Only the second stock line is full.
        val s = Screen(StockListAdapter(), Stock("S1", "很长的酒名", "3"), Stock("S2", "茅台", "6", isFull = true))
        // Row 1's tv_position is 1-based; commodityId, the name twice, and communityNum fill the
        // rest.
        assertEquals(listOf("2", "S2", "茅台", "茅台", "6"),
            listOf(R.id.tv_position, R.id.tv_num, R.id.tv_name, R.id.tv_name_full, R.id.tv_right).map { s.row(1).text(it) })
        // tv_name_full shows only where isFull is true.
        assertTrue(!s.row(0).shown(R.id.tv_name_full) && s.row(1).shown(R.id.tv_name_full))
    }

    @Test
    fun saveFormSplitsNameShowsKindAndTakesTheCount() {
        // a: code, dash and name, commType "2", a date with T, count 6, checked. b: empty name,
        // unknown commType "x", bare "2025". c: no dash, commType "1", no date.
        val s = Screen(SaveZidongAdapter(), WineUser3("A01-啤酒", "2", "2025-12-31T00:00:00", 6, true), WineUser3("", "x", "2025", 1), WineUser3("C03", "1"))
        val (a, b) = (0..1).map { s.row(it) }
        // The name splits at the dash into code and name, commType "2" yields a kind text, the
        // count is shown as text, and the date is cut at the T.
        assertEquals(listOf("A01", "啤酒", "啤酒", "6", "2025-12-31"), listOf(R.id.tv_code, R.id.tv_name, R.id.tv_type, R.id.et_count, R.id.tv_date).map { a.text(it) })
        // The empty name and unknown commType show placeholder texts, and a date without a T
        // passes through.
        assertEquals(listOf("请择商品代码", "请择商品名称", "请选择品类", "2025"), listOf(R.id.tv_code, R.id.tv_name, R.id.tv_type, R.id.tv_date).map { b.text(it) })
        // The kind star shows only where no kind text was found.
        assertTrue(!a.shown(R.id.tv_kind_star) && b.shown(R.id.tv_kind_star))
        // The check image is set as the view's background, so the background drawable's resource
        // is read: checked for ischeck true.
        assertEquals(listOf(R.mipmap.checked, R.mipmap.unchecked), listOf(a, b).map { shadowOf(it.findViewById<View>(R.id.iv_check).background).createdFromResId })
        val count = a.findViewById<EditText>(R.id.et_count)
        // Typing "12" writes 12 into communityNum.
        count.setText("12")
        count.setText("x")
        // The non-numeric "x" typed after it left the last number, 12, in place.
        assertEquals(12, s.adapter.data[0].communityNum)
        // A null expirationDate shows an empty date.
        assertEquals("", s.row(2).text(R.id.tv_date))
        // Rebound rows write a count into their new item alone.
        val items = s.adapter.data.toList()
        // items keeps the original objects; the reversed list puts each holder on a different
        // item.
        s.adapter.setNewData(items.reversed())
        // Laying out rebinds every row with its new item.
        s.row(0)
        // Counts stay 12, 1 and 0, so no rebind copied a holder's shown count into the item it now
        // shows.
        assertEquals(listOf(12, 1, 0), items.map { it.communityNum })
    }

    @Test
    fun inOutRecordsExpandToTheirStoredLines() {
        // First record: logType "1", all dates set, expanded, two community lines. Second: logType
        // "2", a short createTime, an empty remark.
        val s = Screen(UserListInShopAdapter(),
            Record("张三", "13800000000", "2024-03-05 08:30:00", "1", "D1", "李四", "13900000000", "2024-03-10 10:00:00", "2025-03-05 00:00:00",
                isButtomShow = true, community = listOf(Community("啤酒", 2, 5), Community("红酒", 1, 3))),
            Record("王五", createTime = "2024", logType = "2", remark = ""))
        val (a, b) = (0..1).map { s.row(it) }
        // logType "1" gives its type text; createTime keeps its first 11 characters, the date plus
        // a trailing space; predictGetTime and expirationDate get the same cut after a label; the
        // null remark shows a placeholder.
        assertEquals(listOf("存入", "2024-03-05 ", "单号: D1", "预计取酒时间: 2024-03-10 ", "有  效  期: 2025-03-05 ", "无"),
            listOf(R.id.tv_type, R.id.tv_date, R.id.tv_order_num, R.id.tv_get_time, R.id.tv_youxiaoqi, R.id.tv_remak).map { a.text(it) })
        // A createTime shorter than 11 characters shows whole.
        assertEquals(listOf("取出", "2024"), listOf(R.id.tv_type, R.id.tv_date).map { b.text(it) })
        // logType "1" is color_FF3870FB and "2" is color_FFA71D.
        assertEquals(listOf(s.color(R.color.color_FF3870FB), s.color(R.color.color_FFA71D)), listOf(a, b).map { it.textColor(R.id.tv_type) })
        // isButtomShow true gives the up arrow and shows the bottom part; false gives the down
        // arrow and hides it.
        assertEquals(listOf(R.mipmap.save_arr_up, R.mipmap.save_arr_down), listOf(a, b).map { it.image(R.id.iv_arr) })
        assertTrue(a.shown(R.id.ll_buttom) && !b.shown(R.id.ll_buttom))
        // The bottom part's own RecyclerView lists the community entries; child 1 is the second
        // entry.
        val inner = a.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(1)
        // Position is 1-based, and communityNum and currentInventory each carry a unit suffix.
        assertEquals(listOf("2", "红酒", "1瓶", "3瓶"), listOf(R.id.tv_position, R.id.tv_good_name, R.id.tv_center, R.id.tv_right).map { inner.text(it) })
    }
}
