/*
 * Holds one cart line item: record and goods ids, name, thumbnail path, quantity, market and shop
 * prices in two forms, sale state, color and size details, an off value, gift flags, a shoe flag,
 * a favorite count and a category id. Quantity, prices and sale state are kept as strings, so
 * callers must parse them. Among the non-boolean fields, only rec_id, virtual_goods_id and off are
 * ints.
 */
package com.prirevik.fd.bean.model;

public class CartGoodsInfo {
    /**
     * rec_id : 46541
     * virtual_goods_id : 415092
     * goods_name : Surplice Lace Wedding Invitations With Beads
     * goods_thumb : /Uploads/Goods/20151017/562177ceb8b41.jpg
     * goods_number : 1
     * market_price : 366.67
     * shop_price : 366.67
     * is_on_sale : 1
     * color_name : Cchampagne
     * color_value : #CCADA5
     * size_name : US 4
     * size_value : 1574711904_4
     * off : 0
     */

    private int rec_id;
    /**
     * virtual_goods_id is an int while goods_id is a String, so comparing the two needs a
     * conversion.
     */
    private int virtual_goods_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * goods_number holds the quantity as text, for example "1" in the sample above.
     */
    private String goods_number;
    private String market_price;
    /**
     * All price fields are strings, so any arithmetic needs parsing, and a null or non-numeric
     * value fails at that point, not here.
     */
    private String shop_price;
    private String market_price_usd;
    private String shop_price_usd;
    /**
     * is_on_sale is a string flag. CartGoodsInfoWrapper.isOnSale counts only the exact text "1" as
     * on sale, so "0", null or any other value counts as not on sale.
     */
    private String is_on_sale;
    private String color_name;
    /**
     * color_value holds a hex color text such as #CCADA5 in the sample, kept next to color_id and
     * color_name.
     */
    private String color_value;
    private String color_id;
    private String size_name;
    /**
     * size_name, size_value and size_id are independent strings; nothing here keeps them
     * consistent with each other.
     */
    private String size_value;
    private String size_id;
    /**
     * off is an int, 0 in the sample; no method here derives it from the prices.
     */
    private int off;
    private String goods_id;
    private boolean is_gift;//该商品是小样
    private String free_gift_base_price;//领取小样的单笔金额
    private boolean is_surprise_gift;//该商品是赠品
    /**
     * is_surprise_gift_expired is a separate flag; nothing here ties it to is_surprise_gift.
     */
    private boolean is_surprise_gift_expired;
    //自定义shoe属性
    private boolean isShoe;

    public int getRec_id() {
        return rec_id;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public int getVirtual_goods_id() {
        return virtual_goods_id;
    }

    public void setVirtual_goods_id(int virtual_goods_id) {
        this.virtual_goods_id = virtual_goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getMarket_price_usd() {
        return market_price_usd;
    }

    public void setMarket_price_usd(String market_price_usd) {
        this.market_price_usd = market_price_usd;
    }

    public String getShop_price_usd() {
        return shop_price_usd;
    }

    public void setShop_price_usd(String shop_price_usd) {
        this.shop_price_usd = shop_price_usd;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getColor_value() {
        return color_value;
    }

    public void setColor_value(String color_value) {
        this.color_value = color_value;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getSize_value() {
        return size_value;
    }

    public void setSize_value(String size_value) {
        this.size_value = size_value;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public boolean isIs_gift() {
        return is_gift;
    }

    public void setIs_gift(boolean is_gift) {
        this.is_gift = is_gift;
    }

    public String getFree_gift_base_price() {
        return free_gift_base_price;
    }

    public void setFree_gift_base_price(String free_gift_base_price) {
        this.free_gift_base_price = free_gift_base_price;
    }

    public boolean isIs_surprise_gift() {
        return is_surprise_gift;
    }

    public void setIs_surprise_gift(boolean is_surprise_gift) {
        this.is_surprise_gift = is_surprise_gift;
    }

    public boolean isIs_surprise_gift_expired() {
        return is_surprise_gift_expired;
    }

    public void setIs_surprise_gift_expired(boolean is_surprise_gift_expired) {
        this.is_surprise_gift_expired = is_surprise_gift_expired;
    }

    /**
     * The accessors for isShoe are named isShoe and setShoe, while the gift flags keep the isIs_
     * prefix.
     */
    public boolean isShoe() {
        return isShoe;
    }

    public void setShoe(boolean shoe) {
        isShoe = shoe;
    }

    /**
     * favorite_count is typed Object, so it accepts any value type and callers must check the
     * runtime type before use.
     */
    private Object favorite_count;

    public Object getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(Object favorite_count) {
        this.favorite_count = favorite_count;
    }

    /**
     * cat_id is kept as a String.
     */
    private String cat_id;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }
}
