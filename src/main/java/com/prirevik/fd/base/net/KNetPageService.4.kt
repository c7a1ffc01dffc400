package com.prirevik.fd.base.net

import com.prirevik.fd.bean.AddViewHistoryBean
import com.prirevik.fd.bean.BaseBean
import com.prirevik.fd.bean.BaseResponse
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
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.PlistRecommendBean
import com.prirevik.fd.bean.PointsRecord
import com.prirevik.fd.bean.Prize
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.RedirectShopperBean
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.Session
import com.prirevik.fd.bean.ShareConfig
import com.prirevik.fd.bean.SizeChart
import com.prirevik.fd.bean.SwithInfoBean
import com.prirevik.fd.bean.UpdateUserBean
import com.prirevik.fd.bean.UploadBuyerShowData
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.WalletRecord
import com.prirevik.fd.bean.WalletWithDrawalResult
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.CheckoutMethodBean
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.kotlin.module.order.cancel.model.PostOrderCancelModel

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface KNetPageService {
    /**
     * 支付相关
     */
    @PUT("/{language}/v1/Payment")
    @FormUrlEncoded
    fun payPalVerify(@Path("language") language: String, @Field("order_sn") order_sn: String, @Field("payment_code") payment_code: String, @Field("payment_id") payment_id: String): Observable<BaseResponse<PaymentinfoData>>

    @PUT("/{language}/v1/Payment")
    @FormUrlEncoded
    fun merrcadoPagoVerify(@Path("language") language: String, @Field("order_sn") order_sn: String, @Field("payment_code") payment_code: String): Observable<BaseResponse<PaymentinfoData>>

    @POST("/{language}/v1/Payment")
    @FormUrlEncoded
    fun sendCodSms(@Path("language") language: String, @Field("order_sn") order_sn: String, @Field("payment_code") payment_code: String, @Field("mobile") mobile: String): Observable<BaseResponse<Void>>

    @POST("/{language}/v3/surface/userTel")
    @FormUrlEncoded
    suspend fun sendCodSmsV3(@Path("language") language: String, @Field("tel") userTel: String, @Field("order_sn") order_sn: String,
                             @Field("isPayment") isPayment: String): BaseResponse<Void>


    @POST("/{language}/v1/pay/sdk/adyen")
    fun idealSdkPayRequest(@Path("language") language: String, @Query("order_sn") order_sn: String,
                           @Query("payment_method") payment_method: String): Observable<BaseResponse<RedirectShopperBean>>


    @PUT("/{language}/v1/pay/sdk/adyen")
    @FormUrlEncoded
    fun idealPayDetailRequest(@Path("language") language: String, @Field("payload") payload: String): Observable<BaseResponse<IdealPayResult>>


    // 分享控制
    @GET("{language}/v1/shareControl")
    fun shareControl(@Path("language") language: String, @Query("paper") paper: String): Call<BaseResponse<ShareConfig?>>

    @POST("/{language}/v1/startup")
    fun postStartup(@Path("language") language: String): Observable<BaseResponse<ResultBean>>

    @POST("/{language}/v1/startup")
    @FormUrlEncoded
    fun postStartup(@Path("language") language: String, @Field("notice_id") notice_id: String): Observable<BaseResponse<ResultBean>>

    @FormUrlEncoded
    @POST("/{language}/v1/startup")
    suspend fun postStartupCoroutine(@Path("language") language: String, @Field("notice_id") notice_id: String): BaseResponse<ResultBean>

    @FormUrlEncoded
    @POST("/{language}/v1/ticketEmailStatus")
    fun ticketEmailStatus(@Path("language") language: String, @Field("send_email") send_email: String, @Field("ticket_id") ticket_id: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/{language}/v3/surface/orderCancel")
    suspend fun postOrderCancel(@Path("language") language: String, @FieldMap params: Map<String, String>): BaseResponse<PostOrderCancelModel>

    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun register(@Path("language") language: String,
                 @Field("username") username: String,
                 @Field("password") password: String,
                 @Field("birthday") birthday: String,
                 @Field("notice_id") notice_id: String,
                 @Field("invite_code") invite_code: String?): BaseResponse<Authentication>


    @FormUrlEncoded
    @POST("/{language}/v1/authentications")
    suspend fun googleLogin2(@Path("language") language: String, @Field("id") id: String,
                             @Field("type") type: String, @Field("notice_id") notice_id: String, @FieldMap data: Map<String, String>
                             , @Field("invite_code") invite_code: String?): BaseResponse<Authentication>

    @GET("/{language}/v1/authentications")
    fun login(@Path("language") language: String,
              @Query("username") username: String, @Query("password") password: String,
              @Query("notice_id") notice_id: String): Observable<BaseResponse<Authentication>>

    @GET("/{language}/v1/authentications")
    suspend fun login2(@Path("language") language: String,
              @Query("username") username: String, @Query("password") password: String,
              @Query("notice_id") notice_id: String): BaseResponse<Authentication>

    @FormUrlEncoded
    @POST("/{language}/v1/Feedback")
    suspend fun submitFeedback(@Path("language") language: String,@FieldMap params:Map<String, String>): BaseResponse<FeedbackModel>

    @FormUrlEncoded
    @POST("/{language}/v3/surface/comments")
    suspend fun submitOrderGoodsListComments(@Path("language") language: String,
                                             @Field("orderSn") orderSn: String,
                                             @Field("logisticsRate") logisticsRate: String,
                                             @Field("logisticsText") logisticsText: String,
                                             @Field("customerRate") customerRate: String,
                                             @Field("customerText") customerText: String,
                                             @Field("commentList") commentList: String): BaseResponse<CommentResultData>

    @GET("{language}/v1/surface/staticpage")
    fun staticpageSync(@Path("language") language: String,
                       @Query("page") page: String,
                       @Query("inviteCode") inviteCode: String): Call<BaseResponse<String>>

    /**
     * 积分商场
     */
    @GET("/{language}/v1/surface/PointsExchange")
    fun pointsExchange(@Path("language") language: String): Observable<BaseResponse<ExchangeCoupons>>

    @FormUrlEncoded
    @POST("/{language}/v1/surface/PointsExchange")
    fun pointsExchange(@Path("language") language: String, @Field("change_id") change_id: Int): Observable<BaseResponse<Void>>

    /**
     * 获取用户积分记录
     */
    @GET("/{language}/v1/surface/PointsRecord")
    suspend fun pointsRecord(@Path("language") language: String, @Query("local_timestamp") localTimestamp: Long, @Query("time_zone") time_zone: String, @Query("page") page: Int): BaseResponse<PointsRecord>

    @GET("/{language}/v3/surface/plist")
    fun plist(@Path("language") language: String,
              @Query("route_sn") route_sn: String?,
              @Query("filter") filter: String?,
              @Query("after") after: String?,
              @Query("plist_type") plistType: String?,
              @Query("limit") limit: Int,
              @Query("top_product") topProduct: String?,
              @Query("mid") mid: String?,
              @Query("theme") theme: String?,
              @Query("user_type") userType: String?,
              @Query("activity_type") activityType: String?): Observable<BaseResponse<PlistPageBean>>

    @GET("/{language}/v3/surface/plistRecommend")
    fun plistRecommend(@Path("language") language: String,
                       @Query("route_sn") route_sn: String?,
                       @Query("filter") filter: String?,
                       @Query("after") after: String?): Observable<BaseResponse<PlistRecommendBean>>

    /**
     * 获取checkout信息
     */
    @PUT("/{language}/v2/surface/checkout")
    @FormUrlEncoded
    suspend fun updateCheckoutInfoV2(@Path("language") language: String,
                             @Field("address_id") address_id: String, @Field("payment_id") payment_id: String,
                             @Field("rec_ids") rec_ids: String,
                             @Field("is_from_detail") isFromDetail: String,
                             @Field("order_sn") editCheckoutOrderSn: String,
                             @Field("is_clearance_sale") isClearanceSale: String):  BaseResponse<CheckoutMethodBeanV2>


    /**
     * 记录推送增强事件
     */
    @POST("/{language}/v1/appPushTrack")
    @FormUrlEncoded
    suspend fun trackAppPushEvent(@Path("language") language: String,
                                   @Field("type") type: String,
                                   @Field("pushPermission") hasPushPermission: Boolean?,
                                   @Field("eventType") eventType: String):  BaseResponse<Void>

    @FormUrlEncoded
    @PUT("/{language}/v1/checkout")
    fun updateCheckoutMethod(@Path("language") language: String,
                             @Field("address_id") address_id: String, @Field("payment_id") payment_id: String,
                             @Field("rec_ids") rec_ids: String,
                             @Field("is_from_detail") isFromDetail: String,
                             @Field("order_sn") editCheckoutOrderSn: String  ): Observable<BaseResponse<CheckoutMethodBean>>

    /**
     * 更新地址
     */
    @PUT("/{language}/v1/surface/Address")
    fun updateAddr(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

    @PUT("/{language}/v3/addressCheckout")
    suspend fun setDefaultAddress(@Path("language") language: String,@Body body: RequestBody): BaseResponse<Void>

    /**
     * 更新购物车信息
     */
    @PUT("/{language}/v1/cart")
    fun updateCart(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>

    @PUT("/{language}/v3/cart")
    suspend fun updateV3Cart(@Path("language") language: String, @Body body: RequestBody): BaseResponse<Void>

    /**
     * 购物车选择，取消选择商品请求
     */
    @PUT("/{language}/v3/cart")
    @FormUrlEncoded
    suspend fun updateCartGoodsSelectStatus(@Path("language") language: String,
                                               @Field("rec_id") rec_id: Int?,
                                               @Field("is_select") is_select: Int?,
                                               @Field("all_select") all_select: Int?): BaseResponse<ResultBean>

    @PUT("/{language}/v3/cart")
    @Deprecated(message = "Use updateV3Cart() to instead")
    fun updateCartV3(@Path("language") language: String, @Body body: RequestBody): Observable<BaseResponse<Void>>


    @FormUrlEncoded
    @PUT("/{language}/v1/user")
    fun updateUserEmail(@Path("language") language: String, @Field("email") email: String): Observable<BaseResponse<Void>>

    /**
     * 获取钱包信息
     */
    @GET("{language}/v1/surface/wallet")
    fun wallet(@Path("language") language: String): Observable<BaseResponse<Wallet>>

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("{language}/v1/surface/wallet")
    fun wallet(@Path("language") language: String,
               @Field("currency_code") currency_code: String,
               @Field("wallet_amount") wallet_amount: String,
               @Field("email") email: String): Observable<BaseResponse<WalletWithDrawalResult>>

    /**
     * 获取钱包记录
     */
    @GET("{language}/v1/surface/WalletRecord")
    fun walletRecord(@Path("language") language: String,
                     @Query("page") page: Int?): Observable<BaseResponse<WalletRecord>>

    /**
     * 设置推送开关
     */
    @FormUrlEncoded
    @POST("{language}/v1/PushList")
    fun setSwitchStatus(@Path("language") language: String,
                        @Field("change_type") change_type: String,
                        @Field("push_id") push_id: String): Observable<BaseResponse<SwithInfoBean>>

    @FormUrlEncoded
    @POST("{language}/v1/PushList")
    suspend fun setSwitchStatusCorountines(@Path("language") language: String,
                        @Field("change_type") change_type: String,
                        @Field("push_id") push_id: String):BaseResponse<SwithInfoBean>

    @FormUrlEncoded
    @POST("{language}/v1/surface/buyerShowList")
    fun likeBuyerShow(@Path("language") language: String,
                      @Field("gallery_id") gallery_id: String): Observable<BaseResponse<BaseBean>>

    @POST("{language}/v1/surface/buyerShowList")
    fun likeBuyerShow(@Path("language") language: String,
                      @Body body: RequestBody): Observable<BaseResponse<BaseBean>>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "{language}/v1/surface/buyerShowList", hasBody = true)
    fun unlikeBuyerShow(@Path("language") language: String,
                        @Field("gallery_id") gallery_id: String): Observable<BaseResponse<BaseBean>>

    /**
     * 留言板留言
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/Inquiries")
    fun inquiriesCommentSave(@Path("language") language: String, @Field("ticket_id") ticket_id: String, @Field("message") message: String): Observable<BaseResponse<MessageData>>

    @FormUrlEncoded
    @POST("/{language}/v1/surface/Inquiries")
    fun inquiriesCommentSaveV2(@Path("language") language: String, @Field("ticket_id") ticket_id: String, @Field("message") message: String,
    @Field("fileListId") fileListId : String,@Field("fileListType") fileListType : String,@Field("fileListSize") fileListSize : String):  Observable<BaseResponse<MessageData>>

    @FormUrlEncoded
    @POST("/{language}/v1/Help")
    fun postOrderHelpMsg(@Path("language") language: String, @Field("order_sn") order_sn: String, @Field("reason_id") reason_id: String,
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
                   @PartMap map: Map<String, RequestBody>?,
                   @Part tag: MultipartBody.Part): Observable<BaseResponse<CommentFileInfo>>


    /**
     * 添加商品浏览记录
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/viewHistory")
    fun viewGoodsDetailHistory(@Path("language") language: String,@Field("virtual_goods_id") virtual_goods_id : String): Observable<BaseResponse<AddViewHistoryBean>>


    /**
     * 获取商品浏览历史
     */
    @GET("/{language}/v3/surface/viewHistory")
    suspend fun viewGoodsDetailHistory(@Path("language") language: String, @Query("page") page: Int, @Query("limit") limit: Int): BaseResponse<ViewHistoryBean>

    /**
     * 上传服饰偏好
     */
    @FormUrlEncoded
    @POST("/{language}/v3/surface/userStyle")
    fun postUserStyleInfo(@Path("language") language: String, @Field("style_id") styleIds: String): Observable<BaseResponse<Void>>

    /**
     * 上传买家秀
     */
    @FormUrlEncoded
    @POST("/{language}/v1/surface/uploadBuyerShow")
    fun uploadBuerShow(@Path("language") language: String,@FieldMap data: Map<String, String>): Observable<BaseResponse<UploadBuyerShowData>>

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    fun receiveGoods(@Path("language") language: String, @Field("order_sn") order_sn: String, @Field("shipping_status") shipping_status: Int): Observable<BaseResponse<OrderBean>>

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/order")
    suspend fun receiveGoodsCoroutine(@Path("language") language: String, @Field("order_sn") order_sn: String, @Field("shipping_status") shipping_status: Int): BaseResponse<OrderBean>

    /**
     * 位置信息
     */
    @FormUrlEncoded
    @POST("/{language}/v3/Region")
    suspend fun location(@Path("language") language: String, @Field("region_code") region_code: String,
                         @Field("province_name") province_name: String, @Field("city_name") city_name: String): BaseResponse<RegionInfo>

    /**
     * 获取支持分期的第三方
     */
    @FormUrlEncoded
    @POST("/{language}/v1/installment")
    fun yandex(@Path("language") language: String, @Field("order_sn") order_sn: String,
               @Field("card_num") card_num: String): Observable<BaseResponse<List<InstallmentBean>>>

    /**
     * 获取支持分期列表接口
     */
    @FormUrlEncoded
    @POST("/{language}/v3/installment")
    suspend fun yandexV3(@Path("language") language: String,@Field("order_sn") order_sn: String,@Field("card_num") card_num: String): BaseResponse<InstallmentInfo>

    @FormUrlEncoded
    @POST("/{language}/v2/startup")
    fun startup(@Path("language") language: String, @Field("start_time") start_time: String, @Field("last_end_time") last_end_time: String): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/{language}/v3/session")
    fun session(@Path("language") language: String): Observable<BaseResponse<Session>>

    @GET("/{language}/v1/luckyDraw")
    fun playLuckyDrawGame(@Path("language") language: String, @Query("type") type: String): Observable<BaseResponse<Prize>>

    @GET("/{language}/v2/luckyDraw")
    suspend fun playLuckyDraw(@Path("language") language: String,@Query("time_zone") time_zone: String): BaseResponse<PlayPrize>

    @GET("/{language}/v1/surface/SizeChart")
    fun sizeCharts(@Path("language") language: String, @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<SizeChart>>


    @FormUrlEncoded
    @PUT("/{language}/v1/activity/CouponActivity")
    fun obtainCouponActivity(@Path("language") language: String, @Field("type") type: String): Observable<BaseResponse<ResultBean>>


    /**
     * 获取用户积分信息
     */
    @GET("/{language}/v2/surface/MyPointsList")
    fun myPointsList(@Path("language") language: String): Observable<BaseResponse<MyPointsList>>


    /**
     * 更新用户信息
     */

    @FormUrlEncoded
    @PUT("/{language}/v1/surface/User")
    fun updateUserInfo(@Path("language") language: String, @FieldMap map: Map<String, String>): Observable<BaseResponse<UpdateUserBean>>


    @FormUrlEncoded
    @PUT("/{language}/v1/surface/User")
    suspend fun updateUserInfoCoroutines(@Path("language") language: String, @FieldMap map: Map<String, String>): BaseResponse<UpdateUserBean>

    /**
     * 分享获取积分
     */
    @PUT("/{language}/v1/ShareUrlGetPoints")
    fun shareUrlGetPoints(@Path("language") language: String): Observable<BaseResponse<Void>>


    /**
     * 分享获取积分
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/ShareUrlGetPoints")
    fun shareUrlGetPoints(@Path("language") language: String, @Field("type") type : String): Observable<BaseResponse<RateAppRewards>>

    @FormUrlEncoded
    @PUT("/{language}/v1/ShareUrlGetPoints")
    suspend fun shareUrlGetPointsCoroutines(@Path("language") language: String, @Field("type") type : String): BaseResponse<RateAppRewards>


}
