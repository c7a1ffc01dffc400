package com.prirevik.fd.base.net

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FavoritesList
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.InitCountries
import com.prirevik.fd.bean.InquiresPageInfoData
import com.prirevik.fd.bean.InsquiriesCountData
import com.prirevik.fd.bean.InviteBean
import com.prirevik.fd.bean.InviteRecordBean
import com.prirevik.fd.bean.IssueBean
import com.prirevik.fd.bean.IssueDetailData
import com.prirevik.fd.bean.LuckyInfoBean
import com.prirevik.fd.bean.MailTips
import com.prirevik.fd.bean.NewArrivalPInfo
import com.prirevik.fd.bean.NewArrivalPInfoV2
import com.prirevik.fd.bean.NotificationBean
import com.prirevik.fd.bean.OpenScreenData
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.PaymentCouponTipsInfo
import com.prirevik.fd.bean.PaymentDetailInfo
import com.prirevik.fd.bean.PaymentSuccessBestSelling
import com.prirevik.fd.bean.PixOrderStatus
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.PrizeRecordListModel
import com.prirevik.fd.bean.ProductsListData
import com.prirevik.fd.bean.PudoAddressListData
import com.prirevik.fd.bean.PudoAddressShopInfo
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.bean.RewardsPointsExchange
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.SearchTagsData
import com.prirevik.fd.bean.SportsRewardsPageInfo
import com.prirevik.fd.bean.SwithInfoBean
import com.prirevik.fd.bean.TopPickCategory
import com.prirevik.fd.bean.TopPickGoodsList
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.UnCommentOrderGoods
import com.prirevik.fd.bean.UserCounterCoupon
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.UserStyleBean
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.UserType
import com.prirevik.fd.bean.WeekhotData
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.model.OrderListEditAddressBean
import com.prirevik.fd.bean.model.OrderStatusBean
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.PaypalPaymentinfo
import com.prirevik.fd.bean.model.ShippingPageBean
import com.prirevik.fd.bean.model.SlidePageBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponModel
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelModel
import com.prirevik.fd.module.rewards.buy.BuyWithPointsGoodsModel

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for page data. Every path starts with a {language} segment, so callers must
 * pass a non-empty language code; an empty one leaves a double slash in the URL. suspend methods
 * return the decoded BaseResponse directly, Observable methods are cold and send nothing until
 * subscribed, and Call methods are for blocking execute() or enqueue().
 */
interface KNetPageService {
    /**
     * Coroutine endpoint for the new-user zone modules. It returns the same list type as
     * getIndexCategory, so the caller can render both with one adapter.
     */
    @GET("/{language}/v1/surface/userZone")
    suspend fun getNewZone(@Path("language") language : String) : BaseResponse<List<HomeFragmentData>>

    /**
     * Tips for the same user zone, decoded into the exit-coupon dialog model.
     */
    @GET("/{language}/v1/surface/userZoneTips")
    suspend fun getNewZoneTips(@Path("language") language : String) : BaseResponse<NewZoneExitCouponModel>

    /**
     * 首页猜你喜欢数据源
     */
    @GET("/{language}/v3/surface/indexBestSelling")
    fun getIndexBestSellingInfoWithoutCache(@Path("language") language: String,
                                            @Query("page") page: Int,
                                            @Query("limit") limit: Int,
                                            @Query("style_id") styleId: String,
                                            @Query("route_sn") route_sn: String): Observable<BaseResponse<BestSelling>>

    /**
     * The v4 category endpoint uses the camelCase query key "routeSn", while v3 endpoints such as
     * indexBestSelling use "route_sn"; keep each key as written, because the key name is part of
     * the request.
     */
    @GET("/{language}/v4/surface/indexCategory")
    suspend fun getIndexCategory(@Path("language") language: String,
                                 @Query("routeSn") routeSn: String): BaseResponse<List<HomeFragmentData>>

    /**
     * 首页每日推荐数据源
     */
    @GET("/{language}/v3/surface/indexDailyRecommend")
    fun getIndexDailyRecommendInfo(@Path("language") language: String): Observable<BaseResponse<SaleListData>>

