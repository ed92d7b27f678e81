/*
 * Binds each File row to a "name.suffix" label and to an icon chosen from the suffix. It registers
 * rl_content as a child click target for the host.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.File

class AccessoryAdapter() : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_accessory) {

    override fun convert(helper: BaseViewHolder?, item: File?) {
        // A null item or field is shown as the text "null" by the string template.
        helper?.setText(R.id.tv_text, "${item?.fileName}.${item?.suffix}")
        // The match is exact and case-sensitive, so "xlsx" gives icon_xls while "XLSX" or null
        // falls to icon_unknow.
        val imgRes = when (item?.suffix) {
            "pdf" -> R.mipmap.icon_pdf
            "doc" -> R.mipmap.icon_doc
            "xsl" -> R.mipmap.icon_xls
            "docx" -> R.mipmap.icon_doc
            "xls" -> R.mipmap.icon_xls
            "xlsx" -> R.mipmap.icon_xls
            else -> null
        }
        helper?.setImageResource(R.id.iv_img, imgRes ?: R.mipmap.icon_unknow)
        helper?.addOnClickListener(R.id.rl_content)
    }
}
