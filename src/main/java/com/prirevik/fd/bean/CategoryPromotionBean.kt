package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * Category page content: the category tree and the promotion banners shown above it.
 */
@Keep
data class CategoryPromotionBean(
    val category: List<CategoryV2>?,
    val promotion: List<PromotionBean>?
)
