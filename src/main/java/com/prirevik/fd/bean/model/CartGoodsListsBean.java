/*
 * Holds the cart contents: goods count, free-shipping base price, an exchange rate, separate lists
 * of goods on sale and not on sale, and a single free gift item. Each value is stored as given,
 * with plain accessors.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

public class CartGoodsListsBean {
    private int cart_goods_count;
    private int free_shipping_base_price;
    /**
     * exchange_rate is a double while free_shipping_base_price is an int, so the two carry
     * different precision.
     */
    private double exchange_rate;
    private List<CartGoodsInfo> goods_on_sale;
    private List<CartGoodsInfo> goods_not_on_sale;
    /**
     * free_gift is a single CartGoodsInfo rather than a list, and it uses the same item type as
     * both goods lists.
     */
    private CartGoodsInfo free_gift;

    public int getCart_goods_count() {
        return cart_goods_count;
    }

    public void setCart_goods_count(int cart_goods_count) {
        this.cart_goods_count = cart_goods_count;
    }

    public int getFree_shipping_base_price() {
        return free_shipping_base_price;
    }

    public void setFree_shipping_base_price(int free_shipping_base_price) {
        this.free_shipping_base_price = free_shipping_base_price;
    }

    public double getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(double exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public List<CartGoodsInfo> getGoods_on_sale() {
        return goods_on_sale;
    }

    public void setGoods_on_sale(List<CartGoodsInfo> goods_on_sale) {
        this.goods_on_sale = goods_on_sale;
    }

    public List<CartGoodsInfo> getGoods_not_on_sale() {
        return goods_not_on_sale;
    }

    public void setGoods_not_on_sale(List<CartGoodsInfo> goods_not_on_sale) {
        this.goods_not_on_sale = goods_not_on_sale;
    }

    public CartGoodsInfo getFree_gift() {
        return free_gift;
    }

    public void setFree_gift(CartGoodsInfo free_gift) {
        this.free_gift = free_gift;
    }
}
