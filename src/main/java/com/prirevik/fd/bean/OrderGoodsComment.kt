/*
 * Order-line bean for the comment flow that extends OrderGoods with its own category, color, size,
 * link, rating list and total-price fields, and passes every other constructor argument by name to
 * OrderGoods.
 */
package com.prirevik.fd.bean

/**
 * Only the parameters marked val become properties here, and the rest are plain arguments handed
 * up to the parent. canReorder and isEditorial have no default, so every caller must supply them,
 * while the other parent arguments fall back to 0, empty strings or false.
 */
class OrderGoodsComment(
    val cat_id: Int,
    val color_id: Int,
    val product_url: String,
    val rate_item_list: List<RateItem>,
    val shop_price_all: String,
    val shop_price_all_usd: String,
    val size_id: Int,
    val webp_goods_thumb: String,
    virtual_goods_id: Int = 0,
    goods_id: Int = 0,
    goods_name: String = "",
    market_price: String = "",
    market_price_usd: String = "",
    shop_price: String = "",
    shop_price_usd: String = "",
    goods_number: String = "",
    color_name: String = "",
    color_value: String = "",
    size_name: String = "",
    size_value: String = "",
    goods_thumb: String = "",
    is_gift: Boolean = false,
    is_expire: Boolean = false,
    is_surprise_gift: Boolean = false,
    is_surprise_gift_expired: Boolean = false,
    rec_id: String = "",
    comment_type: String = "",
    isShoe: Boolean = false,
    canReorder: Boolean,
    isEditorial: Boolean,
    reviewPoints: Int = 0
) : OrderGoods(
    virtual_goods_id = virtual_goods_id,
    goods_id = goods_id,
    goods_name = goods_name,
    market_price = market_price,
    market_price_usd = market_price_usd,
    shop_price = shop_price,
    shop_price_usd = shop_price_usd,
    goods_number = goods_number,
    color_name = color_name,
    color_value = color_value,
    size_name = size_name,
    size_value = size_value,
    goods_thumb = goods_thumb,
    is_gift = is_gift,
    is_expire = is_expire,
    is_surprise_gift = is_surprise_gift,
    is_surprise_gift_expired = is_surprise_gift_expired,
    rec_id = rec_id,
    comment_type = comment_type,
    isShoe = isShoe,
    isEditorial = isEditorial,
    canReorder = canReorder,
    reviewPoints = reviewPoints
)
