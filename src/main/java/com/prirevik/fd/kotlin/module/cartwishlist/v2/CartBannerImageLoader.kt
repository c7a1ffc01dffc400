/*
 * Prepares banner slides: each ImageView gets FIT_CENTER scaling and an image loaded without
 * rounded corners.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.content.Context
import android.widget.ImageView
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

class CartBannerImageLoader(private val banner: Banner) : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        if (imageView == null) return
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Loads with the banner's context rather than the one passed in, and a null path becomes
        // an empty string.
        PictureUtil.loadImageNoRoundCorner(banner.context, path?.toString() ?: "", imageView)
    }
}
