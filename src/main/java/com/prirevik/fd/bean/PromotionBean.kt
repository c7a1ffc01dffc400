/*
 * Serializable promotion record with a title, image URLs, an active flag and jump fields. Every
 * field may be null.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class PromotionBean(
    val title: String?,

    val url: String?, //promotion gif图

    val webpUrl: String?,

    val active: Boolean?,
    //跳转参数
    val type: Int?,
    val href: String?,
    val name: String?,
    val nameEn: String?,
    //webp 动图宽高
    val width: Int? = 0,
    val height: Int? = 0

) : Serializable
