/*
 * Pairs a reassignable GoodsModel with a fixed list of ProductDescription entries, both nullable.
 */
package com.prirevik.fd.bean

data class DescriptionAndModel(var goodsModel: GoodsModel?, val description: List<ProductDescription>?)
