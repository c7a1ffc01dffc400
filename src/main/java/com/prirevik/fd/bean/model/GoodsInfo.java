/*
 * Holds a flat goods record: ids, thumbnail, name, deal text, discount, link, review figures,
 * prices, a countdown, shoe and sale flags, an AnalysisExt object and two picture strings. Getters
 * and setters store and return values as given. Its first fields match
 * GoodsDetailBean.ProductBean, but this class is not Parcelable and lacks the surprise-gift flags.
 * It also uses its own CountdownBean, so values can only move between the two types by copying
 * them field by field.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.AnalysisExt;

public class GoodsInfo {
    private int goods_id;
    private int virtual_goods_id;
    private String goods_thumb;
    private String name;
    private String weekly_deal;
    /**
     * Int discount value stored as given; no range is checked.
     */
    private int off;
    private String url;
    /**
     * Counts, ratings and prices are strings, so callers must parse them and handle null or
     * non-numeric text.
     */
    private String comment_count;
    private String comment_avg_rating;
    private String market_price_exchange;
    private String shop_price_exchange;
    private CountdownBean countdown;
    private boolean isShoe;
    private String isOnSale;
    /**
     * Object of type AnalysisExt, not validated; it is null until setAnalysisExt is called.
     */
    private AnalysisExt analysisExt;
    /**
     * Two free-form strings; this code enforces no format on either.
     */
    private String pictureGroup;
    private String pictureBatch;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getVirtual_goods_id() {
        return virtual_goods_id;
    }

    public void setVirtual_goods_id(int virtual_goods_id) {
        this.virtual_goods_id = virtual_goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeekly_deal() {
        return weekly_deal;
    }

    public void setWeekly_deal(String weekly_deal) {
        this.weekly_deal = weekly_deal;
    }

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getComment_avg_rating() {
        return comment_avg_rating;
    }

    public void setComment_avg_rating(String comment_avg_rating) {
        this.comment_avg_rating = comment_avg_rating;
    }

    public String getMarket_price_exchange() {
        return market_price_exchange;
    }

    public void setMarket_price_exchange(String market_price_exchange) {
        this.market_price_exchange = market_price_exchange;
    }

    public String getShop_price_exchange() {
        return shop_price_exchange;
    }

    public void setShop_price_exchange(String shop_price_exchange) {
        this.shop_price_exchange = shop_price_exchange;
    }

    public CountdownBean getCountdown() {
        return countdown;
    }

    public void setCountdown(CountdownBean countdown) {
        this.countdown = countdown;
    }

    public boolean isIsShoe() {
        return isShoe;
    }

    public void setIsShoe(boolean isShoe) {
        this.isShoe = isShoe;
    }

    public String getIsOnSale() {
        return isOnSale;
    }

    public void setIsOnSale(String isOnSale) {
        this.isOnSale = isOnSale;
    }

    /**
     * A separate class from GoodsDetailBean.ProductBean.CountdownBean, although it has the same
     * two int fields. It is not Parcelable, so it cannot be written to a Parcel as a Parcelable.
     */
    public static class CountdownBean {
        private int now_time;
        private int end_time;

        public int getNow_time() {
            return now_time;
        }

        public void setNow_time(int now_time) {
            this.now_time = now_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }
    }

    public AnalysisExt getAnalysisExt() {
        return analysisExt;
    }

    public void setAnalysisExt(AnalysisExt analysisExt) {
        this.analysisExt = analysisExt;
    }

    public String getPictureGroup() {
        return pictureGroup;
    }

    public void setPictureGroup(String pictureGroup) {
        this.pictureGroup = pictureGroup;
    }

    public String getPictureBatch() {
        return pictureBatch;
    }

    public void setPictureBatch(String pictureBatch) {
        this.pictureBatch = pictureBatch;
    }
}
