/*
 * A product model that Gson fills from JSON, that travels between Android components as a Parcel,
 * and whose observable fields are bound into layouts. The Parcel constructor and writeToParcel
 * must keep the same field order. Helper methods build display data. The color swatch list is
 * capped at five entries. Swatch bitmaps are cached behind weak references. The current thumbnail
 * and style id are chosen by currentStylePosition. Flag labels come from either the XY discount
 * text or the month sales and the rating.
 */
package com.prirevik.fd.bean

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.common.util.ImageUtils
import com.prirevik.fd.R
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Parcelable is implemented by the secondary Parcel constructor, writeToParcel and the CREATOR
 * companion. Cloneable is implemented by the public clone(). Some fields have no Parcel read and
 * write pair, such as shop_price, kOff, kShopPrice, kfavCount, analysisExt, isXY, XYItemInfo and
 * currentStylePosition. After a round trip these hold their initializers again, because the Parcel
 * constructor first runs this().
 */
open class Goods() : TrackItem(), Parcelable, Cloneable {



    @SerializedName(value = "goodsId", alternate = arrayOf("goods_id"))
    var goods_id = 0
    @SerializedName(value = "virtualGoodsId", alternate = arrayOf("virtual_goods_id"))
    var virtual_goods_id = 0
    @SerializedName(value = "goodsThumb", alternate = arrayOf("goods_thumb"))
    var goods_thumb: String? = null
    var goods_thumb_s: String? = null
    @SerializedName(value = "goodsThumbs", alternate = arrayOf("goods_thumbs"))
    var goods_thumbs: List<String>? = null
    var name: String? = null
    @SerializedName(value = "weeklyDeal", alternate = arrayOf("weekly_deal"))
    var weekly_deal: String? = null
    var off = 0
    var url: String? = null
    @SerializedName(value = "commentCount", alternate = arrayOf("comment_count"))
    var comment_count: String? = null
    @SerializedName(value = "commentAvgRating", alternate = arrayOf("comment_avg_rating"))
    var comment_avg_rating: String? = null
    var commentAvgSize: String? = null
    @SerializedName(value = "marketPriceExchange", alternate = arrayOf("market_price_exchange"))
    var market_price_exchange: String? = null
    @SerializedName(value = "shopPriceExchange", alternate = arrayOf("shop_price_exchange"))
    var shop_price_exchange: String? = null
    var countdown: Countdown? = null
    var shop_price: Double? = null
    var isShoe = false
    var isOnSale: String? = null
    @SerializedName(value = "favoriteCount", alternate = arrayOf("favorite_count"))
    var favorite_count: String? = null
    @SerializedName(value = "isFavoritre", alternate = arrayOf("is_favoritre"))
    var is_favoritre = false
    @SerializedName(value = "isGift", alternate = arrayOf("is_gift"))
    var is_gift = false // 是否是give away 文字
    var isClearanceSale: Boolean = false //clearance_sale
    var isDullOfSale:Boolean = false //  dull_of_sale

    var isAppExclusive:Boolean = false
    @SerializedName(value = "isSurpriseGift", alternate = arrayOf("is_surprise_gift"))
    var is_surprise_gift = false
    @SerializedName(value = "isSurpriseGiftExpired", alternate = arrayOf("is_surprise_gift_expired"))
    var is_surprise_gift_expired = false
    @SerializedName(value = "salePer", alternate = arrayOf("sale_per"))
    var sale_per = 0
    @SerializedName(value = "goodsColors", alternate = arrayOf("goods_colors"))
    var goods_colors: ArrayList<StyleAttr>? = null
    /**
     * getCurrentStyleId returns this when no color is selected. writeToParcel stores a null value
     * as 0, so after a Parcel round trip null comes back as 0.
     */
    var defaultColorId: Int? = null

    @SerializedName(value = "isFlashSale", alternate = arrayOf("is_flash_sale"))
    var is_flash_sale: Boolean = false
    var isNew: Boolean? = false
    var isHot = false

    var kOff: ObservableField<Int> = ObservableField()

    var kShopPrice: ObservableField<String> = ObservableField()

    var kAfterpayPrice: ObservableField<String> = ObservableField()

    var kSaveFlag: ObservableBoolean = ObservableBoolean()

    var kfavCount: ObservableField<String> = ObservableField()

