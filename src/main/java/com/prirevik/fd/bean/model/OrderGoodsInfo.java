/*
 * Holds one goods line of an order and carries it between Android components as a Parcelable. Gson
 * fills the fields from JSON, and an explicit key maps the nested XYItemInfo object. The class
 * also acts as a RecyclerView list model through the view type it reports. writeToParcel and the
 * Parcel constructor are a pair that must stay in lockstep, with each field written and read back
 * at the same position. The nested XYItemInfo follows the same pattern with its own CREATOR, and
 * the outer pair writes and reads it last.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirevik.fd.bean.BaseRecyclerViewModel;
import com.google.gson.annotations.SerializedName;

/**
 * Only rec_id, virtual_goods_id, reviewPoints and enjoyXYNum are numeric. Prices, quantities and
 * the other ids are held as text, so nothing here parses or formats them, and callers that compute
 * with them must parse first.
 */
public class OrderGoodsInfo extends BaseRecyclerViewModel implements Parcelable {
    private int rec_id;
    private int virtual_goods_id;  //虚拟产品ID
    private String goods_name;
    /**
     * market_price and shop_price each have a _usd twin. Both are kept as strings exactly as
     * received, and this class never converts one into the other.
     */
    private String market_price;
    private String market_price_usd;
    private String shop_price;
    private String shop_price_usd;
    /**
     * Held as a String, so any arithmetic on the quantity needs a parse first.
     */
    private String goods_number;  //产品数量
    /**
     * Colour and size each arrive as a name, value and id triple, and nothing here checks the
     * three against each other.
     */
    private String color_name;
    private String color_value;
    private String color_id;
    private String size_name;
    private String size_value;
    private String size_id;
    private String goods_thumb;
    /**
     * The three gift flags are independent booleans. Setting one does not change the others, and
     * each defaults to false when absent.
     */
    private boolean is_gift; //是否是赠品
    private boolean is_surprise_gift; //是否是惊喜赠品
    private boolean is_surprise_gift_expired; //是否是惊喜赠品过期
    private String cat_id;
    private String comment_type;
    private String goods_id;
    /**
     * The accessors for isShoe and isEditorial drop the is prefix (setShoe, setEditorial), while
     * the gift flags keep it (isIs_gift, setIs_gift).
     */
    private boolean isShoe;
    private String skuAmount;
    private String lowSkuAmount;
    private boolean canReorder; //是否可再次下单
    private boolean isEditorial;
    private int reviewPoints; //评论点数
    /**
     * isXY, enjoyXYNum and xyItemInfo are stored and parcelled independently, so a true isXY does
     * not by itself make xyItemInfo non-null.
     */
    private boolean isXY;
    private int enjoyXYNum;
    /**
     * The annotation maps the JSON key XYItemInfo onto this camel-case field. The other fields
     * carry no annotation, so under Gson's default naming their own names serve as keys. The field
     * stays null when the key is absent.
     */
    @SerializedName("XYItemInfo") private XYItemInfo xyItemInfo;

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

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMarket_price_usd() {
        return market_price_usd;
    }