    /**
     * 获取首页banner的数据
     */
    @GET("/{language}/v3/surface/indexBanner")
    fun getIndexKeyWords(@Path("language") language: String,
                         @Query("identifier") identifier: String,
                         @Query("plist_type") plist_type: String): Observable<BaseResponse<HomeKeyWords>>

    /**
     * 获取首页的免费邮费、终点站、直播、天天特价等数据
     */
    @GET("/{language}/v3/surface/indexNavigation")
    fun getIndexNavigationInfo(@Path("language") language: String,
                               @Query("identifier") identifier: String,
                               @Query("plist_type") plist_type: String): Observable<BaseResponse<List<CommonExtraData>>>

    /**
     * 首页弹窗优惠券数据源
     */
    @GET("/{language}/v3/surface/IndexPopup")
    suspend fun getIndexPopup(@Path("language") language: String) : BaseResponse<IndexCouponList>

    /**
     * 获取首页右侧tab的信息
     */
    @GET("/{language}/v3/surface/indexRefresh")
    fun getIndexRefresh(@Path("language") language: String,
                        @Query("id") titleId: String,
                        @Query("plist_type") plist_type: String): Observable<BaseResponse<HomeConfig>>

    /**
     * 首页双11和黑五的数据源
     */
    @GET("/{language}/v3/surface/IndexTheme")
    fun getIndexTheme(@Path("language") language: String,
                      @Query("identifier") identifier: String): Observable<BaseResponse<IndexThemeBean>>

    /**
     * haveShowType is sent as "have_show_type", and time_zone goes as a plain string. Both are
     * passed through unchanged, so the caller formats them.
     */
    @GET("/{language}/v5/surface/indexTips")
    suspend fun getIndexTips(@Path("language") language: String,
                                  @Query("time_zone") time_zone: String,
                                  @Query("have_show_type") haveShowType: String): BaseResponse<HomeIndexTipsModel>

    /**
     * 获取首页热推部分模块的商品数据
     */
    @GET("/{language}/v3/indexTopPick")
    fun getIndexTopPicksGoodsInfo(@Path("language") language: String,
                                  @Query("route_sn") routeSn: String): Observable<BaseResponse<TopPicksModuleData>>

    /**
     * 获取首页的热推模块数据
     */
    @GET("/{language}/v3/surface/indexTopPick")
    suspend fun getIndexTopPicksInfo(@Path("language") language: String, @Query("page") page: Int,
            @Query("style_id") styleId: String) : BaseResponse<TopPicksModuleData>

    /**
     * 同步获取国家列表数据
     */
    @GET("/{language}/v2/init/countries")
    fun getInitCountriesSync(@Path("language") language: String) : Call<BaseResponse<InitCountries>>

    /**
     * Same path as getInquiriesPageinfo and getInquiriesRead. The server can only tell the three
     * apart by the query key sent ("rule", "page" or "ticket_id"), so the Kotlin parameter named
     * page here is actually sent as "rule". Renaming the annotation value changes which call the
     * server sees.
     */
    @GET("/{language}/v1/surface/Inquiries")
    suspend fun getInquiriesCount(@Path("language") language: String,
                                  @Query("rule") page: String) : BaseResponse<InsquiriesCountData>

    /**
     * 获取Inquiries数据
     */
    @GET("/{language}/v1/surface/Inquiries")
    fun getInquiriesPageinfo(@Path("language") language: String,
                             @Query("page") page: String): Observable<BaseResponse<InquiresPageInfoData>>

    /**
     * 设置Inquiries的已读
     */
    @GET("/{language}/v1/surface/Inquiries")
    fun getInquiriesRead(@Path("language") language: String,
                         @Query("ticket_id") ticket_id: String): Observable<BaseResponse<String>>

    /**
     * 首页邀请码数据源
     */
    @GET("/{language}/v1/surface/invite")
    fun getInviteCode(@Path("language") language: String): Observable<BaseResponse<InviteBean>>

