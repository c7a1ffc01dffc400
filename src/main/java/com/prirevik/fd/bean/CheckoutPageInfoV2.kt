package com.prirevik.fd.bean

/*
* bannerCouponFee: String?,
* 总优惠金额
* codFee: String?,
* COD手续费
* defaultShippingAddress: DefaultShippingAddress?,
* 默认地址
* exchangeRate: String?,
* 汇率
* getPoints: String?,
* getPoints
* hasAddressEdit: Boolean,
* 地址可编辑标志位
* limitAmount: String?,
* 额度设置
* orderInfo: OrderInfoV2?,
* 订单信息
* pointSwitch: Boolean,
* 积分开关
* pointsDeductionRate: String?,
* 积分比例
* pointsMultiple：积分倍数
* pudoStatus: Boolean,
* pudo开关
* shipmentsListPudo: List<ValidShipmentV2>?,
* pudo列表
* validPayments: List<ValidPaymentV2>?,
* 可用支付列表
* walletSwitch: Boolean,
* 余额支付开关
* freeGiftOutOfStock:是否赠品缺货
* couponSwitch：是否有优惠券
* isClearanceSale:是否为清仓商品,为true时不可跳转优惠券
* isDeferredOrder:弹框内文案是否隐藏
* */

 data class CheckoutPageInfoV2( val bannerCouponFee: String?,
                                val codFee: String?,
                                val defaultShippingAddress: DefaultShippingAddress?,
                                val exchangeRate: String?,
                                val getPoints: String?,
                                val limitAmount: String?,
                                val orderInfo: OrderInfoV2?,
                                val hasAddressEdit: Boolean,
                                val canAddressEdit: Boolean,
                                val pointSwitch: Boolean ,
                                val pointsMultiple: String?,
                                val validPayments: List<ValidPaymentV2>?,
                                val walletSwitch: Boolean,
                                val freeGiftOutOfStock:String?,
                                val couponSwitch: Boolean,
                                val isClearanceSale: Boolean,
                                val pointsDeductionRate: String?,
                                val lowSkuAmount: Int? = null,
                                val googlePayParams: CheckoutDotComGooglePayParametersData?,
                                val isShowDeliveryTime: Boolean,
                                val showDeliveryTimeInventory: String?,
                                val pudoStatus: Boolean,
                                val parcelShopInfo: PudoShopInfo?,
                                val shipmentsListPudo: List<ValidShipmentV2>?,
                                val isSupportPaypal: Boolean,
                                val isDeferredOrder:Boolean,
                                val isFlushCart: Boolean,
                                var checkoutIdeal: List<CheckoutIdealData> = arrayListOf())
