/*
 * Immutable value; both ArrayList fields are required, the other four may be null.
 */
package com.prirevik.fd.bean

data class ActivityPlist(val category: ArrayList<CategoryBO>, val filter_sort:ArrayList<FilterSortBean>, val products_list: ProductsListBean?, val is_square: Boolean?, val surprise_gift_banner_size: AppBannerSize?, val surprise_gift_banner: List<MiddleData>?)
