/*
 * Cart line item model read from server JSON with Gson. Each field with an alternate name accepts
 * either the camelCase or the snake_case key. If a key is missing, the field keeps its Kotlin
 * default. Prices, quantity and stock state arrive as strings, and isOnSale turns the stock string
 * into a Boolean. The k-prefixed observable fields hold display state for data binding. Nothing in
 * this class copies values between the plain fields and the observables, so callers must keep them
 * in step.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.google.gson.annotations.SerializedName

/**
 * 购物车商品信息
 */
class KCartGoodsInfo : BaseRecyclerViewModel() {

    /**
     * 是否赠品
     */
    var isGift: Boolean = false;

    /**
     * 是否惊喜赠品
     */
    @SerializedName(value = "isSurpriseGift", alternate = arrayOf("is_surprise_gift"))
    var is_surprise_gift: Boolean = false;

    /**
     * 惊喜赠品是否过期
     */
    @SerializedName(value = "isSurpriseGiftExpired", alternate = arrayOf("is_surprise_gift_expired"))
    var is_surprise_gift_expired: Boolean = false;

    /**
     * goodsId : 501690
     */

    var goodsId: Int = 0
    /**
     * goodsName : Solid Color Heather O-Neck Basic T-shirt
     */

    @SerializedName(value = "goodsName", alternate = arrayOf("goods_name"))
    var goods_name: String? = null

    /**
     * Like the other annotated fields, this reads either goodsThumb or goods_thumb. If both keys
     * appear, Gson keeps the one it processes last.
     */
    @SerializedName(value = "goodsThumb", alternate = arrayOf("goods_thumb"))
    var goods_thumb: String? = null

    /**
     * colorName : Wineberry
     */

    @SerializedName(value = "colorName", alternate = arrayOf("color_name"))
    var color_name: String? = null
    /**
     * colorValue : Wineberry
     */

    @SerializedName(value = "colorValue", alternate = arrayOf("color_value"))
    var color_value: String? = null
    /**
     * sizeName : One-Size
     */

    @SerializedName(value = "sizeName", alternate = arrayOf("size_name"))
    var size_name: String? = null
    /**
     * sizeValue : One-Size
     */

    @SerializedName(value = "sizeValue", alternate = arrayOf("size_value"))
    var size_value: String? = null

    /**
     * marketPrice : 10.99
     */

    @SerializedName(value = "marketPrice", alternate = arrayOf("market_price"))
    var market_price: String? = null
    /**
     * shopPrice : 5.99
     */

    @SerializedName(value = "shopPrice", alternate = arrayOf("shop_price"))
    var shop_price: String? = null

    /**
     * shopPriceUsd : 5.99
     */

    @SerializedName(value = "shopPriceUsd", alternate = arrayOf("shop_price_usd"))
    var shop_price_usd: String? = null
    /**
     * marketPriceUsd : 11.00
     */

    @SerializedName(value = "marketPriceUsd", alternate = arrayOf("market_price_usd"))
    var market_price_usd: String? = null
    /**
     * is_on_sale : 1
     *
     * 这个表示是否有货
     */

    @SerializedName(value = "isOnSale", alternate = arrayOf("is_on_sale"))
    var is_on_sale: String? = null

    /**
     * 服务端返回的选中状态
     */
    @SerializedName("is_select")
    var isSelectOnService = 0

    /**
     * goodsNumber : 1
     */

    @SerializedName(value = "goodsNumber", alternate = arrayOf("goods_number"))
    var goods_number: String? = null
    /**
     * recId : 134472243
     */

    @SerializedName(value = "recId", alternate = arrayOf("rec_id"))
    var rec_id: Int = 0
    /**
     * virtualGoodsId : 0
     */

    @SerializedName(value = "virtualGoodsId", alternate = arrayOf("virtual_goods_id"))
    var virtual_goods_id: Int = 0
    /**
     * catId : 94
     */

