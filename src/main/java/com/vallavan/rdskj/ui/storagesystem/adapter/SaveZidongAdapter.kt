/*
 * Binds one editable WineUser3 row. communityName is split into a code and a name, the commType
 * digit becomes a drink category label, expirationDate shows only its date part, and the check
 * icon follows ischeck. Edits in the count field are written straight back into item.communityNum
 * by a TextWatcher. Rows are recycled, so the watcher from the previous bind is removed through
 * the EditText's tag before the count is set, and the new watcher is added and stored under that
 * same tag afterwards. Clicks on the listed child views go out through the adapter's child-click
 * callback.
 */
package com.vallavan.rdskj.ui.storagesystem.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.storagesystem.entity.WineUser3

class SaveZidongAdapter : BaseQuickAdapter<WineUser3, BaseViewHolder>(R.layout.item_save_zidong) {
    override fun convert(helper: BaseViewHolder?, item: WineUser3?) {
        helper?.setBackgroundRes(R.id.iv_check, if (item!!.ischeck) R.mipmap.checked else R.mipmap.unchecked)
        try {
            // "A-B" gives code "A" and name "B", and "A-B-C" drops "C". A null name throws here
            // and lands in the catch. A name without "-" sets the code and then throws at
            // split[1].
            val split = item?.communityName!!.split("-")
            helper?.setText(R.id.tv_code, split[0])
            helper?.setText(R.id.tv_name, split[1])
        } catch (e: Exception) {
            // The placeholder prompts are written only when the name is empty. Otherwise the
            // code is already set and the name is left blank.
            if (TextUtils.isEmpty(item?.communityName)) {
                helper?.setText(R.id.tv_code, "请择商品代码")
                helper?.setText(R.id.tv_name, "请择商品名称")
            } else {
                helper?.setText(R.id.tv_name, "")
            }
        }

        // The watcher of the row's previous item goes first, so that neither this text nor later
        // typing reaches that item.
        helper?.getView<EditText>(R.id.et_count)?.run { removeTextChangedListener(getTag(R.id.et_count) as? TextWatcher) }
        // Setting the count happens while no watcher is attached, so this bind does not write back
        // into the item.
        helper?.setText(R.id.et_count, item?.communityNum.toString())
        // The star is reset on every bind and set again only in the else branch, so a reused row
        // does not keep the previous item's state.
        helper?.setGone(R.id.tv_kind_star, false)
        when (item?.commType) {
            "1" -> {
                helper?.setText(R.id.tv_type, "白酒")
            }
            "2" -> {
                helper?.setText(R.id.tv_type, "啤酒")
            }
            "3" -> {
                helper?.setText(R.id.tv_type, "红酒")
            }
            "4" -> {
                helper?.setText(R.id.tv_type, "洋酒")
            }
            "5" -> {
                helper?.setText(R.id.tv_type, "黄酒")
            }
            "6" -> {
                helper?.setText(R.id.tv_type, "清酒")
            }
            "7" -> {
                helper?.setText(R.id.tv_type, "配制酒")
            }
            "8" -> {
                helper?.setText(R.id.tv_type, "饮品")
            }
            "9" -> {
                helper?.setText(R.id.tv_type, "其他")
            }
            else -> {
                // Any commType other than "1" to "9", including null, shows this prompt.
                helper?.setText(R.id.tv_type, "请选择品类")
                helper?.setGone(R.id.tv_kind_star, true)
            }
        }
        val et_count = helper?.getView<EditText>(R.id.et_count)

        //数量输入监听
        val item_edit: TextWatcher = object : TextWatcher {

            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    // Typing "12" stores 12. Empty or non-numeric text makes toInt throw, and the
                    // item then keeps its last parsed value.
                    item?.communityNum = et_count!!.text.toString().toInt()
                } catch (e: Exception) {
                }
            }
        }
        et_count!!.addTextChangedListener(item_edit)
        // The tag key matches the one read before setText, so the next bind of this view can
        // detach this watcher.
        et_count.setTag(R.id.et_count, item_edit)
        try {
            // Keeps only the part before "T", so a timestamp shows just its date. Without a "T",
            // the whole string is shown, and a null date shows nothing.
            helper?.setText(R.id.tv_date, item?.expirationDate?.split("T")!![0])
        } catch (e: Exception) {
            helper?.setText(R.id.tv_date, item?.expirationDate)
        }


        // These ids are reported through the adapter's child-click callback, so the row's actions
        // are handled by whoever registered that callback.
        helper?.addOnClickListener(R.id.tv_code)
        helper?.addOnClickListener(R.id.tv_name)
        helper?.addOnClickListener(R.id.ll_kind)
        helper?.addOnClickListener(R.id.ll_date)
        helper?.addOnClickListener(R.id.rl_check)
        helper?.addOnClickListener(R.id.tv_del)
        helper?.addOnClickListener(R.id.tv_add)
    }
}