    /**
     * Blocking twin of getInviteCode on the same path. Calling execute() on the returned Call
     * blocks the thread, so keep it off the main thread.
     */
    @GET("/{language}/v1/surface/invite")
    fun getInviteCodeSync(@Path("language") language: String): Call<BaseResponse<InviteBean>>

    /**
     * All three query values are strings, page included. The caller builds the text, for example
     * "1", and sends it as is.
     */
    @GET("/{language}/v1/surface/inviteList")
    fun getInviteRecordsList(@Path("language") language: String,
                             @Query("consumed") consumedKey: String,
                             @Query("firstIn") firstIn: String,
                             @Query("page") page: String): Observable<BaseResponse<InviteRecordBean>>

    /**
     * 期刊流程跳转
     * @param title_id id
     */
    @GET("/{language}/v1/issueDetail")
    fun getIssueDetailInfo(@Path("language") language: String,
                           @Query("title_id") title_id: String): Observable<BaseResponse<IssueDetailData>>

    /**
     * 期刊列表的数据源
     */
    @GET("/{language}/v1/surface/issueDetailList")
    fun getIssueListInfo(@Path("language") language: String): Observable<BaseResponse<IssueBean>>

    /**
     * This v2 lucky draw takes a time_zone and returns the same LuckyInfoBean as the v1
     * getLuckyDrawData, which sends none. Pick the version on purpose, since the two paths differ.
     */
    @GET("/{language}/v2/surface/luckyDraw")
    suspend fun getLuckyDraw(@Path("language") language: String, @Query("time_zone") time_zone: String) : BaseResponse<LuckyInfoBean>

    /**
     * 抽奖数据源
     */
    @GET("/{language}/v1/surface/luckyDraw")
    fun getLuckyDrawData(@Path("language") language: String): Observable<BaseResponse<LuckyInfoBean>>

    /**
     * 新品专题数据源
     */
    @GET("/{language}/v1/surface/Newarrival")
    fun getNewArrivalPlist(@Path("language") language: String, @Query("route_sn") route_sn: String,
                           @Query("after") after: String,
                           @Query("filter") filter: String,
                           @Query("abtest") abtest: String): Observable<BaseResponse<NewArrivalPInfo>>

    /**
     * 新品专题数据源v2
     */
    @GET("/{language}/v2/surface/Newarrival")
    fun getNewArrivalPlistV2(@Path("language") language: String, @Query("route_sn") route_sn: String,
                             @Query("activityType") activityType: String,
                             @Query("after") after: String,
                             @Query("category") category: String,
                             @Query("filter") filter: String): Observable<BaseResponse<NewArrivalPInfoV2>>

    /**
     * 开屏页广告的数据源
     */
    @GET("/{language}/v3/indexGif")
    suspend fun getOpenScreenInfo(@Path("language") language: String) : BaseResponse<List<OpenScreenData>>

    /**
     * 订单地址编辑数据源
     */
    @GET("{language}/v3/AddressEdit")
    suspend fun getOrderAddress(@Path("language") language: String,
                                @Query("order_sn") order_sn: String) : BaseResponse<OrderListEditAddressBean>

    /**
     * module selects which part of the cancel page the server returns for the given order_sn.
     */
    @GET("/{language}/v3/surface/orderCancel")
    suspend fun getOrderCancel(@Path("language") language: String,
                               @Query("module") module: String,
                               @Query("order_sn") orderSn: String): BaseResponse<OrderCancelModel>

    /**
     * Shares the "orders" path with getOrderList. This one sends only "rule" and expects the
     * nested UserOrderPointInfo type, not OrderListPageData, so the query keys decide the response
     * shape.
     */
    @GET("/{language}/v1/surface/orders")
    suspend fun getOrderCount(@Path("language") language: String,
                              @Query("rule") rule: String) : BaseResponse<UserDataBean.UserOrderPointInfo>

    /**
     * 订单详情页数据源
     */
    @GET("/{language}/v1/surface/order")
    fun getOrderDetailInfo(@Path("language") language: String,
                           @Query("order_sn") order_sn: String): Observable<BaseResponse<OrderDetailBean>>

