package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * Image view that loads a picture from a URL with Glide; the same URL twice is loaded once, and
 * a null or empty URL clears the picture.
 */
class SmartImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var url: String? = null
        private set

    fun bindUrl(url: String?) {
        if (url == this.url && drawable != null) return
        this.url = url
        if (url.isNullOrEmpty()) {
            Glide.with(this).clear(this)
            setImageDrawable(null)
            return
        }
        Glide.with(this).load(url).into(this)
    }
}
