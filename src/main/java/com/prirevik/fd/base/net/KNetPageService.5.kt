/*
 * Defines the Retrofit HTTP API that the app's network layer turns into requests for orders and
 * payment checks, points and prize records, sign-up and social login, the gallery, the wallet and
 * home-page content. Almost every method puts a language segment into its URL, and that segment
 * defaults to LanguageManager's current web language. Kotlin evaluates that default on each call,
 * so a language switch affects the next request and not requests already made. Results come in
 * three forms: RxJava Observables, suspend functions returning Response, and plain Call objects.
 * Several URLs, such as api/v5/verify and api/v5/wallet, are shared by methods that differ only in
 * the form fields they send.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.manager.LanguageManager
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation of this interface, and no request leaves until the result is
 * used: an Observable is subscribed, a suspend call runs, or a Call is executed or enqueued. Paths
 * starting with "/" resolve against the host root and drop any path in the base URL, while
 * "api/..." paths are appended to the base URL. For suspend methods returning Response, an HTTP
 * error status does not throw, so callers must check isSuccessful. Only I/O or parsing failures
 * throw. Methods sharing a name, such as pointsExchange, likeBuyerShow and wallet, are overloads
 * that Kotlin picks by the arguments passed.
 */
interface KNetPageService {

    /**
     * 协程 创建订单
     */
    suspend fun createOrderCoroutine(
        language: String = LanguageManager.get().selectedLanguageValueForWeb,
        addressId: Int,
        shippingId: Int,
        insurance: Int,
        paymentCode: String,
        usePoints: Int,
        couponCode: String,
        useWallet: Int,
        isGift: Int,
        giftWrap: String = "0",
        giftCard: String = "0",
        tax: String = "0",
        remark: String = "",
        source: String = "0",
        extra: String? = null,
        installments: String = "0",
        type: Int = 0
    ): Response<BaseResponse<Any>>