    /**
     * Coroutine twin of getOrderDetailInfo with the same path and query. Keep both in step when
     * the endpoint changes.
     */
    @GET("/{language}/v1/surface/order")
    suspend fun getOrderDetailInfoCoroutine(@Path("language") language: String,
                                            @Query("order_sn") order_sn: String) : BaseResponse<OrderDetailBean>

    /**
     * 订单列表数据源
     */
    @GET("/{language}/v1/surface/orders")
    fun getOrderList(@Path("language") language: String, @Query("type") type: Int,
                     @Query("after") after: Int): Observable<BaseResponse<OrderListPageData>>

    /**
     * Coroutine twin of getOrderList. type and after are Ints here, so they are sent as decimal
     * text, for example after=20.
     */
    @GET("/{language}/v1/surface/orders")
    suspend fun getOrderListCoroutine(@Path("language") language: String, @Query("type") type: Int,
                                      @Query("after") after: Int) : BaseResponse<OrderListPageData>

    /**
     * 订单跟踪页数据源
     */
    @GET("/{language}/v1/surface/OrderStatus")
    fun getOrderStatusInfo(@Path("language") language: String,
                           @Query("order_sn") order_sn: String,
                           @Query("shipSn") shipSn: String): Observable<BaseResponse<OrderStatusBean>>

    /**
     * 评论相关的sku
     */
    @GET("/{language}/v3/surface/commentsOrderGoods")
    suspend fun getOrderUnCommentGoodsInfo(@Path("language") language: String,
                                           @Query("orderSn") orderSn: String) : BaseResponse<UnCommentOrderGoods>

    /**
     * PayPal支付链接拿取
     */
    @POST("/{language}/v1/Payment")
    @FormUrlEncoded
    fun getPayPalInfo(@Path("language") language: String,
                      @Field("order_sn")  order_sn: String,
                      @Field("payment_code")  payment_code: String): Observable<BaseResponse<PaypalPaymentinfo>>

    /**
     * 支付详情页数据源
     */
    @GET("/{language}/v1/surface/paymentDetail")
    fun getPaymentDetailPageInfo(@Path("language") language: String,
                                 @Query("order_sn") order_sn: String): Observable<BaseResponse<PaymentDetailInfo>>

    /**
     * Coroutine twin of getPaymentDetailPageInfo. Both must send order_sn under the same key.
     */
    @GET("/{language}/v1/surface/paymentDetail")
    suspend fun getPaymentDetailPageInfoCoroutine(@Path("language") language: String,
                                                  @Query("order_sn") order_sn: String) : BaseResponse<PaymentDetailInfo>

    /**
     * 切换paymentMethod，选择其中的分期付款paymentMethod需要请求此接口
     */
    @POST("/{language}/v1/payment")
    @FormUrlEncoded
    suspend fun getPaymentInfoByPaymentCode(@Path("language") language: String, @Field("order_sn") order_sn: String,
            @Field("payment_code")  payment_code: String) : BaseResponse<PaymentinfoData>

    /**
     * 支付界面数据源
     */
    @GET("/{language}/v1/surface/Payment")
    fun getPaymentPageInfo(@Path("language") language: String, @Query("order_sn") order_sn: String,
                           @Query("payment_code") payment_code: String,
                           @Query("installment") installment: Int?,
                           @Query("bill_cardholder") bill_cardholder: String):
            Observable<BaseResponse<PaymentPageInfo>>

    @GET("/{language}/v1/surface/Payment")
    suspend fun getPaymentPageInfoCoroutine(@Path("language") language: String, @Query("order_sn") order_sn: String,
                                            @Query("payment_code") payment_code: String,
                                            @Query("installment") installment: Int?,
                                            @Query("bill_cardholder") bill_cardholder: String) : BaseResponse<PaymentPageInfo>

    /**
     * Observable version of the checkout-page coupon request. It sends only the language.
     */
    @GET("/{language}/v1/checkoutPageCoupon")
    fun getPaymentSucCouponInfo(@Path("language") language: String): Observable<BaseResponse<PaymentCouponTipsInfo>>

