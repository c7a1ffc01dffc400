package com.prirevik.fd.bean.distb

import com.prirevik.fd.bean.Goods

/**
 * h5跳转商详
 */
data class GoGoodsDetailBean(val data: Goods? = null)