    var kNotOnSale: ObservableBoolean = ObservableBoolean()//是否下架了

    var kOnFlash: ObservableBoolean = ObservableBoolean()// 是否是闪购东东

    var kIsGift: ObservableBoolean = ObservableBoolean()//是否是giveaway

    var kDetailOff: ObservableField<Int> = ObservableField()//详情off

    var kIsAddToCartEnable: ObservableBoolean = ObservableBoolean()//是否可以添加到购物车

    var kIsGoodsStyleHasData: ObservableBoolean = ObservableBoolean()// 商品颜色和尺码是否有数据

    var favCountNumsObs: ObservableField<String> =
            ObservableField()// 用于收藏按钮点击后更新收藏number的显示

    var kOrignShopPriceExchange: ObservableField<String> =
            ObservableField()


    var isInitForPicture = false// 是否是给picture模块而初始化的profile

    var isImpressionTracker = false// 用于gg曝光埋点

    var isClearanceSaleOrDullOfSale:ObservableField<Boolean> = ObservableField()// 是否清仓 或 经典

    var analysisExt: AnalysisExt = AnalysisExt()
    @SerializedName(value = "catId", alternate = arrayOf("cat_id"))
    var cat_id: Int? = 0
    var commentText: String? = null
        private set
    var commentTitle: String? = null
        private set


    var couponCode: String? = null
        private set


    var isEditorial = false// 是否是editorial模块;
    val multicolor: Boolean? = false // 多颜色
    var isLoadFromServer = false //是否从服务器过来的视频
    val isFavObs: ObservableBoolean = ObservableBoolean()

    /**
     * This is used as an index into goods_colors. getCurrentGoodsThumb and getCurrentStyleId treat
     * any value below 0, or at or past the list size, as no selection.
     */
    var currentStylePosition = -1 // 当前颜色下标，初始化为-1
    /**
     * getFormatColors fills this on its first call with two or more colors. Later calls return it
     * unchanged as long as it is non-empty.
     */
    val mFormatColors: ArrayList<StyleAttr> = ArrayList()// 格式化后的颜色集合，用最多含5个颜色
    var currentSelectedImgUrl: String = ""
    var mSelectedPosition: ObservableField<Int>? = ObservableField(-1)

    var isXY = false//判断是否是满减商品
    /**
     * The Parcel constructor stores here the text that writeToParcel took from getXyContent().
     * setXyContent also writes it.
     */
    private var xyContent: String? = ""//满减文案
    var XYItemInfo: XYItemInfo? = null


    /**
     * Returns an empty string unless isXY is true and XYItemInfo is set. Otherwise the amount from
     * CommonUtil.formatDollarRule and the goods count go into the singular resource when the count
     * is exactly 1, and into the plural resource in every other case. A null count picks the
     * plural resource and is shown as "0".
     */
    fun getXyContent(): String =
            if (isXY && XYItemInfo != null) {
                if (XYItemInfo?.discountGoodsNumber == 1)
                    String.format(CommonUtil.getText(R.string.common_module_item),
                            CommonUtil.formatDollarRule(XYItemInfo?.discountAmountNotSymbol),
                            (XYItemInfo?.discountGoodsNumber ?: 0).toString())
                else
                    String.format(CommonUtil.getText(R.string.common_module_items),
                            CommonUtil.formatDollarRule(XYItemInfo?.discountAmountNotSymbol),
                            (XYItemInfo?.discountGoodsNumber ?: 0).toString())

            } else {
                ""
            }

    fun setXyContent(xyContent: String?) {
        this.xyContent = xyContent
    }


