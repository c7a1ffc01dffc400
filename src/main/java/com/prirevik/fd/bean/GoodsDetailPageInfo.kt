package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

/**
 * Every property has a default, so a missing key in the parsed response leaves the default, not a
 * failure. Most fields are nullable and callers must handle null; isClearanceSale, isDullOfSale,
 * global24HourSwitch, selectSkuByDefault and isShowAfterpayTips default to false, and
 * registerCouponTips to an empty string. The appDetail text fields are nullable but default to an
 * empty string, so absent and empty can differ. Properties declared var can be reassigned after
 * parsing, so two readers of the same instance may see different values.
 */
data class GoodsDetailPageInfo(
        var isShowBreathing: Boolean? = false,

        val product: Goods? = null,
        val color_style: Style? = null,
        //        Goods Description
        val description: List<ProductDescription>? = null,
        val shippingDes: List<String>? = null,
        //      standard size
        val size_style: Style? = null,
        //        look official sizechart
        val shoeTips: String? = null,
        //        Historical Reviews
        val review_list: ReviewList? = null,
        // It's pairing with
        val collocation: List<Goods>? = null,
        val best_selling: BestSelling? = null,
        val barrage: ArrayList<GoodsDetailBarrage>? = null,
        val checkoutTip: CheckoutTips? = null,
        val cartTip: CheckoutTips? = null,
        var sizeChart: SizeChartData? = null,

        //        商品在生产&质检-处理包裹-在库包裹的部分时间
        var processDay: DayBean? = null,
        //      多久可以从shippingInfo中获取到
        var shippingDay: DayBean? = null,
        //        买家秀，添加了下Des的赋值字段
        var surpriseDes: String? = null,
        //      商品状态类别，可根据值状态做不同的展示
        var goodsModel: GoodsModel? = null,
        //      推荐优惠券数据
        var recommendedCoupon: UserCouponBean? = null,
        //        shipping tips bean
        var shippingInfo: ArrayList<ShippingInfo>? = null,
        var shippingInfoNew: ArrayList<ShippingInfo>? = null,
        //        banner bean
        var bannerModel: BannerModuleData? = null,
        //        Add into detail to judge if the goods is on sale or dull of sale
        var isClearanceSale: Boolean = false,
        var isDullOfSale: Boolean = false,
        var registerCouponTips: String = "",
        //    detail 页面弹框 WorryFree 描述
        val appDetailWorryFree: String? = "",
        val appDetailWorryFreeTips: String? = "",
        val appDetailSecurePayment: String? = "",
        val appDetailSecurePaymentTips: String? = "",

        //      搭配购
        var topPicksInfo: TopPicksInfo? = null,

        //        detail 24小时开关
        var global24HourSwitch: Boolean = false,

        //        进入详情默认选中 有货的第一个sku
        var selectSkuByDefault: Boolean = false,

        //        详情页是否显示 Afterpay 提示
        var isShowAfterpayTips: Boolean = false

)
