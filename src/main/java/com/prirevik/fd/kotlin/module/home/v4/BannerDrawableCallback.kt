/*
 * An image-load callback. When a banner drawable arrives, it is stored on the fragment's
 * sticky-banner items and the sticky headers are invalidated. A failed load or a null drawable
 * changes nothing.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.graphics.drawable.Drawable
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.utils.PictureUtil

class BannerDrawableCallback(private val fragment: HomeSortFragmentV2) : PictureUtil.OnLoadImageTargetCallback {
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onResourceReady(resource: Drawable?) {
        resource?.let {
            fragment.mAdapter?.data?.let {
                for (homeFragmentData in it) {
                    // Only items that have the sticky-banner view type and also carry
                    // BannerModuleData get the drawable. The headers are invalidated once for each
                    // such item.
                    if (homeFragmentData.getItemViewType() == HomeViewModelV1.TYPE_STICKY_BANNER && homeFragmentData.config is BannerModuleData) {
                        (homeFragmentData.config as BannerModuleData).drawable = resource
                        fragment.mStickyDecoration?.invalidateHeaders()
                    }
                }
            }
        }
    }
}
