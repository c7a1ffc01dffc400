/*
 * Bundles one product's detail data into a single immutable value: the product with its gallery,
 * styles, shipping, reviews, best sellers and collections.
 */
package com.prirevik.fd.bean

data class GoodsDetail (
    val product: Goods,
    val goods_gallery: List<GoodsGallery>?,
    val product_description: List<ProductDescription>,
    val style: List<Style>?,
    val shipping: List<Shipping>,
    val review_list: ReviewList,
    val best_selling: BestSelling,
    val is_favorite:Boolean,
    val collection_product: List<CollectionProduct>,
    val shoeTips: String?,
    val facebook_is_show: String?
)
