/*
 * Holds string constants that name cache entries, most of them file names ending in .txt, as
 * compile-time values in one object.
 */
package com.prirevik.fd.utils

object KConstant {
    const val homeCache = "homecache.txt"

    /**
     * Each home cache variant has its own name, so entries under homeCache, homeCacheV2 and
     * homeCacheV4 never share a name.
     */
    const val homeCacheV2 = "home_cache.txt"

    const val homeCacheV4 = "home_cache_v4.txt"

    const val bannerCache = "banner_cache.txt"

    const val secondary_nav_cache = "secondary_nav_cache.txt"

    const val flash_sale_cache = "flash_sale_cache.txt"

    /**
     * Unlike most entries here, xmlCache, HOME_CATEGORY_CACHE and SEARCH_TAG_CACHE have no file
     * extension.
     */
    const val xmlCache = "xmlCache"

    const val daily_recommend_cache = "daily_recommend_cache.txt"

    const val appStyleCache = "app_style_cache.txt"

    const val appOpenScreenCache = "app_open_screen_ad_cache.text"

    const val HOME_CATEGORY_CACHE = "home_category_cache"

    const val SEARCH_TAG_CACHE = "search_tag_cache"

    const val view_history_cache = "view_history_cache.txt"

    const val home_one_with_three = "home_one_with_three.txt"

    const val home_half_banner_cache = "home_half_banner_cache.txt"

    const val home_index_theme = "home_index_theme.txt"

    const val home_best_selling_cache = "home_best_selling_cahce.txt"

    const val top_pick_cache = "top_pick_cache.txt"

    const val home_key_words = "home_key_words.txt"
}
