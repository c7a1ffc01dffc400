/*
 * Holds the data of one goods detail: the product itself, its review page, favorite flag,
 * best-selling block, gallery images, description name/value pairs, style options with nested
 * attribute lists, shipping texts and a shoe tip string. Every class here is a plain holder whose
 * getters and setters store and return values as given, with no checks or copies. Each object or
 * list field stays null until it is set. Only ProductBean and its nested CountdownBean implement
 * Parcelable, so the product part alone can be passed through an Android Parcel; the outer bean
 * and the other nested beans cannot.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品详情实体类
 */
public class GoodsDetailBean {
    /**
     * Core product record, and the only part of this bean that can be written to a Parcel.
     */
    private ProductBean product;
    private CommentsPageBean review_list;
    /**
     * Primitive, so it reads false rather than null when never set.
     */
    private boolean is_favorite;
    private GoodsSellingPageBean best_selling;
    /**
     * The four list fields below are null until set, so callers should handle null as well as an
     * empty list.
     */
    private List<GoodsGalleryBean> goods_gallery;
    private List<ProductDescriptionBean> product_description;
    private List<StyleBean> style;
    private List<ShippingBean> shipping;

    private String shoeTips;

    public String getShoeTips() {
        return shoeTips;
    }

    public void setShoeTips(String shoeTips) {
        this.shoeTips = shoeTips;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public CommentsPageBean getReview_list() {
        return review_list;
    }

    public void setReview_list(CommentsPageBean review_list) {
        this.review_list = review_list;
    }

    public GoodsSellingPageBean getBest_selling() {
        return best_selling;
    }

    public void setBest_selling(GoodsSellingPageBean best_selling) {
        this.best_selling = best_selling;
    }

    /**
     * The boolean getter puts the prefix is in front of the field name is_favorite, which gives
     * isIs_favorite.
     */
    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public List<GoodsGalleryBean> getGoods_gallery() {
        return goods_gallery;
    }

    public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
        this.goods_gallery = goods_gallery;
    }

    public List<ProductDescriptionBean> getProduct_description() {
        return product_description;
    }

    public void setProduct_description(List<ProductDescriptionBean> product_description) {
        this.product_description = product_description;
    }

    public List<StyleBean> getStyle() {
        return style;
    }

    public void setStyle(List<StyleBean> style) {
        this.style = style;
    }

    public List<ShippingBean> getShipping() {
        return shipping;
    }

    public void setShipping(List<ShippingBean> shipping) {
        this.shipping = shipping;
    }

