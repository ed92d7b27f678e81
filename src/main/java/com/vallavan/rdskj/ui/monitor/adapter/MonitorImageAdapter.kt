/*
 * Binds each ImageUrl to a rounded image cell: type 1 is loaded by Glide from the url with center
 * cropping, and any other type is set on the view directly. The adapter position then decides what
 * is shown, and taps on the delete icon and save view reach the adapter's child-click listener.
 */
package com.vallavan.rdskj.ui.monitor.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class MonitorImageAdapter:BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_monitor_image){
    override fun convert(helper: BaseViewHolder?, item: ImageUrl?) {
        val imageView = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)
        imageView?.cornerRadius = 10
        if (item?.type == 1) {
            imageView?.let { Glide.with(mContext).load(item.url).centerCrop().into(it) }
        }else{
            // otherwise the url holds a drawable resource id
            imageView?.setImageResource(item?.url as Int)
        }

        // the item at position 9 is hidden; only the item at data.size - 2 shows the delete button
        if (helper?.adapterPosition == 9) {
            // setGone with false makes the view GONE, and with true VISIBLE.
            helper.setGone(R.id.iv_delete,false)
            imageView?.visibility = View.GONE
        } else {
            // With 6 items, only position 4 shows the delete icon.
            if (helper?.adapterPosition == data.size - 2) {
                helper.setGone(R.id.iv_delete,true)
            } else {
                helper?.setGone(R.id.iv_delete,false)

            }
            imageView?.visibility = View.VISIBLE
        }
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.tv_save)
    }

}
