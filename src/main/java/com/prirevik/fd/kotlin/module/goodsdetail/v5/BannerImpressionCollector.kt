/*
 * Appends one impression record to the caller's list for each banner picture reported; the caller
 * owns the list and reads it afterwards.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem

class BannerImpressionCollector(
    private val list: ArrayList<CommonImpressionItem>
) : Function2<Int, CommonExtraData, Unit> {
    override fun invoke(position: Int, extraData: CommonExtraData) {
        val item = CommonImpressionItem(
            url = extraData.url,
            position = (position + 1).toString(),
            elementId = "banner",
            elementType = "picture"
        )
        list.add(item)
    }
}