    /**
     * Product summary that can be sent through an Android Parcel. writeToParcel and the Parcel
     * constructor write and read its fields in one fixed order. Adding, removing or reordering a
     * field must be done in both places at once, or every later value is read into the wrong
     * field.
     */
    public static class ProductBean implements Parcelable {
        private int goods_id;
        private int virtual_goods_id;
        private String goods_thumb;
        private String name;
        private String weekly_deal;
        /**
         * Stored as an int while the prices next to it are strings; no range is checked.
         */
        private int off;
        private String url;
        /**
         * Counts, ratings and both prices are kept as strings, so any arithmetic on them needs
         * parsing by the caller, which must handle null or non-numeric text.
         */
        private String comment_count;
        private String comment_avg_rating;
        private String market_price_exchange;
        private String shop_price_exchange;
        /**
         * Nested Parcelable that may be null; writeParcelable and readParcelable carry a null
         * through as null.
         */
        private CountdownBean countdown;
        private boolean isShoe;
        /**
         * Sale state is a string, unlike the boolean flags around it, so checks against it are
         * string comparisons.
         */
        private String isOnSale;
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
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in declaration order. Ints and strings are written directly, the
         * nested countdown is written as a Parcelable, and each boolean is written as one byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.goods_id);
            dest.writeInt(this.virtual_goods_id);
            dest.writeString(this.goods_thumb);
            dest.writeString(this.name);
            dest.writeString(this.weekly_deal);
            dest.writeInt(this.off);
            dest.writeString(this.url);
            dest.writeString(this.comment_count);
            dest.writeString(this.comment_avg_rating);
            dest.writeString(this.market_price_exchange);
            dest.writeString(this.shop_price_exchange);
            dest.writeParcelable(this.countdown, flags);
            // Each boolean becomes byte 1 for true and byte 0 for false. The constructor turns any
            // nonzero byte back into true.
            dest.writeByte(this.isShoe ? (byte) 1 : (byte) 0);
            dest.writeString(this.isOnSale);
            dest.writeByte(this.is_surprise_gift ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_surprise_gift_expired ? (byte) 1 : (byte) 0);
        }

        /**
         * No-argument constructor for building a product in code rather than from a Parcel; fields
         * start at 0, false or null.
         */
        public ProductBean() {
        }

        /**
         * Rebuilds a product by reading values in exactly the order writeToParcel wrote them. For
         * example, the third read is goods_thumb because the third write is goods_thumb; a
         * mismatch would shift every value that follows.
         */
        protected ProductBean(Parcel in) {
            this.goods_id = in.readInt();
            this.virtual_goods_id = in.readInt();
            this.goods_thumb = in.readString();
            this.name = in.readString();
            this.weekly_deal = in.readString();
            this.off = in.readInt();
            this.url = in.readString();
            this.comment_count = in.readString();
            this.comment_avg_rating = in.readString();
            this.market_price_exchange = in.readString();
            this.shop_price_exchange = in.readString();
            // The class loader of CountdownBean is passed so the Parcel can create that nested
            // class when reading.
            this.countdown = in.readParcelable(CountdownBean.class.getClassLoader());
            this.isShoe = in.readByte() != 0;
            this.isOnSale = in.readString();
            this.is_surprise_gift = in.readByte() != 0;
            this.is_surprise_gift_expired = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR field to unparcel a ProductBean. createFromParcel
         * delegates to the Parcel constructor, and newArray creates a typed array of the requested
         * size.
         */
        public static final Parcelable.Creator<ProductBean> CREATOR = new Parcelable.Creator<ProductBean>() {
            @Override
            public ProductBean createFromParcel(Parcel source) {
                return new ProductBean(source);
            }

            @Override
            public ProductBean[] newArray(int size) {
                return new ProductBean[size];
            }
        };

        /**
         * Pair of int times attached to a product. Nothing here checks that end_time is after
         * now_time, and this code fixes no unit for either value.
         */
        public static class CountdownBean implements Parcelable {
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes now_time and then end_time; the Parcel constructor reads them back in the
             * same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.now_time);
                dest.writeInt(this.end_time);
            }

            public CountdownBean() {
            }

            protected CountdownBean(Parcel in) {
                this.now_time = in.readInt();
                this.end_time = in.readInt();
            }

            /**
             * Static factory that readParcelable in ProductBean needs to rebuild the countdown.
             */
            public static final Parcelable.Creator<CountdownBean> CREATOR = new Parcelable.Creator<CountdownBean>() {
                @Override
                public CountdownBean createFromParcel(Parcel source) {
                    return new CountdownBean(source);
                }

                @Override
                public CountdownBean[] newArray(int size) {
                    return new CountdownBean[size];
                }
            };
        }
    }

    /**
     * One gallery image entry. Its goods_id is stored as given, and nothing ties it to
     * ProductBean.goods_id.
     */
    public static class GoodsGalleryBean {
        private int img_id;
        private int goods_id;
        private String img_url;
        private String img_color;
        private String img_original;
        private String img_full_url;

        public int getImg_id() {
            return img_id;
        }

        public void setImg_id(int img_id) {
            this.img_id = img_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_color() {
            return img_color;
        }

        public void setImg_color(String img_color) {
            this.img_color = img_color;
        }

        public String getImg_original() {
            return img_original;
        }

        public void setImg_original(String img_original) {
            this.img_original = img_original;
        }

        public String getImg_full_url() {
            return img_full_url;
        }

        public void setImg_full_url(String img_full_url) {
            this.img_full_url = img_full_url;
        }
    }

    /**
     * One name/value line of the product description; both strings are stored as given.
     */
    public static class ProductDescriptionBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A style option. Its attrList holds AttrListBean entries that have the same style_id, value
     * and attr_value fields and add size_data.
     */
    public static class StyleBean {
        private int style_id;
        private String value;
        private String attr_value;
        private List<AttrListBean> attrList;

        public int getStyle_id() {
            return style_id;
        }

        public void setStyle_id(int style_id) {
            this.style_id = style_id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        /**
         * Nested attribute entry; size_data is kept as a raw string and is not parsed here.
         */
        public static class AttrListBean {
            private int style_id;
            private String value;
            private String attr_value;
            private String size_data;

            public int getStyle_id() {
                return style_id;
            }

            public void setStyle_id(int style_id) {
                this.style_id = style_id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            public String getSize_data() {
                return size_data;
            }

            public void setSize_data(String size_data) {
                this.size_data = size_data;
            }
        }
    }

    /**
     * Wraps one shipping description string; the outer bean holds these in a list.
     */
    public static class ShippingBean {
        private String shipping_description;

        public String getShipping_description() {
            return shipping_description;
        }

        public void setShipping_description(String shipping_description) {
            this.shipping_description = shipping_description;
        }
    }
}
