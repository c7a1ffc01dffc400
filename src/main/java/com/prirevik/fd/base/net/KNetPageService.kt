/*
 * Declares the Retrofit endpoints for the shop's storefront pages: home modules, product lists,
 * goods detail, cart, checkout, orders, payments, coupons, rewards, account and sign-in. Retrofit
 * turns each abstract method into an HTTP request when it is called. The annotations choose the
 * verb and path, and the parameters become path segments, query parameters, form fields or raw
 * bodies. Most paths carry a {language} segment whose default is read from LanguageManager at each
 * call, so a language switch applies to the next request. Many paths are declared several times
 * with different return forms or response types, so the method you pick also decides how the reply
 * is parsed.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.bean.AccountBannerData
import com.prirevik.fd.bean.ActivityDialogInfo
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.AddOn
import com.prirevik.fd.bean.AllCopyWritingBean
import com.prirevik.fd.bean.BaseBean
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BodySizeResultData
import com.prirevik.fd.bean.BrowseRewordPointsBean
import com.prirevik.fd.bean.CheckCouponCodeResult
import com.prirevik.fd.bean.CheckDataBean
import com.prirevik.fd.bean.CheckInStatusBean
import com.prirevik.fd.bean.CommentPictureResult
import com.prirevik.fd.bean.CommentResult
import com.prirevik.fd.bean.CopyWritingBeanData
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.DeleteViewHistoryBean
import com.prirevik.fd.bean.FilterPageBean
import com.prirevik.fd.bean.GuessCheckPrice
import com.prirevik.fd.bean.HelpfulBean
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.bean.SportsRewardsPageInfo
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.bean.WeekPushGoodsBean
import com.prirevik.fd.bean.WorryFreeReturnSwitch
import com.prirevik.fd.bean.distb.DistbAddShopResult
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.CpfCheckBean
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.UserCoupons
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.prirevik.fd.bean.AllFAQBean
import com.prirevik.fd.bean.AppStyleData
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.BestSellingCategoryList
import com.prirevik.fd.bean.BrainTreeToken
import com.prirevik.fd.bean.BuyerShowDetailData
import com.prirevik.fd.bean.BuyerShowListData
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CategoryPromotionBean
import com.prirevik.fd.bean.CategorySortBean
import com.prirevik.fd.bean.CheckInInfoBean
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.bean.CommentSuccessPageData
import com.prirevik.fd.bean.CommonSwitchData
import com.prirevik.fd.bean.ConfigurableHomePageInfo
import com.prirevik.fd.bean.CouponActivityModel
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FAQBean
import com.prirevik.fd.bean.FAQSearchResultBean
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.FavoritesList
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.FlashSaleV3CategoryBean
import com.prirevik.fd.bean.FlashSaleV3ListBean
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.bean.GoodsDetailMiniInfo
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsStyles
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeModuleConfigData
import com.prirevik.fd.bean.HotSellingBean
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.ServerCurrencyList
import com.prirevik.fd.bean.Session
import com.prirevik.fd.bean.ZipAddress
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.AfterpayInfoData
import com.prirevik.fd.bean.model.CartPageBean
import com.prirevik.fd.bean.model.CheckoutPageInfo
import com.prirevik.fd.bean.model.CommentsPageBean
import com.prirevik.fd.bean.model.CouponDataBean
import com.prirevik.fd.bean.model.GoodsDetailBean
import com.prirevik.fd.bean.model.GoodsSellingPageBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftModel
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import retrofit2.Call
import retrofit2.http.Headers
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.HomeKeyWords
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
import com.prirevik.fd.bean.PrizeRecordListModel
import com.prirevik.fd.bean.ProductsListData
import com.prirevik.fd.bean.PudoAddressListData
import com.prirevik.fd.bean.PudoAddressShopInfo
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.bean.RewardsPointsExchange
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.SearchTagsData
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
import com.prirevik.fd.bean.model.PaypalPaymentinfo
import com.prirevik.fd.bean.model.ShippingPageBean
import com.prirevik.fd.bean.model.SlidePageBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponModel
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelModel
import com.prirevik.fd.module.rewards.buy.BuyWithPointsGoodsModel
import com.prirevik.fd.bean.AddViewHistoryBean
import com.prirevik.fd.bean.CheckoutMethodBeanV2
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentResultData
import com.prirevik.fd.bean.ExchangeCoupons
import com.prirevik.fd.bean.FeedbackModel
import com.prirevik.fd.bean.HelpResultBean
import com.prirevik.fd.bean.IdealPayResult
import com.prirevik.fd.bean.InstallmentBean
import com.prirevik.fd.bean.InstallmentInfo
import com.prirevik.fd.bean.MessageData
import com.prirevik.fd.bean.MyPointsList
import com.prirevik.fd.bean.PlayPrize
import com.prirevik.fd.bean.PlistRecommendBean
import com.prirevik.fd.bean.PointsRecord
import com.prirevik.fd.bean.Prize
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.RedirectShopperBean
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.ShareConfig
import com.prirevik.fd.bean.SizeChart
import com.prirevik.fd.bean.UpdateUserBean
import com.prirevik.fd.bean.UploadBuyerShowData
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.WalletRecord
import com.prirevik.fd.bean.WalletWithDrawalResult
import com.prirevik.fd.bean.model.CheckoutMethodBean
import com.prirevik.fd.kotlin.module.order.cancel.model.PostOrderCancelModel
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Retrofit service for the page-level endpoints. Most paths start with a {language} segment, so
 * every call with that segment needs the locale string as its first argument. Methods come in
 * pairs: the Observable form is for RxJava callers, and the suspend form is for coroutines and
 * returns the body directly, throwing on HTTP or network failure.
 */
