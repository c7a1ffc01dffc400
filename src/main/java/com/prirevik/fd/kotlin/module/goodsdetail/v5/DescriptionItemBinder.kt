/*
 * Fills a description row with a product description's name and value. Empty text is shown when
 * the description or either field is null; position and the single flag are ignored.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionBinding

object DescriptionItemBinder : Function4<ItemGoodsDetailDescriptionBinding, Int, ProductDescription?, Boolean, Unit> {
    override fun invoke(
        itemBinding: ItemGoodsDetailDescriptionBinding,
        position: Int,
        description: ProductDescription?,
        single: Boolean
    ) {
        itemBinding.tvName.text = description?.name ?: ""
        itemBinding.tvValue.text = description?.value ?: ""
    }
}
