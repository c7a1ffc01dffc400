/*
 * Groups a nullable list of CommentBanner entries with an optional Size.
 */
package com.prirevik.fd.bean

data class BannerModel(
    val banner: MutableList<CommentBanner>?,
    val size: Size?
)