    var shop_price_usd: String? = ""
    var topPickRouteSn: String = ""//编辑推荐routeSn
    var commissionExchange: String? = "0"
    var origin_shop_price_exchange: String? = "0"//非闪购商品原价
    @SerializedName("fromPartnerRecommend")
    var fromPartnerRecommend = false //标识一个商品是从 partnerRecommend过来的
    @SerializedName("monthSales")
    val monthSales: String = "" /*商品月销售额label地址*/
    @SerializedName("elasticity")
    var elasticity: String = "" /*商品弹性背景数据*/
    @SerializedName("video")
    var video: String = "" /*视频的地址*/
    var recommend: String? = null
    var picture_group: String = "" /*图片样式group*/
    @SerializedName("picture_batch")
    var picture_batch: String = "" /*图片样式*/
    @SerializedName("points")
    var defaultPoints: String = ""  /*pdp的默认points*/
    @SerializedName("points_exchange")
    var pointsExchange: String = "" /*使用最大points的points*/
    var lowSkuAmount: String? = null //最低价格
    var colorSkuAmount: String? = null //单品颜色sku
    var isFirstIn = multicolor  // 是否第一次进入
    var sizeValue: String? = null //从watchlist 传入尺码
    var colorValue: String? = null //从watchlist 传入颜色
    var colorId = 0   //根据颜色值查找的颜色ID
    var sizeId = 0    //根据尺码值查找的尺码ID
    var salesVolume: String? = null   //销量，watchlist用，form group2下面的 salesVolume
    var subtitle: String? = null
        private set
    var pointExchangedPrice: String? = null // points 兑换到坑位的钱，暂时给watchlist用的，大部分坑位显示的是shop_price
    var is2Or3SpanCount: ObservableBoolean = ObservableBoolean() //表明是不是分类多列布局 false => 2 ；true => 3
    var showLiveChat = 1 // 是否显示Live Chat

    var showRatingBar: ObservableBoolean = ObservableBoolean()//是否展示RatingBar
    var showCouponTag: ObservableBoolean = ObservableBoolean()//显示coupon标签开关
    var showCountDown: ObservableBoolean = ObservableBoolean()//显示结束倒计时开关
    var showCouponPrice: ObservableBoolean = ObservableBoolean()//显示coupon价格开关
    var isPlaceholderLoaded = false
    var cat_name: String? = ""  /*分类名*/
    var cat_color: String? = ""  /*分类色*/
    var tagText: String? = ""  /*tag标签名*/
    var tagColor: String? = ""  /*tag标签颜色*/
    var tagIcon: String? = ""  /*tag标签icon地址*/
    var route_sn: String? = ""/*商品的routeSn*/
    var percentProgress: String? = ""/*进度条所需的数组*/

    var isFlashSaleHot = false
    var progress = 0F       // 进度 0f ~ 1f
    var useMaxPointsTips: String? = ""
    var showShipping = false


