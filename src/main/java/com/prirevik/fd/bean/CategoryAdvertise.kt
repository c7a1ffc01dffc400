package com.prirevik.fd.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An advertising entry of a category page (Content.advertise); no field of it is read yet.
 */
@Keep
class CategoryAdvertise : Serializable
