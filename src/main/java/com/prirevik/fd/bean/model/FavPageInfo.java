/*
 * Holds one page of a favorites list: a total count, an int named after, and FavoritesListBean
 * entries. Each entry carries ids, display text, prices kept as Strings, flags, and an optional
 * CountdownBean with two int times. The accessors only store and return values and compute
 * nothing, so a list getter hands back the shared list reference.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

public class FavPageInfo {

    /**
     * Stays 0 when never set, and nothing checks it against the size of favorites_list.
     */
    private int favorites_count;
    /**
     * An int that stays 0 when never set, so callers cannot tell a zero value from a missing one.
     */
    private int after;
    private List<FavoritesListBean> favorites_list;

    public int getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(int favorites_count) {
        this.favorites_count = favorites_count;
    }

    public int getAfter() {
        return after;
    }

    public void setAfter(int after) {
        this.after = after;
    }

    public List<FavoritesListBean> getFavorites_list() {
        return favorites_list;
    }

    public void setFavorites_list(List<FavoritesListBean> favorites_list) {
        this.favorites_list = favorites_list;
    }

    /**
     * Static nested, so entries are created on their own. Primitive fields read 0 or false when
     * unset, and String and Object fields read null.
     */
    public static class FavoritesListBean {

        private int goods_id;
        /**
         * An int here, while FavGoodListBean stores its virtual_goods_id as a String, so moving a
         * value between them needs a conversion such as String.valueOf.
         */
        private int virtual_goods_id;
        private String goods_thumb;
        private String name;
        private String weekly_deal;
        /**
         * An int that reads 0 when never set.
         */
        private int off;
        private String url;
        /**
         * Counts, ratings and both prices are Strings, so a numeric comparison or sort on them
         * needs parsing first, and that parse can fail on text that is not a number.
         */
        private String comment_count;
        private String comment_avg_rating;
        private String market_price_exchange;
        private String shop_price_exchange;
        private CountdownBean countdown;
        /**
         * The boolean isShoe gets the accessor pair isIsShoe and setIsShoe, named straight from
         * the field.
         */
        private boolean isShoe;
        /**
         * A String despite its name, so it is not a boolean check; callers compare its text.
         */
        private String isOnSale;
        /**
         * Typed as Object, so any value type can be stored here.
         */
        private Object favorite_count;
        /**
         * Its accessors isIs_favoritre and setIs_favoritre keep the field name as it is spelled.
         */
        private boolean is_favoritre;
        private boolean is_surprise_gift;
        private boolean is_surprise_gift_expired;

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

        public Object getFavorite_count() {
            return favorite_count;
        }

        public void setFavorite_count(Object favorite_count) {
            this.favorite_count = favorite_count;
        }

        public boolean isIs_favoritre() {
            return is_favoritre;
        }

        public void setIs_favoritre(boolean is_favoritre) {
            this.is_favoritre = is_favoritre;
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
         * Holds two int times with no unit recorded and no check that end_time comes after
         * now_time; both read 0 when never set.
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
    }
}
