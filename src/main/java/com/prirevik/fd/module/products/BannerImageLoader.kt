/*
 * Loads each banner image into its view without rounded corners, using the banner's own context
 * rather than the passed one.
 */
package com.prirevik.fd.module.products

import android.content.Context
import android.widget.ImageView

import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

class BannerImageLoader(private val banner: Banner) : ImageLoader() {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView?) {
        // A null view is skipped, and a null path becomes an empty string before loading.
        imageView?.let { PictureUtil.loadImageNoRoundCorner(banner.context, path?.toString() ?: "", imageView) }
    }
}
