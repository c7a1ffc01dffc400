/*
 * Pairs a CartGoodsInfo with view state: a selected flag, an on-sale flag and a flag marking the
 * first out-of-stock item.
 */
package com.prirevik.fd.bean.model;

import android.text.TextUtils;

public class CartGoodsInfoWrapper {
    boolean selected = false;
    boolean onSaleFlag = false;
    private CartGoodsInfo mCartGoodsInfo;
    private boolean isOutOfStockFirstItem;

    public boolean isOutOfStockFirstItem() {
        return isOutOfStockFirstItem;
    }

    /**
     * The constructor stores the item and the selection, and it always starts
     * isOutOfStockFirstItem as false.
     */
    public CartGoodsInfoWrapper(CartGoodsInfo counterBean, boolean selected) {
        this.mCartGoodsInfo = counterBean;
        this.selected = selected;
        this.isOutOfStockFirstItem = false;
    }

    public CartGoodsInfo getmCartGoodsInfo() {
        return mCartGoodsInfo;
    }

    public boolean isOnSale() {
        // TextUtils.equals is null-safe, so a null is_on_sale returns false, while a null wrapped
        // item throws NullPointerException.
        return TextUtils.equals("1", mCartGoodsInfo.getIs_on_sale());
    }

    public void setOnSaleFlag(boolean onSaleFlag) {
        this.onSaleFlag = onSaleFlag;
    }


    public void setOutOfStockFirstItem(boolean outOfStockFirstItem) {
        isOutOfStockFirstItem = outOfStockFirstItem;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
