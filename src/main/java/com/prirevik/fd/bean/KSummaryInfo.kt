/*
 * Holds one checkout summary's amounts, in the display currency and in USD, and recomputes the
 * payable total from them. initCheckoutSummaryInfoV2 loads the base amounts. calculatePrice then
 * copies these, plus fields set directly such as bonus, shippingBonus, shippingPrice, insureFee
 * and balanceAmountUsd, into the lazily created CheckoutCalculateModule. CheckoutCalculateHelper
 * derives the points and balance caps from that module, and the results are written back as enable
 * flags, total and canGetPoints. The observable text fields are declared here but never written by
 * this code.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField
import com.prirevik.fd.module.checkout.v2.CheckoutCalculateHelper

class KSummaryInfo {
    private val TAG = "KSummaryInfo"
    var subtotal = 0f
    private var subtotalUsd = 0f
    var shippingFeeDiscount = 0f
    var points = 0f
    var pointsUsd = 0f
    var allSelected = false
    var hasSelected = false
    var total = 0f
    var totalUsd = 0f
    var actualPrice = 0f
    var bonus = 0f
    var bonusUsd = 0f
    var discount = 0f
    var shippingPrice = 0f
    var shippingPriceLine = 0f
    var shippingPriceUsd = 0f
    var exchangeRate = 0.0
    // Cod fee
    var shippingCodFee = 0f
    var shippingCodFeeUsd = 0f
    var insureFeeUsd = 0f
    var pointMultiple = 0
    var xYFee = 0f
    var xYFeeUsd = 0f
    var count = 0
    var shippingBonus = 0f
    var insureFee = 0f
    var canGetPoints = 0
    var isEdit = false
    var isUsePoints = false
    var isUseInsurance = false
    var isUseBalance = false
    var isUsePointsEnable = true
    var balanceAmountUsd = 0f
    var isUseBalanceEnable = false
    var canUseBalanceAmount = 0f
    var balanceAmount = 0f
    var editPoints = 0f
    var editUsedBalanceAmount = 0f
    var chooseRecommendRewardPoints = 0
    var chooseRecommendPaymentReduceMoney = 0f
    var chooseRecommendPaymentReduceMoneyUsd = 0f
    var addItemsSwitch = false
    var currentCouponIndex = -1
    var noLoginFreeGiftId: String? = null
    var freeGiftGoodsId: String? = null

    val totalPriceObs = ObservableField<String>()
    val buyTextObs = ObservableField<String>()
    val couponTextObs = ObservableField<String>()

    private var isUseShippingCouponBonus = false
    /**
     * True only for a negative shippingPriceLine: -1 gives true, while 0 gives false.
     */
    val isFreeShipping: Boolean
        get() = shippingPriceLine < 0

    /**
     * Zero or any positive shippingPrice counts as supported; only a negative price does not.
     */
    val isSupportFreeShipping: Boolean
        get() = shippingPrice >= 0

    /**
     * Strictly below 500 USD: a totalUsd of exactly 500 makes COD invalid.
     */
    val isCodPayValid: Boolean
        get() = totalUsd < 500f

    /**
     * Created on first access and reused by every calculatePrice call, so module values not
     * reassigned in a call keep their earlier contents.
     */
    val checkoutCalculateModule : CheckoutCalculateModule by lazy { CheckoutCalculateModule() }

    //初始化公共部分
    fun initCheckoutSummaryInfoV2(
        goodsAmount:Float,
        goodsAmountUsd:Float,
        exchangeRate: Double,
        isEdit:Boolean,
        points:Float,
        pointsUsd:Float,
        shippingPriceLine:Float,
        count:Int,
        xyFee:Float,
        xyFeeUsd:Float,
        totalUsd:Float
    ){
        // Only stores inputs; total and canGetPoints stay stale until calculatePrice runs.
        this.subtotal = goodsAmount
        this.subtotalUsd = goodsAmountUsd
        this.exchangeRate = exchangeRate
        this.isEdit = isEdit
        this.points = points
        this.pointsUsd = pointsUsd
        this.shippingPriceLine = shippingPriceLine
        this.count = count
        this.xYFee = xyFee
        this.xYFeeUsd = xyFeeUsd
        this.totalUsd = totalUsd
    }

    /**
     * Steps run in a fixed order because the balance cap is computed from the points cap, and the
     * total needs points, balance, insurance and shipping already in the module.
     */
    fun calculatePrice(isUsePoints: Boolean,
                       pointsMultiple: Int,
                       isUseBalance: Boolean,
                       curCurrency: String,
                       isUseOrderCoupon: Boolean) {
        this.isUsePoints = isUsePoints
        pointMultiple = pointsMultiple
        this.isUseBalance = isUseBalance

        checkoutCalculateModule.subtotal = subtotal
        checkoutCalculateModule.subtotalUsd = subtotalUsd
        // Only the module receives the normalized bonus, and the bonus field keeps its raw value,
        // whereas shippingBonus below overwrites its own field.
        checkoutCalculateModule.bonus = CheckoutCalculateHelper.getCorrectPriceValue(bonus,curCurrency)
        checkoutCalculateModule.bonusUsd = bonusUsd
        shippingBonus = CheckoutCalculateHelper.getCorrectPriceValue(shippingBonus,curCurrency)
        checkoutCalculateModule.shippingBonus = shippingBonus

        checkoutCalculateModule.xyFeeUsd = xYFeeUsd
        checkoutCalculateModule.xyFee = xYFee

        //订单可使用points_usd最大值
        val totalUsePointsEnable  = CheckoutCalculateHelper.calculateUsePointsEnableTotal(checkoutCalculateModule)
        //小于等于0直接关闭选择并且点灰
        if(totalUsePointsEnable <= 0f){
            // A zero or negative cap overrides the caller's request, so isUsePoints=true still
            // ends up false.
            this.isUsePoints = false
            this.isUsePointsEnable = false
        }else{
            this.isUsePointsEnable = true
        }
        //计算points
        if(this.isUsePoints){
            CheckoutCalculateHelper.calculate4SetUsePoints(checkoutCalculateModule,points,pointsUsd,exchangeRate,curCurrency)
        }else{
            // Zeroed explicitly so that points from an earlier call on the shared module do not
            // reduce this total.
            checkoutCalculateModule.points = 0f
            checkoutCalculateModule.pointsUsd = 0f
        }

        //订单可使用balance最大值
        val totalUseBalanceEnable = CheckoutCalculateHelper.calculateUseBalanceEnableTotal(totalUsePointsEnable, checkoutCalculateModule)

        // Same gating as points: a cap of zero or less forces balance off and disables the option.
        if(totalUseBalanceEnable <= 0f){
            this.isUseBalance = false
            this.isUseBalanceEnable = false
        }else{
            this.isUseBalanceEnable = true
        }
        //计算扣除的balance
        val finalCanUseBalanceAmount = if(this.isUseBalance){
            //若是编辑保持原先可用的余额抵扣金额
            if(isEdit){
                // While editing, the stored amount is used without being checked against the new
                // cap.
                editUsedBalanceAmount
            }else{
                CheckoutCalculateHelper.getCanUseBalanceAmountFromUsd(checkoutCalculateModule,balanceAmountUsd,exchangeRate,curCurrency)
            }
        }else{
            0f
        }

        // Kept both on this object for display and in the module for the total calculation.
        this.canUseBalanceAmount = finalCanUseBalanceAmount
        checkoutCalculateModule.balanceAmount = finalCanUseBalanceAmount
        checkoutCalculateModule.reduceMoney = chooseRecommendPaymentReduceMoney
        // Insurance is added to the module only when isUseInsurance is set; otherwise it counts as
        // 0.
        checkoutCalculateModule.insurance = if(this.isUseInsurance) insureFee else 0f
        // Shipping after the coupon is saved in shippingFeeDiscount and is also the shipping value
        // the total uses.
        shippingFeeDiscount = CheckoutCalculateHelper.getShippingFeeWithShippingCoupon(shippingPrice,shippingBonus)
        checkoutCalculateModule.shipping = shippingFeeDiscount
        total = CheckoutCalculateHelper.calculateTotal(checkoutCalculateModule,curCurrency,isUseOrderCoupon)
        // Clamps a negative result: a computed total of -3.5 becomes 0.
        if(total < 0f){
            total = 0f
        }
        // Computed after the total from the same module, with exchangeRate narrowed from Double to
        // Float.
        canGetPoints = CheckoutCalculateHelper.calculateCurCanGetPoints(checkoutCalculateModule,exchangeRate.toFloat())
    }
}
