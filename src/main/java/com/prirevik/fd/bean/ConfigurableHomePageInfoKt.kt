/*
 * Formats a second count as zero-padded hours, minutes and seconds, and keeps the observable
 * display fields of a Goods item in step with its raw data. refreshStatus derives price strings,
 * the quarter-price instalment text, saved state, the favorite badge, the discount percent,
 * add-to-cart enablement and the flash state. It reads kIsGoodsStyleHasData, so that flag must be
 * set before the call. updatefavCount changes the favorite flag and count after a toggle, using
 * the same badge rule.
 */
@file:JvmName("ConfigurableHomePageInfoKt")

package com.prirevik.fd.bean

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import java.math.BigDecimal

/**
 * Hours are not capped at 24; for example, 90061 gives "25", "01", "01".
 */
fun second2Time(second: Long, f: (String, String, String) -> Unit) {
    val hours = second / 3600
    val minutes = second % 3600 / 60
    val seconds = second % 60

    val finalHours = if (hours < 10) {
        "0$hours"
    } else {
        "$hours"
    }

    val finalMinutes = if (minutes < 10) {
        "0$minutes"
    } else {
        "$minutes"
    }

    val finalSeconds = if (seconds < 10) {
        "0$seconds"
    } else {
        "$seconds"
    }
    f(finalHours, finalMinutes, finalSeconds)
}

fun Goods.refreshStatus() {
    isClearanceSaleOrDullOfSale.set(isClearanceSale || isDullOfSale)
    kShopPrice.set(
        CommonUtil.formatDollarRule(
            shop_price_exchange.toString()
        )
    )
    // A quarter of the exchange price, rounded half-up to two decimals; for example, 10.10 / 4 =
    // 2.525 gives 2.53.
    val oneFourthAfterPrice = shop_price_exchange?.toDouble()?.let { BigDecimal.valueOf(it).divide(BigDecimal(4)) }
        ?.setScale(2, BigDecimal.ROUND_HALF_UP)
    kAfterpayPrice.set(
        String.format(
            CommonUtil.getText(R.string.app_goods_detail_afterpay_tips),
            CommonUtil.formatDollarRule(oneFourthAfterPrice.toString())
        )
    )
    kOrignShopPriceExchange.set(
        CommonUtil.formatDollarRule(
            origin_shop_price_exchange.toString()
        )
    )
    // Logged-in users take the server flag; otherwise saved state comes from the local favorites
    // store, keyed by virtual_goods_id.
    if (UserInfoManager.get().isLoginIn()) {
        this.kSaveFlag.set(this.is_favoritre)
    } else {
        this.kSaveFlag.set(OutlineFavoritesGoodsManager.instance.isFavoritesGoods(this.virtual_goods_id))
    }
    kfavCount.set(this.favorite_count)
    // Counts above 999 show "999+" and counts of zero or below show blank; a non-numeric count
    // leaves the badge unchanged.
    favorite_count?.toIntOrNull()?.let {
        favCountNumsObs.set(
            if (it > 999) "999+" else if (it > 0) "$it" else ""
        )
    }
    // When the server sends off as 0, a percent is derived from the prices; for example, market 80
    // and shop 60 give (1 - 0.75) * 100 = 25. toInt truncates, only 1..99 replaces it, and
    // kDetailOff keeps the raw value.
    var off = this.off
    kDetailOff.set(this.off)
    if (this.off == 0 && this.shop_price_exchange != null && this.market_price_exchange != null) {
        try {
            val market_price =
                BigDecimal(this.market_price_exchange)
            val shop_price =
                BigDecimal(this.shop_price_exchange)
            val market_pricef = market_price.toFloat()
            val shop_pricef = shop_price.toFloat()
            if (market_pricef > 0) {
                ((1 - shop_pricef / market_pricef) * 100).toInt().let {
                    if (it in 1..99) {
                        off = it
                    }
                }
            }
        } catch (e: Exception) {
            L.e("FlashSaleBodyCallback", "", e)

            e.printStackTrace()
        }
    }
    kOff.set(off)
    // Add-to-cart is enabled only for on-sale "1" items that are not gifts and have style data,
    // and surprise gifts also must not be expired; a null isOnSale leaves both flags untouched.
    isOnSale?.let {
        kNotOnSale.set(it == "0")
        if (it == "1") {
            if (is_gift) {
                kIsAddToCartEnable.set(false)
            } else if (!kIsGoodsStyleHasData.get()/*商品没有款式属性数据*/) {
                kIsAddToCartEnable.set(false)
            } else {
                if (is_surprise_gift) {
                    kIsAddToCartEnable.set(!is_surprise_gift_expired)
                } else {
                    kIsAddToCartEnable.set(true)
                }
            }
        } else {
            kIsAddToCartEnable.set(false)
        }
    }
    kIsGift.set(
        is_gift
    )
    countdown?.let {
        // Flash state holds while the countdown's now_time is before end_time.
        kOnFlash.set(it.now_time < it.end_time)
    }
}

/**
 * The count moves by one in the given direction without checking the previous flag, so two calls
 * with true add two; a non-numeric count changes only the flag.
 */
fun Goods.updatefavCount(isAdd: Boolean) {
    is_favoritre = isAdd
    this.kSaveFlag.set(isAdd)
    favorite_count?.toIntOrNull()?.let {
        var count: Int = it
        if (isAdd) {
            count += 1
            favorite_count = "$count"
            this.kfavCount.set(favorite_count)
        } else {
            count -= 1
            favorite_count = "$count"
            this.kfavCount.set(favorite_count)
        }
        // Parses the string just written and applies the same badge rule as refreshStatus.
        favorite_count?.toIntOrNull()?.let { count ->
            favCountNumsObs.set(
                if (count > 999) "999+" else if (count > 0) "$count" else ""
            )
        }
    }
}
