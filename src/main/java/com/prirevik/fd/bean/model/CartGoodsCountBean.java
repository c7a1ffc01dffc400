/*
 * Wraps a cart summary: a nested CartGoodsListsBean holding the goods count, a free-shipping base
 * price, and lists of goods on sale and not on sale.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

public class CartGoodsCountBean {
    /**
     * cart_goods_lists : {"cart_goods_count":1}
     */

    private CartGoodsListsBean cart_goods_lists;

    public CartGoodsListsBean getCart_goods_lists() {
        return cart_goods_lists;
    }

    public void setCart_goods_lists(CartGoodsListsBean cart_goods_lists) {
        this.cart_goods_lists = cart_goods_lists;
    }

    /**
     * Inside this file the name CartGoodsListsBean means this nested class, not the top-level
     * class of the same name in the package. The two differ: this one has no exchange_rate or
     * free_gift, and it types goods_not_on_sale as List<?>.
     */
    public static class CartGoodsListsBean {
        /**
         * cart_goods_count : 1
         */

        private int cart_goods_count;
        private int free_shipping_base_price;
        /**
         * List<?> takes a list of any element type, so callers reading it get its elements only as
         * Object.
         */
        private List<?> goods_not_on_sale;
        private List<CartGoodsInfo> goods_on_sale;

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


        public List<CartGoodsInfo> getGoods_on_sale() {
            return goods_on_sale;
        }

        public void setGoods_on_sale(List<CartGoodsInfo> goods_on_sale) {
            this.goods_on_sale = goods_on_sale;
        }

        public List<?> getGoods_not_on_sale() {
            return goods_not_on_sale;
        }

        public void setGoods_not_on_sale(List<?> goods_not_on_sale) {
            this.goods_not_on_sale = goods_not_on_sale;
        }
    }
}
