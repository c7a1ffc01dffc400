package com.prirevik.fd.base.net

import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.prirevik.fd.bean.AllFAQBean
import com.prirevik.fd.bean.AppStyleData
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.BaseResponse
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
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftModel
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

// Retrofit endpoint declarations for address, payment, cart, category, checkout, coupon,
// discount, FAQ, favorites, flash sale, goods detail and home/index data. Each endpoint
// is either an Observable, a Call, or a suspend function.
interface KNetPageService {

    /**
     * region_id is a non-null Int, so it is always sent.
     */
    @GET("/{language}/v1/Region")
    fun getChildRegionListByRegionId(@Path("language") language: String, @Query("region_id") region_id: Int): Observable<BaseResponse<RegionListBean>>

    /**
     * The v3 route is lowercase "region" while the v1 route is "Region"; on a case-sensitive
     * server these are different paths.
     */
    @GET("/{language}/v3/region")
    suspend fun getChildRegionListByRegionIdV3(@Path("language") language: String, @Query("region_id") region_id: Int): BaseResponse<RegionListBean>?

    @GET("/{language}/v1/coupons ")
    fun getCouponsInfo(@Path("language") language: String): Observable<BaseResponse<UserCoupons>>

    /**
     * This one and getClearanceGoodsCoroutines declare the same request and signature, so either
     * can be called. Entries in the QueryMap are appended as query parameters, and a null key or
     * value makes Retrofit throw.
     */
    @GET("/{language}/v3/surface/Clearance")
    suspend fun getClearanceGoods(
        @Path("language") language: String,
        @QueryMap params: Map<String, String>
    ): BaseResponse<ClearanceModel>

    /**
     * This has the same endpoint and signature as getClearanceGoods.
     */
    @GET("/{language}/v3/surface/Clearance")
    suspend fun getClearanceGoodsCoroutines(
        @Path("language") language: String,
        @QueryMap params: Map<String, String>
    ): BaseResponse<ClearanceModel>


    //获取BestsellingPage
    @GET("/{language}/v1/Bestselling")
    fun getBestsellingPageInfo(@Path("language") language: String, @Query("limit") limit: Int, @Query("after") after: String): Observable<BaseResponse<GoodsSellingPageBean>>

    /**
     * virtual_goods_id is an Int?, and a null value leaves it out of the query.
     */
    @GET("/{language}/v1/Bestselling")
    fun getBestSellingData(
        @Path("language") language: String,
        @Query("limit") limit: Int,
        @Query("after") after: String,
        @Query("name") name: String,
        @Query("virtual_goods_id") virtual_goods_id: Int?,
        @Query("version") version: String
    ): Observable<BaseResponse<BestSelling>>

