/*
 * Shows a home-feed item whose config is a StickyBannerModel as a single tappable image. Only the
 * first banner entry is used: its url is loaded into the image, and a tap routes that entry
 * through RouteManager.parseIntentHref. A null or empty banner list clears the click handler and
 * the image, so a recycled view shows nothing stale. When the model has a size, the image is
 * resized to that aspect ratio.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.StickyBannerModel
import com.prirevik.fd.databinding.ItemHomeStickyBannerBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.PictureUtil

class HomeStickyBannerRecyclerVM() :
        BaseRecyclerViewVM<HomeFragmentData>() {

    private var mBannerModuleData: StickyBannerModel? = null
    private var mData: HomeFragmentData? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        mData = data
        val config = data.config
        val binding = viewDataBinding as ItemHomeStickyBannerBinding
        // Any other config type leaves the view unchanged.
        if (config is StickyBannerModel) {
            this.mBannerModuleData = config
            val banner = mBannerModuleData?.banner
            if (banner == null || banner.isEmpty()) {
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
                binding.imageView.setImageDrawable(null)
                return
            }
            binding.root.setOnClickListener {
                // The field is read at tap time, so a later bind's banner replaces the one routed
                // here.
                mBannerModuleData?.banner?.let {
                    it[0]?.let {
                        RouteManager.parseIntentHref(viewDataBinding.root.context, it)
                    }
                }
            }
            // The check above already ruled out a null list, so this is the first entry's url, or
            // "" when that entry or its url is null.
            val url = if (mBannerModuleData?.banner == null) ""
            else mBannerModuleData?.banner!![0]?.url ?: ""

            PictureUtil.loadImageNoRoundCorner(context, url, binding.imageView)

            val size = mBannerModuleData?.size
            if (size != null) {
                // Float division of height by width, for example 300 / 750 = 0.4.
                val radio: Float = size.height.toFloat() / size.width
                binding.imageView.resize(radio)
            }
        }
    }
}
