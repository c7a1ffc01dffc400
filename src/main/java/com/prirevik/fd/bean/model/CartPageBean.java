/*
 * Gathers the data for a cart page: the cart goods lists, a best-selling goods section, banner
 * adverts, a points multiple and an add-items switch.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

public class CartPageBean {
    private CartGoodsListsBean cart_goods_lists;
    private GoodsSellingPageBean best_selling;
    private List<BannerAdvertBean> banner_advert;
    /**
     * pointsMultiple is 0 until it is set.
     */
    private int pointsMultiple;
    /**
     * addItemsSwitch is a public field with no accessors, so it is read and written directly; it
     * defaults to false.
     */
    public boolean addItemsSwitch;

    public CartGoodsListsBean getCart_goods_lists() {
        return cart_goods_lists;
    }

    public void setCart_goods_lists(CartGoodsListsBean cart_goods_lists) {
        this.cart_goods_lists = cart_goods_lists;
    }

    public List<BannerAdvertBean> getBanner_advert() {
        return banner_advert;
    }

    public void setBanner_advert(List<BannerAdvertBean> banner_advert) {
        this.banner_advert = banner_advert;
    }

    public GoodsSellingPageBean getBest_selling() {
        return best_selling;
    }

    public void setBest_selling(GoodsSellingPageBean best_selling) {
        this.best_selling = best_selling;
    }

    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }
}
