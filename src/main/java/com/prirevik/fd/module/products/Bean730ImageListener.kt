package com.prirevik.fd.module.products

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.extensions.visible

/**
 * Goods image listener of the 7.30 card: a ready picture marks the bound goods as loaded and hides
 * the placeholder group; a failed load leaves the placeholder shown.
 */
internal class Bean730ImageListener(private val binding: ItemCommonProductV730Binding) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        (binding.root.getTag(R.id.tag_impression_goods) as? Goods)?.isPlaceholderLoaded = true
        binding.groupPlaceholderContainer.visible(false)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        binding.groupPlaceholderContainer.visible(true)
        return false
    }
}