    /**
     * 协程 CPF 支付
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    suspend fun cpfPayment(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("order_sn") orderSn: String,
        @Field("tax_code_value") cpf: String
    ): Response<BaseResponse<Any>>

    /**
     * 支付
     * 获取支付页面信息
     */
    @POST("api/v5/payment/{language}/{order_sn}")
    @FormUrlEncoded
    fun getPaymentPageInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Path("order_sn") orderSn: String,
        @Field("payment_code") paymentCode: String,
        @Field("uui") type: Int? = 0,
        @Field("model") extra: String = ""
    ): Observable<BaseResponse<PaymentSimplePageData>>

    /**
     * 协程获取支付页面信息
     */
    @POST("api/v5/payment/{language}/{order_sn}")
    @FormUrlEncoded
    suspend fun getPaymentPageInfoCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Path("order_sn") orderSn: String,
        @Field("payment_code") paymentCode: String,
        @Field("uui") type: Int? = 0,
        @Field("model") extra: String = ""
    ): Response<BaseResponse<PaymentSimplePageData>>

    /**
     * 信用卡支付验证
     */
    @POST("api/v5/verify/{language}/{order_sn}")
    @FormUrlEncoded
    fun creditCardVerify(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Path("order_sn") orderSn: String,
        @Field("payment_code") paymentCode: String,
        @Field("card_number") cardId: String,
        @Field("card_month") cvc: String,
        @Field("card_year") payType: String,
        @Field("card_three") type: Int,
        @Field("installments") token: String,
        @Field("mobile") mobile: String = ""
    ): Observable<BaseResponse<PaymentinfoData>>

    /**
     * 协程  创建信用卡支付信息
     */
    @POST("api/v5/verify/{language}/{order_sn}")
    @FormUrlEncoded
    suspend fun creditCardVerifyCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Path("order_sn") orderSn: String,
        @Field("payment_code") paymentCode: String,
        @Field("card_number") cardId: String,
        @Field("card_month") cvc: String,
        @Field("card_three") type: Int,
        @Field("installments") token: String,
        @Field("mobile") mobile: String = "",
        @Field("code") code: String = ""
    ):Response<BaseResponse<PaymentinfoData>>

    /**
     * MercadoPago 支付验证
     */
    @PUT("/{language}/v1/Payment")
    @FormUrlEncoded
    fun merrcadoPagoVerify(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("order_sn") orderSn: String,
        @Field("token") token: String
    ): Observable<BaseResponse<Any>>

    /**
     * 发送COD短信验证码
     */
    @POST("api/v5/sms/{language}/{order_sn}")
    @FormUrlEncoded
    fun sendCodSms(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Path("order_sn") orderSn: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
    ): Observable<BaseResponse<PaymentinfoData>>

    /**
     * COD验证(PalPay)
     */
    @POST("api/v5/verify/{language}/{order_sn}")
    @FormUrlEncoded
    fun codPalVerify(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Path("order_sn") order_sn: String,
        @Field("payment_code") payment_code: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Observable<BaseResponse<PaymentinfoData>>

    /**
     * 协程 cod 验证器
     */
    @POST("api/v5/verify/{language}/{order_sn}")
    @FormUrlEncoded
    suspend fun codPalVerifyCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Path("order_sn") orderSn: String,
        @Field("payment_code") paymentCode: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Response<BaseResponse<PaymentinfoData>>


    /**
     * 协程获取订单详情
     */
    @POST("api/v2/order_info/{language}")
    @FormUrlEncoded
    suspend fun getOrderDetailInfoCoroutine(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("order_sn") orderSn: String
    ): Response<BaseResponse<OrderDetail>>

    /**
     * 积分记录列表
     */
    @POST("api/v2/points_list/{language}")
    fun myPointsList(@Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb): Observable<BaseResponse<MyPointsResponse>>

    /**
     * 可兑换的优惠券
     */
    @GET("/{language}/v1/surface/PointsExchange")
    fun pointsExchange(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): Observable<BaseResponse<ExchangeCoupons>>

    /**
     * 积分兑换
     * sdparam change_id 兑换id
     */
    @POST("api/v2/points_change/{language}")
    @FormUrlEncoded
    fun pointsExchange(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("change_id") change_id: Int,
    ): Observable<BaseResponse<Void>>

    /**
     * 积分记录
     * sdparam userId 用户id
     * sdparam type 记录类型
     * sdparam page 页数
     */
    @POST("api/v5/record/{language}")
    @FormUrlEncoded
    suspend fun pointsRecord(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("user_id") userId: Long,
        @Field("type") type: String = "",
        @Field("page_index") page: Int
    ): Response<BaseResponse<PointRecordBean>>

    /**
     * 抽奖记录
     * sdparam type 记录类型
     * sdparam page 页数
     */
    @POST("api/v5/prize_record/{language}")
    @FormUrlEncoded
    suspend fun getPrizeRecord(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("type") type: String = "",
        @Field("page_index") page: Int
    ): Response<BaseResponse<Any>>


    /**
     * 分享获取积分
     */
    @POST
    @FormUrlEncoded
    fun shareUrlGetPoints(
        @Url url: String,
        @Field("share") type: String = "rateApp"
    ): Observable<BaseResponse<Void>>

    /**
     * 分享获取积分
     */
    @POST("api/v5/my_share/{language}")
    @FormUrlEncoded
    suspend fun shareUrlGetPointsCoroutines(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("type") type: String = "rateApp"
    ): Response<BaseResponse<Any>>

    /**
     * 尺码图
     */

    @POST("api/v2/size_charts/{language}")
    @FormUrlEncoded
    fun sizeCharts(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("category_id") categoryId: Int,
    ): Observable<BaseResponse<SizeChartInfo>>

    /**
     * 新用户注册弹窗
     */

    @POST("api/v5/register_windows/{language}")
    suspend fun getActivityDialogInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): Response<BaseResponse<ActivityDialogBean>>


    /**
     *  注册
     */

    @POST("api/v5/user_register/{language}")
    @FormUrlEncoded
    suspend fun register(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field(value = "username") email: String?,
        @Field(value = "password") password: String?,
        @Field(value = "name") name: String?,
        @Field(value = "phone") phone: String? = null,
        @Field(value = "code") code: String?,
        @Field(value = "invite_code") inviteCode: String?
    ): Response<BaseResponse<LoginResponse>>

    /**
     * This sends a form-encoded login carrying the token, email and optional name, plus an extra
     * "params" string. The caller-supplied headers map is added as request headers for this call
     * only. Retrofit leaves out a form field whose value is null, so the default name = null sends
     * no name field. A null header key or value in the map makes Retrofit reject the request. The
     * reply is parsed as BaseResponse2, not the BaseResponse used by most methods here, so callers
     * read a different wrapper shape.
     */
    @POST("api/v6/facebook_login/{language}")
    @FormUrlEncoded
    suspend fun facebooklogin2(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("token") token: String?,
        @Field("email") email: String?,
        @Field("name") name: String? = null,
        @HeaderMap headers: MutableMap<String, String>,
        @Field("params") extra: String
    ): Response<BaseResponse2<LoginResponse>>

    /**
     * This is built the same way as facebooklogin2, but the token goes in the "id_token" field and
     * it hits the google_login endpoint. Here name has no default, so every caller must pass it
     * explicitly. Passing null drops the field from the form body, the same way a null email or
     * token would. Headers come from the given map and are attached only to this request. The
     * result is wrapped in BaseResponse2.
     */
    @POST("api/v6/google_login/{language}")
    @FormUrlEncoded
    suspend fun googleLogin2(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("id_token") token: String?,
        @Field("email") email: String?,
        @Field("name") name: String?,
        @HeaderMap headers: MutableMap<String, String>,
        @Field("params") extra: String
    ): Response<BaseResponse2<LoginResponse>>

    /**
     * 上传买家秀
     */
    @POST("api/v5/upload_galley/{language}")
    @Multipart
    fun uploadBuerShow(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @PartMap maps: MutableMap<String, String>
    ): Observable<BaseResponse<BaseBean>>

    /**
     * 获取上传买家秀
     */
    @GET("api/v5/gallery_list/{language}")
    fun getBuyerShowListInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("params") params: String = ""
    ): Observable<BaseResponse<BuyerShowHomeBean>>

    /**
     * 点赞
     */
    @POST("api/v5/gallery_like/{language}")
    @FormUrlEncoded
    fun likeBuyerShow(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("gallery_id") gallery_id: String
    ): Observable<BaseResponse<BaseBean>>

    /**
     * 点赞
     */
    @POST("api/v5/gallery_like/{language}")
    @JvmSuppressWildcards
    fun likeBuyerShow(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Body body: RequestBody
    ): Observable<BaseResponse<BaseBean>>

    /**
     * 取消点赞
     */
    @POST("api/v5/gallery_unlike/{language}")
    @FormUrlEncoded
    fun unlikeBuyerShow(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("gallery_id") gallery_id: String
    ): Observable<BaseResponse<BaseBean>>

    /**
     * 获取买家秀详情
     */
    @GET("api/v5/gallery_detail/{language}")
    fun getBuyerShowDetailInfo(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("params") params: String = ""
    ): Observable<BaseResponse<BuyerShowBigBean>>

    /**
     * The language sits directly after "api" with no version segment, unlike the other relative
     * paths here. The body is parsed straight into SharePopupBean with no BaseResponse wrapper.
     * The caller must execute or enqueue the returned Call, and a Call can run only once, so a
     * retry needs clone(). An empty params still goes out as "params=" because Retrofit omits only
     * null query values.
     */
    @GET("api/{language}/share")
    fun shareControl(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("params") params: String = ""
    ): Call<SharePopupBean>

    /**
     * This fills three path segments. Retrofit URL-encodes path values by default, so a page of
     * "a/b" is sent as "a%2Fb" and does not become two segments. The response type is Any, so the
     * configured converter decides what object the body becomes. Callers must handle the nullable
     * Call type before executing or enqueuing it.
     */
    @GET("api/v5/cube/{language}/{page}/{version}")
    fun staticpageSync(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Path("page") page: String,
        @Path("version") version: String
    ): Call<Any>?

    /**
     * 开关
     */
    @GET("api/v5/is_open/{language}")
    suspend fun getThirdPartySwitch(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): Response<BaseResponse<SwitchEntity>>

    /**
     * 注册邮箱提示
     */
    @GET("api/v5/mobile_tip/{language}")
    suspend fun getRegisterMailTip(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): Response<BaseResponse<RegisterMailBean>>

    /**
     * 请求钱包
     */
    @POST("api/v5/wallet/{language}")
    fun wallet(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb
    ): Observable<BaseResponse<WalletResponse>>

    /**
     * This overload shares its URL with the no-argument wallet above. Passing the three strings
     * selects this form-encoded version, which sends address, password and payment_password as
     * fields. Calling wallet() with no arguments selects the bodiless request that returns
     * WalletResponse. This version returns BaseResponse<Any>, so callers get no typed wallet data
     * back from it.
     */
    @POST("api/v5/wallet/{language}")
    @FormUrlEncoded
    fun wallet(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("address") address: String,
        @Field("password") password: String,
        @Field("payment_password") paymentPassword: String
    ): Observable<BaseResponse<Any>>

    /**
     * 钱包轨迹
     * sdparam pageIndex 页数
     */
    @POST("api/v5/wallet_history/{language}")
    @FormUrlEncoded
    fun walletRecord(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Field("page_index") pageIndex: Int? = null
    ): Observable<BaseResponse<List<MyRecord>>>

    /**
     * home page
     */
    @GET("api/v3/home_content/{language}")
    fun getHomeInfoV3(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("versionCode") versionCode: String = "1"
    ): Observable<BaseResponse<HomeInfo>>

    /**
     * This is the paged, suspend version of the home content. It fetches from get_home_list but
     * parses into the same HomeInfo type as getHomeInfoV3. Query parameters are appended in
     * declaration order. For example, page = 2 with the other defaults gives
     * api/v5/get_home_list/<language>?versionCode=1&page_index=2&param=. The empty param is still
     * sent because it is not null. A non-2xx status comes back inside the Response rather than as
     * an exception.
     */
    @GET("api/v5/get_home_list/{language}")
    suspend fun getHomeInfoV4(
        @Path("language") language: String = LanguageManager.get().selectedLanguageValueForWeb,
        @Query("versionCode") versionCode: String = "1",
        @Query("page_index") page: Int,
        @Query("param") param: String = ""
    ): Response<BaseResponse<HomeInfo>>
}
