/*
 * Declares a Retrofit service: each method maps one HTTP endpoint and its parameters onto query
 * strings, path segments, form fields or a raw body, and Retrofit parses the reply into a typed
 * response. Methods returning Observable run through the Retrofit instance's RxJava call adapter.
 * Methods marked suspend are called from coroutines and return the parsed body directly. Every
 * method takes a language first, defaulting to the web language from LanguageManager; the default
 * is evaluated on each call, so it follows the current selection. Because language comes first, a
 * caller who omits it must pass the later arguments by name.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.manager.LanguageManager
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// Network calls whose omitted arguments fall back to defaults (the selected web language,
// and a few fixed values).
interface KNetPageService {

    /**
     * Shares its endpoint and defaults with getCartExtra below; this variant wraps the result in
     * an Observable for RxJava callers.
     */
    @GET("cart/extra")
    fun getCartExtraInfo(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("version") version: String = "2.0"
    ): Observable<BaseResponse<CartExtraInfoData>>

    /**
     * Coroutine twin of getCartExtraInfo; on a non-2xx status Retrofit throws an HttpException
     * instead of returning a body.
     */
    @GET("cart/extra")
    suspend fun getCartExtra(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("version") version: String = "2.0"
    ): BaseResponse<CartExtraInfoData>

    /**
     * Here the language becomes a URL path segment, not a query, so the address is built as
     * language followed by /address/add; addAddressAdd posts to the same route as a suspend call.
     */
    @POST("{language}/address/add")
    fun addAddressByRegist(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): Observable<BaseResponse<AddressResultBean>>

    /**
     * The goods id is sent as the goods_id query value.
     */
    @GET("goods/group/detail")
    fun getGoodsStylesInfo(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("goods_id") goodsId: String
    ): Observable<BaseResponse<GoodsStylesInfo>>

    /**
     * RxJava form of the cart update; updateV3Cart posts the same body to the same endpoint from
     * coroutines.
     */
    @POST("cart/updatev3")
    fun updateCartV3(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): Observable<BaseResponse<BaseBean>>

    /**
     * Same request as updateCartV3, returned directly to a coroutine.
     */
    @POST("cart/updatev3")
    suspend fun updateV3Cart(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): BaseResponse<BaseBean>

    /**
     * Posts to cart/delv3, while the suspend deleteCart below targets cart/delete, a different
     * endpoint.
     */
    @POST("cart/delv3")
    fun delCartV3(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): Observable<BaseResponse<BaseBean>>

    /**
     * Coroutine deletion against cart/delete; the body format is set by the caller.
     */
    @POST("cart/delete")
    suspend fun deleteCart(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): BaseResponse<BaseBean>

    /**
     * The type argument is sent as the page query and read from goods/favorite/user/items, whereas
     * getUserFavorite reads goods/favorite/list.
     */
    @GET("goods/favorite/user/items")
    fun getUserFavoritesData(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("page") type: String
    ): Observable<BaseResponse<UserFavoritesData>>

    /**
     * Sends type as the page query to goods/favorite/list and returns UserFavoritesData.
     */
    @GET("goods/favorite/list")
    suspend fun getUserFavorite(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("page") type: String
    ): BaseResponse<UserFavoritesData>

    /**
     * Everything travels as query values on a GET; color_id and size_id are dropped from the URL
     * when left null, since Retrofit omits null query values.
     */
    @GET("goods/favorite/add2fav")
    fun add2FavV3(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") virtual_goods_id: String,
        @Query("color_id") color_id: String? = null,
        @Query("size_id") size_id: String? = null
    ): Observable<BaseResponse<BaseBean?>>

    /**
     * Unlike add2FavV3, this puts the language in the path and sends the ids as form fields; null
     * color or size fields are left out of the form.
     */
    @FormUrlEncoded
    @POST("{language}/goods/favorite/add")
    suspend fun add2Fav(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("virtual_goods_id") virtual_goods_id: String,
        @Field("color_id") color_id: String? = null,
        @Field("size_id") size_id: String? = null
    ): BaseResponse<BaseBean>

    /**
     * Form post to cart/add2cartv3 with four fields; the size argument is sent under
     * textcolor_index.
     */
    @POST("cart/add2cartv3")
    @FormUrlEncoded
    fun add2CartV3(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("goods_id") goodsId: Int,
        @Field("color_id") colorId: String,
        @Field("quantity") quantity: Int,
        @Field("textcolor_index") sizeId: String
    ): Observable<BaseResponse<BaseBean?>>

    /**
     * Overload with two extra fields that also targets cart/add instead of cart/add2cartv3; the
     * arity picks the overload, and the Boolean is written to the form as true or false.
     */
    @POST("cart/add")
    @FormUrlEncoded
    fun add2CartV3(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("goods_id") goodsId: Int,
        @Field("color_id") colorId: String,
        @Field("quantity") quantity: Int,
        @Field("textcolor_index") sizeId: String,
        @Field("check") flag: Boolean,
        @Field("v") source: String
    ): Observable<BaseResponse<BaseBean?>>

    /**
     * JSON or other body removing favorites, returned through RxJava.
     */
    @POST("goods/favorite/delv3")
    fun delFavV3(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): Observable<BaseResponse<BaseBean?>>

    /**
     * The page argument is sent as new_arrivals, defaulting to 1, and read from
     * goods/group/favorite.
     */
    @GET("goods/group/favorite")
    fun getFavoriteIdArray(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("new_arrivals") page: String = "1"
    ): Observable<BaseResponse<UserRecommendFavoriteRootData>>

    /**
     * Same parameters as getFavoriteIdArray but read from goods/favorite/list as a suspend call.
     */
    @GET("goods/favorite/list")
    suspend fun getFavorite(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("new_arrivals") page: String = "1"
    ): BaseResponse<UserRecommendFavoriteRootData>

    /**
     * Takes only the language; the trailing comma lets the call be written with no arguments.
     */
    @GET("config/splashscreen")
    suspend fun getOpenScreenInfo(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
    ): BaseResponse<OpenScreenInfoData>

    /**
     * GET counterpart of postUserStyleInfo on the same path.
     */
    @GET("config/userstyle")
    fun getUserStyleInfo(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
    ): Observable<BaseResponse<UserStyle>>

    /**
     * Posts style_key as a form field to the path that getUserStyleInfo reads.
     */
    @FormUrlEncoded
    @POST("config/userstyle")
    fun postUserStyleInfo(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("style_key") styleInfo: String = "",
    ): Observable<BaseResponse<BaseBean>>

    /**
     * Returns the current session's user as BaseUserBean through RxJava.
     */
    @GET("user/session")
    fun session(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
    ): Observable<BaseResponse<BaseUserBean>>

    /**
     * Looks up child regions for the given numeric region id.
     */
    @GET("regional/child")
    suspend fun getChildRegionListByRegionIdV3(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("region_id") region_id: Int): BaseResponse<BaseRegionBean>

    /**
     * Coroutine twin of addAddressByRegist, with the same path-based language.
     */
    @POST("{language}/address/add")
    suspend fun addAddressAdd(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): BaseResponse<AddressResultBean>

    /**
     * Update uses a language query, while add puts the language in the path.
     */
    @POST("address/update")
    suspend fun addAddressUpdate(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): BaseResponse<BaseBean>

    /**
     * Sends the coordinates and region as form strings; the caller formats the numbers.
     */
    @FormUrlEncoded
    @POST("config/location")
    suspend fun location(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("latitude") latitude:String,
        @Field("longitude") longitude:String,
        @Field("region") region:String,
    ): BaseResponse<LocationData>

    /**
     * Deletion is a GET carrying the address id as a query value.
     */
    @GET("address/delete")
    suspend fun deleteAddress(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("address_id") addressId: Int): BaseResponse<BaseBean>

    /**
     * Posts a caller-built body choosing the default address.
     */
    @POST("address/setdefault")
    suspend fun setDefaultAddress(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody): BaseResponse<BaseBean>

    /**
     * Takes only the language and reads the user's verified phone data.
     */
    @GET("user/verified/tel")
    suspend fun getUserVerifiedTel(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()
    ): BaseResponse<UserVerifiedTelData>

    /**
     * Returns EditOrderV3BaseResp, not BaseResponse; coupon_code and remark default to the string
     * 0, and kef_voucher_val is left out of the form while null.
     */
    @POST("order/editv3")
    @FormUrlEncoded
    fun editOrderV3(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_id") orderId: Int,
        @Field("address_id") addressId: Int,
        @Field("shipping_id") shippingId: Int,
        @Field("pay_type") payType: String,
        @Field("coupon_code") couponCode: String = "0",
        @Field("remark") remark: String = "0",
        @Field("kef_voucher_val") extra: String? = null
    ): Observable<EditOrderV3BaseResp<BaseBean>>

    /**
     * Coroutine form of editOrderV3; here kef_voucher_val defaults to 0 and so is always sent,
     * while kef_voucher_id is omitted when null.
     */
    @POST("order/editv3")
    @FormUrlEncoded
    suspend fun editOrderV3Coroutine(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_id") orderId: Int,
        @Field("address_id") addressId: Int,
        @Field("shipping_id") shippingId: Int,
        @Field("pay_type") payType: String,
        @Field("coupon_code") couponCode: String = "0",
        @Field("remark") remark: String = "0",
        @Field("kef_voucher_val") extra: String = "0",
        @Field("kef_voucher_id") extra2: String? = null
    ): BaseResponse<BaseBean>

    /**
     * The phone goes out as txt, the code as sms_cat_id and the channel as cap_key, which defaults
     * to 1.
     */
    @POST("sms/sendv3")
    @FormUrlEncoded
    suspend fun sendCodSmsV3(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("txt") phone: String,
        @Field("sms_cat_id") code: String,
        @Field("cap_key") channel: String = "1",
    ): BaseResponse<BaseBean>

    /**
     * The Int id is sent as the virtual_goods_id query on a GET.
     */
    @GET("seller/addgoods")
    fun addToMyShop(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("virtual_goods_id") goodsId: Int
    ): Observable<BaseResponse<BaseBean>>

    /**
     * Posts a caller-built body marking a comment helpful, through RxJava.
     */
    @POST("productcomment/helpful")
    fun doHelpful(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Body body: RequestBody
    ): Observable<BaseResponse<BaseBean>>

    /**
     * Sends both coupon_type (default 1) and a separate type field taken from source (default 0);
     * coupon_pid is dropped when null, while amount and currency (g) are required.
     */
    @POST("promotion/checkoutunusedcoupon")
    @FormUrlEncoded
    suspend fun getCheckoutUnusedCoupon(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("coupon_type") type: String = "1",
        @Field("coupon_pid") orderId: String? = null,
        @Field("type") source:String = "0",
        @Field("amount") amount:String,
        @Field("g") currency:String
    ):BaseResponse<CouponData>

    /**
     * Same shape as getCheckoutUnusedCoupon, but coupon_type defaults to 0 and a coupon_code
     * replaces the source field.
     */
    @POST("promotion/checkcouponbycouponcode")
    @FormUrlEncoded
    suspend fun checkCouponByCouponCode(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("coupon_type") type: String = "0",
        @Field("coupon_pid") orderId: String? = null,
        @Field("coupon_code") code: String,
        @Field("amount") amount:String,
        @Field("g") currency:String
    ):BaseResponse<CouponData>


    /**
     * The status is one query value holding a comma-separated list, 2,3 by default.
     */
    @GET("promotion/checkoutusedexpiredcoupon")
    suspend fun getCheckoutUsedExpiredCoupon(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("coupon_status") status: String = "2,3"
    ):BaseResponse<CouponData>

    /**
     * The payload type is left open (Any), so callers must cast whatever data they
     * read.
     */
    @GET("flashsale/countdown")
    fun getCountDownSession(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb()
    ): Observable<BaseResponse<Any>>

    /**
     * The page is an Int query, and the type argument is sent as cat_id to goods/list.
     */
    @GET("goods/list")
    fun getPaymentSuccessBestSelling(
        @Query("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Query("page") page: Int,
        @Query("cat_id") type: String
    ): Observable<BaseResponse<PaymentSuccessData>>

}
