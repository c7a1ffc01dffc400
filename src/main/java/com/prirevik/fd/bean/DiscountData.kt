/*
 * Bundles label and filter-sort lists, banners with their AppBannerSize, and products.
 */
package com.prirevik.fd.bean

/**
 * Only products_list and both surprise_gift fields may be null.
 */
data class DiscountData(
        val classLable:ArrayList<FilterSortBean>,
        val app_banner_weeklyhot:List<MiddleData>,
        val app_banner_size:AppBannerSize,
        val filter_sort:ArrayList<FilterSortBean>,
        val products_list:ProductsListBean?,
        val surprise_gift_banner_size:AppBannerSize?,
        val surprise_gift_banner:List<MiddleData>?
)
