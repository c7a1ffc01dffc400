/*
 * Hands each banner image to PictureUtil to draw without rounded corners.
 */
package com.prirevik.fd.module.rewards

import android.content.Context
import android.widget.ImageView

import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

class BannerImageLoader(private val banner: Banner) : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        if (imageView != null) {
            // A null path is passed on as an empty string, and the banner's own context stands in
            // for the nullable one supplied here.
            PictureUtil.loadImageNoRoundCorner(banner.context, path?.toString() ?: "", imageView)
        }
    }
}
