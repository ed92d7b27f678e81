/*
 * Shows each string item as a rounded, centre-cropped Glide image and overlays a play icon when
 * the string ends in mp4.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class MissionImageAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mission_image){

    override fun convert(helper: BaseViewHolder?, item: String?) {

        val imageView = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)
        imageView?.setCornerRadius(10)

        imageView?.let {
            Glide.with(mContext)
                .load(item)
                .centerCrop()
                .into(it)

            // Case-sensitive suffix test: "clip.mp4" shows the icon and "clip.MP4" does not; it
            // runs only when the image view was found.
            if(item!!.endsWith("mp4")){
                helper?.setGone(R.id.iv_play,true)
            }else{
                helper?.setGone(R.id.iv_play,false)
            }
        }
    }
}