    public void setMarket_price_usd(String market_price_usd) {
        this.market_price_usd = market_price_usd;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getShop_price_usd() {
        return shop_price_usd;
    }

    public void setShop_price_usd(String shop_price_usd) {
        this.shop_price_usd = shop_price_usd;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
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

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public boolean isIs_gift() {
        return is_gift;
    }

    public void setIs_gift(boolean is_gift) {
        this.is_gift = is_gift;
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

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public boolean isShoe() {
        return isShoe;
    }

    public void setShoe(boolean shoe) {
        isShoe = shoe;
    }

    public String getSkuAmount() {
        return skuAmount;
    }

    public void setSkuAmount(String skuAmount) {
        this.skuAmount = skuAmount;
    }

    public String getLowSkuAmount() {
        return lowSkuAmount;
    }

    public void setLowSkuAmount(String lowSkuAmount) {
        this.lowSkuAmount = lowSkuAmount;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public void setCanReorder(boolean canReorder) {
        this.canReorder = canReorder;
    }

    public boolean isEditorial() {
        return isEditorial;
    }

    public void setEditorial(boolean editorial) {
        isEditorial = editorial;
    }

    public int getReviewPoints() {
        return reviewPoints;
    }

    public void setReviewPoints(int reviewPoints) {
        this.reviewPoints = reviewPoints;
    }

    public boolean isXY() {
        return isXY;
    }

    public void setXY(boolean XY) {
        isXY = XY;
    }

    public int getEnjoyXYNum() {
        return enjoyXYNum;
    }

    public void setEnjoyXYNum(int enjoyXYNum) {
        this.enjoyXYNum = enjoyXYNum;
    }

    public XYItemInfo getXyItemInfo() {
        return xyItemInfo;
    }

    public void setXyItemInfo(XYItemInfo xyItemInfo) {
        this.xyItemInfo = xyItemInfo;
    }

    @Override
    public int getItemViewType() {
        // Every instance reports view type 2, whatever its field values, so gift and regular items
        // share one type.
        return 2;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in declaration order. The Parcel constructor must read them back in
        // exactly this sequence, or every later value lands in the wrong field.
        dest.writeInt(this.rec_id);
        dest.writeInt(this.virtual_goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.market_price);
        dest.writeString(this.market_price_usd);
        dest.writeString(this.shop_price);
        dest.writeString(this.shop_price_usd);
        dest.writeString(this.goods_number);
        dest.writeString(this.color_name);
        dest.writeString(this.color_value);
        dest.writeString(this.color_id);
        dest.writeString(this.size_name);
        dest.writeString(this.size_value);
        dest.writeString(this.size_id);
        dest.writeString(this.goods_thumb);
        // Booleans travel as the text true or false produced by String.valueOf, which is never
        // null, so the reader's toLowerCase call always has a string. Every boolean below uses the
        // same encoding.
        dest.writeString(String.valueOf(this.is_gift));
        dest.writeString(String.valueOf(this.is_surprise_gift));
        dest.writeString(String.valueOf(this.is_surprise_gift_expired));
        dest.writeString(this.cat_id);
        dest.writeString(this.comment_type);
        dest.writeString(this.goods_id);
        dest.writeString(String.valueOf(this.isShoe));
        dest.writeString(this.skuAmount);
        dest.writeString(this.lowSkuAmount);
        dest.writeString(String.valueOf(this.canReorder));
        dest.writeString(String.valueOf(this.isEditorial));
        // reviewPoints and enjoyXYNum go out as raw ints between string entries, so the reader
        // must call readInt at exactly these positions.
        dest.writeInt(this.reviewPoints);
        dest.writeString(String.valueOf(this.isXY));
        dest.writeInt(this.enjoyXYNum);
        // Flag 0 writes the nested object with no special return-value handling. A null xyItemInfo
        // is written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(this.xyItemInfo, 0);
    }

    /**
     * The only constructor, so no no-argument constructor exists for code to call. Adding a field
     * means reading it here at the same position where writeToParcel writes it.
     */
    protected OrderGoodsInfo(Parcel in) {
        this.rec_id = in.readInt();
        this.virtual_goods_id = in.readInt();
        this.goods_name = in.readString();
        this.market_price = in.readString();
        this.market_price_usd = in.readString();
        this.shop_price = in.readString();
        this.shop_price_usd = in.readString();
        this.goods_number = in.readString();
        this.color_name = in.readString();
        this.color_value = in.readString();
        this.color_id = in.readString();
        this.size_name = in.readString();
        this.size_value = in.readString();
        this.size_id = in.readString();
        this.goods_thumb = in.readString();
        // Trace: is_gift true was written as "true", which stays "true" after lower-casing, so
        // equals gives true. "false" gives false.
        this.is_gift = in.readString().toLowerCase().equals("true");
        this.is_surprise_gift = in.readString().toLowerCase().equals("true");
        this.is_surprise_gift_expired = in.readString().toLowerCase().equals("true");
        this.cat_id = in.readString();
        this.comment_type = in.readString();
        this.goods_id = in.readString();
        this.isShoe = in.readString().toLowerCase().equals("true");
        this.skuAmount = in.readString();
        this.lowSkuAmount = in.readString();
        this.canReorder = in.readString().toLowerCase().equals("true");
        this.isEditorial = in.readString().toLowerCase().equals("true");
        this.reviewPoints = in.readInt();
        this.isXY = in.readString().toLowerCase().equals("true");
        this.enjoyXYNum = in.readInt();
        // Passes XYItemInfo's class loader so readParcelable can resolve the nested class and its
        // CREATOR.
        this.xyItemInfo = in.readParcelable(XYItemInfo.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances, for example from an
     * Intent extra or a Bundle, and each call delegates to the Parcel constructor.
     */
    public static final Creator<OrderGoodsInfo> CREATOR = new Creator<OrderGoodsInfo>() {
        @Override public OrderGoodsInfo createFromParcel(Parcel source) {return new OrderGoodsInfo(source);}

        @Override public OrderGoodsInfo[] newArray(int size) {return new OrderGoodsInfo[size];}
    };

    /**
     * Static nested Parcelable holding an id, two discount amount strings and a goods count. Being
     * static, it keeps no reference to an enclosing OrderGoodsInfo.
     */
    public static class XYItemInfo implements Parcelable {
        private String id;
        private String discountAmount;
        private String discountAmountNotSymbol;
        private int    discountGoodsNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public int getDiscountGoodsNumber() {
            return discountGoodsNumber;
        }

        public void setDiscountGoodsNumber(int discountGoodsNumber) {
            this.discountGoodsNumber = discountGoodsNumber;
        }

        public String getDiscountAmountNotSymbol() {
            return discountAmountNotSymbol;
        }

        public void setDiscountAmountNotSymbol(String discountAmountNotSymbol) {
            this.discountAmountNotSymbol = discountAmountNotSymbol;
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            // Writes in field order (id, discountAmount, discountAmountNotSymbol,
            // discountGoodsNumber), not in the order the getters appear. The constructor below
            // reads in the same order.
            dest.writeString(this.id);
            dest.writeString(this.discountAmount);
            dest.writeString(this.discountAmountNotSymbol);
            dest.writeInt(this.discountGoodsNumber);
        }

        /**
         * Mirrors writeToParcel: three strings, then one int. Reordering either side shifts every
         * later value.
         */
        protected XYItemInfo(Parcel in) {
            this.id = in.readString();
            this.discountAmount = in.readString();
            this.discountAmountNotSymbol = in.readString();
            this.discountGoodsNumber = in.readInt();
        }

        public static final Creator<XYItemInfo> CREATOR = new Creator<XYItemInfo>() {
            @Override public XYItemInfo createFromParcel(Parcel source) {return new XYItemInfo(source);}

            @Override public XYItemInfo[] newArray(int size) {return new XYItemInfo[size];}
        };
    }
}
