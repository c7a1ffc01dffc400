/*
 * Indexes a product's SKU list by each SKU's size_color key and answers detail-page questions from
 * it: one SKU's prices and saleability, the cheapest purchasable color or size, whether a color
 * has clearance stock, and the stock hint text and color. Every method reads the map built once in
 * init, and nothing rebuilds it, so a new SKU list needs a new instance. Keys have the form
 * "|size|color|", so splitting on "|" gives four parts, with the size at index 1 and the color at
 * index 2.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.text.TextUtils
import com.prirevik.fd.R
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.CommonUtil

class SkuHelper constructor(private var skuInfo: List<SkuBean>? = null, outOfStack: Boolean) {
    /**
     * Set from the outOfStack argument. Only allSizeIsOnSale reads it, and there false makes every
     * color report false.
     */
    private var isGoodsOnSale: Boolean? = true
    private var skuMap: HashMap<String, SkuBean>? = null

    init {
        this.isGoodsOnSale = outOfStack
        initInfo(skuInfo)
    }

    private fun initInfo(skuInfo: List<SkuBean>? = null) {
        skuMap = HashMap()
        skuInfo?.forEach {
            // A null size_color is stored under the empty key, and when two SKUs share a key only
            // the later one is kept.
            skuMap?.put(it.size_color ?: "", it)
        }
    }

    /**
     * 通过sku获取SkuBean
     */
    fun getSkuBeanBySizeAndColor(size: String, color: String): SkuBean? {
        // Must match size_color exactly: size "12" and color "5" give "|12|5|", and a size_color
        // in any other form is never found.
        val sizeAndColorKey = "|$size|$color|"
        skuMap ?: return null
        return skuMap!![sizeAndColorKey]
    }

    /**
    * 该颜色下是否有size为清仓或滞销状态, 是则需要显示clearance颜色标签
    */
    fun isClearanceColor(colorId: Int): Boolean {
        skuMap ?: return false
        skuMap!!.forEach { (sku, skuBean) ->
            if (sku.split("|").getOrNull(2) == colorId.toString() && (skuBean.isClearanceSale == true || skuBean.isDullOfSale == true)) {
                return true
            }
        }
        return false
    }

    fun cheapestColorId(): String? {
        // Sorts every SKU by price, lowest first, and then keeps those on sale (a null is_on_sale
        // counts as on sale) with sku_num above zero, so the first entry is the cheapest
        // purchasable SKU. SKUs without a price sort first, and a price that is not a number makes
        // toFloat throw.
        val cheapestColorId = skuMap?.entries?.sortedBy { it.value.shop_price?.toFloat() }?.filter {
            (it.value.is_on_sale ?: true) && (it.value.sku_num ?: 0) > 0
        }
        if (!cheapestColorId.isNullOrEmpty()) {
            val infoSplitList = cheapestColorId[0].key.split("|")
            // Returns only the color part of the key; null when no SKU passes the filter.
            return infoSplitList[2]
        }

        return null
    }

    fun getCheapestSizeByColor(color: Int?): Int {
        val cheapestSizeIds = skuMap?.entries?.filter {
            // A null color becomes the text "null" here, which matches no key, so the result is 0.
            it.key.split("|").getOrNull(2) == color.toString()
        }?.filter {
            (it.value.is_on_sale ?: true) && (it.value.sku_num ?: 0) > 0
        }?.sortedBy {
            it.value.shop_price?.toFloat()
        }
        if (!cheapestSizeIds.isNullOrEmpty()) {
            val infoSplitList = cheapestSizeIds[0].key.split("|")
            if (infoSplitList.size > 1) {
                // The size part is parsed as an Int, so "|12|5|" yields 12; a size that is not
                // numeric makes toInt throw.
                return infoSplitList[1].toInt()
            }
        }
        return 0
    }

    /**
     * 获取金额最低的sizeId
     */
    fun cheapestSizeId(): String {
        val cheapestSizeIds = skuMap?.entries?.sortedBy {
            it.value.shop_price?.toFloat()
        }?.filter {
            (it.value.is_on_sale ?: true) && (it.value.sku_num ?: 0) > 0
        }
        // Gives "0" rather than null when nothing is purchasable.
        return if (cheapestSizeIds!!.isNotEmpty()) {
            val infoSplitList = cheapestSizeIds[0].key.split("|")
            if (infoSplitList.size > 1) {
                infoSplitList[1]
            } else {
                "0"
            }
        } else {
            "0"
        }
    }

    /**
     * 获取指定sku的市场价
     */
    fun getSkuMarketPrice(size: String, color: String): String? {
        val skuBean = getSkuBeanBySizeAndColor(size, color) ?: return null
        return skuBean.market_price
    }

    /**
     * 获取指定sku的实际销售价
     */
    fun getSkuShopPrice(size: String, color: String): String? {
        val skuBean = getSkuBeanBySizeAndColor(size, color) ?: return null
        return skuBean.shop_price
    }

    /**
     * 获取指定sku的原始售价
     */
    fun getSkuOriginShopPrice(size: String, color: String): String? {
        val skuBean = getSkuBeanBySizeAndColor(size, color) ?: return null
        return skuBean.origin_shop_price
    }

    /**
     * 判断指定的sku是否可售
     */
    fun getSkuIsOnSale(size: String, color: String, isClearSale: Boolean): Boolean? {
        val skuBean = getSkuBeanBySizeAndColor(size, color) ?: return null
        // With a known sku_num, stock must be above zero. Without one, only is_on_sale and us24h
        // decide, and a null in either counts as true. A null result means the size and color pair
        // has no SKU.
        return skuBean.sku_num?.let {
            (skuBean.is_on_sale ?: true) && it > 0 && (skuBean.us24h ?: true)
        } ?: ((skuBean.is_on_sale ?: true) && (skuBean.us24h ?: true))
    }

    /**
     * 判断指定的sku是否可售
     */
    fun getSkuIsOnSaleNew(size: String, color: String): Boolean? {
        val skuBean = getSkuBeanBySizeAndColor(size, color) ?: return null
        return skuBean.sku_num?.let {
            (skuBean.is_on_sale ?: true) && it > 0 && (skuBean.us24h ?: true)
        } ?: ((skuBean.is_on_sale ?: true) && (skuBean.us24h ?: true))
    }

    /**
     * 判断指定sku是否有信息
     */
    fun hasSkuInfo(size: String, color: String): Boolean? {
        // Never returns false: null is the answer for a missing SKU.
        getSkuBeanBySizeAndColor(size, color) ?: return null
        return true
    }

    /**
     *  初始化库存颜色和文字
     */
    fun initStockStrAndColor(
        size: String,
        sizeName: String,
        color: String,
        colorName: String,
        skuAmount: Int,
        needColorAndSizeTip: Boolean,
        callback: ((colorId: Int, str: String, needShowStr: Boolean) -> Unit)?
    ) {
        // Defaults that are reported unless a branch overrides them: empty text, the color_111111
        // resource and the hint shown.
        var stockStr = ""
        var stockColor = R.color.color_111111
        var needShowStr = true
        if (TextUtils.isEmpty(size)) {
            //当sizeId为空时，通过color判断
            val skuItemMap = skuMap ?: run {
                callback?.invoke(stockColor, stockStr, needShowStr)
                return@initStockStrAndColor
            }

            var noStockSizeTotal = 0
            var totalCount = 0
            var totalSkuAmount = 0
            // Sums stock over every SKU of this color and separately counts the SKUs whose
            // sku_amount is empty. Keys that do not split into four parts are ignored.
            skuItemMap.forEach { (skuStr, skuBean) ->
                val fixedSkuArray = skuStr.split("|")
                if (fixedSkuArray.size == 4 && fixedSkuArray[2] == color) {
                    // 统计该颜色下的sku数量及库存总数
                    totalCount++
                    if (TextUtils.isEmpty(skuBean.sku_amount)) {
                        noStockSizeTotal++
                    } else {
                        totalSkuAmount += skuBean.sku_amount.parse2Int(0)
                    }
                }
            }

            when {
                // 当前sku的sku_amount都不存在的时候，不需要库存提示
                totalCount == noStockSizeTotal -> {
                    // Also reached when the color has no SKU at all, since both counts then stay
                    // 0.
                    needShowStr = false
                }
                // 判断是否无库存, sku库存总数 <= 0
                totalSkuAmount <= 0 -> {
                    stockColor = R.color.color_theme
                    stockStr = colorName + ": " + CommonUtil.getString(R.string.app_detail_low_stock)
                    // The color prefix is dropped when colorName is empty, leaving only the
                    // message.
                    if (TextUtils.isEmpty(colorName)) {
                        stockStr = CommonUtil.getString(R.string.app_detail_low_stock)
                    }
                }
                // 判断是否低库存
                totalSkuAmount in 1..skuAmount -> {
                    // With a threshold skuAmount of 5, a total of 3 gives the only-left text in
                    // the theme color, 50 gives the plain left text, and 150 hides the hint.
                    stockColor = R.color.color_theme
                    stockStr = colorName + ": " + String.format(CommonUtil.getString(R.string.app_detail_only_left), totalSkuAmount.toString())
                    if (TextUtils.isEmpty(colorName)) {
                        stockStr = String.format(CommonUtil.getString(R.string.app_detail_only_left), totalSkuAmount.toString())
                    }
                }
                // 判断是否有库存
                totalSkuAmount > skuAmount && totalSkuAmount <= 100 -> {
                    stockColor = R.color.color_111111
                    stockStr = colorName + ": " + String.format(CommonUtil.getString(R.string.app_detail_left), totalSkuAmount.toString())
                    if (TextUtils.isEmpty(colorName)) {
                        stockStr = String.format(CommonUtil.getString(R.string.app_detail_left), totalSkuAmount.toString())
                    }
                }
                else -> {
                    // Reached for totals above both skuAmount and 100, so large stock gets no
                    // hint.
                    needShowStr = false
                }
            }
        } else {
            // With a size given, only that SKU's own sku_amount counts. A missing SKU or an empty
            // sku_amount hides the hint.
            val skuBean = getSkuBeanBySizeAndColor(size, color)
            if (skuBean == null || TextUtils.isEmpty(skuBean.sku_amount)) {
                needShowStr = false
            } else {
                val skuAmountInt = skuBean.sku_amount.parse2Int()
                when {
                    skuAmountInt <= 0 -> {
                        stockColor = R.color.color_theme
                        // needColorAndSizeTip puts "colorName, sizeName: " before the message. The
                        // thresholds are the same as in the color-only branch.
                        stockStr = if (needColorAndSizeTip) {
                            colorName + ", " + sizeName + ": " + CommonUtil.getString(R.string.app_detail_low_stock)
                        } else {
                            CommonUtil.getString(R.string.app_detail_low_stock)
                        }
                    }
                    skuAmountInt in 1..skuAmount -> {
                        stockColor = R.color.color_theme
                        stockStr = if (needColorAndSizeTip) {
                            colorName + ", " + sizeName + ": " + String.format(CommonUtil.getString(R.string.app_detail_only_left), skuAmountInt.toString())
                        } else {
                            String.format(CommonUtil.getString(R.string.app_detail_only_left), skuAmountInt.toString())
                        }
                    }
                    skuAmountInt > skuAmount && skuAmountInt <= 100 -> {
                        stockColor = R.color.color_111111
                        stockStr = if (needColorAndSizeTip) {
                            colorName + ", " + sizeName + ": " + String.format(CommonUtil.getString(R.string.app_detail_left), skuAmountInt.toString())
                        } else {
                            String.format(CommonUtil.getString(R.string.app_detail_left), skuAmountInt.toString())
                        }
                    }
                    else -> {
                        needShowStr = false
                    }
                }
            }
        }
        // Together with the early return above, this makes the callback run once per call when it
        // is set.
        callback?.invoke(stockColor, stockStr, needShowStr)
    }

    fun allSizeIsOnSale(color: String): Boolean {
        // Once false has returned here, isGoodsOnSale is true or null, so an empty map gives true.
        if (isGoodsOnSale == false) return false
        if (skuMap?.size == 0) {
            return isGoodsOnSale ?: true
        } else {
            // Unlike the other checks in this class, is_on_sale and us24h must be exactly true, so
            // a null counts as not on sale. The first SKU of the color that passes returns true.
            skuMap?.forEach { (skuStr, skuBean) ->
                val fixedSkuArray = skuStr.split("|")
                if (fixedSkuArray.size == 4)
                    if (skuBean.sku_num != null) {
                        if (fixedSkuArray[2] == color && skuBean.is_on_sale == true && skuBean.sku_num!! > 0 && skuBean.us24h == true) {
                            return true
                        }
                    } else {
                        if (fixedSkuArray[2] == color && skuBean.is_on_sale == true && skuBean.us24h == true) {
                            return true
                        }

                    }
            }
            return false
        }

    }
}
