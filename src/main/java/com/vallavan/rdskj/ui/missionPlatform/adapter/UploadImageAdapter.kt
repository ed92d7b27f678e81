/*
 * Binds the upload grid: each ImageUrl is either fetched by Glide or set as a resource image, and
 * the row's position decides whether the image and delete icon appear.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class UploadImageAdapter() : BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_monitor_image){

    override fun convert(helper: BaseViewHolder?, item: ImageUrl?) {

        val imageView = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)
        imageView?.setCornerRadius(10)
        if(item?.type ==1) imageView?.let { Glide.with(mContext).load(item.url).centerCrop().into(it) }
        // other entries carry a drawable resource id as their url
        else imageView?.setImageResource(item?.url as Int)

        // Position 9 draws nothing, so neither the image nor the delete icon shows, though the
        // image was still loaded above.
        if(helper?.adapterPosition == 9){
            helper.setGone(R.id.iv_delete,false)
            imageView?.visibility = View.GONE
        } else {
            // Only the second-to-last row shows the delete icon: with five items, position 3 shows
            // it and positions 0–2 and 4 hide it.
            if(helper?.adapterPosition == data.size - 2) helper.setGone(R.id.iv_delete,true)
            else helper?.setGone(R.id.iv_delete,false)
            imageView?.visibility = View.VISIBLE
        }
        // Registering both views routes their taps to the adapter's child-click listener.
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.iv_image)
    }
}