    /**
     * Cache-Control max-age=600 limits a cached response to 600 seconds (10 minutes). Because the
     * query includes limit, after, name, virtual_goods_id, version and listAbt, each distinct
     * combination is cached under its own URL.
     */
    @GET("/{language}/v3/bestselling")
    @Headers(value = ["Cache-Control: max-age=600"])
    fun getBestSellingDataV3(
        @Path("language") language: String,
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
    fun getDiscount(@Path("language") language: String, @Query("after") after: String, @Query("filter") filter: String, @Query("abtest") abtest: String): Observable<BaseResponse<DiscountData>>

    /**
     * v2 adds a "name" query compared with the v1 discount endpoint, and otherwise sends the same
     * parameters.
     */
    @GET("/{language}/v2/surface/discount")
    fun getDiscount2(@Path("language") language: String, @Query("after") after: String, @Query("filter") filter: String, @Query("name") name: String, @Query("abtest") abtest: String): Observable<BaseResponse<DiscountData>>

    //用户地址列表信息
    @GET("/{language}/v1/surface/address")
    suspend fun getAddressListInfo(@Path("language") language: String): BaseResponse<AddressListBean>?

    @GET("/{language}/v1/surface/Address")
    fun getAddressPageInfo(@Path("language") language: String): Observable<BaseResponse<AddressListBean>>

    /**
     * The response is a list, so more than one address can come back for a single zip code, and an
     * empty list is also possible.
     */
    @GET("/{language}/v3/RegionFishZip")
    suspend fun getAddressWithPostCode(
        @Path("language") language: String,
        @Query("region_country_code") countryCode: String,
        @Query("zip_code") zipCode: String
    ): BaseResponse<List<ZipAddress>>?

    //获取surface CartExtra 数据
    @Deprecated("Use getCartExtra(language: String, tipVersion: String) instead")
    @GET("/{language}/v3/surface/cartExtra")
    fun getCartExtraInfo(
        @Path("language") language: String,
        @Query("tipVersion") tipVersion: String
    ): Observable<BaseResponse<CartExtraData>>

    //获取surface CartExtra 数据
    @GET("/{language}/v3/surface/cartExtra")
    suspend fun getCartExtra(
        @Path("language") language: String,
        @Query("tipVersion") tipVersion: String
    ): BaseResponse<CartExtraData>

    //获取CmWishlist
    @Deprecated("Used getFavorite() to instead")
    @GET("/{language}/v3/favorite")
    fun getFavoriteIdArray(@Path("language") language: String, @Query("is_plist") isPlist: String): Observable<BaseResponse<FavoritesIdList>>

    /**
     * The return type is nullable; for a suspend function Retrofit can hand back null when the
     * body is empty, so callers must handle null.
     */
    @GET("/{language}/v3/favorite")
    suspend fun getFavorite(
        @Path("language") language: String,
        @Query("is_plist") isPlist: String
    ): BaseResponse<FavoritesIdList>?

    //通过vg_id获取GoodsInfo
    @GET("/{language}/v1/surface/Detail")
    fun getGoodsDetailInfo1(@Path("language") language: String, @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<GoodsDetailBean>>

    /**
     * This hits the same v1 Detail endpoint as getGoodsDetailInfo1 but deserializes into
     * GoodsDetail instead of GoodsDetailBean.
     */
    @GET("/{language}/v1/surface/Detail")
    fun getGoodsDetailInfo(@Path("language") language: String, @Query("virtual_goods_id") virtual_goods_id: Int): Observable<BaseResponse<GoodsDetail>>

    /**
     * isDetailTips and resolution are nullable, and Retrofit leaves a query parameter out entirely
     * when its value is null, so passing null is how to drop them from the URL. The String
     * parameters are always sent, even when empty.
     */
    @GET("/{language}/v3/surface/detail")
    fun getGoodsDetailInfoV3(
        @Path("language") language: String,
        @Query("virtual_goods_id") virtualGoodsId: String,
        @Query("isDetailTips") isDetailTips: Int?,
        @Query("resolution") resolution: Int?,
        @Query("style_id") style_id: String,
        @Query("abtest_group") abTest: String,
        @Query("android_product_detail") android_product_detail: String,
        @Query("listAbt") listAbt: String
    ): Observable<BaseResponse<GoodsDetailPageInfo>>

    /**
     * This uses the same v3 detail path as getGoodsDetailInfoV3 but parses the response into the
     * smaller GoodsDetailMiniInfo; any JSON fields that model lacks are simply left out, and
     * page_code is the only extra query it sends.
     */
    @GET("/{language}/v3/surface/detail")
    fun getGoodsInfo4Add2Cart(
        @Path("language") language: String,
        @Query("virtual_goods_id") virtualGoodsId: String,
        @Query("page_code") pageCode: String
    ): Observable<BaseResponse<GoodsDetailMiniInfo>>

    /**
     * The return type is non-null, so an empty body surfaces as an exception rather than null.
     */
    @GET("/{language}/v1/init/couponsGuide")
    suspend fun getCouponData(@Path("language") language: String): BaseResponse<CouponDataBean>

    /**
     * Every query argument is a non-null String and is always sent; the parameter
     * free_gift_goods_id goes out under the name "free_gift", and editCheckoutOrderSn goes out as
     * "order_sn".
     */
    @GET("/{language}/v1/surface/checkout")
    fun getCheckoutPageInfoWithFreeGift(
        @Path("language") language: String,
        @Query("rec_ids") rec_ids: String,
        @Query("free_gift") free_gift_goods_id: String,
        @Query("coupon_code") coupon_code: String,
        @Query("is_from_detail") isFromDetail: String,
        @Query("order_sn") editCheckoutOrderSn: String
    ): Observable<BaseResponse<CheckoutPageInfo>>

    /**
     * Same query set as the v1 checkout call, but against the v2 path and parsed into
     * CheckoutPageInfoV2.
     */
    @GET("/{language}/v2/surface/checkout")
    suspend fun getCheckoutInfoV2(
        @Path("language") language: String,
        @Query("rec_ids") rec_ids: String,
        @Query("free_gift") free_gift_goods_id: String,
        @Query("coupon_code") coupon_code: String,
        @Query("is_from_detail") isFromDetail: String,
        @Query("order_sn") editCheckoutOrderSn: String
    ): BaseResponse<CheckoutPageInfoV2>?

    // 获取 checkout page 的 promo code
    @GET("/{language}/v2/surface/coupons")
    suspend fun getCheckoutUnusedCoupon(
        @Path("language") language: String,
        @Query("type") type: String,
        @Query("rec_ids") rec_ids: String,
        @Query("is_from_detail") isFromDetail: String,
        @Query("address_id") address_id: String,
        @Query("shipping_fee") shipping_fee: String
    ): BaseResponse<UserCoupons>?

    @GET("/{language}/v2/surface/coupons")
    suspend fun getCheckoutUsedExpiredCoupon(
        @Path("language") language: String,
        @Query("type") type: String
    ): BaseResponse<UserCoupons>?

    @GET("{language}/v1/surface/Faq")
    fun getFAQInfo(@Path("language") language: String): Observable<BaseResponse<FAQBean>>

    /**
     * "after" is a cursor-style paging parameter that the caller passes on from the previous page.
     */
    @GET("/{language}/v1/surface/Favorites")
    fun getFavPageInfo2(@Path("language") language: String, @Query("after") after: String): Observable<BaseResponse<FavoritesList>>

    /**
     * rmids is passed as one string, so multiple ids have to be joined by the caller.
     */
    @GET("/{language}/v3/surface/HotSelling")
    fun getFlashSaleHotSelling(@Path("language") language: String, @Query("rmids") rmids: String): Observable<BaseResponse<HotSellingBean>>

    /**
     * This Observable version has no route_sn, while the suspend twin below does.
     */
    @GET("/{language}/v2/surface/newsale")
    fun getFlashSalePageInfoV3(
        @Path("language") language: String,
        @Query("firstIn") firstIn: String,
        @Query("filter") filter: String,
        @Query("after") after: String,
        @Query("type") type: String,
        @Query("virtual_goods_id") virtual_goods_id: String
    ): Observable<BaseResponse<FlashSalePageInfo>>

    /**
     * Same as getFlashSalePageInfoV3 with an extra route_sn query.
     */
    @GET("/{language}/v2/surface/newsale")
    suspend fun getFlashSalePageInfoV3Suspend(
        @Path("language") language: String,
        @Query("firstIn") firstIn: String,
        @Query("filter") filter: String,
        @Query("after") after: String,
        @Query("type") type: String,
        @Query("virtual_goods_id") virtual_goods_id: String,
        @Query("route_sn") route_sn: String
    ): BaseResponse<FlashSalePageInfo>

    /**
     * virtual_goods_id is a String here, while some older endpoints take an Int.
     */
    @GET("/{language}/v3/surface/newsaleCategory")
    fun getFlashSaleV3CategoryData(
        @Path("language") language: String,
        @Query("virtual_goods_id") virtual_goods_id: String
    ): Observable<BaseResponse<FlashSaleV3CategoryBean>>

    //Flashsale v3 请求已选中分类的 data
    @GET("/{language}/v3/surface/newsale")
    fun getFlashSaleV3List(
        @Path("language") language: String,
        @Query("filter") filter: String,
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("virtual_goods_id") virtual_goods_id: String
    ): Observable<BaseResponse<FlashSaleV3ListBean>>

    //Flashsale v3 请求已选中分类的 data (coroutine)
    @GET("/{language}/v3/surface/newsale")
    suspend fun getFlashSaleV3ListCoroutine(
        @Path("language") language: String,
        @Query("filter") filter: String,
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("virtual_goods_id") virtual_goods_id: String
    ): BaseResponse<FlashSaleV3ListBean>?

    //请求size 和 color 数据
    @GET("/{language}/v3/styles")
    fun getGoodsStylesInfo(@Path("language") language: String, @Query("virtual_goods_id") virtual_goods_id: String): Observable<BaseResponse<GoodsStyles>>

    /**
     * getAppStyleSync hits the same endpoint but returns a Call that can be executed
     * synchronously.
     */
    @GET("/{language}/v3/init/AppStyle")
    fun getAppStyle(@Path("language") language: String): Observable<BaseResponse<AppStyleData>>

    /**
     * Deprecated in favour of the suspend getCartInfo with the same parameters.
     */
    @Deprecated("Use getCartInfo(language: String, tipVersion: String) instead")
    @GET("/{language}/v3/cart")
    fun getCartInfoV3(@Path("language") language: String, @Query("tipVersion") tipVersion: String): Observable<BaseResponse<CartGoodsData>>

    /**
     * This is an overload of the Call-returning getCartInfo below, which has only a language
     * parameter. Kotlin tells them apart by parameter list and suspend, so callers pick the v1 or
     * v3 cart by the arguments they pass.
     */
    @GET("/{language}/v3/cart")
    suspend fun getCartInfo(@Path("language") language: String, @Query("tipVersion") tipVersion: String): BaseResponse<CartGoodsData>?

    @GET("/{language}/v1/surface/Cart")
    fun getCartInfo(@Path("language") language: String): Call<BaseResponse<CartPageBean>>

    /**
     * Same v3 cart path as getCartInfo, but it sends "rule" rather than "tipVersion" and returns a
     * Call, so the caller has to execute or enqueue it.
     */
    @GET("/{language}/v3/cart")
    fun getCartInfoV3Call(@Path("language") language: String, @Query("rule") rule: String): Call<BaseResponse<CartGoodsData>>

    /**
     * Same v1 Cart endpoint as the Call-based getCartInfo, wrapped in an Observable.
     */
    @GET("/{language}/v1/surface/Cart")
    fun getCartPageBeanInfo1(@Path("language") language: String): Observable<BaseResponse<CartPageBean>>

    @FormUrlEncoded
    @POST("/{language}/v1/payment")
    suspend fun getGooglePayPaymentInfo(@Path("language") language: String, @Field("order_sn") order_sn: String, @Field("google_payment_data") google_payment_data: String, @Field("payment_code") payment_code: String): BaseResponse<PaymentinfoData>?

    @GET("{language}/v1/surface/Faq")
    fun getFAQSearchInfo(@Path("language") language: String, @Query("page") page: String, @Query("query") queryKey: String): Observable<BaseResponse<FAQSearchResultBean>>

    /**
     * FAQ页面
     */
    @GET("{language}/v1/surface/Faq")
    fun getAllFAQInfo(@Path("language") language: String, @Query("code") code: String, @Query("page") page: String, @Query("faq_id") faqId: String): Observable<BaseResponse<AllFAQBean>>

    /**
     * Path starts with "/", while the buyerShowDetail, checkIn and Faq paths below do not; a
     * leading slash resolves against the base URL's host root and discards any path segment the
     * base URL has.
     */
    @GET("/{language}/v1/surface/buyerShowList")
    fun getBuyerShowListInfo(@Path("language") language: String, @Query("after") after: String): Observable<BaseResponse<BuyerShowListData>>

    /**
     * No leading slash, so this resolves relative to the base URL's path.
     */
    @GET("{language}/v1/surface/buyerShowDetail")
    fun getBuyerShowDetailInfo(@Path("language") language: String, @Query("display_order") display_order: String): Observable<BaseResponse<BuyerShowDetailData>>

    /**
     * Initial-config endpoint returning common switch flags.
     */
    @GET("/{language}/v1/init/commonSwitches")
    fun getCommonSwitchesInfo(@Path("language") language: String): Observable<BaseResponse<CommonSwitchData>>

    /**
     * Returns a Call of a plain list, so an empty list is a valid response.
     */
    @GET("/{language}/v3/surface/category")
    fun getCategorylistV3Call(@Path("language") language: String): Call<BaseResponse<List<CategorySortBean>>>

    /**
     * No leading slash, so this is relative to the base URL path.
     */
    @GET("{language}/v1/surface/checkIn")
    fun getCheckInInfo(@Path("language") language: String): Observable<BaseResponse<CheckInInfoBean>>

    // V4
    @GET("/{language}/v4/surface/category")
    suspend fun getCategorylistV4(
        @Path("language") language: String
    ): BaseResponse<CategoryPromotionBean>

    // FreeGift
    @GET("/{language}/v3/FreeGift")
    suspend fun getFreeGift(
        @Path("language") language: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseResponse<FreeGiftModel>?

    //v3 分类接口
    @GET("/{language}/v3/surface/HomeCategory")
    suspend fun getHomeCategory(
        @Path("language") language: String
    ): BaseResponse<HomeCategoryListModel>?

    @GET("/{language}/v4/surface/index")
    suspend fun getHomeInfoV4(
        @Path("language") language: String,
        @Query("plist_type") plistType: String,
        @Query("no_cache") noCache: Int,
        @Query("route_sn") routeSn: String
    ): BaseResponse<List<HomeFragmentData>>?

    @GET("/{language}/v2/surface/index")
    fun getHomePageInfo(@Path("language") language: String): Observable<BaseResponse<ConfigurableHomePageInfo>>

    /**
     * banner数据
     */
    @GET("/{language}/v3/surface/indexBanner")
    fun getIndexBannerInfo(@Path("language") language: String, @Query("identifier") identifier: String, @Query("plist_type") plist_type: String): Observable<BaseResponse<BannerModuleData>>

    /**
     * Takes no parameters beyond language.
     */
    @GET("/{language}/v3/surface/bestSellingCategory")
    fun getIndexBestSellingCategoryData(@Path("language") language: String): Observable<BaseResponse<BestSellingCategoryList>>

    /**
     * points and coupon_num are sent as strings.
     */
    @GET("/{language}/v3/surface/commentSuccess")
    suspend fun getCommentSuccessPageData(
        @Path("language") language: String,
        @Query("points") points: String,
        @Query("coupon_num") coupon_num: String
    ): BaseResponse<CommentSuccessPageData>?

    @GET("/{language}/v1/Comments")
    fun getCommentsPageBeanInfo(
        @Path("language") language: String,
        @Query("virtual_goods_id") virtual_goods_id: String,
        @Query("limit") limit: Int,
        @Query("after") after: String,
        @Query("filter") filter: Int,
        @Query("abtest_group") abTest: String,
        @Query("android_product_detail") android_product_detail: String,
        @Query("comment_size_value_list[]") sizeList: Array<String>
    ): Observable<BaseResponse<CommentsPageBean>>

    /**
     * Unlike the Observable version, this one does not send comment_size_value_list[].
     */
    @GET("/{language}/v1/Comments")
    suspend fun getCommentsPageBeanInfoSuspend(
        @Path("language") language: String,
        @Query("virtual_goods_id") virtual_goods_id: String,
        @Query("limit") limit: Int,
        @Query("after") after: String,
        @Query("filter") filter: Int,
        @Query("abtest_group") abTest: String,
        @Query("android_product_detail") android_product_detail: String
    ): BaseResponse<CommentsPageBean>?

    @GET("/{language}/v3/Session")
    fun getCountDownSession(@Path("language") language: String): Observable<BaseResponse<Session>>

    /**
     * type picks which coupon activity is fetched.
     */
    @GET("/{language}/v1/activity/CouponActivity")
    fun getCouponActivity(@Path("language") language: String, @Query("type") type: String): Observable<BaseResponse<CouponActivityModel>>

    /**
     * Every entry in params becomes a query parameter; the map must not contain null keys or
     * values.
     */
    @GET("/{language}/v3/GuessPriceProduct")
    suspend fun getGuessPriceProduct(
        @Path("language") language: String,
        @QueryMap params: Map<String, String>
    ): BaseResponse<GuessPriceModel>?

    @FormUrlEncoded
    @POST("/{language}/v3/surface/afterPayment")
    suspend fun getAfterPaymentCoroutine(@Path("language") language: String, @Field("order_sn") orderSn: String): BaseResponse<IndexCouponList>?

    @FormUrlEncoded
    @POST("/{language}/v3/surface/afterPayment")
    fun getAfterPayment(@Path("language") language: String, @Field("order_sn") orderSn: String): Observable<BaseResponse<IndexCouponList>>

    /**
     * The body is parsed straight into the Adyen checkout library's PaymentMethodsApiResponse, so
     * the server JSON has to match that library's model rather than a bean from this app.
     */
    @GET("/{language}/v1/pay/sdk/adyen")
    fun getAdyenSdkPayInfo(@Path("language") language: String, @Query("order_sn") order_sn: String): Observable<BaseResponse<PaymentMethodsApiResponse>>

    // 获取购物车推荐分类内容
    @GET("/{language}/v3/RecommendedList")
    suspend fun getCartRecommendList(
        @Path("language") language: String,
        @Query("routeSn") routeSn: String
    ): BaseResponse<BestSelling>?

    @GET("/{language}/v3/recommendedCategory")
    suspend fun getCartRecommendCategory(
        @Path("language") language: String
    ): BaseResponse<HomeCategoryListModel>?

    @GET("/{language}/v3/surface/index")
    @Headers(value = ["needCache: true"])
    fun getHomeInfoV3(
        @Path("language") language: String,
        @Query("plist_type") plistType: String
    ): Observable<BaseResponse<HomeModuleConfigData>>

    /**
     * Cache-Control here is a request header, so it only takes effect if the OkHttp client's cache
     * or an interceptor honours it; max-age=600 is 600 seconds, the ten minutes the inline note
     * gives. The suspend twin below carries the same header, so change both together.
     */
    @GET("/{language}/v3/surface/indexBestSelling")
    @Headers(value = ["Cache-Control: max-age=600"]) // 设置 10分钟缓存
    @Deprecated("Use getIndexBestSellingInfoSuspend() to instead")
    fun getIndexBestSellingInfo(
        @Path("language") language: String,
        @Query("page") page: Int, // 页数
        @Query("limit") limit: Int, // 限制内容量
        @Query("style_id") styleId: String,
        @Query("route_sn") route_sn: String,
    ): Observable<BaseResponse<BestSelling>>

    /**
     * Same caching note as getIndexBestSellingInfo, and the trailing comma in the parameter list
     * is valid Kotlin.
     */
    @GET("/{language}/v3/surface/indexBestSelling")
    @Headers(value = ["Cache-Control: max-age=600"]) // 设置 10分钟缓存
    suspend fun getIndexBestSellingInfoSuspend(
        @Path("language") language: String,
        @Query("page") page: Int, // 页数
        @Query("limit") limit: Int, // 限制内容量
        @Query("style_id") styleId: String,
        @Query("route_sn") route_sn: String,
    ): BaseResponse<BestSelling>?

    @GET("/{language}/v3/init/AppStyle")
    fun getAppStyleSync(@Path("language") language: String): Call<BaseResponse<AppStyleData>>

    /**
     * Nullable return; callers must handle a missing body.
     */
    @GET("/{language}/v1/init/currencies")
    suspend fun getCurrenciesInfoFromServer(
        @Path("language") language: String
    ): BaseResponse<ServerCurrencyList>?

    @FormUrlEncoded
    @POST("/{language}/v1/Payment")
    suspend fun getAfterpayPayInfo(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("payment_code") payment_code: String
    ): BaseResponse<AfterpayInfoData>

    /**
     * This uses PUT while the other payment submissions use POST on the same path; form-encoded
     * fields are allowed here because PUT carries a body. The field name "nonuce" is what gets
     * sent on the wire, so renaming the parameter annotation changes the request.
     */
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    fun getBrainTreePayInfo(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("payment_code") payment_code: String,
        @Field("nonuce") nonuce: String
    ): Observable<BaseResponse<PaymentinfoData>>

    /**
     * The same paypal SDK path serves the BrainTree token, and the Coroutine variant below hits
     * the identical endpoint.
     */
    @GET("/{language}/v1/pay/sdk/paypal")
    fun getBrainTreeToken(@Path("language") language: String): Observable<BaseResponse<BrainTreeToken>>

    /**
     * Non-null return, so an empty body throws.
     */
    @GET("/{language}/v1/pay/sdk/paypal")
    suspend fun getBrainTreeTokenCoroutine(@Path("language") language: String): BaseResponse<BrainTreeToken>


    @POST("/{language}/v1/payment")
    @FormUrlEncoded
    suspend fun getBlikPaymentInfo(
        @Path("language") language: String,
        @Field("order_sn") order_sn: String,
        @Field("blikCode") blikCode: String,
        @Field("payment_code") payment_code: String
    ): BaseResponse<PaymentinfoData>

}
