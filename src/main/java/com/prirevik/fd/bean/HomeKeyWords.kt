/*
 * Gathers banners, keywords, a left banner, products and banner size, each nullable, as one home
 * config.
 */
package com.prirevik.fd.bean

data class HomeKeyWords(
    val banner: List<CommonExtraData>?,
    val keyWordList: List<KeyWord>?,
    val leftBanner: LeftBanner?,
    val productsList: List<Goods>?,
    val size: BannerSize?
) : BaseHomeConfig()
