/*
 * Binds a model info row by handing the whole description, which may be null, to the layout's
 * data-binding variable; position and the single flag are not used.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.ItemGoodsDetailModelInfoItemBinding

object ModelInfoItemBinder : Function4<ItemGoodsDetailModelInfoItemBinding, Int, ProductDescription?, Boolean, Unit> {
    override fun invoke(
        itemBinding: ItemGoodsDetailModelInfoItemBinding,
        position: Int,
        description: ProductDescription?,
        single: Boolean
    ) {
        itemBinding.module = description
    }
}
