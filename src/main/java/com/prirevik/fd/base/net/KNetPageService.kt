package com.prirevik.fd.base.net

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

/**
 * Retrofit service for the page-level endpoints. Most paths start with a {language} segment, so
 * every call with that segment needs the locale string as its first argument. Methods come in
 * pairs: the Observable form is for RxJava callers, and the suspend form is for coroutines and
 * returns the body directly, throwing on HTTP or network failure.
 */
interface KNetPageService {

    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/Favorites")
    fun delFav(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * Same favorites removal on the v3 path. The body format is set by the caller's RequestBody,
     * not by this declaration.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/favorite")
    fun delFavV3(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

    @POST("/{language}/v1/Favorites")
    fun add2Fav(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<DataBean>>

    @POST("/{language}/v1/surface/Address")
    fun addAddr(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<AddressResultBean>>

    @POST("/{language}/v3/addressCheckout")
    fun addAddressByRegist(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<AddressResultBean>>

    /**
     * Same path and method as addAddressByRegist but as a suspend call. The PUT variant below
     * updates an existing address on the same path.
     */
    @POST("/{language}/v3/addressCheckout")
    suspend fun addAddressAdd(@Path("language") language: String, @Body body: RequestBody): BaseResponse<AddressResultBean>

    @PUT("/{language}/v3/addressCheckout")
    suspend fun addAddressUpdate(@Path("language") language: String, @Body body: RequestBody): BaseResponse<AddressResultBean>

    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/surface/Address")
    fun delAddr(@Path("language") language: String, @Field("address_id") address_id: Int): Observable<BaseResponse<Void>>

    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/addressCheckout")
    suspend fun deleteAddress(@Path("language") language: String, @Field("address_id") address_id: Int): BaseResponse<Void>

    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/Cart")
    fun delCart(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * Same request as delCart, but the response is parsed as ResultBean instead of Void, for
     * callers that need the result payload.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/Cart")
    fun delCart1(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<ResultBean>>

    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/Cart")
    suspend fun deleteCart(@Path("language") language: String, @Body body: RequestBody): BaseResponse<Void>

    @Deprecated("Use deleteCart() to instead")
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/Cart")
    fun delCartV3(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

    /**
     * This overload sends only the basic fields. The overload below also sends points and
     * isClearanceSale. Both hit the same endpoint, so the server must treat the extra fields as
     * optional.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/cart")
    fun add2CartV3(
        @Path("language") language: String, @Field(
            "virtual_goods_id"
        ) virtual_goods_id: Int, @Field("goods_postscript") goods_postscript: String, @Field(
            "goods_number"
        ) goods_number: Int,
        @Field("styles") styles: String,
    ): Observable<BaseResponse<DataBean>>

    @FormUrlEncoded
    @POST("/{language}/v3/cart")
    fun add2CartV3(
        @Path("language") language: String,
        @Field("virtual_goods_id") virtual_goods_id: Int,
        @Field("goods_postscript") goods_postscript: String,
        @Field("goods_number") goods_number: Int,
        @Field("points") points: String,
        @Field("isClearanceSale") isClearanceSale: Boolean,
        @Field("styles") styles: String,
    ): Observable<BaseResponse<DataBean>>

    /**
     * Coroutine twin of editOrderV3, with an extra idealBic field. The Kotlin name
     * editCheckoutOrderSn is sent under the form key "order_sn".
     */
    @FormUrlEncoded
    @PUT("/{language}/v3/order")
    suspend fun editOrderV3Coroutine(
        @Path("language") language: String,
        @Field("shipping_method_id") shipping_method_id: Int,
        @Field("payment_method_id") payment_method_id: Int,
        @Field("use_insure_fee") use_insure_fee: Int,
        @Field("order_sn") editCheckoutOrderSn: String,
        @Field("useRewardPoint") useRewardPoint: String,
        @Field("useReduce") useReduce: String,
        @Field("idealBic") idealBic: String,
        @Field("parcel_shop_id") parcel_shop_id: String
    ): BaseResponse<ResultBean>

    /**
     * Every parameter is non-null, so each field is always sent. Callers must pass a value such as
     * an empty string or 0 rather than leave one out.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/order")
    fun createOrder(
        @Path("language") language: String,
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
     * Same fields as createOrder plus idealBic, placed before is_delivery_24. Argument order
     * matters because callers pass these positionally.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/order")
    suspend fun createOrderCoroutine(
        @Path("language") language: String,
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
        @Field("idealBic") idealBic: String,
        @Field("is_delivery_24") is_delivery_24: Int
    ): BaseResponse<ResultBean>

    @GET("/{language}/v1/forgotPassword")
    fun forgotPassword(
        @Path("language") language: String,
        @Query("username") username: String
    ): Observable<BaseResponse<Authentication>>

    /**
     * All values, including address_id and shipping_fee, are sent as strings. Callers format the
     * numbers before the call.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/checkCouponCode")
    suspend fun checkCouponByCouponCode(
        @Path("language") language: String,
        @Field("is_from_detail") isFromDetail: String,
        @Field("rec_ids") rec_ids: String,
        @Field("address_id") address_id: String,
        @Field("coupon_code") couponCode: String,
        @Field("shipping_fee") shipping_fee: String
    ): BaseResponse<CheckCouponCodeResult>

    /**
     * Sends the device time zone and local timestamp together, so the server can interpret the
     * timestamp in the user's local time.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/activity/BrowseGetPoints")
    fun browseGetPoints(
        @Path("language") language: String,
        @Field("time_zone") time_zone: String,
        @Field("virtual_goods_id") virtual_goods_id: Int,
        @Field("local_timestamp") timestamp: Long,
        @Field("taskId") taskId: Int,
        @Field("token") token: String
    ): Observable<BaseResponse<BrowseRewordPointsBean>>

    @FormUrlEncoded
    @POST("/{language}/v3/surface/BodySize")
    suspend fun bodySize(
        @Path("language") language: String,
        @FieldMap params: Map<String, String>,
        @Field("isAgreeShare") isAgreeShare: Int?
    ): BaseResponse<BodySizeResultData>

    /**
     * Same path as allCopyWriting. Supplying "type" asks for a single entry; leaving it out
     * returns the full set.
     */
    @GET("/{language}/v1/surface/copyWriting")
    suspend fun copyWriting(@Path("language") language: String, @Query("type") type: String): BaseResponse<CopyWritingBeanData>

    @GET("/{language}/v1/surface/copyWriting")
    suspend fun allCopyWriting(@Path("language") language: String): BaseResponse<AllCopyWritingBean>

    /**
     * The Kotlin name text_code_value is sent under the form key "tax_code_value".
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    suspend fun cpfPayment(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("tax_code_value") text_code_value: String
    ): BaseResponse<CpfCheckBean>

    @GET("/{language}/v1/surface/dialog")
    suspend fun getActivityDialogInfo(
        @Path("language") language: String
    ): BaseResponse<ActivityDialogInfo>

    @FormUrlEncoded
    @POST("/{language}/v3/surface/sportReword")
    fun exchangeStep2Points(
        @Path("language") language: String,
        @Field("local_timestamp") localTimestamp: Long,
        @Field("step_number") stepNumber: Int,
        @Field("time_zone") timeZone: String,
        @Field("push_id") push_id: String,
        @Field("token") token: String
    ): Observable<BaseResponse<SportsRewardsPageInfo>>

    /**
     * This path has no leading slash, so it is resolved relative to the base URL's path instead of
     * the host root. That matters if the base URL has a path prefix.
     */
    @PUT("{language}/v1/checkIn")
    fun doCheckIn(@Path("language") language: String): Observable<BaseResponse<CheckDataBean>>

    /**
     * Three path segments are filled in. Retrofit URL-encodes each one, so a slash inside style or
     * activityName does not create an extra segment.
     */
    @GET("/{language}/v1/activity/{style}/{activityName}")
    fun getActivityPlistByActivityName(
        @Path("language") language: String, @Path("style") style: String, @Path(
            "activityName"
        ) activityName: String, @Query("route_sn") route_sn: String, @Query(
            "orderby"
        ) orderby: String, @Query("after") after: String
    ): Observable<BaseResponse<ActivityPlist>>

    /**
     * The last two query parameters are in a different order from activityPlistByCoroutine, so
     * positional calls must not be copied between the two.
     */
    @GET("/{language}/v3/surface/ActivityPlist")
    fun activityPlist(
        @Path("language") language: String,
        @Query("route_sn") route_sn: String,
        @Query("filter") filter: String,
        @Query("after") after: String,
        @Query("plist_type") plistType: String,
        @Query("limit") limit: Int,
        @Query("top_product") topProduct: String,
        @Query("mid") mid: String,
        @Query("theme") theme: String,
        @Query("user_type") userType: String,
        @Query("activity_type") activityType: String,
        @Query("week_num") weekNum: String,
    ): Observable<BaseResponse<PlistPageBean>>


    /**
     * Same endpoint as activityPlist, but the response is parsed as WeekPushGoodsBean instead of
     * PlistPageBean.
     */
    @GET("/{language}/v3/surface/ActivityPlist")
    suspend fun activityPlistByCoroutine(
        @Path("language") language: String,
        @Query("route_sn") route_sn: String,
        @Query("filter") filter: String,
        @Query("after") after: String,
        @Query("plist_type") plistType: String,
        @Query("limit") limit: Int,
        @Query("top_product") topProduct: String,
        @Query("mid") mid: String,
        @Query("theme") theme: String,
        @Query("user_type") userType: String,
        @Query("week_num") weekNum: String,
        @Query("activity_type") activityType: String
    ): BaseResponse<WeekPushGoodsBean>


    @GET("/{language}/v1/surface/AddOn")
    fun getAddOnList(@Path("language") language: String, @Query("category") category: String, @Query("filter") filter: String, @Query("underPrice") underPrice: String, @Query("after") after: String): Observable<BaseResponse<AddOn>>

    /**
     * Rx and coroutine forms share an identical parameter list and response type.
     */
    @GET("/{language}/v3/surface/PlistCategory")
    fun commonProductsCategory(
        @Path("language") language: String,
        @Query("route_sn") route_sn: String,
        @Query("filter") filter: String,
        @Query("title") title: String,
        @Query("plist_type") plistType: String,
        @Query("top_product") top_product: String,
        @Query("mid") mid: String,
        @Query("activity_type") activityType: String,
        @Query("week_num") weekNum: String
    ): Observable<BaseResponse<TypeList>>



    @GET("/{language}/v3/surface/PlistCategory")
    suspend fun commonProductsCategoryByCoroutine(
        @Path("language") language: String,
        @Query("route_sn") route_sn: String,
        @Query("filter") filter: String,
        @Query("title") title: String,
        @Query("plist_type") plistType: String,
        @Query("top_product") top_product: String,
        @Query("mid") mid: String,
        @Query("activity_type") activityType: String,
        @Query("week_num") weekNum: String
    ): BaseResponse<TypeList>

    @GET("/{language}/v3/surface/filter")
    fun filter(@Path("language") language: String, @Query("route_sn") route_sn: String, @Query("filter") filter: String): Observable<BaseResponse<FilterPageBean>>
    /**
     * 根据类型获取活动列表
     */
    @GET("{language}/v1/surface/activityPlist")
    fun getActivityPlist(
        @Path("language") language: String, @Query("route_sn") route_sn: String, @Query(
            "filter"
        ) filter: String, @Query("orderby") orderby: String, @Query("after") after: String, @Query(
            "topproduct"
        ) topproduct: String, @Query("activityType") activityType: String
    ): Observable<BaseResponse<ActivityPlist>>

    /**
     * Shares the relative path with getActivityPlist but selects the listing by route_array_name
     * instead of route_sn.
     */
    @GET("{language}/v1/surface/activityPlist")
    fun getActivityPlist1(
        @Path("language") language: String,
        @Query("route_array_name") route_array_name: String,
        @Query("orderby") orderby: String
    ): Observable<BaseResponse<ActivityPlist>>

    @GET("/{language}/v1/surface/status")
    suspend fun checkInStatus(
        @Path("language") language: String,
        @Query("type") type: String,
        @Query("time_zone") time_zone: String?
    ): BaseResponse<CheckInStatusBean>

    /**
     * All Payment verification calls PUT to the same path and are told apart only by payment_code
     * and the fields that come with it.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun afterpay(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("payment_code") payment_code: String,
        @Field("token") token: String
    ): BaseResponse<PaymentinfoData>

    /**
     * Every field here is nullable, and a null field is left out of the form body instead of being
     * sent empty.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun codPalVerify(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?,
        @Field("mobile") mobile: String?,
        @Field("code") code: String?
    ): Observable<BaseResponse<PaymentinfoData>>

    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun codPalVerifyCoroutine(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?,
        @Field("mobile") mobile: String?,
        @Field("code") code: String?
    ): BaseResponse<PaymentinfoData>

    /**
     * bill_expyear is a non-null Int, unlike the other card fields, so it is always sent. In this
     * Rx form the other card fields may be null, which leaves them out.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun creditCardVerify(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String?,
        @Field("payment_code") payment_code: String?,
        @Field("bill_cc") bill_cc: String?,
        @Field("bill_expmonth") bill_expmonth: String?,
        @Field("bill_expyear") bill_expyear: Int,
        @Field("bill_cvv") bill_cvv: String?,
        @Field("bill_cardholder") bill_cardholder: String?
    ): Observable<BaseResponse<PaymentinfoData>>

    /**
     * In the coroutine form every field is non-null, and braintreeDeviceData is also sent.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun creditCardVerifyCoroutine(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("payment_code") payment_code: String,
        @Field("bill_cc") bill_cc: String,
        @Field("bill_expmonth") bill_expmonth: String,
        @Field("bill_expyear") bill_expyear: Int,
        @Field("bill_cvv") bill_cvv: String,
        @Field("bill_cardholder") bill_cardholder: String,
        @Field("braintreeDeviceData") braintreeDeviceData: String
    ): BaseResponse<PaymentinfoData>

    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v3/surface/viewHistory")
    suspend fun deleteViewGoodsDetailHistory(
        @Path("language") language: String,
        @Body body: RequestBody
    ): BaseResponse<DeleteViewHistoryBean>

    /**
     * Same path as the POST overload below. GET reads the current browse-points status, while POST
     * submits a browse event.
     */
    @GET("/{language}/v1/activity/browseRewordPoints")
    fun browseRewordPoints(
        @Path("language") language: String,
        @Query("time_zone") time_zone: String?
    ): Observable<BaseResponse<BrowseRewordPointsBean?>?>?

    @FormUrlEncoded
    @POST("/{language}/v1/activity/browseRewordPoints")
    fun browseRewordPoints(@Path("language") language: String,
                           @Field("time_zone") time_zone: String,
                           @Field("virtual_goods_id") virtual_goods_id: Int,
                           @Field("local_timestamp") timestamp: Long,
                           @Field("token") token: String): Observable<BaseResponse<BrowseRewordPointsBean>>

    /**
     * The name differs from browseGetPoints by one letter and uses GET with query parameters on
     * the same path as that POST.
     */
    @GET("/{language}/v1/activity/BrowseGetPoints")
    fun browserGetPoints(
        @Path("language") language: String,
        @Query("taskId") taskId: Int,
        @Query("time_zone") time_zone: String
    ): Observable<BaseResponse<BrowseRewordPointsBean>>

    /**
     * Sends form fields to the v3 favorite path. The suspend add2Fav below is the same request as
     * a coroutine.
     */
    @Deprecated("Use add2Fav() to instead")
    @FormUrlEncoded
    @POST("/{language}/v3/favorite")
    fun add2FavV3(@Path("language") language: String, @Field("virtual_goods_id") virtual_goods_id: String, @Field("color_id") color_id: String, @Field("size_id") size_id: String): Observable<BaseResponse<BaseBean>>

    /**
     * Shares its name with the Rx add2Fav, which posts a RequestBody to v1. This overload is
     * picked by the String field parameters and the suspend modifier.
     */
    @FormUrlEncoded
    @POST("/{language}/v3/favorite")
    suspend fun add2Fav(@Path("language") language: String, @Field("virtual_goods_id") virtual_goods_id: String, @Field("color_id") color_id: String, @Field("size_id") size_id: String): BaseResponse<BaseBean>

    @FormUrlEncoded
    @POST("/{language}/v1/activity/distribution/myShop")
    fun addToMyShop(@Path("language") language: String, @Field("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<DistbAddShopResult>>

    /**
     * This path has no {language} segment, and the raw ResponseBody is returned unparsed.
     */
    @Deprecated("Use addToMyShop() to instead")
    @FormUrlEncoded
    @POST("/activity/distribution/myShop")
    fun postDistibNewArrive(@Field("virtual_goods_id") virtual_goods_id: Int): Observable<ResponseBody>

    /**
     * Reorders a single order line, chosen by order_sn together with rec_id.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/reOrder")
    fun doOrderGoodsReorderRequest(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String, @Field("rec_id") rec_id: String
    ): Observable<BaseResponse<ReorderResult>>

    /**
     * Coroutine twin of doOrderGoodsReorderRequest with the same fields.
     */
    @FormUrlEncoded
    @POST("/{language}/v1/reOrder")
    suspend fun doOrderGoodsReorderRequestCoroutine(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("rec_id") rec_id: String
    ): BaseResponse<ReorderResult>

    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun facebooklogin2(
        @Path("language") language: String,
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
    fun delNoPaidOrder(@Path("language") language: String, @Field("order_sn") order_sn: String): Observable<BaseResponse<OrderBean>>

    /**
     * Coroutine twin of delNoPaidOrder, again using the DELETE-with-form-body pattern.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "/{language}/v1/order")
    suspend fun delNoPaidOrderCoroutine(@Path("language") language: String, @Field("order_sn") order_sn: String): BaseResponse<OrderBean>

    @FormUrlEncoded
    @POST("/{language}/v1/commentPicture")
    fun commentPicture(
        @Path("language") language: String, @Field(
            "type"
        ) type: String, @Field("order_sn") order_sn: String, @Field("rec_id") rec_id: String, @FieldMap map: Map<String, String?>
    ): Observable<BaseResponse<CommentPictureResult>?>?

    @FormUrlEncoded
    @POST("/{language}/v1/Comments")
    fun commentSave(
        @Path("language") language: String, @Field(
            "type"
        ) type: String, @Field("order_sn") order_sn: String, @Field("rec_id") rec_id: String, @FieldMap map: Map<String, String?>
    ): Observable<BaseResponse<CommentResult>?>?

    @PUT("/{language}/v1/Comments")
    fun doHelpful(
        @Path("language") language: String,
        @Body body: RequestBody
    ): Observable<BaseResponse<HelpfulBean>?>?

    @FormUrlEncoded
    @PUT("/{language}/v1/Authentications")
    fun changePassword(
        @Path("language") language: String, @Field(
            "old_password"
        ) old_password: String, @Field("new_password") new_password: String
    ): Observable<BaseResponse<ResultBean>?>?

    @FormUrlEncoded
    @POST("{language}/v1/addressCheckout")
    fun guestAddAddress(@Field("openId") openId: String?, @FieldMap address: Map<String, String?>): Observable<ResponseBody>

    /**
     * Rx form of editOrderV3Coroutine without idealBic. It returns a nullable Observable, so
     * callers must null-check before subscribing.
     */
    @FormUrlEncoded
    @PUT("/{language}/v3/order")
    fun editOrderV3(
        @Path("language") language: String, @Field(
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
     * Loads the account center banner data for the given locale.
     */
    @GET("/{language}/v1/surface/account")
    suspend fun getAccountCenterData(@Path("language") language: String): BaseResponse<AccountBannerData>

    /**
     * type is sent as an integer query value to choose which coupon list to return.
     */
    @GET("/{language}/v2/surface/coupons")
    suspend fun getAccountCouponsInfoV2(@Path("language") language: String,@Query("type") type:Int):BaseResponse<UserCoupons>

    @GET("/{language}/v3/GuessPrice")
    suspend fun checkGuessPrice(@Path("language") language: String, @QueryMap params: Map<String, String>): BaseResponse<GuessCheckPrice>

    /**
     * Returns the switch that controls access to returns from the account page.
     */
    @GET("/{language}/v3/surface/refundMenuCheck")
    suspend fun accountAccessReturnCheck(
        @Path("language") language: String): BaseResponse<WorryFreeReturnSwitch>
}
