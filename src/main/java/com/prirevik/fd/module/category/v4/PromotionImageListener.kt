/*
 * A Glide listener for one promotion row. It hides the placeholder group once the image is ready
 * and shows it again if loading fails. Both callbacks return false, so Glide still places the
 * drawable or error into the target itself.
 */
package com.prirevik.fd.module.category.v4

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prirevik.fd.databinding.ItemCategoryPromotionBinding

internal class PromotionImageListener(private val itemBinding: ItemCategoryPromotionBinding) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        itemBinding.groupPlaceholderContainer.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        itemBinding.groupPlaceholderContainer.visibility = View.VISIBLE
        return false
    }

}
