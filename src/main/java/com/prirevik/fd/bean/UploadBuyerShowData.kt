package com.prirevik.fd.bean

import java.io.Serializable

/**
 *@description: 上传买家秀那边用到的数据对象
 */
data class UploadBuyerShowData(
    val coupon_code: String?,
    val discount: String?,
    val getPoint: String?
) : Serializable
