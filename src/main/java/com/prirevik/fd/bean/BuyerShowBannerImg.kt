/*
 * Banner image address with its pixel width and height; any field may be null.
 */
package com.prirevik.fd.bean

data class BuyerShowBannerImg(val img: String?, val width: Int?, val height: Int?)
