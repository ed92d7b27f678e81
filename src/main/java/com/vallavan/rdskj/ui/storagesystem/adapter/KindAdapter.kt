/*
 * Binds each Dict into the same item_input_code row layout, showing only its label, so kinds are
 * listed exactly like commodity names.
 */
package com.vallavan.rdskj.ui.storagesystem.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.storagesystem.entity.Dict

class KindAdapter : BaseQuickAdapter<Dict, BaseViewHolder>(R.layout.item_input_code) {
    override fun convert(helper: BaseViewHolder?, item: Dict?) {
        helper?.setText(R.id.tv_text, item?.label)
    }
}
