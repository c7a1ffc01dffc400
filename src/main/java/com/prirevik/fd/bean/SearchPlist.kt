package com.prirevik.fd.bean

/**
 * after :下一页
 * total:总页数
 */
data class SearchPlist(
    val filter_sort: List<FilterSortBean>,
    val productList: SearchProductsData?,
    var total: Int = 0,
    var after: Int = 0,
    var best_selling: BestSelling? = null,
    val surprise_gift_banner_size: AppBannerSize?,
    val surprise_gift_banner: List<MiddleData>?
)
