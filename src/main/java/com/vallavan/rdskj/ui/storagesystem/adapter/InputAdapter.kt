/*
 * Binds each Commodity into the shared item_input_code row, showing only its communityName in
 * tv_text, so the list works as a list of names to pick from.
 */
package com.vallavan.rdskj.ui.storagesystem.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.storagesystem.entity.Commodity

class InputAdapter : BaseQuickAdapter<Commodity, BaseViewHolder>(R.layout.item_input_code) {
    override fun convert(helper: BaseViewHolder?, item: Commodity?) {
        helper?.setText(R.id.tv_text, item?.communityName)
    }
}
