/*
 * Groups a banner image, a category list and start and end color strings, all nullable.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class TopPickCategory(
    val banner_image: BannerImage?,
    val categoryList: ArrayList<RouteSnCategoryBean>?,
    val endColor: String?,
    val startColor: String?
)
