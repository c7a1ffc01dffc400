/*
 * Holds a nullable route string plus two boolean flags, named for cache reading and flash sales.
 */
package com.prirevik.fd.bean

class HomeConvertBestSellingData(
    val routeSn: String?,
    val needReadCacheData: Boolean,
    val isFlashSale: Boolean,

    )
