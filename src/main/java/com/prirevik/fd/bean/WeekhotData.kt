package com.prirevik.fd.bean

/**
 *  "data" : {
 *
 *  },
 *
 *  "app_banner_weeklyhot" : [
 *
 *  ],
 *
 *  "app_banner_size" : {
 *
 *  },
 *
 *  "is_square" : true,
 *
 *  "filter_sort" : [
 *
 *  ],
 *
 *  "products_list" : {
 *
 *  }
 */


data class WeekhotData(
    val app_banner_weeklyhot: List<MiddleData>,
    val app_banner_size: AppBannerSize,
    val filter_sort: ArrayList<FilterSortBean>,
    val products_list: ProductsList1After?,
    val surprise_gift_banner_size:AppBannerSize?, //预留专区
    val surprise_gift_banner: List<MiddleData>?, //预留专区
    val is_square: Boolean
)