    @Expose(deserialize = false, serialize = false)
    private val mRgbBitmaps: SparseArray<WeakReference<Bitmap>> = SparseArray()// 颜色块bitmap集合

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on only one side shifts every later read. Booleans come back from bytes, where any
     * non-zero byte means true. Null strings for non-null String fields become "", and null
     * ObservableBoolean values become fresh instances.
     */
    constructor(parcel: Parcel) : this() {
        goods_id = parcel.readInt()
        virtual_goods_id = parcel.readInt()
        goods_thumb = parcel.readString()
        goods_thumbs = parcel.createStringArrayList()
        name = parcel.readString()
        weekly_deal = parcel.readString()
        off = parcel.readInt()
        url = parcel.readString()
        comment_count = parcel.readString()
        comment_avg_rating = parcel.readString()
        commentAvgSize = parcel.readString()
        market_price_exchange = parcel.readString()
        shop_price_exchange = parcel.readString()
        countdown = parcel.readParcelable(Countdown::class.java.classLoader)
        isShoe = parcel.readByte() != 0.toByte()
        isOnSale = parcel.readString()
        favorite_count = parcel.readString()
        is_favoritre = parcel.readByte() != 0.toByte()
        is_gift = parcel.readByte() != 0.toByte()
        isAppExclusive = parcel.readByte() != 0.toByte()
        is_surprise_gift = parcel.readByte() != 0.toByte()
        is_surprise_gift_expired = parcel.readByte() != 0.toByte()
        sale_per = parcel.readInt()
        // goods_colors and skuInfo are never null after this constructor, because readList always
        // fills a newly created ArrayList.
        goods_colors = ArrayList<StyleAttr>().apply { parcel.readList(this as MutableList<Any?>, StyleAttr::class.java.classLoader) }
        defaultColorId = parcel.readInt()
        isNew = parcel.readByte() != 0.toByte()
        isHot = parcel.readByte() != 0.toByte()
        // Each flag travels in ObservableBoolean's own Parcelable form. That carries its current
        // value, and the receiving copy gets a new observable with no bound listeners.
        kSaveFlag = parcel.readParcelable(ObservableBoolean::class.java.classLoader) ?: ObservableBoolean()
        kNotOnSale = parcel.readParcelable(ObservableBoolean::class.java.classLoader) ?: ObservableBoolean()
        kOnFlash = parcel.readParcelable(ObservableBoolean::class.java.classLoader) ?: ObservableBoolean()
        kIsGift = parcel.readParcelable(ObservableBoolean::class.java.classLoader) ?: ObservableBoolean()
        kIsAddToCartEnable = parcel.readParcelable(ObservableBoolean::class.java.classLoader) ?: ObservableBoolean()
        kIsGoodsStyleHasData = parcel.readParcelable(ObservableBoolean::class.java.classLoader) ?: ObservableBoolean()
        // A null cat_id was written as 0, so it reads back as 0 and not as null.
        cat_id = parcel.readInt()
        commissionExchange = parcel.readString()
        fromPartnerRecommend = parcel.readByte() != 0.toByte()
        elasticity = parcel.readString() ?: ""
        video = parcel.readString() ?: ""
        recommend = parcel.readString()
        picture_group = parcel.readString() ?: ""
        picture_batch = parcel.readString() ?: ""
        defaultPoints = parcel.readString() ?: ""
        pointsExchange = parcel.readString() ?: ""
        showLiveChat = parcel.readInt()
        lowSkuAmount = parcel.readString()
        skuInfo = ArrayList<SkuBean>().apply { parcel.readList(this as MutableList<Any?>, SkuBean::class.java.classLoader) }
        cat_name = parcel.readString()
        cat_color = parcel.readString()
        tagText = parcel.readString()
        tagColor = parcel.readString()
        tagIcon = parcel.readString()
        route_sn = parcel.readString()
        isFlashSaleHot = parcel.readByte() != 0.toByte()
        progress = parcel.readFloat()
        percentProgress = parcel.readString()
        showShipping = parcel.readByte() != 0.toByte()
        // This holds the XY text as getXyContent() produced it at write time, even though isXY and
        // XYItemInfo themselves are not parceled.
        xyContent = parcel.readString()
    }