    /**
     * Suspend version of the same checkout-page coupon request.
     */
    @GET("/{language}/v1/checkoutPageCoupon")
    suspend fun getPaymentSucCouponInfoCoroutine(@Path("language") language: String) : BaseResponse<PaymentCouponTipsInfo>

    /**
     * after is a string cursor while limit is an Int. The server decides how to read the cursor.
     */
    @GET("/{language}/v1/bestselling")
    fun getPaymentSuccessBestSelling(@Path("language") language: String,
                                     @Query("limit") limit: Int,
                                     @Query("after") after: String): Observable<BaseResponse<PaymentSuccessBestSelling>>

    /**
     * Same form POST to "/v1/payment" as getPaymentInfoByPaymentCode, only decoded into
     * PixPaymentResultData. The path is lowercase here but "Payment" in getPayPalInfo and
     * getThirdWebPayInfo; keep each case as written, because paths are sent exactly as given.
     */
    @POST("/{language}/v1/payment")
    @FormUrlEncoded
    suspend fun getPixPaymentInfoByPaymentCode(@Path("language") language: String, @Field("order_sn") order_sn: String,
            @Field("payment_code")  payment_code: String) : BaseResponse<PixPaymentResultData>

    /**
     * Polled after a Pix payment to read the order status. It uses a v3 path with no "surface"
     * segment.
     */
    @GET("/{language}/v3/orderStatus")
    suspend fun getPixPaymentOrderStatus(@Path("language") language: String, @Query("order_sn") order_sn: String) : BaseResponse<PixOrderStatus>

    /**
     * 列表数据源
     */
    @GET("/{language}/v1/surface/plist")
    fun getPlistPageInfo(@Path("language") language: String,
                         @Query("route_sn") route_sn: String,
                         @Query("filter") filter: String,
                         @Query("limit") limit: Int) : Observable<BaseResponse<PlistPageBean>>

    /**
     * 兑换商品
     */
    @GET("/{language}/v5/surface/PointTopGoodsList")
    suspend fun getPointTopGoodsList(@Path("language") language: String, @QueryMap params: Map<String, String>) : BaseResponse<List<BuyWithPointsGoodsModel>>

    /**
     * 积分兑换数据源
     */
    @GET("/{language}/v3/surface/PointsExchange")
    suspend fun getPointsExchange(@Path("language") language: String) : BaseResponse<RewardsPointsExchange>

    /**
     * 兑换前一天之前，所有的领取记录
     */
    @GET("/{language}/v2/surface/PrizeRecord")
    suspend fun getPrizeRecord(@Path("language") language: String,
                               @Query("time_zone") time_zone: String,
                               @Query("page") page: Int) : BaseResponse<PrizeRecordListModel>

    /**
     * 商品列表数据源
     */
    @GET("/{language}/v1/products")
    fun getProductsListBeanWithFilter(@Path("language") language: String, @Query("route_sn") route_sn: String,
                                      @Query("after") after: String,
                                      @Query("filter") filter: String,
                                      @Query("limit") limit: Int,
                                      @Query("abtest") abtest: String): Observable<BaseResponse<ProductsListData>>

    /**
     * pudo地址列表
     */
    @GET("/{language}/v1/surface/parcelShop")
    fun getPudoAddressList(@Path("language") language: String,
                           @Query("address_id") address_id: String,
                           @Query("order_sn") order_sn: String,
                           @Query("post_code") post_code: String,
                           @Query("recommend_pudo_id") recommend_pudo_id: String): Observable<BaseResponse<PudoAddressListData>>

    @FormUrlEncoded
    @POST("/{language}/v1/surface/parcelShop")
    suspend fun getRecommendPudoAddress(@Path("language") language: String,
                                        @Field("address_id") address_id: String) : BaseResponse<PudoAddressShopInfo>

    /**
     * Fetches the mail tip shown on registration. The response type is MailTips.
     */
    @GET("/{language}/v3/init/Register")
    suspend fun getRegisterMailTip(@Path("language") language: String) : BaseResponse<MailTips>