// Retrofit endpoint declarations for address, payment, cart, category, checkout, coupon,
// discount, FAQ, favorites, flash sale, goods detail and home/index data. Each endpoint
// is either an Observable, a Call, or a suspend function.
interface KNetPageService {
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/Favorites")
    fun delFav(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * Targets the v3 favorite path rather than v1 Favorites. Language comes last here, so callers
     * can pass just the body positionally and still get the default language segment.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/favorite")
    fun delFavV3(@Body body: RequestBody, @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<Void>>

    /**
     * Favourites are added here through a caller-built RequestBody on the v1 path. The suspend
     * add2Fav overload further down posts form fields to v3 favorite instead. Kotlin picks between
     * the two by argument types.
     */
    @POST("/{language}/v1/Favorites")
    fun add2Fav(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body params: RequestBody): Observable<BaseResponse<DataBean>>

    /**
     * Shares the v1 surface/Address path with updateAddr (PUT) and delAddr (DELETE). Only the verb
     * tells the three operations apart, so changing the verb changes the operation.
     */
    @POST("/{language}/v1/surface/Address")
    fun addAddr(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body body: RequestBody): Observable<BaseResponse<AddressResultBean>>

    /**
     * POSTs to the same addressCheckout path and with the same body shape as the suspend
     * addAddressAdd. The two differ only in return form: this one returns an Observable,
     * addAddressAdd a suspend result.
     */
    @POST("/{language}/v3/addressCheckout")
    fun addAddressByRegist(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body body: RequestBody): Observable<BaseResponse<AddressResultBean>>

    /**
     * POST on v3 addressCheckout creates an address. The PUT on the same path in addAddressUpdate
     * edits one instead, so the verb alone decides between create and edit.
     */
    @POST("/{language}/v3/addressCheckout")
    suspend fun addAddressAdd(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body requestBody: RequestBody): BaseResponse<AddressResultBean>

    /**
     * PUT with a caller-built body on addressCheckout. setDefaultAddress sends the same kind of
     * request to the same path but parses the reply as BaseResponse<Void>, so it drops the
     * AddressResultBean this one returns.
     */
    @PUT("/{language}/v3/addressCheckout")
    suspend fun addAddressUpdate(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body requestBody: RequestBody): BaseResponse<AddressResultBean>

    /**
     * Form encoding on a DELETE puts the id in the request body, not the URL. For example,
     * address_id 12 travels as the form body address_id=12. The id is an Int, so it is always
     * sent.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/surface/Address")
    fun delAddr(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("address_id") address_id: Int): Observable<BaseResponse<Void>>

    /**
     * Coroutine delete on the v3 addressCheckout path, with the id sent as a form field in a
     * DELETE body. The caller's parameter is named id, but the wire name stays address_id.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/addressCheckout")
    suspend fun deleteAddress(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("address_id") id: Int): BaseResponse<Void>

    /**
     * Sends the same DELETE with a body as delCart1. This one parses the reply as
     * BaseResponse<Void>, so any data the server returns is ignored.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/Cart")
    fun delCart(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body params: RequestBody): Observable<BaseResponse<Void>>

    /**
     * Same request as delCart. It keeps the reply's data as a ResultBean, so use it when the
     * caller needs the server's result object after removal.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/Cart")
    fun delCart1(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body body: RequestBody): Observable<BaseResponse<ResultBean>>

    /**
     * Coroutine delete against v3 Cart. Its deprecated twin delCartV3 sends the identical request
     * but returns an Observable.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/Cart")
    suspend fun deleteCart(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body requestBody: RequestBody): BaseResponse<Void>

    /**
     * Language is the second parameter here, unlike deleteCart, so a positional call that passes
     * only the body still gets the default language.
     */
    @Deprecated("Use deleteCart() to instead")
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/Cart")
    fun delCartV3(@Body body: RequestBody, @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<Void>>

    /**
     * Four-field form post to v3 cart. Int fields are sent as decimal text, so a goods_number of 2
     * becomes goods_number=2. The String fields are non-null and are sent even when empty.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/cart")
    fun add2CartV3(@Field(
            "virtual_goods_id"
        ) virtual_goods_id: Int, @Field("goods_postscript") goods_postscript: String, @Field(
            "goods_number"
        ) goods_number: Int,
        @Field("styles") styles: String, @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<DataBean>>

    /**
     * This overload adds points and isClearanceSale to the form. The Boolean is converted with
     * toString, so false is sent as isClearanceSale=false. Kotlin tells the two add2CartV3
     * overloads apart by argument count.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/cart")
    fun add2CartV3(
        @Field("virtual_goods_id") virtual_goods_id: Int,
        @Field("goods_postscript") goods_postscript: String,
        @Field("goods_number") goods_number: Int,
        @Field("points") points: String,
        @Field("isClearanceSale") isClearanceSale: Boolean,
        @Field("styles") styles: String,
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<DataBean>>

    /**
     * Nullable fields are left out of the form when null. With useReduce null and the defaults
     * untouched, the body carries only the shipping, payment, insure, order_sn and useRewardPoint
     * fields. Pass idealBic or parcelShopId to add them.
     */
    @FormUrlEncoded
    @PUT("/{language}/v3/order")
    suspend fun editOrderV3Coroutine(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("shipping_method_id") shippingMethodId: Int,
        @Field("payment_method_id") paymentMethodId: Int,
        @Field("use_insure_fee") useInsureFee: Int,
        @Field("order_sn") editCheckoutOrderSn: String,
        @Field("useRewardPoint") useRewardPoint: String?,
        @Field("useReduce") useReduce: String?,
        @Field("idealBic") idealBic: String? = null,
        @Field("parcel_shop_id") parcelShopId: String? = null
    ): BaseResponse<ResultBean>

    /**
     * Every field is non-null, so the whole set is sent each time. Empty strings still appear, as
     * in coupon_code=. Language is first and has a default, so the remaining fields have to be
     * passed by name to keep that default.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/order")
    fun createOrder(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("shipping_address_id") shipping_address_id: Int,
        @Field("shipping_method_id") shipping_method_id: Int,
        @Field("payment_method_id") payment_method_id: Int,
        @Field("coupon_code") coupon_code: String,
        @Field("use_points") use_points: Int,
        @Field("rec_ids") rec_ids: String,
        @Field("use_insure_fee") use_insure_fee: Int,
        @Field("use_wallet") use_wallet: Int,
        @Field("is_from_detail") isFromDetail: String,
        @Field("useRewardPoint") useRewardPoint: String,
        @Field("useReduce") useReduce: String,
        @Field("abTestInfo") abTestInfo: String,
        @Field("is_clearance_sale") isClearanceSale: String,
        @Field("parcel_shop_id") parcel_shop_id: String,
        @Field("is_delivery_24") is_delivery_24: Int
    ): Observable<BaseResponse<ResultBean>>

    /**
     * parcel_shop_id and idealBic default to null and are left out unless supplied. isDelivery24
     * is a required parameter that comes after those defaults, so a call that skips them has to
     * name it.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/order")
    suspend fun createOrderCoroutine(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("shipping_address_id") shipping_address_id: Int,
        @Field("shipping_method_id") shipping_method_id: Int,
        @Field("payment_method_id") payment_method_id: Int,
        @Field("coupon_code") coupon_code: String,
        @Field("use_points") use_points: Int,
        @Field("rec_ids") rec_ids: String,
        @Field("use_insure_fee") use_insure_fee: Int,
        @Field("use_wallet") use_wallet: Int,
        @Field("is_from_detail") isFromDetail: String,
        @Field("useRewardPoint") useRewardPoint: String,
        @Field("useReduce") useReduce: String,
        @Field("abTestInfo") abTestInfo: String,
        @Field("is_clearance_sale") isClearanceSale: String,
        @Field("parcel_shop_id") parcel_shop_id: String? = null,
        @Field("idealBic") idealBic: String? = null,
        @Field("is_delivery_24") isDelivery24: Int
    ): BaseResponse<ResultBean>

    /**
     * The username is sent as a query parameter on a GET, and the response is parsed into an
     * Authentication object.
     */
    @GET("/{language}/v1/forgotPassword")
    fun forgotPassword(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("username") username: String
    ): Observable<BaseResponse<Authentication>>

    /**
     * recIdsStr and shippingFee are dropped from the form when null. addressId and couponCode are
     * non-null and are sent even when they are empty strings.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/checkCouponCode")
    suspend fun checkCouponByCouponCode(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("is_from_detail") isFromDetail: String,
        @Field("rec_ids") recIdsStr: String?,
        @Field("address_id") addressId: String,
        @Field("coupon_code") couponCode: String,
        @Field("shipping_fee") shippingFee: String?
    ): BaseResponse<CheckCouponCodeResult>

    /**
     * POSTs form fields to activity/BrowseGetPoints. browserGetPoints sends a GET to the same path
     * with a query instead. virtual_goods_id defaults to null and is then left out of the form.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/activity/BrowseGetPoints")
    fun browseGetPoints(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("time_zone") timezone: String,
        @Field("virtual_goods_id") virtual_goods_id: Int? = null,
        @Field("local_timestamp") timestamp: Long,
        @Field("taskId") tab: Int,
        @Field("token") md5: String
    ): Observable<BaseResponse<BrowseRewordPointsBean>>

    /**
     * Each map entry becomes a form field, followed by isAgreeShare when it is not null. The map's
     * type allows no null values, so Retrofit's null-value check cannot fail here.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/BodySize")
    suspend fun bodySize(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @FieldMap params: Map<String, String>,
        @Field("isAgreeShare") isAgreeShare: Int?
    ): BaseResponse<BodySizeResultData>

    /**
     * Shares its path with allCopyWriting. Adding the type query switches the expected payload
     * from AllCopyWritingBean to CopyWritingBeanData.
     */
    @GET("/{language}/v1/surface/copyWriting")
    suspend fun copyWriting(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("type") type: String): BaseResponse<CopyWritingBeanData>

    /**
     * The same path without a type query. The reply is parsed as the full AllCopyWritingBean, so a
     * single-type payload would not map onto it.
     */
    @GET("/{language}/v1/surface/copyWriting")
    suspend fun allCopyWriting(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<AllCopyWritingBean>

    /**
     * PUT on v1 order with order_sn and tax_code_value fields. Language is last, so a call can
     * pass just the two strings positionally.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    suspend fun cpfPayment(
        @Field("order_sn") orderSn: String,
        @Field("tax_code_value") uen: String,
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()
    ): BaseResponse<CpfCheckBean>

    /**
     * A coroutine GET with only the language segment; the result is parsed as ActivityDialogInfo.
     */
    @GET("/{language}/v1/surface/dialog")
    suspend fun getActivityDialogInfo(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<ActivityDialogInfo>

    /**
     * POSTs to v3 surface/sportReword, which getSportRewordInfo reads with a GET. push_id is left
     * out when null. The timestamp is sent as the decimal text of the Long.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/sportReword")
    fun exchangeStep2Points(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("local_timestamp") localTimestamp: Long,
        @Field("step_number") stepNumber: Int,
        @Field("time_zone") timeZone: String,
        @Field("push_id") push_id: String?,
        @Field("token") token: String
    ): Observable<BaseResponse<SportsRewardsPageInfo>>

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path, while
     * leading-slash paths resolve from the host root. Retrofit sends an empty body for this
     * body-less PUT.
     */
    @PUT("{language}/v1/checkIn")
    fun doCheckIn(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<CheckDataBean>>

    /**
     * style defaults to an empty string, which leaves an empty segment between activity and the
     * activity name. activityName comes after defaulted parameters, so callers name it. The three
     * nullable queries are omitted when null.
     */
    @GET("/{language}/v1/activity/{style}/{activityName}")
    fun getActivityPlistByActivityName(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Path("style") style: String = "", @Path(
            "activityName"
        ) activityName: String, @Query("route_sn") routeSn: String? = null, @Query(
            "orderby"
        ) orderParams: String? = null, @Query("after") after: String? = null
    ): Observable<BaseResponse<ActivityPlist>>

    /**
     * Same path as activityPlistByCoroutine, but this form parses the result as PlistPageBean, and
     * the mandatory-versus-optional query set differs. Only after and theme can be left out here.
     */
    @GET("/{language}/v3/surface/ActivityPlist")
    fun activityPlist(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("route_sn") routeSn: String,
        @Query("filter") params: String,
        @Query("after") after: String? = null,
        @Query("plist_type") originPage: String,
        @Query("limit") limit: Int,
        @Query("top_product") topProductId: String,
        @Query("mid") mid: String,
        @Query("theme") theme: String? = null,
        @Query("user_type") userType: String,
        @Query("activity_type") activityType: String,
        @Query("week_num") weekNum: String): Observable<BaseResponse<PlistPageBean>>

    /**
     * Parses the result as WeekPushGoodsBean instead of PlistPageBean. Most queries default to
     * null and are omitted. after, pListType, routeSn and weekNum are required, and weekNum sits
     * between defaulted parameters, so calls name it.
     */
    @GET("/{language}/v3/surface/ActivityPlist")
    suspend fun activityPlistByCoroutine(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("route_sn") routeSn: String,
        @Query("filter") filter: String? = null,
        @Query("after") after: String,
        @Query("plist_type") pListType: String,
        @Query("limit") limit: Int? = null,
        @Query("top_product") topProduct: String? = null,
        @Query("mid") mid: String? = null,
        @Query("theme") theme: String? = null,
        @Query("user_type") userType: String? = null,
        @Query("week_num") weekNum: String,
        @Query("activity_type") activityType: String? = null
    ): BaseResponse<WeekPushGoodsBean>

    /**
     * The wire names differ from the parameter names: sort fills filter and priceFilter fills
     * underPrice. Only priceFilter is required; the other queries are omitted when null.
     */
    @GET("/{language}/v1/surface/AddOn")
    fun getAddOnList(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("category") category: String? = null, @Query("filter") sort: String? = null, @Query("underPrice") priceFilter: String, @Query("after") after: String? = null): Observable<BaseResponse<AddOn>>

    /**
     * Observable form of PlistCategory. It requires filter, title and activityType, while the
     * coroutine form lets them be null and instead requires weekNum.
     */
    @GET("/{language}/v3/surface/PlistCategory")
    fun commonProductsCategory(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("route_sn") route_sn: String,
        @Query("filter") filter: String,
        @Query("title") title: String,
        @Query("plist_type") mOriginPage: String,
        @Query("top_product") topProduct: String? = null,
        @Query("mid") mid: String? = null,
        @Query("activity_type") activityType: String,
        @Query("week_num") weekNum: String? = null
    ): Observable<BaseResponse<TypeList>>

    /**
     * route_sn is filled from a parameter named catId. weekNum is required and comes last, after
     * the defaulted parameters, so callers usually pass it by name.
     */
    @GET("/{language}/v3/surface/PlistCategory")
    suspend fun commonProductsCategoryByCoroutine(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("route_sn") catId: String,
        @Query("filter") filter: String? = null,
        @Query("title") title: String? = null,
        @Query("plist_type") pListType: String,
        @Query("top_product") top_product: String? = null,
        @Query("mid") mid: String? = null,
        @Query("activity_type") activityType: String? = null,
        @Query("week_num") weekNum: String
    ): BaseResponse<TypeList>

    /**
     * A null params value drops the filter query, leaving only route_sn.
     */
    @GET("/{language}/v3/surface/filter")
    fun filter(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("route_sn") routeSn: String, @Query("filter") params: String?): Observable<BaseResponse<FilterPageBean>>

    /**
     * 根据类型获取活动列表
     */
    @GET("{language}/v1/surface/activityPlist")
    fun getActivityPlist(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("route_sn") route_sn: String, @Query(
            "filter"
        ) filter: String?, @Query("orderby") orderby: String?, @Query("after") after: String? = null, @Query(
            "topproduct"
        ) topproduct: String? = null, @Query("activityType") activityType: String? = null
    ): Observable<BaseResponse<ActivityPlist>>

    /**
     * Hits the same relative activityPlist path as getActivityPlist but selects by
     * route_array_name instead of route_sn. orderby is dropped when null.
     */
    @GET("{language}/v1/surface/activityPlist")
    fun getActivityPlist1(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("route_array_name") route_array_name: String,
        @Query("orderby") orderby: String?
    ): Observable<BaseResponse<ActivityPlist>>

    /**
     * type is required. A null timeZone omits the time_zone query.
     */
    @GET("/{language}/v1/surface/status")
    suspend fun checkInStatus(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("type") type: String,
        @Query("time_zone") timeZone: String?
    ): BaseResponse<CheckInStatusBean>

    /**
     * One of several form PUTs to v1/Payment that differ only in their field set. This one adds
     * token to order_sn and payment_code, and the caller's uen value travels as payment_code.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun afterpay(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") orderSn: String,
        @Field("payment_code") uen: String,
        @Field("token") uriToken: String
    ): BaseResponse<PaymentinfoData>

    /**
     * Same PUT v1/Payment form as codPalVerifyCoroutine. Every field is nullable, so only the
     * non-null ones reach the body.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun codPalVerify(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?,
        @Field("mobile") mobile: String?,
        @Field("code") code: String?
    ): Observable<BaseResponse<PaymentinfoData>>

    /**
     * Coroutine twin of codPalVerify. The field names stay the same even though the parameters
     * were renamed, for example mobile comes from phone.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun codPalVerifyCoroutine(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") orderSn: String?,
        @Field("payment_code") paymentCode: String?,
        @Field("mobile") phone: String?,
        @Field("code") code: String?
    ): BaseResponse<PaymentinfoData>

    /**
     * Sends the card billing fields in a PUT v1/Payment form. bill_expyear is an Int and is always
     * sent, while the nullable String fields are omitted when null.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun creditCardVerify(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?,
        @Field("bill_cc") bill_cc: String?,
        @Field("bill_expmonth") bill_expmonth: String?,
        @Field("bill_expyear") bill_expyear: Int,
        @Field("bill_cvv") bill_cvv: String?,
        @Field("bill_cardholder") bill_cardholder: String?
    ): Observable<BaseResponse<PaymentinfoData>>

    /**
     * Non-null version of creditCardVerify. Every card field is always sent. braintreeDeviceData
     * is added only when deviceData is not null.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun creditCardVerifyCoroutine(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") orderSN: String,
        @Field("payment_code") payCode: String,
        @Field("bill_cc") number: String,
        @Field("bill_expmonth") expireMonth: String,
        @Field("bill_expyear") expireYear: Int,
        @Field("bill_cvv") cvv: String,
        @Field("bill_cardholder") paymentCardHolder: String,
        @Field("braintreeDeviceData") deviceData: String? = null
    ): BaseResponse<PaymentinfoData>

    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/surface/viewHistory")
    suspend fun deleteViewGoodsDetailHistory(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body requestBody: RequestBody
    ): BaseResponse<DeleteViewHistoryBean>

    /**
     * GET form of browseRewordPoints. The POST overload that follows takes the goods id, timestamp
     * and token, and Kotlin chooses by argument count. A null time_zone drops the query.
     */
    @GET("/{language}/v1/activity/browseRewordPoints")
    fun browseRewordPoints(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("time_zone") time_zone: String?
    ): Observable<BaseResponse<BrowseRewordPointsBean?>?>?

    @FormUrlEncoded
    @POST("/{language}/v1/activity/browseRewordPoints")
    fun browseRewordPoints(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                           @Field("time_zone") time_zone: String,
                           @Field("virtual_goods_id") virtual_goods_id: Int,
                           @Field("local_timestamp") timestamp: Long,
                           @Field("token") token: String): Observable<BaseResponse<BrowseRewordPointsBean>>

    /**
     * GET on the same path that browseGetPoints POSTs to. taskId goes in the query, and time_zone
     * is omitted by default.
     */
    @GET("/{language}/v1/activity/BrowseGetPoints")
    fun browserGetPoints(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("taskId") taskId: Int,
        @Query("time_zone") time_zone: String? = null
    ): Observable<BaseResponse<BrowseRewordPointsBean>>

    /**
     * The color_id field is filled from a parameter named item_type. size_id defaults to null and
     * is then omitted. Language is last, so a positional call can skip it.
     */
    @Deprecated("Use add2Fav() to instead")
    @FormUrlEncoded
    @POST("/{language}/v3/favorite")
    fun add2FavV3(@Field("virtual_goods_id") virtual_goods_id: String, @Field("color_id") item_type: String, @Field("size_id") size_id: String? = null, @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<BaseBean>>

    /**
     * Suspend overload of add2Fav with form fields on v3 favorite. sizeId is non-null here, so
     * size_id is always present, even if empty.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/favorite")
    suspend fun add2Fav(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("virtual_goods_id") goodsId: String, @Field("color_id") colorId: String, @Field("size_id") sizeId: String): BaseResponse<BaseBean>

    /**
     * Posts virtual_goods_id as a form field to activity/distribution/myShop under the language
     * path.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/activity/distribution/myShop")
    fun addToMyShop(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<DistbAddShopResult>>

    /**
     * The path has no language segment, and the reply is the raw ResponseBody rather than a
     * BaseResponse. The subscriber has to read or close it to release the connection.
     */
    @Deprecated("Use addToMyShop() to instead")
    @FormUrlEncoded
    @POST("/activity/distribution/myShop")
    fun postDistibNewArrive(@Field("virtual_goods_id") virtual_goods_id: Int): Observable<ResponseBody>

    /**
     * Reorder form with order_sn and rec_id. Its coroutine twin below puts language last.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/reOrder")
    fun doOrderGoodsReorderRequest(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") order_sn: String, @Field("rec_id") rec_id: String
    ): Observable<BaseResponse<ReorderResult>>

    /**
     * Same request as doOrderGoodsReorderRequest. Because language comes last, the two identifiers
     * can be passed positionally.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/reOrder")
    suspend fun doOrderGoodsReorderRequestCoroutine(
        @Field("order_sn") sn: String,
        @Field("rec_id") recId: String,
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()
    ): BaseResponse<ReorderResult>

    /**
     * Shares the POST v1/authentications path with register and googleLogin2. The map's entries
     * are sent between notice_id and invite_code, and invite_code is non-null here, so it is
     * always sent.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun facebooklogin2(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("id") id: String,
        @Field("type") type: String,
        @Field("notice_id") notice_id: String,
        @FieldMap data: Map<String, String>,
        @Field("invite_code") invite_code: String
    ): BaseResponse<Authentication>

    /**
     * 删除处于未支付状态的订单
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/order")
    fun delNoPaidOrder(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") order_sn: String): Observable<BaseResponse<OrderBean>>

    /**
     * Coroutine form of delNoPaidOrder: a form-encoded DELETE carrying order_sn. Language is last,
     * so a positional call can pass only the order number.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/order")
    suspend fun delNoPaidOrderCoroutine(@Field("order_sn") order_sn: String, @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<OrderBean>

    @FormUrlEncoded
    @POST("/{language}/v1/commentPicture")
    fun commentPicture(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field(
            "type"
        ) type: String, @Field("order_sn") order_sn: String, @Field("rec_id") rec_id: String, @FieldMap map: Map<String, String?>
    ): Observable<BaseResponse<CommentPictureResult>?>?

    @FormUrlEncoded
    @POST("/{language}/v1/Comments")
    fun commentSave(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field(
            "type"
        ) type: String, @Field("order_sn") orderSn: String, @Field("rec_id") rec_id: String? = null, @FieldMap data: Map<String, String?>
    ): Observable<BaseResponse<CommentResult>>

    /**
     * A PUT with a caller-built body on v1/Comments, the same path that commentSave posts to and
     * getCommentsPageBeanInfo reads.
     */
    @PUT("/{language}/v1/Comments")
    fun doHelpful(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): Observable<BaseResponse<HelpfulBean>?>?

    @FormUrlEncoded
    @PUT("/{language}/v1/Authentications")
    fun changePassword(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field(
            "old_password"
        ) old_password: String, @Field("new_password") new_password: String
    ): Observable<BaseResponse<ResultBean>?>?

    @FormUrlEncoded
    @POST("{language}/v1/addressCheckout")
    fun guestAddAddress(@Field("openId") openId: String?, @FieldMap address: Map<String, String?>, @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<ResponseBody>

    /**
     * Unlike editOrderV3Coroutine, every field here is non-null, so parcel_shop_id and the reward
     * fields are always sent, as empty values when blank. No idealBic is sent.
     */
    @FormUrlEncoded
    @PUT("/{language}/v3/order")
    fun editOrderV3(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field(
            "shipping_method_id"
        ) shipping_method_id: Int, @Field("payment_method_id") payment_method_id: Int, @Field(
            "use_insure_fee"
        ) use_insure_fee: Int, @Field("order_sn") editCheckoutOrderSn: String, @Field(
            "useRewardPoint"
        ) useRewardPoint: String
        , @Field("useReduce") useReduce: String,
        @Field("parcel_shop_id") parcel_shop_id: String
    ): Observable<BaseResponse<ResultBean>?>?

    @FormUrlEncoded
    @POST("/collector/appException")
    fun collectException(@FieldMap params: Map<String, String?>): Observable<ResponseBody?>?

    @GET
    fun downloadPicFromNet(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * Coroutine GET that needs only the language segment and returns AccountBannerData.
     */
    @GET("/{language}/v1/surface/account")
    suspend fun getAccountCenterData(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<AccountBannerData>

    /**
     * A null type, the default, omits the query, so the v2 coupons path returns whatever it gives
     * without a type filter.
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getAccountCouponsInfoV2(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),@Query("type") type:Int? = null):BaseResponse<UserCoupons>

    @GET("/{language}/v3/GuessPrice")
    suspend fun checkGuessPrice(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @QueryMap query: Map<String, String>): BaseResponse<GuessCheckPrice>

    /**
     * Parameterless coroutine GET returning WorryFreeReturnSwitch.
     */
    @GET("/{language}/v3/surface/refundMenuCheck")
    suspend fun accountAccessReturnCheck(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<WorryFreeReturnSwitch>

    /**
     * v1 Region lookup by parent id as an Observable; the v3 coroutine version below uses the same
     * query name.
     */
    @GET("/{language}/v1/Region")
    fun getChildRegionListByRegionId(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("region_id") region_id: Int): Observable<BaseResponse<RegionListBean>>

    /**
     * v3 version of getChildRegionListByRegionId. It sends the same region_id query but uses the
     * lowercase region path.
     */
    @GET("/{language}/v3/region")
    suspend fun getChildRegionListByRegionIdV3(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("region_id") regionId: Int): BaseResponse<RegionListBean>?

    @GET("/{language}/v1/coupons ")
    fun getCouponsInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<UserCoupons>>

    /**
     * Builds its whole query string from the map and has no fixed query parameters.
     */
    @GET("/{language}/v3/surface/Clearance")
    suspend fun getClearanceGoods(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @QueryMap params: Map<String, String>
    ): BaseResponse<ClearanceModel>

    /**
     * Identical declaration to getClearanceGoods: same path, same query map and same result type.
     * Calling either sends the same request.
     */
    @GET("/{language}/v3/surface/Clearance")
    suspend fun getClearanceGoodsCoroutines(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @QueryMap params: Map<String, String>
    ): BaseResponse<ClearanceModel>

    //获取BestsellingPage
    @GET("/{language}/v1/Bestselling")
    fun getBestsellingPageInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("limit") limit: Int, @Query("after") after: String): Observable<BaseResponse<GoodsSellingPageBean>>

    /**
     * Wire names differ from parameter names: category fills name, category_id fills
     * virtual_goods_id, unisplash_version fills version. The two nullable ones are omitted when
     * null.
     */
    @GET("/{language}/v1/Bestselling")
    fun getBestSellingData(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("limit") limit: Int,
        @Query("after") after: String,
        @Query("name") category: String?,
        @Query("virtual_goods_id") category_id: Int?,
        @Query("version") unisplash_version: String
    ): Observable<BaseResponse<BestSelling>>

    /**
     * The request Cache-Control max-age=600 lets an installed HTTP response cache serve a stored
     * copy up to 600 seconds old instead of going to the network.
     */
    @GET("/{language}/v3/bestselling")
    @Headers(value = ["Cache-Control: max-age=600"])
    fun getBestSellingDataV3(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("limit") limit: Int,
        @Query("after") after: String,
        @Query("name") name: String,
        @Query("virtual_goods_id") virtual_goods_id: Int?,
        @Query("version") version: String,
        @Query("listAbt") listAbt: String
    ): Observable<BaseResponse<BestSelling>>

    //获取APP_VERSION
    @GET
    fun getAppVersion(@Url url: String): Observable<ResponseBody>

    //获取DiscountV1
    @GET("/{language}/v1/surface/discount")
    fun getDiscount(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("after") after: String, @Query("filter") filter: String, @Query("abtest") abtest: String? = null): Observable<BaseResponse<DiscountData>>

    /**
     * v2 discount adds a required name query to v1's after and filter. abtest is omitted unless
     * given.
     */
    @GET("/{language}/v2/surface/discount")
    fun getDiscount2(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("after") after: String, @Query("filter") filter: String, @Query("name") name: String, @Query("abtest") abtest: String? = null): Observable<BaseResponse<DiscountData>>

    //用户地址列表信息
    @GET("/{language}/v1/surface/address")
    suspend fun getAddressListInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<AddressListBean>

    /**
     * Observable read of v1 surface/Address, the same path the address add, update and delete
     * calls use. getAddressListInfo reads the lowercase address path.
     */
    @GET("/{language}/v1/surface/Address")
    fun getAddressPageInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<AddressListBean>>

    /**
     * The reply is parsed as a list of ZipAddress, so one postcode can map to several address
     * entries.
     */
    @GET("/{language}/v3/RegionFishZip")
    suspend fun getAddressWithPostCode(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("region_country_code") countryCode: String,
        @Query("zip_code") postCode: String
    ): BaseResponse<List<ZipAddress>>?

    //获取surface CartExtra 数据
    @Deprecated("Use getCartExtra(language: String, tipVersion: String) instead")
    @GET("/{language}/v3/surface/cartExtra")
    fun getCartExtraInfo(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("tipVersion") tipVersion: String? = null
    ): Observable<BaseResponse<CartExtraData>>

    //获取surface CartExtra 数据
    @GET("/{language}/v3/surface/cartExtra")
    suspend fun getCartExtra(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("tipVersion") tipVersion: String? = null
    ): BaseResponse<CartExtraData>

    //获取CmWishlist
    @Deprecated("Used getFavorite() to instead")
    @GET("/{language}/v3/favorite")
    fun getFavoriteIdArray(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("is_plist") isPlist: String? = null): Observable<BaseResponse<FavoritesIdList>>

    /**
     * Suspend replacement for getFavoriteIdArray. is_plist is omitted when null.
     */
    @GET("/{language}/v3/favorite")
    suspend fun getFavorite(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("is_plist") isPlist: String? = null
    ): BaseResponse<FavoritesIdList>?

    //通过vg_id获取GoodsInfo
    @GET("/{language}/v1/surface/Detail")
    fun getGoodsDetailInfo1(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<GoodsDetailBean>>

    /**
     * Sends the same request as getGoodsDetailInfo1 but parses the reply as GoodsDetail, not
     * GoodsDetailBean. Pick the one whose model matches the caller.
     */
    @GET("/{language}/v1/surface/Detail")
    fun getGoodsDetailInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<GoodsDetail>>

    /**
     * Only mVirtualId is required. The other wire names come from differently named parameters,
     * for example avatar_width fills resolution and version fills android_product_detail, and each
     * is omitted when null.
     */
    @GET("/{language}/v3/surface/detail")
    fun getGoodsDetailInfoV3(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") mVirtualId: String,
        @Query("isDetailTips") page: Int? = null,
        @Query("resolution") avatar_width: Int? = null,
        @Query("style_id") list_style_id: String? = null,
        @Query("abtest_group") impression_abt: String? = null,
        @Query("android_product_detail") version: String? = null,
        @Query("listAbt") best_selling_abt: String? = null
    ): Observable<BaseResponse<GoodsDetailPageInfo>>

    /**
     * Same v3 detail path as getGoodsDetailInfoV3, but the lighter GoodsDetailMiniInfo model is
     * parsed, with an optional page_code query.
     */
    @GET("/{language}/v3/surface/detail")
    fun getGoodsInfo4Add2Cart(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") goodsId: String,
        @Query("page_code") pageCode: String? = null
    ): Observable<BaseResponse<GoodsDetailMiniInfo>>

    /**
     * Coroutine GET on v1 init/couponsGuide with only the language segment.
     */
    @GET("/{language}/v1/init/couponsGuide")
    suspend fun getCouponData(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<CouponDataBean>

    /**
     * Every query is a non-null String, so empty values are still sent. For example, no free gift
     * yields free_gift= in the URL.
     */
    @GET("/{language}/v1/surface/checkout")
    fun getCheckoutPageInfoWithFreeGift(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("rec_ids") rec_ids: String,
        @Query("free_gift") free_gift_goods_id: String,
        @Query("coupon_code") coupon_code: String,
        @Query("is_from_detail") isFromDetail: String,
        @Query("order_sn") editCheckoutOrderSn: String
    ): Observable<BaseResponse<CheckoutPageInfo>>

    /**
     * Same queries as the v1 form, except order_sn is nullable and is dropped when null. The
     * result is parsed as CheckoutPageInfoV2.
     */
    @GET("/{language}/v2/surface/checkout")
    suspend fun getCheckoutInfoV2(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("rec_ids") recIdsStr: String,
        @Query("free_gift") freeGiftGoodsId: String,
        @Query("coupon_code") couponCode: String,
        @Query("is_from_detail") isFromDetail: String,
        @Query("order_sn") editCheckoutOrderSn: String?
    ): BaseResponse<CheckoutPageInfoV2>

    // 获取 checkout page 的 promo code
    @GET("/{language}/v2/surface/coupons")
    suspend fun getCheckoutUnusedCoupon(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("type") type: String? = null,
        @Query("rec_ids") recIdsStr: String,
        @Query("is_from_detail") isFromDetail: String,
        @Query("address_id") addressId: String,
        @Query("shipping_fee") shipping_fee: String
    ): BaseResponse<UserCoupons>

    /**
     * The default puts two values in one comma-separated type query. Passing null removes the type
     * query altogether.
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getCheckoutUsedExpiredCoupon(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("type") type: String? = "2,3"
    ): BaseResponse<UserCoupons>

    /**
     * Relative path, like the other Faq calls. getFAQSearchInfo and getAllFAQInfo share it and
     * differ by query set and response type.
     */
    @GET("{language}/v1/surface/Faq")
    fun getFAQInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<FAQBean>>

    /**
     * Paging is driven by the after query; the result is FavoritesList.
     */
    @GET("/{language}/v1/surface/Favorites")
    fun getFavPageInfo2(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("after") after: String): Observable<BaseResponse<FavoritesList>>

    /**
     * rmids is passed through as a single string query.
     */
    @GET("/{language}/v3/surface/HotSelling")
    fun getFlashSaleHotSelling(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("rmids") rmids: String): Observable<BaseResponse<HotSellingBean>>

    /**
     * Wire names differ from parameter names: filter fills firstIn, sort fills filter, page fills
     * after, listType fills type. page and virtualGoodsId are omitted when null.
     */
    @GET("/{language}/v2/surface/newsale")
    fun getFlashSalePageInfoV3(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("firstIn") filter: String,
        @Query("filter") sort: String,
        @Query("after") page: String? = null,
        @Query("type") listType: String,
        @Query("virtual_goods_id") virtualGoodsId: String? = null
    ): Observable<BaseResponse<FlashSalePageInfo>>

    /**
     * route_sn is nullable but has no default, so callers must pass it, even as null, which drops
     * it. Passing null for after or first_in drops those queries as well.
     */
    @GET("/{language}/v2/surface/newsale")
    suspend fun getFlashSalePageInfoV3Suspend(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("firstIn") first_in: String?,
        @Query("filter") filter: String? = null,
        @Query("after") after: String?,
        @Query("type") type: String? = null,
        @Query("virtual_goods_id") virtual_goods_id: String? = null,
        @Query("route_sn") route_sn: String?
    ): BaseResponse<FlashSalePageInfo>

    /**
     * Requires the goods id; the reply is parsed as FlashSaleV3CategoryBean.
     */
    @GET("/{language}/v3/surface/newsaleCategory")
    fun getFlashSaleV3CategoryData(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") goodsId: String
    ): Observable<BaseResponse<FlashSaleV3CategoryBean>>

    //Flashsale v3 请求已选中分类的 data
    @GET("/{language}/v3/surface/newsale")
    fun getFlashSaleV3List(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("filter") filter: String,
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("virtual_goods_id") virtual_goods_id: String
    ): Observable<BaseResponse<FlashSaleV3ListBean>>

    //Flashsale v3 请求已选中分类的 data (coroutine)
    @GET("/{language}/v3/surface/newsale")
    suspend fun getFlashSaleV3ListCoroutine(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("filter") filter: String? = null,
        @Query("type") type: String? = null,
        @Query("page") after: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("virtual_goods_id") virtual_goods_id: String? = null
    ): BaseResponse<FlashSaleV3ListBean>?

    //请求size 和 color 数据
    @GET("/{language}/v3/styles")
    fun getGoodsStylesInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("virtual_goods_id") virtual_goods_id: String): Observable<BaseResponse<GoodsStyles>>

    /**
     * Observable read of init/AppStyle. getAppStyleSync sends the same request as a Call.
     */
    @GET("/{language}/v3/init/AppStyle")
    fun getAppStyle(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<AppStyleData>>

    /**
     * tipVersion defaults to null and is then omitted. The replacement getCartInfo takes the same
     * parameter but without a default.
     */
    @Deprecated("Use getCartInfo(language: String, tipVersion: String) instead")
    @GET("/{language}/v3/cart")
    fun getCartInfoV3(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("tipVersion") tipVersion: String? = null): Observable<BaseResponse<CartGoodsData>>

    /**
     * tipVersion has no default, so getCartInfo() with no arguments resolves to the non-suspend v1
     * overload below. Pass tipVersion, even null, to reach this v3 form.
     */
    @GET("/{language}/v3/cart")
    suspend fun getCartInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("tipVersion") tipVersion: String?): BaseResponse<CartGoodsData>

    /**
     * Returns an unexecuted Call for the v1 surface/Cart page. On Android, execute() blocks, so it
     * must not run on the main thread.
     */
    @GET("/{language}/v1/surface/Cart")
    fun getCartInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Call<BaseResponse<CartPageBean>>

    /**
     * Call form of v3 cart with a required rule query. The result is CartGoodsData, like the
     * suspend getCartInfo.
     */
    @GET("/{language}/v3/cart")
    fun getCartInfoV3Call(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("rule") rule: String): Call<BaseResponse<CartGoodsData>>

    /**
     * Observable read of the same v1 surface/Cart request as the Call-based getCartInfo.
     */
    @GET("/{language}/v1/surface/Cart")
    fun getCartPageBeanInfo1(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<CartPageBean>>

    /**
     * Posts the Google Pay payment data string with the order. payment_code defaults to null and
     * is then omitted. The lowercase payment path differs from the Payment spelling used
     * elsewhere.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getGooglePayPaymentInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") orderSn: String, @Field("google_payment_data") googlePaymentMethodToken: String, @Field("payment_code") payment_code: String? = null): BaseResponse<PaymentinfoData>

    /**
     * FAQ search: page and query select search results, parsed as FAQSearchResultBean.
     */
    @GET("{language}/v1/surface/Faq")
    fun getFAQSearchInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("page") page: String, @Query("query") searchKey: String): Observable<BaseResponse<FAQSearchResultBean>>

    /**
     * FAQ页面
     */
    @GET("{language}/v1/surface/Faq")
    fun getAllFAQInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("code") code: String, @Query("page") page: String, @Query("faq_id") faqId: String): Observable<BaseResponse<AllFAQBean>>

    /**
     * Paged buyer-show list driven by the after query.
     */
    @GET("/{language}/v1/surface/buyerShowList")
    fun getBuyerShowListInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("after") after: String): Observable<BaseResponse<BuyerShowListData>>

    /**
     * Relative path. display_order selects the entry to show.
     */
    @GET("{language}/v1/surface/buyerShowDetail")
    fun getBuyerShowDetailInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("display_order") display_order: String): Observable<BaseResponse<BuyerShowDetailData>>

    /**
     * Observable GET on init/commonSwitches returning CommonSwitchData.
     */
    @GET("/{language}/v1/init/commonSwitches")
    fun getCommonSwitchesInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<CommonSwitchData>>

    /**
     * Call form whose data is a bare list of CategorySortBean. The relative and absolute path
     * rules still apply because the path starts with a slash.
     */
    @GET("/{language}/v3/surface/category")
    fun getCategorylistV3Call(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Call<BaseResponse<List<CategorySortBean>>>

    /**
     * Relative path without a leading slash, so it resolves under the base URL's path.
     */
    @GET("{language}/v1/surface/checkIn")
    fun getCheckInInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<CheckInInfoBean>>

    // V4
    @GET("/{language}/v4/surface/category")
    suspend fun getCategorylistV4(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<CategoryPromotionBean>

    // FreeGift
    @GET("/{language}/v3/FreeGift")
    suspend fun getFreeGift(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("page") page: Int,
        @Query("limit") limit: Int? = null
    ): BaseResponse<FreeGiftModel>?

    //v3 分类接口
    @GET("/{language}/v3/surface/HomeCategory")
    suspend fun getHomeCategory(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<HomeCategoryListModel>

    /**
     * noCache defaults to null and is then omitted. subChannel, sent as route_sn, comes after that
     * default and is required, so callers name it.
     */
    @GET("/{language}/v4/surface/index")
    suspend fun getHomeInfoV4(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("plist_type") type: String,
        @Query("no_cache") noCache: Int? = null,
        @Query("route_sn") subChannel: String
    ): BaseResponse<List<HomeFragmentData>>

    /**
     * Observable read of v2 surface/index with only the language segment.
     */
    @GET("/{language}/v2/surface/index")
    fun getHomePageInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<ConfigurableHomePageInfo>>

    /**
     * banner数据
     */
    @GET("/{language}/v3/surface/indexBanner")
    fun getIndexBannerInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("identifier") identifier: String, @Query("plist_type") plist_type: String): Observable<BaseResponse<BannerModuleData>>

    /**
     * Observable GET returning BestSellingCategoryList.
     */
    @GET("/{language}/v3/surface/bestSellingCategory")
    fun getIndexBestSellingCategoryData(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<BestSellingCategoryList>>

    /**
     * Both values are sent as strings; the server returns the page data for that points and coupon
     * count.
     */
    @GET("/{language}/v3/surface/commentSuccess")
    suspend fun getCommentSuccessPageData(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("points") points: String,
        @Query("coupon_num") coupon_num: String
    ): BaseResponse<CommentSuccessPageData>?

    @GET("/{language}/v1/Comments")
    fun getCommentsPageBeanInfo(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") virtual_goods_id: String,
        @Query("limit") limit: Int,
        @Query("after") after: String,
        @Query("filter") filter: Int,
        @Query("abtest_group") abTest: String,
        @Query("android_product_detail") android_product_detail: String,
        @Query("comment_size_value_list[]") sizeList: Array<String>
    ): Observable<BaseResponse<CommentsPageBean>>

    /**
     * Same as getCommentsPageBeanInfo but without the size list query. The reply type is nullable.
     */
    @GET("/{language}/v1/Comments")
    suspend fun getCommentsPageBeanInfoSuspend(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") virtual_goods_id: String,
        @Query("limit") limit: Int,
        @Query("after") after: String,
        @Query("filter") filter: Int,
        @Query("abtest_group") abTest: String,
        @Query("android_product_detail") android_product_detail: String
    ): BaseResponse<CommentsPageBean>?

    @GET("/{language}/v3/Session")
    fun getCountDownSession(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<Session>>

    /**
     * A null type, the default, omits the query. obtainCouponActivity uses PUT on the same path to
     * claim the activity.
     */
    @GET("/{language}/v1/activity/CouponActivity")
    fun getCouponActivity(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("type") type: String? = null): Observable<BaseResponse<CouponActivityModel>>

    /**
     * The whole query string comes from the map. Entries cannot be null by type.
     */
    @GET("/{language}/v3/GuessPriceProduct")
    suspend fun getGuessPriceProduct(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @QueryMap query: Map<String, String>
    ): BaseResponse<GuessPriceModel>?

    @FormUrlEncoded
    @POST("/{language}/v3/surface/afterPayment")
    suspend fun getAfterPaymentCoroutine(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") orderSn: String): BaseResponse<IndexCouponList>

    /**
     * Observable twin of getAfterPaymentCoroutine; the order number travels as a form field.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/afterPayment")
    fun getAfterPayment(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") orderSn: String): Observable<BaseResponse<IndexCouponList>>

    /**
     * A null orderSn omits order_sn. The data is parsed straight into the Adyen checkout
     * PaymentMethodsApiResponse model.
     */
    @GET("/{language}/v1/pay/sdk/adyen")
    fun getAdyenSdkPayInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("order_sn") orderSn: String?): Observable<BaseResponse<PaymentMethodsApiResponse>>

    // 获取购物车推荐分类内容
    @GET("/{language}/v3/RecommendedList")
    suspend fun getCartRecommendList(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("routeSn") routeSn: String
    ): BaseResponse<BestSelling>

    /**
     * Returns HomeCategoryListModel, the same model getHomeCategory uses, so the same rendering
     * code can display both.
     */
    @GET("/{language}/v3/recommendedCategory")
    suspend fun getCartRecommendCategory(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<HomeCategoryListModel>

    /**
     * needCache is a custom header name, not a standard HTTP directive, so it has an effect only
     * through code in the client that looks for it.
     */
    @GET("/{language}/v3/surface/index")
    @Headers(value = ["needCache: true"])
    fun getHomeInfoV3(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("plist_type") plistType: String
    ): Observable<BaseResponse<HomeModuleConfigData>>

    /**
     * Same request as getIndexBestSellingInfoSuspend, but page, limit, styleId and route_sn are
     * all required here.
     */
    @GET("/{language}/v3/surface/indexBestSelling")
    @Headers(value = ["Cache-Control: max-age=600"]) // 设置 10分钟缓存
    @Deprecated("Use getIndexBestSellingInfoSuspend() to instead")
    fun getIndexBestSellingInfo(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("page") page: Int, // 页数
        @Query("limit") limit: Int, // 限制内容量
        @Query("style_id") styleId: String,
        @Query("route_sn") route_sn: String): Observable<BaseResponse<BestSelling>>

    /**
     * The caller's userStyleId fills style_id. limit and route_sn default to null and are then
     * omitted.
     */
    @GET("/{language}/v3/surface/indexBestSelling")
    @Headers(value = ["Cache-Control: max-age=600"]) // 设置 10分钟缓存
    suspend fun getIndexBestSellingInfoSuspend(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("page") page: Int, // 页数
        @Query("limit") limit: Int? = null, // 限制内容量
        @Query("style_id") userStyleId: String,
        @Query("route_sn") route_sn: String? = null): BaseResponse<BestSelling>

    /**
     * Call form of getAppStyle for callers that need a blocking result, so it has to run off the
     * main thread.
     */
    @GET("/{language}/v3/init/AppStyle")
    fun getAppStyleSync(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Call<BaseResponse<AppStyleData>>

    /**
     * Coroutine GET on init/currencies returning ServerCurrencyList.
     */
    @GET("/{language}/v1/init/currencies")
    suspend fun getCurrenciesInfoFromServer(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<ServerCurrencyList>

    /**
     * POST v1/Payment with a nullable order_sn and payment_code, each omitted when null. Language
     * is last.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/Payment")
    suspend fun getAfterpayPayInfo(
        @Field("order_sn") orderSn: String?,
        @Field("payment_code") paymentCode: String?,
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()
    ): BaseResponse<AfterpayInfoData>

    /**
     * The nonce travels in a field spelled nonuce; that wire name has to stay as written.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun getBrainTreePayInfo(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") order_sn: String,
        @Field("payment_code") payment_code: String,
        @Field("nonuce") nonuce: String
    ): Observable<BaseResponse<PaymentinfoData>>

    /**
     * Observable form of the pay/sdk/paypal token request.
     */
    @GET("/{language}/v1/pay/sdk/paypal")
    fun getBrainTreeToken(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<BrainTreeToken>>

    /**
     * Coroutine twin of getBrainTreeToken for the same path.
     */
    @GET("/{language}/v1/pay/sdk/paypal")
    suspend fun getBrainTreeTokenCoroutine(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<BrainTreeToken>

    @POST("/{language}/v1/payment")
    @FormUrlEncoded
    suspend fun getBlikPaymentInfo(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") orderSn: String?,
        @Field("blikCode") blikCode: String?,
        @Field("payment_code") payment_code: String? = null
    ): BaseResponse<PaymentinfoData>

    /**
     * The reply data is a list of HomeFragmentData, the same element type getHomeInfoV4 returns.
     */
    @GET("/{language}/v1/surface/userZone")
    suspend fun getNewZone(@Path("language") language : String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<List<HomeFragmentData>>

    /**
     * Parameterless coroutine GET returning NewZoneExitCouponModel.
     */
    @GET("/{language}/v1/surface/userZoneTips")
    suspend fun getNewZoneTips(@Path("language") language : String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<NewZoneExitCouponModel>

    /**
     * 首页猜你喜欢数据源
     */
    @GET("/{language}/v3/surface/indexBestSelling")
    fun getIndexBestSellingInfoWithoutCache(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                            @Query("page") page: Int,
                                            @Query("limit") limit: Int,
                                            @Query("style_id") styleId: String,
                                            @Query("route_sn") route_sn: String): Observable<BaseResponse<BestSelling>>

    /**
     * This endpoint spells the query routeSn in camel case, while others use route_sn.
     */
    @GET("/{language}/v4/surface/indexCategory")
    suspend fun getIndexCategory(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                 @Query("routeSn") sub_channel: String): BaseResponse<List<HomeFragmentData>>

    /**
     * 首页每日推荐数据源
     */
    @GET("/{language}/v3/surface/indexDailyRecommend")
    fun getIndexDailyRecommendInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<SaleListData>>

    /**
     * 获取首页banner的数据
     */
    @GET("/{language}/v3/surface/indexBanner")
    fun getIndexKeyWords(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                         @Query("identifier") identifier: String,
                         @Query("plist_type") plist_type: String): Observable<BaseResponse<HomeKeyWords>>

    /**
     * 获取首页的免费邮费、终点站、直播、天天特价等数据
     */
    @GET("/{language}/v3/surface/indexNavigation")
    fun getIndexNavigationInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                               @Query("identifier") identifier: String,
                               @Query("plist_type") plist_type: String): Observable<BaseResponse<List<CommonExtraData>>>

    /**
     * 首页弹窗优惠券数据源
     */
    @GET("/{language}/v3/surface/IndexPopup")
    suspend fun getIndexPopup(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<IndexCouponList>

    /**
     * 获取首页右侧tab的信息
     */
    @GET("/{language}/v3/surface/indexRefresh")
    fun getIndexRefresh(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                        @Query("id") titleId: String,
                        @Query("plist_type") plist_type: String): Observable<BaseResponse<HomeConfig>>

    /**
     * 首页双11和黑五的数据源
     */
    @GET("/{language}/v3/surface/IndexTheme")
    fun getIndexTheme(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                      @Query("identifier") identifier: String): Observable<BaseResponse<IndexThemeBean>>

    /**
     * Both time_zone and have_show_type are required strings, sent even when empty.
     */
    @GET("/{language}/v5/surface/indexTips")
    suspend fun getIndexTips(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                  @Query("time_zone") timeZone: String,
                                  @Query("have_show_type") hasShowType: String): BaseResponse<HomeIndexTipsModel>

    /**
     * 获取首页热推部分模块的商品数据
     */
    @GET("/{language}/v3/indexTopPick")
    fun getIndexTopPicksGoodsInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                  @Query("route_sn") routeSn: String): Observable<BaseResponse<TopPicksModuleData>>

    /**
     * 获取首页的热推模块数据
     */
    @GET("/{language}/v3/surface/indexTopPick")
    suspend fun getIndexTopPicksInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("page") page: Int,
            @Query("style_id") style_id: String) : BaseResponse<TopPicksModuleData>

    /**
     * 同步获取国家列表数据
     */
    @GET("/{language}/v2/init/countries")
    fun getInitCountriesSync(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : Call<BaseResponse<InitCountries>>

    /**
     * The rule query is filled from a parameter named page and is omitted when null. The same path
     * also serves the page data and the read marker through other query sets.
     */
    @GET("/{language}/v1/surface/Inquiries")
    suspend fun getInquiriesCount(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                  @Query("rule") page: String? = null) : BaseResponse<InsquiriesCountData>

    /**
     * 获取Inquiries数据
     */
    @GET("/{language}/v1/surface/Inquiries")
    fun getInquiriesPageinfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                             @Query("page") after: String? = null): Observable<BaseResponse<InquiresPageInfoData>>

    /**
     * 设置Inquiries的已读
     */
    @GET("/{language}/v1/surface/Inquiries")
    fun getInquiriesRead(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                         @Query("ticket_id") id: String): Observable<BaseResponse<String>>

    /**
     * 首页邀请码数据源
     */
    @GET("/{language}/v1/surface/invite")
    fun getInviteCode(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<InviteBean>>

    /**
     * Call form of getInviteCode, so the caller executes it off the main thread.
     */
    @GET("/{language}/v1/surface/invite")
    fun getInviteCodeSync(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Call<BaseResponse<InviteBean>>

    /**
     * All three queries are required strings: consumed, firstIn and page.
     */
    @GET("/{language}/v1/surface/inviteList")
    fun getInviteRecordsList(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                             @Query("consumed") consumedKey: String,
                             @Query("firstIn") firstIn: String,
                             @Query("page") page: String): Observable<BaseResponse<InviteRecordBean>>

    /**
     * 期刊流程跳转
     * @param title_id id
     */
    @GET("/{language}/v1/issueDetail")
    fun getIssueDetailInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                           @Query("title_id") id: String): Observable<BaseResponse<IssueDetailData>>

    /**
     * 期刊列表的数据源
     */
    @GET("/{language}/v1/surface/issueDetailList")
    fun getIssueListInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<IssueBean>>

    /**
     * v2 lucky draw with a time zone. The v1 getLuckyDrawData takes no parameters.
     */
    @GET("/{language}/v2/surface/luckyDraw")
    suspend fun getLuckyDraw(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("time_zone") time_zone: String) : BaseResponse<LuckyInfoBean>

    /**
     * 抽奖数据源
     */
    @GET("/{language}/v1/surface/luckyDraw")
    fun getLuckyDrawData(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<LuckyInfoBean>>

    /**
     * 新品专题数据源
     */
    @GET("/{language}/v1/surface/Newarrival")
    fun getNewArrivalPlist(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("route_sn") route_sn: String,
                           @Query("after") after: String?,
                           @Query("filter") filter: String?,
                           @Query("abtest") abtest: String? = null): Observable<BaseResponse<NewArrivalPInfo>>

    /**
     * 新品专题数据源v2
     */
    @GET("/{language}/v2/surface/Newarrival")
    fun getNewArrivalPlistV2(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("route_sn") route_sn: String,
                             @Query("activityType") activityType: String,
                             @Query("after") after: String,
                             @Query("category") category: String,
                             @Query("filter") filter: String): Observable<BaseResponse<NewArrivalPInfoV2>>

    /**
     * 开屏页广告的数据源
     */
    @GET("/{language}/v3/indexGif")
    suspend fun getOpenScreenInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<List<OpenScreenData>>

    /**
     * 订单地址编辑数据源
     */
    @GET("{language}/v3/AddressEdit")
    suspend fun getOrderAddress(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                @Query("order_sn") order_sn: String) : BaseResponse<OrderListEditAddressBean>

    /**
     * The module query is filled from a parameter named type.
     */
    @GET("/{language}/v3/surface/orderCancel")
    suspend fun getOrderCancel(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                               @Query("module") type: String,
                               @Query("order_sn") orderSn: String): BaseResponse<OrderCancelModel>

    /**
     * Same path as getOrderList, but the reply is parsed as UserDataBean.UserOrderPointInfo. rule
     * is omitted when null.
     */
    @GET("/{language}/v1/surface/orders")
    suspend fun getOrderCount(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                              @Query("rule") rule: String? = null) : BaseResponse<UserDataBean.UserOrderPointInfo>

    /**
     * 订单详情页数据源
     */
    @GET("/{language}/v1/surface/order")
    fun getOrderDetailInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                           @Query("order_sn") order_sn: String): Observable<BaseResponse<OrderDetailBean>>

    /**
     * Coroutine twin of getOrderDetailInfo with the same order_sn query.
     */
    @GET("/{language}/v1/surface/order")
    suspend fun getOrderDetailInfoCoroutine(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                            @Query("order_sn") orderSn: String) : BaseResponse<OrderDetailBean>

    /**
     * 订单列表数据源
     */
    @GET("/{language}/v1/surface/orders")
    fun getOrderList(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("type") type: Int,
                     @Query("after") page: Int? = null): Observable<BaseResponse<OrderListPageData>>

    /**
     * Here after is a required Int, while the Observable form lets it default to null and be
     * dropped.
     */
    @GET("/{language}/v1/surface/orders")
    suspend fun getOrderListCoroutine(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("type") type: Int,
                                      @Query("after") after: Int) : BaseResponse<OrderListPageData>

    /**
     * 订单跟踪页数据源
     */
    @GET("/{language}/v1/surface/OrderStatus")
    fun getOrderStatusInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                           @Query("order_sn") order_sn: String,
                           @Query("shipSn") shipSn: String): Observable<BaseResponse<OrderStatusBean>>

    /**
     * 评论相关的sku
     */
    @GET("/{language}/v3/surface/commentsOrderGoods")
    suspend fun getOrderUnCommentGoodsInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                           @Query("orderSn") orderSn: String) : BaseResponse<UnCommentOrderGoods>

    /**
     * PayPal支付链接拿取
     */
    @POST("/{language}/v1/Payment")
    @FormUrlEncoded
    fun getPayPalInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                      @Field("order_sn")  order_sn: String,
                      @Field("payment_code")  payment_code: String): Observable<BaseResponse<PaypalPaymentinfo>>

    /**
     * 支付详情页数据源
     */
    @GET("/{language}/v1/surface/paymentDetail")
    fun getPaymentDetailPageInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                 @Query("order_sn") orderSn: String): Observable<BaseResponse<PaymentDetailInfo>>

    /**
     * Coroutine twin of getPaymentDetailPageInfo.
     */
    @GET("/{language}/v1/surface/paymentDetail")
    suspend fun getPaymentDetailPageInfoCoroutine(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                                  @Query("order_sn") orderSn: String) : BaseResponse<PaymentDetailInfo>

    /**
     * 切换paymentMethod，选择其中的分期付款paymentMethod需要请求此接口
     */
    @POST("/{language}/v1/payment")
    @FormUrlEncoded
    suspend fun getPaymentInfoByPaymentCode(@Field("order_sn") orderSn: String,
            @Field("payment_code")  paymentCode: String?, @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<PaymentinfoData>

    /**
     * 支付界面数据源
     */
    @GET("/{language}/v1/surface/Payment")
    fun getPaymentPageInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("order_sn") order_sn: String,
                           @Query("payment_code") payment_code: String,
                           @Query("installment") installment: Int?,
                           @Query("bill_cardholder") bill_cardholder: String):
            Observable<BaseResponse<PaymentPageInfo>>

    /**
     * installments and paymentCardHolder default to null and are then omitted. The Observable form
     * requires the cardholder and has no default for installment.
     */
    @GET("/{language}/v1/surface/Payment")
    suspend fun getPaymentPageInfoCoroutine(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("order_sn") orderSn: String,
                                            @Query("payment_code") paymentCode: String,
                                            @Query("installment") installments: Int? = null,
                                            @Query("bill_cardholder") paymentCardHolder: String? = null) : BaseResponse<PaymentPageInfo>

    /**
     * Observable GET on v1 checkoutPageCoupon returning PaymentCouponTipsInfo.
     */
    @GET("/{language}/v1/checkoutPageCoupon")
    fun getPaymentSucCouponInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<PaymentCouponTipsInfo>>

    /**
     * Coroutine twin of getPaymentSucCouponInfo.
     */
    @GET("/{language}/v1/checkoutPageCoupon")
    suspend fun getPaymentSucCouponInfoCoroutine(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<PaymentCouponTipsInfo>

    /**
     * Lowercase bestselling path with limit and after, parsed as PaymentSuccessBestSelling.
     */
    @GET("/{language}/v1/bestselling")
    fun getPaymentSuccessBestSelling(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                     @Query("limit") limit: Int,
                                     @Query("after") after: String): Observable<BaseResponse<PaymentSuccessBestSelling>>

    /**
     * order_sn defaults to null and comes before the required paymentCode, so a call that skips it
     * must name paymentCode.
     */
    @POST("/{language}/v1/payment")
    @FormUrlEncoded
    suspend fun getPixPaymentInfoByPaymentCode(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") order_sn: String? = null,
            @Field("payment_code")  paymentCode: String) : BaseResponse<PixPaymentResultData>

    /**
     * Reads v3 orderStatus for one order number and parses it as PixOrderStatus.
     */
    @GET("/{language}/v3/orderStatus")
    suspend fun getPixPaymentOrderStatus(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("order_sn") orderSn: String) : BaseResponse<PixOrderStatus>

    /**
     * 列表数据源
     */
    @GET("/{language}/v1/surface/plist")
    fun getPlistPageInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                         @Query("route_sn") route_sn: String,
                         @Query("filter") filter: String,
                         @Query("limit") limit: Int) : Observable<BaseResponse<PlistPageBean>>

    /**
     * 兑换商品
     */
    @GET("/{language}/v5/surface/PointTopGoodsList")
    suspend fun getPointTopGoodsList(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @QueryMap params: Map<String, String>) : BaseResponse<List<BuyWithPointsGoodsModel>>

    /**
     * 积分兑换数据源
     */
    @GET("/{language}/v3/surface/PointsExchange")
    suspend fun getPointsExchange(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<RewardsPointsExchange>

    /**
     * 兑换前一天之前，所有的领取记录
     */
    @GET("/{language}/v2/surface/PrizeRecord")
    suspend fun getPrizeRecord(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                               @Query("time_zone") time_zone: String,
                               @Query("page") page: Int) : BaseResponse<PrizeRecordListModel>

    /**
     * 商品列表数据源
     */
    @GET("/{language}/v1/products")
    fun getProductsListBeanWithFilter(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("route_sn") route_sn: String,
                                      @Query("after") after: String?,
                                      @Query("filter") filter: String?,
                                      @Query("limit") limit: Int? = null,
                                      @Query("abtest") abtest: String? = null): Observable<BaseResponse<ProductsListData>>

    /**
     * pudo地址列表
     */
    @GET("/{language}/v1/surface/parcelShop")
    fun getPudoAddressList(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                           @Query("address_id") addressId: String?,
                           @Query("order_sn") orderSn: String?,
                           @Query("post_code") postCode: String?,
                           @Query("recommend_pudo_id") recommendPudoId: String? = null): Observable<BaseResponse<PudoAddressListData>>

    /**
     * POSTs to the parcelShop path that getPudoAddressList reads with GET. The caller's
     * shopAddressId travels as address_id.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/parcelShop")
    suspend fun getRecommendPudoAddress(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                        @Field("address_id") shopAddressId: String) : BaseResponse<PudoAddressShopInfo>

    /**
     * Coroutine GET on init/Register returning MailTips.
     */
    @GET("/{language}/v3/init/Register")
    suspend fun getRegisterMailTip(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<MailTips>

    /**
     * The timestamp is sent as the decimal text of the Long, and push_id is omitted when null.
     */
    @GET("/{language}/v5/surface/checkIn")
    suspend fun getRewardsPageInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                   @Query("open_push_notification") notificationStatus: String,
                                   @Query("local_timestamp") timestamp: Long,
                                   @Query("time_zone") timeZone: String,
                                   @Query("push_id") pushId: String? = null): BaseResponse<RewardsPageInfo>

    /**
     * 搜索数据源
     */
    @GET("/{language}/v2/search")
    fun getSearchPlist(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("query") query: String,
                       @Query("orderby") orderby: String? = null,
                       @Query("page") after: String? = null,
                       @Query("catId") catId: String? = null): Observable<BaseResponse<SearchPlist>>

    /**
     * 获取搜索关键字的数据源
     */
    @GET("/{language}/v2/surface/tags")
    fun getSearchV2Tags(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                        @Query("name") name: String? = null): Observable<BaseResponse<SearchTagsData>>

    /**
     * 配送页面的数据源
     */
    @GET("/{language}/v1/surface/Shipping")
    fun getShippingPageBeanInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<ShippingPageBean>>

    /**
     * 侧滑栏数据源
     */
    @GET("/{language}/v1/surface/sidebar")
    fun getSlideBarPageInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<SlidePageBean>>

    /**
     * GET on pay/paymentProcess with the order number. The result type is ThirdWebPayInfoBean, the
     * same one getThirdWebPayInfo returns.
     */
    @GET("/{language}/v1/pay/paymentProcess")
    suspend fun getSofortPayInfoCoroutine(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("order_sn") orderSn: String) : BaseResponse<ThirdWebPayInfoBean>

    /**
     * GET read of the sportReword path that exchangeStep2Points posts to. A null push_id drops
     * that query.
     */
    @GET("/{language}/v3/surface/sportReword")
    fun getSportRewordInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                           @Query("local_timestamp") localTimestamp: Long,
                           @Query("time_zone") timeZone: String,
                           @Query("push_id") push_id: String?) : Observable<BaseResponse<SportsRewardsPageInfo>>

    /**
     * 获取个人notification开关的状态
     */
    @GET("{language}/v1/PushList")
    fun getSwitchStatus(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<NotificationBean>>

    /**
     * 获取个人push开关详情
     */
    @GET("{language}/v1/PushList")
    fun getSwitchStatus(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                        @Query("push_id") push_id: String): Observable<BaseResponse<SwithInfoBean>>

    /**
     * The reply data is a plain list of strings.
     */
    @GET("/{language}/v1/surface/ThirdPartySwitch")
    suspend fun getThirdPartySwitch(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<List<String>>

    @POST("/{language}/v1/Payment")
    @FormUrlEncoded
    suspend fun getThirdWebPayInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") orderSn: String,
            @Field("payment_code")  paymentCode: String) : BaseResponse<ThirdWebPayInfoBean>

    /**
     * The reply data is a single Boolean for the given country code.
     */
    @GET("/{language}/v1/NewAddressActive")
    suspend fun getTopCountrySwitchStatus(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("countryCode") countryCode: String) : BaseResponse<Boolean>

    /**
     * Observable GET on v4 topPickCategory with only the language segment.
     */
    @GET("/{language}/v4/surface/topPickCategory")
    fun getTopPickCategoryData(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : Observable<BaseResponse<TopPickCategory>>

    /**
     * type and routeSn are nullable but have no default, so callers pass them, where null drops
     * the query. limit defaults to null.
     */
    @GET("/{language}/v4/surface/indexTopPick")
    fun getTopPickGoodsData(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                            @Query("page") page: Int,
                            @Query("type") type: String?,
                            @Query("limit") limit: Int? = null,
                            @Query("route_sn") routeSn: String?) : Observable<BaseResponse<TopPickGoodsList>>

    /**
     * 获取UserCounter中的coupon
     */
    @GET("/{language}/v1/surface/recommendCoupon")
    fun getUserCounterCoupon(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<UserCounterCoupon>>

    /**
     * The caller's source value fills page_code, and a null recIds drops rec_ids.
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getUserCouponsInfoByRecIds(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                           @Query("type") type: Int,
                                           @Query("rec_ids") recIds: String?,
                                           @Query("page_code") source: String) : BaseResponse<UserCoupons>

    /**
     * 用户优惠券数据源
     */
    @GET("/{language}/v2/surface/coupons")
    fun getUserCouponsInfoV2(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                             @Query("type") type: Int,
                             @Query("page_code") scene: String,
                             @Query("virtual_goods_id") product_id: String?): Observable<BaseResponse<UserCoupons>>

    /**
     * The caller's firstCursor fills the after query; the result is FavoritesList.
     */
    @GET("/{language}/v3/favorite")
    suspend fun getUserFavorite(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("after") firstCursor: String) : BaseResponse<FavoritesList>

    /**
     * 收藏页面的数据源
     */
    @GET("/{language}/v3/favorite")
    @Deprecated(message = "Use getUserFavorite() to instead")
    fun getUserFavoritesData(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("after") after: String): Observable<BaseResponse<FavoritesList>>

    /**
     * 首页的二种模式数据源
     */
    @GET("/{language}/v1/surface/User")
    fun getUserInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<UserDataBean>>

    /**
     * Call form of getUserInfo for blocking use off the main thread.
     */
    @GET("/{language}/v1/surface/User")
    fun getUserInfoSync(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Call<BaseResponse<UserDataBean>>

    /**
     * 首页已完成Quiz
     */
    @GET("/{language}/v3/userStyle")
    fun getUserStyleInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<List<UserStyleBean>>>

    /**
     * 首页未完成Quiz
     */
    @GET("/{language}/v3/UserType")
    fun getUserType(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                    @Query("time_zone") timezone: String): Observable<BaseResponse<UserType>>

    /**
     * Reads the v3 surface/userTel path; sendCodSmsV3 posts to the same path.
     */
    @GET("/{language}/v3/surface/userTel")
    suspend fun getUserVerifiedTel(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()) : BaseResponse<UserTelList>

    /**
     * 特卖界面数据源
     */
    @GET("{language}/v1/surface/weekhot")
    fun getWeekhot(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("after") after: String,
                   @Query("filter") filter: String,
                   @Query("abtest") abtest: String? = null): Observable<BaseResponse<WeekhotData>>

    /**
     * 通过推送标签获取筛选的商品
     */
    @GET("/{language}/v1/activity/{style}/{activityName}")
    fun getWeekhotByActivityName(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                 @Path("style") style: String,
                                 @Path("activityName") activityName: String,
                                 @Query("after") after: String,
                                 @Query("filter") filter: String,
                                 @Query("activityType") activityType: String,
                                 @Query("abtest") abtest: String? = null): Observable<BaseResponse<WeekhotData>>

    /**
     * 支付相关
     */
    @PUT("/{language}/v1/Payment")
    @FormUrlEncoded
    fun payPalVerify(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") order_sn: String, @Field("payment_code") payment_code: String, @Field("payment_id") payment_id: String): Observable<BaseResponse<PaymentinfoData>>

    /**
     * The smallest PUT v1/Payment form: only order_sn and the payment code, from a parameter named
     * payType.
     */
    @PUT("/{language}/v1/Payment")
    @FormUrlEncoded
    fun merrcadoPagoVerify(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") orderSn: String, @Field("payment_code") payType: String): Observable<BaseResponse<PaymentinfoData>>

    /**
     * POST v1/Payment with a mobile number. codPalVerify then PUTs to the same path, adding the
     * received code.
     */
    @POST("/{language}/v1/Payment")
    @FormUrlEncoded
    fun sendCodSms(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") order_sn: String, @Field("payment_code") payment_code: String, @Field("mobile") mobile: String): Observable<BaseResponse<Void>>

    @POST("/{language}/v3/surface/userTel")
    @FormUrlEncoded
    suspend fun sendCodSmsV3(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("tel") phone: String, @Field("order_sn") orderSn: String,
                             @Field("isPayment") isPayment: String? = null): BaseResponse<Void>

    /**
     * A POST with only query parameters, so Retrofit sends an empty body. A null orderSn drops
     * order_sn.
     */
    @POST("/{language}/v1/pay/sdk/adyen")
    fun idealSdkPayRequest(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("order_sn") orderSn: String?,
                           @Query("payment_method") paymentMethodDetail: String): Observable<BaseResponse<RedirectShopperBean>>

    /**
     * PUT to the same adyen path that idealSdkPayRequest POSTs to, carrying a single payload form
     * field.
     */
    @PUT("/{language}/v1/pay/sdk/adyen")
    @FormUrlEncoded
    fun idealPayDetailRequest(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("payload") payload: String): Observable<BaseResponse<IdealPayResult>>

    // 分享控制
    @GET("{language}/v1/shareControl")
    fun shareControl(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("paper") paper: String): Call<BaseResponse<ShareConfig?>>

    /**
     * Body-less POST; Retrofit sends an empty body. The overload below adds notice_id as a form
     * field.
     */
    @POST("/{language}/v1/startup")
    fun postStartup(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<ResultBean>>

    /**
     * Kotlin chooses this overload over the no-argument one when notice_id is supplied.
     */
    @POST("/{language}/v1/startup")
    @FormUrlEncoded
    fun postStartup(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("notice_id") notice_id: String): Observable<BaseResponse<ResultBean>>

    /**
     * notice_id is nullable, so passing null sends an empty form body.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/startup")
    suspend fun postStartupCoroutine(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("notice_id") notice_id: String?): BaseResponse<ResultBean>

    /**
     * Data is parsed as Any, so callers cannot rely on a typed result.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/ticketEmailStatus")
    fun ticketEmailStatus(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("send_email") send_email: String, @Field("ticket_id") ticket_id: String): Observable<BaseResponse<Any>>

    /**
     * Every map entry becomes a form field, and the map cannot hold null values.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/orderCancel")
    suspend fun postOrderCancel(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @FieldMap body: Map<String, String>): BaseResponse<PostOrderCancelModel>

    /**
     * Shares POST v1/authentications with the social logins. A null invite_code is omitted.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun register(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                 @Field("username") username: String,
                 @Field("password") password: String,
                 @Field("birthday") birthday: String,
                 @Field("notice_id") notice_id: String,
                 @Field("invite_code") invite_code: String?): BaseResponse<Authentication>

    /**
     * Same shape as facebooklogin2 except invite_code is nullable here and then omitted.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun googleLogin2(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("id") id: String,
                             @Field("type") type: String, @Field("notice_id") notice_id: String, @FieldMap data: Map<String, String>
                             , @Field("invite_code") invite_code: String?): BaseResponse<Authentication>

    /**
     * Observable form of login2. Both send a GET to the authentications path that register POSTs
     * to.
     */
    @GET("/{language}/v1/authentications")
    fun login(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
              @Query("username") username: String, @Query("password") password: String,
              @Query("notice_id") notice_id: String): Observable<BaseResponse<Authentication>>

    /**
     * Coroutine twin of login with the same query set.
     */
    @GET("/{language}/v1/authentications")
    suspend fun login2(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
              @Query("username") username: String, @Query("password") password: String,
              @Query("notice_id") notice_id: String): BaseResponse<Authentication>

    /**
     * The form comes entirely from the map.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/Feedback")
    suspend fun submitFeedback(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),@FieldMap params:Map<String, String>): BaseResponse<FeedbackModel>

    /**
     * The comment list travels as one form field, so the caller has to encode it into a single
     * string beforehand.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/comments")
    suspend fun submitOrderGoodsListComments(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                             @Field("orderSn") orderSn: String,
                                             @Field("logisticsRate") logisticsRate: String,
                                             @Field("logisticsText") logisticsText: String,
                                             @Field("customerRate") customerRate: String,
                                             @Field("customerText") customerText: String,
                                             @Field("commentList") commentList: String): BaseResponse<CommentResultData>

    /**
     * Relative path. Call form whose data is a single String.
     */
    @GET("{language}/v1/surface/staticpage")
    fun staticpageSync(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                       @Query("page") page: String,
                       @Query("inviteCode") code: String): Call<BaseResponse<String>>

    /**
     * 积分商场
     */
    @GET("/{language}/v1/surface/PointsExchange")
    fun pointsExchange(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<ExchangeCoupons>>

    /**
     * POST overload of pointsExchange: the Int change_id selects the item, and the data is
     * ignored.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/PointsExchange")
    fun pointsExchange(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("change_id") changeId: Int): Observable<BaseResponse<Void>>

    /**
     * 获取用户积分记录
     */
    @GET("/{language}/v1/surface/PointsRecord")
    suspend fun pointsRecord(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("local_timestamp") timestamp: Long, @Query("time_zone") timeZone: String, @Query("page") page: Int): BaseResponse<PointsRecord>

    /**
     * limit is the only non-null query and is always sent. The nullable ones are omitted when
     * null.
     */
    @GET("/{language}/v3/surface/plist")
    fun plist(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
              @Query("route_sn") routeSn: String?,
              @Query("filter") params: String?,
              @Query("after") after: String? = null,
              @Query("plist_type") originPage: String?,
              @Query("limit") limit: Int,
              @Query("top_product") topProductId: String?,
              @Query("mid") mid: String? = null,
              @Query("theme") themeId: String? = null,
              @Query("user_type") userType: String? = null,
              @Query("activity_type") activityType: String?): Observable<BaseResponse<PlistPageBean>>

    /**
     * Sends route_sn, filter and after; each nullable value is omitted when null.
     */
    @GET("/{language}/v3/surface/plistRecommend")
    fun plistRecommend(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                       @Query("route_sn") routeSn: String?,
                       @Query("filter") params: String?,
                       @Query("after") after: String?): Observable<BaseResponse<PlistRecommendBean>>

    /**
     * 获取checkout信息
     */
    @PUT("/{language}/v2/surface/checkout")
    @FormUrlEncoded
    suspend fun updateCheckoutInfoV2(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                             @Field("address_id") addressId: String?, @Field("payment_id") paymentId: String?,
                             @Field("rec_ids") recIdsStr: String?,
                             @Field("is_from_detail") isFromDetail: String,
                             @Field("order_sn") editCheckoutOrderSn: String,
                             @Field("is_clearance_sale") isClearanceSale: String):  BaseResponse<CheckoutMethodBeanV2>

    /**
     * 记录推送增强事件
     */
    @POST("/{language}/v1/appPushTrack")
    @FormUrlEncoded
    suspend fun trackAppPushEvent(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                   @Field("type") type: String,
                                   @Field("pushPermission") hasPermission: Boolean? = null,
                                   @Field("eventType") eventType: String? = null):  BaseResponse<Void>

    /**
     * Every field is non-null, so each is sent even when empty. updateCheckoutInfoV2 targets the
     * v2 path and allows nulls.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/checkout")
    fun updateCheckoutMethod(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                             @Field("address_id") address_id: String, @Field("payment_id") payment_id: String,
                             @Field("rec_ids") rec_ids: String,
                             @Field("is_from_detail") isFromDetail: String,
                             @Field("order_sn") editCheckoutOrderSn: String  ): Observable<BaseResponse<CheckoutMethodBean>>

    /**
     * 更新地址
     */
    @PUT("/{language}/v1/surface/Address")
    fun updateAddr(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * Same verb, path and body type as addAddressUpdate, but the reply data is ignored.
     */
    @PUT("/{language}/v3/addressCheckout")
    suspend fun setDefaultAddress(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),@Body body: RequestBody): BaseResponse<Void>

    /**
     * 更新购物车信息
     */
    @PUT("/{language}/v1/cart")
    fun updateCart(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body params: RequestBody): Observable<BaseResponse<Void>>

    /**
     * Suspend PUT of a caller-built body. updateCartGoodsSelectStatus PUTs form fields to the same
     * path.
     */
    @PUT("/{language}/v3/cart")
    suspend fun updateV3Cart(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body requestBody: RequestBody): BaseResponse<Void>

    /**
     * 购物车选择，取消选择商品请求
     */
    @PUT("/{language}/v3/cart")
    @FormUrlEncoded
    suspend fun updateCartGoodsSelectStatus(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                                               @Field("rec_id") recId: Int?,
                                               @Field("is_select") isSelected: Int?,
                                               @Field("all_select") allSelected: Int?): BaseResponse<ResultBean>

    /**
     * Observable twin of updateV3Cart.
     */
    @PUT("/{language}/v3/cart")
    @Deprecated(message = "Use updateV3Cart() to instead")
    fun updateCartV3(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * The email field is filled from a parameter named shippingAddress.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/user")
    fun updateUserEmail(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("email") shippingAddress: String): Observable<BaseResponse<Void>>

    /**
     * 获取钱包信息
     */
    @GET("{language}/v1/surface/wallet")
    fun wallet(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<Wallet>>

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("{language}/v1/surface/wallet")
    fun wallet(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
               @Field("currency_code") currency: String,
               @Field("wallet_amount") amount: String,
               @Field("email") email: String): Observable<BaseResponse<WalletWithDrawalResult>>

    /**
     * 获取钱包记录
     */
    @GET("{language}/v1/surface/WalletRecord")
    fun walletRecord(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                     @Query("page") page: Int?): Observable<BaseResponse<WalletRecord>>

    /**
     * 设置推送开关
     */
    @FormUrlEncoded
    @POST("{language}/v1/PushList")
    fun setSwitchStatus(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                        @Field("change_type") status: String,
                        @Field("push_id") type: String): Observable<BaseResponse<SwithInfoBean>>

    /**
     * Language comes last, so status and type can be passed positionally. Relative path like the
     * other PushList calls.
     */
    @FormUrlEncoded
    @POST("{language}/v1/PushList")
    suspend fun setSwitchStatusCorountines(
                        @Field("change_type") status: String,
                        @Field("push_id") type: String,
                        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()):BaseResponse<SwithInfoBean>

    /**
     * Form-field version; the RequestBody overload below sends the same id as a raw body.
     */
    @FormUrlEncoded
    @POST("{language}/v1/surface/buyerShowList")
    fun likeBuyerShow(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                      @Field("gallery_id") gallery_id: String): Observable<BaseResponse<BaseBean>>

    /**
     * Kotlin picks this overload when a RequestBody is passed instead of a String.
     */
    @POST("{language}/v1/surface/buyerShowList")
    fun likeBuyerShow(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                      @Body gallery_id: RequestBody): Observable<BaseResponse<BaseBean>>

    /**
     * A form-encoded DELETE, so gallery_id travels in the body.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "{language}/v1/surface/buyerShowList", hasBody = true)
    fun unlikeBuyerShow(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
                        @Field("gallery_id") gallery_id: String): Observable<BaseResponse<BaseBean>>

    /**
     * 留言板留言
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/Inquiries")
    fun inquiriesCommentSave(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("ticket_id") ticket: String, @Field("message") content: String): Observable<BaseResponse<MessageData>>

    /**
     * The three file-list fields are single strings, so the caller packs several files into each
     * one.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/Inquiries")
    fun inquiriesCommentSaveV2(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("ticket_id") ticketId: String, @Field("message") comment: String,
    @Field("fileListId") file_list_id : String,@Field("fileListType") file_list_type : String,@Field("fileListSize") file_list_size : String):  Observable<BaseResponse<MessageData>>

    /**
     * All nine fields are non-null strings and are sent even when empty.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/Help")
    fun postOrderHelpMsg(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") order_sn: String, @Field("reason_id") reason_id: String,
                        @Field("child_id") child_id : String, @Field("cancel_reason_id") cancel_reason_id : String, @Field("goods_id") goods_id : String,
                        @Field("message") message : String, @Field("user_name") user_name : String, @Field("email") email : String,
                        @Field("phone") phone : String ): Observable<BaseResponse<HelpResultBean>>

    /**
     * 获取图片上传
     */
    @POST
    @Multipart
    suspend fun uploadsCoroutine(@Url url: String, @Part file: MultipartBody.Part, @Part tag: MultipartBody.Part): BaseResponse<CommentFileInfo>

    /**
     * 获取图片上传
     */
    @POST
    @Multipart
    fun uploads(@Url url: String, @Part file: MultipartBody.Part, @Part tag: MultipartBody.Part): Observable<BaseResponse<CommentFileInfo>>

    /**
     * 上传多个文件
     */
    @POST
    @Multipart
    fun uploadList(@Url url: String,
                   @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>?,
                   @Part tag: MultipartBody.Part): Observable<BaseResponse<CommentFileInfo>>

    /**
     * 添加商品浏览记录
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/viewHistory")
    fun viewGoodsDetailHistory(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),@Field("virtual_goods_id") virtual_goods_id : String): Observable<BaseResponse<AddViewHistoryBean>>

    /**
     * 获取商品浏览历史
     */
    @GET("/{language}/v3/surface/viewHistory")
    suspend fun viewGoodsDetailHistory(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("page") pageNo: Int, @Query("limit") limit: Int? = null): BaseResponse<ViewHistoryBean>

    /**
     * 上传服饰偏好
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/userStyle")
    fun postUserStyleInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("style_id") userStyleId: String): Observable<BaseResponse<Void>>

    /**
     * 上传买家秀
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/uploadBuyerShow")
    fun uploadBuerShow(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),@FieldMap data: Map<String, String>): Observable<BaseResponse<UploadBuyerShowData>>

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    fun receiveGoods(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") order_sn: String, @Field("shipping_status") shipping_status: Int? = null): Observable<BaseResponse<OrderBean>>

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    suspend fun receiveGoodsCoroutine(@Field("order_sn") orderSn: String, @Field("shipping_status") shipping_status: Int? = null, @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): BaseResponse<OrderBean>

    /**
     * 位置信息
     */
    @FormUrlEncoded
    @POST("/{language}/v3/Region")
    suspend fun location(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("region_code") regionCode: String,
                         @Field("province_name") provinceName: String, @Field("city_name") cityName: String): BaseResponse<RegionInfo>

    /**
     * 获取支持分期的第三方
     */
    @FormUrlEncoded
    @POST("/{language}/v1/installment")
    fun yandex(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("order_sn") order_sn: String,
               @Field("card_num") card_num: String): Observable<BaseResponse<List<InstallmentBean>>>

    /**
     * 获取支持分期列表接口
     */
    @FormUrlEncoded
    @POST("/{language}/v3/installment")
    suspend fun yandexV3(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),@Field("order_sn") orderSn: String,@Field("card_num") binCode: String): BaseResponse<InstallmentInfo>

    /**
     * Both times are sent as strings and the data is a String.
     */
    @FormUrlEncoded
    @POST("/{language}/v2/startup")
    fun startup(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("start_time") start_time: String, @Field("last_end_time") last_end_time: String): Observable<BaseResponse<String>>

    /**
     * Body-less POST to v3 session. getCountDownSession reads the capitalised Session path.
     */
    @POST("/{language}/v3/session")
    fun session(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<Session>>

    /**
     * v1 GET with a type query, parsed as Prize.
     */
    @GET("/{language}/v1/luckyDraw")
    fun playLuckyDrawGame(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("type") type: String): Observable<BaseResponse<Prize>>

    /**
     * v2 coroutine with a time zone, parsed as PlayPrize.
     */
    @GET("/{language}/v2/luckyDraw")
    suspend fun playLuckyDraw(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),@Query("time_zone") time_zone: String): BaseResponse<PlayPrize>

    /**
     * The goods id is an Int and is sent as its decimal text.
     */
    @GET("/{language}/v1/surface/SizeChart")
    fun sizeCharts(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Query("virtual_goods_id") goods_id: Int): Observable<BaseResponse<SizeChart>>

    /**
     * A null type, the default, sends an empty form body.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/activity/CouponActivity")
    fun obtainCouponActivity(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("type") type: String? = null): Observable<BaseResponse<ResultBean>>

    /**
     * 获取用户积分信息
     */
    @GET("/{language}/v2/surface/MyPointsList")
    fun myPointsList(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<MyPointsList>>

    /**
     * 更新用户信息
     */

    @FormUrlEncoded
    @PUT("/{language}/v1/surface/User")
    fun updateUserInfo(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @FieldMap map: Map<String, String>): Observable<BaseResponse<UpdateUserBean>>

    /**
     * Coroutine twin of updateUserInfo; the form comes entirely from the map.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/surface/User")
    suspend fun updateUserInfoCoroutines(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @FieldMap params: Map<String, String>): BaseResponse<UpdateUserBean>

    /**
     * 分享获取积分
     */
    @PUT("/{language}/v1/ShareUrlGetPoints")
    fun shareUrlGetPoints(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()): Observable<BaseResponse<Void>>

    /**
     * 分享获取积分
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/ShareUrlGetPoints")
    fun shareUrlGetPoints(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("type") type : String): Observable<BaseResponse<RateAppRewards>>

    /**
     * With the default null type the form is empty, which comes close to the body-less overload,
     * but the reply is parsed as RateAppRewards.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/ShareUrlGetPoints")
    suspend fun shareUrlGetPointsCoroutines(@Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(), @Field("type") type : String? = null): BaseResponse<RateAppRewards>
}
