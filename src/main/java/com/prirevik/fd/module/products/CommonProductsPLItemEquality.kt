/*
 * Tells a list diff whether two rows hold the same item. Rows match when both icon and name are
 * equal. oldItemPosition indexes adp.mDataList and newItemPosition indexes list, so each must be
 * in range for its own list.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.PlistRouteSnItem
import com.prirevik.fd.databinding.ItemProductsYouMayLikeChildAdapterBinding

internal class CommonProductsPLItemEquality(
    private val adp: QuickAdp<PlistRouteSnItem, ItemProductsYouMayLikeChildAdapterBinding>,
    private val list: List<PlistRouteSnItem>
) : (Int, Int) -> Boolean {
    override fun invoke(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return adp.mDataList[oldItemPosition].icon == list[newItemPosition].icon && adp.mDataList[oldItemPosition].name == list[newItemPosition].name
    }
}
