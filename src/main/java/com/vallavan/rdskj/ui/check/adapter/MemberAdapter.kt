/*
 * Binds each AllInSameOffice row of item_member to its name and a check image.
 */
package com.vallavan.rdskj.ui.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice

class MemberAdapter : BaseQuickAdapter<AllInSameOffice, BaseViewHolder>(R.layout.item_member) {
    /**
     * A null item sets a null name and the unchecked image, because null == true is false.
     */
    override fun convert(helper: BaseViewHolder?, item: AllInSameOffice?) {
        helper?.setText(R.id.tv_name, item?.userName)
        // The check image follows isSelected, which SelectMemberDialog flips on a tap.
        helper?.setImageResource(R.id.iv_check, if (item?.isSelected == true) R.mipmap.checked else R.mipmap.unchecked)
    }
}
