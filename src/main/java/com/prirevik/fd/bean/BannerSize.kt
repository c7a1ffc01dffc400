package com.prirevik.fd.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Pixel size of a banner image as the server sends it; 0 when unknown.
 */
@Keep
data class BannerSize(
    val width: Int = 0,
    val height: Int = 0
) : Serializable
