package com.prirevik.fd.bean.distb

/**
 * 分销分享出去的h5正文内容
 */
data class DistbWebMaterial(var text: String?, var imgList: List<String>?, var link: String?, var referrer: String?)