    @SerializedName(value = "catId", alternate = arrayOf("cat_id"))
    var cat_id: Int = 0

    /**
     * colorId : 529431
     */

    @SerializedName(value = "colorId", alternate = arrayOf("color_id"))
    var color_id: String? = null
    /**
     * sizeId : 964513
     */

    @SerializedName(value = "sizeId", alternate = arrayOf("size_id"))
    var size_id: String? = null


    /**
     * 最小的商品sku，例如 $56.5*3 Free Shipping ,3码正好free shipping
     */
    var lowSkuAmount: String? = null

    /**
     * Has no annotation, so Gson fills it only from the exact key ruleDesc.
     */
    var ruleDesc: String? = null

    /**
     * 离free shipping还差几码
     */
    var skuAmount: String? = null

    /**
     * 是否显示feature
     */
    var showShipping = false

    /**
     * Starts as an empty string, so a response without this key leaves it empty rather than null.
     */
    var picture_group = "";  // 组图
    @SerializedName("picture_batch")
    var picture_batch = "";  // 批量组图

    /**
     * 是否有货，is_on_sale 为 "1" 时为 true
     */
    val isOnSale: Boolean
        get() = if (is_on_sale == null) {
            // Example: "1" gives true, while "0", "true" or a null value all give false, because
            // only the exact string "1" matches.
            false
        } else is_on_sale == "1"


    //新增标识，是否飞机图
    var isEditorial = false

    //限时抢购相关属性
    var isFlashSale = false
    /**
     * Fields without an annotation map only from their property name and otherwise stay false or
     * 0.
     */
    var isFavorite = false
    var freeGiftStartTime: Long = 0
    var freeGiftExpireTime: Long = 0
    var isNewRegisterFreeGift: Boolean = false
    var isFreeGiftOutOfStock: Boolean = false


    //服务端字段，是否Xy商品
    var isXY: Boolean = false

    var enjoyXYNum = 0
    /**
     * Only the exact key XYItemInfo is read. There is no alternate, so a snake_case key leaves
     * this null.
     */
    @SerializedName("XYItemInfo")
    var xyItemInfo: OrderGoodsInfo.XYItemInfo? = null
    /**
     * Kept as strings like the other prices, so any calculation must parse them first.
     */
    var limitPrice: String? = null
    var estimatedPrice: String? = null
    /**
     * Both stay 0 when the response omits them.
     */
    var limitItems = 0
    var off = 0

    //服务端字段，es的新增标识，是否处理清仓样式
    var isClearanceSale: Boolean = false
    var isDullOfSale: Boolean = false

    /**
     * Defaults to 0 when the key is absent.
     */
    var factoryShippingDays: Int = 0
    var us24h: Boolean = false

    /**
     * Separate from isSelectOnService: the server's is_select integer does not set this field.
     */
    var isSelected: Boolean = false
    var canSelect: Boolean = false
    var isShoe: Boolean = false



    /**
     * Each observable starts empty, so get() returns null until code sets it, and bound views must
     * allow for that.
     */
    var kOff: ObservableField<Int> = ObservableField()
    var kShopPrice: ObservableField<String> = ObservableField()
    var kColorSize: ObservableField<String> = ObservableField()
    var kColor: ObservableField<String> = ObservableField()
    var kSize: ObservableField<String> = ObservableField()
    /**
     * Starts false regardless of the plain isSelected value.
     */
    var kIsEdit: ObservableBoolean = ObservableBoolean(false)
    var kIsSel: ObservableBoolean = ObservableBoolean(false)
    var kGoodsAmount: ObservableField<String> = ObservableField()
    /**
     * Independent of isClearanceSale and isDullOfSale, so they must be copied here for the view to
     * reflect them.
     */
    var kIsClearanceSale: ObservableBoolean = ObservableBoolean(false)
    var kIsDullOfSale: ObservableBoolean = ObservableBoolean(false)
}
