/*
 * Supplies the two goods detail tab titles as a new list of localized strings each time it is
 * invoked.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

/**
 * Titles of the goods detail tab pages.
 */
internal object TabPageTitleListProvider : () ->ArrayList<String> {
    override fun invoke(): ArrayList<String> = arrayListOf(CommonUtil.getText(R.string.app_goods_detail_model_stats),CommonUtil.getText(R.string.app_goods_detail_product_desc))
}