    /**
     * openPushNotification is sent as a string, and localTimestamp is a Long sent as its decimal
     * value. The caller decides the unit, seconds or milliseconds.
     */
    @GET("/{language}/v5/surface/checkIn")
    suspend fun getRewardsPageInfo(@Path("language") language: String,
                                   @Query("open_push_notification") openPushNotification: String,
                                   @Query("local_timestamp") localTimestamp: Long,
                                   @Query("time_zone") time_zone: String,
                                   @Query("push_id") pushId: String): BaseResponse<RewardsPageInfo>

    /**
     * 搜索数据源
     */
    @GET("/{language}/v2/search")
    fun getSearchPlist(@Path("language") language: String, @Query("query") query: String,
                       @Query("orderby") orderby: String,
                       @Query("page") page: String,
                       @Query("catId") catId: String): Observable<BaseResponse<SearchPlist>>

    /**
     * 获取搜索关键字的数据源
     */
    @GET("/{language}/v2/surface/tags")
    fun getSearchV2Tags(@Path("language") language: String,
                        @Query("name") name: String): Observable<BaseResponse<SearchTagsData>>

    /**
     * 配送页面的数据源
     */
    @GET("/{language}/v1/surface/Shipping")
    fun getShippingPageBeanInfo(@Path("language") language: String,
                                @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<ShippingPageBean>>

    /**
     * 侧滑栏数据源
     */
    @GET("/{language}/v1/surface/sidebar")
    fun getSlideBarPageInfo(@Path("language") language: String): Observable<BaseResponse<SlidePageBean>>

    /**
     * Sofort payment-process lookup. It uses GET with only order_sn, unlike getThirdWebPayInfo,
     * which POSTs a form to "Payment" for the same ThirdWebPayInfoBean.
     */
    @GET("/{language}/v1/pay/paymentProcess")
    suspend fun getSofortPayInfoCoroutine(@Path("language") language: String, @Query("order_sn") order_sn: String) : BaseResponse<ThirdWebPayInfoBean>

    /**
     * Observable counterpart of the rewards call for sport rewards. It sends the same timestamp
     * and time-zone pair as getRewardsPageInfo.
     */
    @GET("/{language}/v3/surface/sportReword")
    fun getSportRewordInfo(@Path("language") language: String,
                           @Query("local_timestamp") localTimestamp: Long,
                           @Query("time_zone") timeZone: String,
                           @Query("push_id") push_id: String) : Observable<BaseResponse<SportsRewardsPageInfo>>

    /**
     * 获取个人notification开关的状态
     */
    @GET("{language}/v1/PushList")
    fun getSwitchStatus(@Path("language") language: String): Observable<BaseResponse<NotificationBean>>

    /**
     * 获取个人push开关详情
     */
    @GET("{language}/v1/PushList")
    fun getSwitchStatus(@Path("language") language: String,
                        @Query("push_id") push_id: String): Observable<BaseResponse<SwithInfoBean>>

    /**
     * Returns a list of switch names. An empty list is a valid response.
     */
    @GET("/{language}/v1/surface/ThirdPartySwitch")
    suspend fun getThirdPartySwitch(@Path("language") language: String) : BaseResponse<List<String>>

    /**
     * Form POST that returns the third-party web payment info for an order_sn and payment_code
     * pair.
     */
    @POST("/{language}/v1/Payment")
    @FormUrlEncoded
    suspend fun getThirdWebPayInfo(@Path("language") language: String, @Field("order_sn") order_sn: String,
            @Field("payment_code")  payment_code: String) : BaseResponse<ThirdWebPayInfoBean>

    /**
     * Kotlin param country_code is sent under the key "countryCode". The data type is a bare
     * Boolean.
     */
    @GET("/{language}/v1/NewAddressActive")
    suspend fun getTopCountrySwitchStatus(@Path("language") language: String, @Query("countryCode") country_code: String) : BaseResponse<Boolean>

    /**
     * v4 top-pick categories. Pairs with getTopPickGoodsData.
     */
    @GET("/{language}/v4/surface/topPickCategory")
    fun getTopPickCategoryData(@Path("language") language: String) : Observable<BaseResponse<TopPickCategory>>

    /**
     * Same "indexTopPick" name as the v3 getIndexTopPicksInfo, but this v4 version adds type,
     * limit and route_sn and returns TopPickGoodsList.
     */
    @GET("/{language}/v4/surface/indexTopPick")
    fun getTopPickGoodsData(@Path("language") language: String,
                            @Query("page") page: Int,
                            @Query("type") type: String,
                            @Query("limit") limit: Int,
                            @Query("route_sn") route_sn: String) : Observable<BaseResponse<TopPickGoodsList>>

    /**
     * 获取UserCounter中的coupon
     */
    @GET("/{language}/v1/surface/recommendCoupon")
    fun getUserCounterCoupon(@Path("language") language: String): Observable<BaseResponse<UserCounterCoupon>>

    /**
     * Same coupons path as getUserCouponsInfoV2. It filters by rec_ids, a string the caller must
     * already have joined into the format the server expects.
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getUserCouponsInfoByRecIds(@Path("language") language: String,
                                           @Query("type") type: Int,
                                           @Query("rec_ids") rec_ids: String,
                                           @Query("page_code") pageCode: String) : BaseResponse<UserCoupons>

    /**
     * 用户优惠券数据源
     */
    @GET("/{language}/v2/surface/coupons")
    fun getUserCouponsInfoV2(@Path("language") language: String,
                             @Query("type") type: Int,
                             @Query("page_code") pageCode: String,
                             @Query("virtual_goods_id") virtual_goods_id: String): Observable<BaseResponse<UserCoupons>>

    /**
     * Coroutine replacement for the deprecated getUserFavoritesData. Both send after as a string
     * cursor.
     */
    @GET("/{language}/v3/favorite")
    suspend fun getUserFavorite(@Path("language") language: String, @Query("after") after: String) : BaseResponse<FavoritesList>

    /**
     * 收藏页面的数据源
     */
    @GET("/{language}/v3/favorite")
    @Deprecated(message = "Use getUserFavorite() to instead")
    fun getUserFavoritesData(@Path("language") language: String, @Query("after") after: String): Observable<BaseResponse<FavoritesList>>

    /**
     * 首页的二种模式数据源
     */
    @GET("/{language}/v1/surface/User")
    fun getUserInfo(@Path("language") language: String): Observable<BaseResponse<UserDataBean>>

    /**
     * Blocking Call version of getUserInfo. Calling execute() blocks the calling thread.
     */
    @GET("/{language}/v1/surface/User")
    fun getUserInfoSync(@Path("language") language: String): Call<BaseResponse<UserDataBean>>

    /**
     * 首页已完成Quiz
     */
    @GET("/{language}/v3/userStyle")
    fun getUserStyleInfo(@Path("language") language: String): Observable<BaseResponse<List<UserStyleBean>>>

    /**
     * 首页未完成Quiz
     */
    @GET("/{language}/v3/UserType")
    fun getUserType(@Path("language") language: String,
                    @Query("time_zone") timeZone: String): Observable<BaseResponse<UserType>>

    /**
     * Fetches the user's verified phone numbers as a UserTelList.
     */
    @GET("/{language}/v3/surface/userTel")
    suspend fun getUserVerifiedTel(@Path("language") language: String) : BaseResponse<UserTelList>

    /**
     * 特卖界面数据源
     */
    @GET("{language}/v1/surface/weekhot")
    fun getWeekhot(@Path("language") language: String, @Query("after") after: String,
                   @Query("filter") filter: String,
                   @Query("abtest") abtest: String): Observable<BaseResponse<WeekhotData>>

    /**
     * 通过推送标签获取筛选的商品
     */
    @GET("/{language}/v1/activity/{style}/{activityName}")
    fun getWeekhotByActivityName(@Path("language") language: String,
                                 @Path("style") style: String,
                                 @Path("activityName") activityName: String,
                                 @Query("after") after: String,
                                 @Query("filter") filter: String,
                                 @Query("activityType") activityType: String,
                                 @Query("abtest") abtest: String): Observable<BaseResponse<WeekhotData>>

}