    /**
     * The parcel parameter is nullable here, and a null parcel writes nothing. Each Boolean is
     * written as byte 1 or 0, and a null defaultColorId or cat_id is written as 0. The order must
     * mirror the Parcel constructor line for line.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.run {
            writeInt(goods_id)
            writeInt(virtual_goods_id)
            writeString(goods_thumb)
            writeStringList(goods_thumbs)
            writeString(name)
            writeString(weekly_deal)
            writeInt(off)
            writeString(url)
            writeString(comment_count)
            writeString(comment_avg_rating)
            writeString(commentAvgSize)
            writeString(market_price_exchange)
            writeString(shop_price_exchange)
            writeParcelable(countdown, flags)
            writeByte((if (isShoe) 1 else 0).toByte())
            writeString(isOnSale)
            writeString(favorite_count)
            writeByte((if (is_favoritre) 1 else 0).toByte())
            writeByte((if (is_gift) 1 else 0).toByte())
            writeByte((if (isAppExclusive) 1 else 0).toByte())
            writeByte((if (is_surprise_gift) 1 else 0).toByte())
            writeByte((if (is_surprise_gift_expired) 1 else 0).toByte())
            writeInt(sale_per)
            // writeList writes each element through Parcel.writeValue, so StyleAttr and SkuBean
            // elements must be of a type Parcel can write. The constructor reads them back with
            // those classes' class loaders.
            writeList(goods_colors as MutableList<Any?>?)
            writeInt(defaultColorId ?: 0)
            writeInt((if (isNew == true) 1 else 0))
            writeInt((if (isHot) 1 else 0))
            writeParcelable(kSaveFlag, flags)
            writeParcelable(kNotOnSale, flags)
            writeParcelable(kOnFlash, flags)
            writeParcelable(kIsGift, flags)
            writeParcelable(kIsAddToCartEnable, flags)
            writeParcelable(kIsGoodsStyleHasData, flags)
            writeInt(cat_id ?: 0)
            writeString(commissionExchange)
            writeByte((if (fromPartnerRecommend) 1 else 0).toByte())
            writeString(elasticity)
            writeString(video)
            writeString(recommend)
            writeString(picture_group)
            writeString(picture_batch)
            writeString(defaultPoints)
            writeString(pointsExchange)
            writeInt(showLiveChat)
            writeString(lowSkuAmount)
            writeList(skuInfo)
            writeString(cat_name)
            writeString(cat_color)
            writeString(tagText)
            writeString(tagColor)
            writeString(tagIcon)
            writeString(route_sn)
            writeByte((if (isFlashSaleHot) 1 else 0).toByte())
            writeFloat(progress)
            writeString(percentProgress)
            writeByte((if (showShipping) 1 else 0).toByte())
            // This writes the computed label rather than the private xyContent field, so the copy
            // keeps whatever XY text was showing.
            writeString(getXyContent())
        }
    }

    /**
     * 0 means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Object.clone copies fields shallowly. The clone therefore shares the same ObservableField
     * and ObservableBoolean instances, lists, mFormatColors and bitmap cache with the original.
     * Setting an observable on one is seen through the other.
     */
    @SuppressWarnings("scu832")
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Goods {
        return super.clone() as Goods
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is what
     * Android's Parcel looks up to rebuild a Goods.
     */
    companion object CREATOR : Parcelable.Creator<Goods> {
        override fun createFromParcel(parcel: Parcel): Goods {
            return Goods(parcel)
        }

        override fun newArray(size: Int): Array<Goods?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        var isVip: ObservableBoolean = ObservableBoolean(false)

    }

    /**
     * This is parceled with writeList and read back into a non-null ArrayList.
     */
    var skuInfo: List<SkuBean>? = null //sku列表


    /**
     * Example: with currentStylePosition 2 and three colors, if the third color's gallery is
     * non-empty, its first img_full_url is returned. Otherwise goods_thumb is returned, or "" when
     * that is null too. The same fallback applies when that url is null, the gallery is empty, or
     * the position is -1.
     */
    fun getCurrentGoodsThumb(): String {
        return if (currentStylePosition >= 0 && currentStylePosition < (goods_colors?.size
                        ?: 0) && !(goods_colors!![currentStylePosition].gallery.isNullOrEmpty())) {
            return (goods_colors!![currentStylePosition].gallery?.get(0)?.img_full_url) ?: goods_thumb ?: ""
        } else {
            goods_thumb ?: ""
        }
    }

    /**
     * Property form of getCurrentStyleId() for Kotlin callers; its JVM getter has another name so
     * it does not clash with that function.
     */
    val currentStyleId: Int?
        @JvmName("currentStyleIdValue") get() = getCurrentStyleId()


    /**
     * 获取颜色块的Bitmap，按颜色缓存以便重复利用
     * 内部采用现创建bitmap调用erase()方法进行填充颜色
     */
    fun getColorStyleBitmap(bean: StyleAttr,size: Int): Bitmap? {
        // getFormatColors gives its "more" entry the style_id -1000. That entry gets the
        // colors_more drawable at size by size instead of a swatch.
        if (bean.style_id == -1000) {
            return ImageUtils.getBitmap(R.drawable.colors_more, size, size)
        }
        // A non-empty rgb takes precedence over img64 when both are set.
        if (!TextUtils.isEmpty(bean.rgb)) { // show RGB
            // The cache key is the hashCode of the rgb string. Because of the WeakReference the
            // collector may reclaim a swatch. A cleared reference is treated as a miss, so a new
            // bitmap is built and stored under the same key.
            var colorBitmap = mRgbBitmaps[bean.rgb.hashCode()]?.get()
            if (colorBitmap == null) {
                try {
                    // RGB_565 uses two bytes per pixel and has no alpha channel. eraseColor paints
                    // every pixel with the parsed color. The bitmap is cached only after both
                    // steps succeed, so an exception is printed and the next call tries again.
                    colorBitmap = Bitmap.createBitmap(size, size,
                            Bitmap.Config.RGB_565)
                    // 利用Bitmap.erase()方法填充RGB颜色
                    colorBitmap.eraseColor(bean.rgb.parseColorStr())
                    mRgbBitmaps.put(bean.rgb.hashCode(), WeakReference(colorBitmap))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return colorBitmap
        } else {
            // show bitmap
            var colorBitmap = mRgbBitmaps[bean.img64.hashCode()]?.get()
            if (colorBitmap == null) {
                try {
                    // If decoding throws, nothing is cached and colorBitmap stays null, so the
                    // method returns null.
                    colorBitmap = CommonUtil.base64Convert2Bitmap(bean.img64)
                    mRgbBitmaps.put(bean.img64.hashCode(), WeakReference(colorBitmap))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return colorBitmap
        }
    }

    /**
     * 判断Goods颜色是否是白色
     * @param bean StyleAttr
     * @return Boolean
     */
    fun isRGBWhite(bean: StyleAttr):Boolean {
        // A parsed value of -1 is the ARGB int 0xFFFFFFFF, which is opaque white. An empty rgb
        // gives false without being parsed.
        return !TextUtils.isEmpty(bean.rgb) && (bean.rgb.parseColorStr() == -1)
    }


    /**
     * 获得格式化后的颜色集合，用最多含有4个颜色+1个蓝色更多按钮
     *
     * @return ArrayList<StyleAttr>
     */
    fun getFormatColors():ArrayList<StyleAttr> {

        // A null, empty or single-color list returns a new empty list, so a lone color shows no
        // swatch row. mFormatColors is left untouched in that case.
        if (goods_colors == null || goods_colors!!.size == 0 || this.goods_colors != null && this.goods_colors!!.size == 1) {
            return ArrayList()
        } else {
            if (mFormatColors.size != 0) return mFormatColors

            // Example: 3 colors give all 3, and exactly 5 give all 5 with no extra entry. 8 colors
            // give indices 0 to 3 plus the "more" entry (style_id -1000, empty strings), which
            // makes 5 entries.
            if (goods_colors!!.size <= 5) {
                // 颜色少于等于5个的情况
                mFormatColors.addAll(goods_colors ?: ArrayList())
            } else {
                // 颜色大于5个的情况
                mFormatColors.addAll((this.goods_colors?.subList(0,4)) ?: ArrayList())
                // 添加more蓝色按钮
                mFormatColors.add(StyleAttr(-1000, "", ""))
            }
            return mFormatColors
        }
    }

    /**
     * 获取当前选中的颜色ID
     * @return Int?
     */
    fun getCurrentStyleId():Int? {
        // Example: position 1 with 3 colors returns goods_colors[1].style_id. A position of -1, or
        // of 3 or more, returns defaultColorId, which may be null.
        return if (currentStylePosition >= 0 && goods_colors?.size ?: 0 > currentStylePosition)
            goods_colors?.get(currentStylePosition)?.style_id else defaultColorId
    }


    /**
     * This builds the flags from the goods argument, not from this. When the XY text is non-empty
     * it yields only the XY flag, with XYItemInfo's href or "". Otherwise it yields up to two
     * flags, the month sales label and then the rating.
     */
    fun getFlagData(goods: Goods): ArrayList<FlagKeyBean> {
        val keyBeans = ArrayList<FlagKeyBean>()
        if (TextUtils.isEmpty(goods.getXyContent())) {
            if (!TextUtils.isEmpty(goods.monthSales)) {
                keyBeans.add(FlagKeyBean(goods.monthSales, R.color.color_00aa5b, R.color.color_00aa5b_10, 0, false))
            }
            // A null or non-numeric comment_count counts as 0, so no rating flag is added.
            if (goods.comment_count?.toIntOrNull() ?: 0 > 0) {  //评论大于0才显示星级
                val ratingBuilder = StringBuilder()
                // The rating is rounded to one decimal place with HALF_UP. For example, "4.46"
                // becomes 4.5 and shows as "4.5", and "4" shows as "4.0". If the rating does not
                // parse, the rating flag is still added, with empty text.
                goods.comment_avg_rating?.toFloatOrNull()?.let {
                    ratingBuilder.append(BigDecimal(it.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat().toString())
                }
                keyBeans.add(FlagKeyBean(ratingBuilder.toString(), R.color.color_111111, R.color.color_f5f5f5, R.drawable.start_black, true))

            }
        } else {            //满减活动商品
            keyBeans.add(FlagKeyBean(goods.getXyContent(), R.color.color_ce2021, R.color.color_ce2020_10, R.drawable.xy_flag, true, goods.XYItemInfo?.href ?: ""))
        }
        return keyBeans
    }


}
