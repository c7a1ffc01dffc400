/*
 * Per-item callback that keeps only Goods entries with goodsType 1. It trims their colors to the
 * shown ones, attaches tracking data and appends them to tempGoodsList.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.domain.MultiProductEntity

internal class YouMayAlsoLikeFilter(
    val pl: CommonProductsPL<*>,
    val list: List<MultiProductEntity>,
    val tempGoodsList: ArrayList<MultiProductEntity>
) :
    (Int, MultiProductEntity) -> Unit {
    override fun invoke(index: Int, data: MultiProductEntity) {
        if (data.goodsType == 1) {
            if (data is Goods) {
                // keep only the colors marked as shown, in the same list instance
                data.goods_colors?.let { colors ->
                    val colorList = colors.filter { item -> item.isShow }
                    // Checks the untrimmed list, so if colors exist but none is shown, the list
                    // ends up empty.
                    if (colors.isNotEmpty()) {
                        colors.clear()
                        colors.addAll(colorList)
                    }
                }
                // Position is 1-based out of list.size. The list path joins page code, title and
                // the "r"-prefixed route value.
                data.convertTrackData(
                    pl.bestSellingPageNo,
                    index + 1,
                    list.size,
                    "${pl.page_code}/${pl.mTitle}/r${pl.mRouteSn}/you_may_also_like",
                    "you_may_also_like"
                )
                tempGoodsList.add(data)
            }
        }
    }

}
