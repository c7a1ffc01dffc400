package com.prirevik.fd.module.products

import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.extensions.setVisibilityOnce

/**
 * Goods image listener of the list cards: once the picture is ready the goods bound to the card
 * (the tag_impression_goods tag) is marked as loaded and the placeholder container is hidden, so a
 * rebind does not show the placeholder again. A failed load keeps the placeholder.
 */
internal class SetBeanImageListener(private val binding: ViewDataBinding) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        (binding.root.getTag(R.id.tag_impression_goods) as? Goods)?.isPlaceholderLoaded = true
        binding.root.findViewById<ConstraintLayout>(R.id.cl_placeholder_container)?.setVisibilityOnce(View.GONE)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        binding.root.findViewById<ConstraintLayout>(R.id.cl_placeholder_container)?.setVisibilityOnce(View.VISIBLE)
        return false
    }
}
