/*
 * Loads each banner image into its view, scaled to fit the centre with no rounded corners. It uses
 * the banner's own context rather than the one passed in, and a null path becomes an empty string.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.widget.ImageView
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

class BannerImageLoader(val banner: Banner) : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        imageView?.apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            PictureUtil.loadImageNoRoundCorner(
                banner.context,
                path?.toString() ?: "",
                imageView
            )
        }

    }
}
