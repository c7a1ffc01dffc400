/*
 * Backs the cart screen: it loads the cart, its extra data, coupons for the selected goods, the
 * user's address page and recommendation data, and posts each result to its own MutableLiveData
 * for the screen to observe. Edits to the cart (move to wishlist, delete one or many, change
 * quantity or size, change selection) go through CartRepository and post true/false, or a result
 * or null, to report the outcome. getCartInfoV3 is the entry point: it starts the cart, extra,
 * address and recommendation requests together and, once the cart arrives, requests coupons for
 * the goods the server marks as selected. Both repositories are built lazily with viewModelScope.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsStyles
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.kotlin.module.cartwishlist.repository.CartRepository
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.kotlin.module.home.repository.BestSellingRepository
import com.prirevik.fd.manager.CartGoodsStatusManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SPUtils
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

/**
 * @Description: 购物车V3版本
 */
class CartViewModel : BaseVM() {

    // 最近一次获取购物车信息的状态
    var isCartRequesting = false

    // 获取购物车各种状态所需的Repository
    private val mCartRepository: CartRepository by lazy { CartRepository(viewModelScope) }
    /**
     * Created on first use and given viewModelScope; only the recommendation goods methods use it.
     */
    private val mBestSellingRepository: BestSellingRepository by lazy { BestSellingRepository(viewModelScope) }

    // 购物车数据LD
    val cartGoodsDataLD: MutableLiveData<CartGoodsData> by lazy { MutableLiveData() }
    /**
     * Filled by getCartExtra in getCartInfoV3; only a success handler is passed there, so this
     * call posts nothing on failure.
     */
    val cartExtraDataLD: MutableLiveData<CartExtraData> by lazy { MutableLiveData() }
    val userCouponsLD: MutableLiveData<UserCoupons> by lazy { MutableLiveData() }
    val move2SaveSucLD: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val delCartSucLD: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val currentGoodsStylesLD: MutableLiveData<GoodsStyles> by lazy { MutableLiveData() }
    val updateGoodsInfoSucLD: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Null is posted both when the user is logged out and when the address request fails, so
     * observers cannot tell the two apart.
     */
    val userEmptyAddressLD: MutableLiveData<AddressListBean> by lazy { MutableLiveData() }
    /**
     * Shared by single and all-goods selection updates; null means either request failed.
     */
    val updateGoodsSelectStatusLD: MutableLiveData<ResultBean> by lazy { MutableLiveData() }

    // 购物车页面推荐数据LD
    val recommendGoodsListLD: MutableLiveData<List<Goods>> by lazy { MutableLiveData() }
    /**
     * Set with setValue rather than postValue, so the success callback that sets it must run on
     * the main thread.
     */
    val recommendCategoryLD: MutableLiveData<HomeCategoryListModel> by lazy { MutableLiveData() }

    var cartRecommendAbtValue: String = ""


    /**
     * categoryRefresh is only passed on to requestRecommendModuleData, where true forces the
     * recommendation category to reload.
     */
    fun getCartInfoV3(categoryRefresh: Boolean = false) {
        isCartRequesting = true
        // isCartRequesting is set before the call and cleared in both callbacks, so it stays true
        // only while this request is pending.
        mCartRepository.getCartInfo({
            isCartRequesting = false
            CommonUtil.ToastS(it)
            // Null tells observers the load failed, after the error message is shown as a toast.
            cartGoodsDataLD.postValue(null)
        }, {
            isCartRequesting = false
            cartGoodsDataLD.postValue(it)
            // Coupons are requested only when goodsList is not null, and only for goods with
            // isSelectOnService == 1; for example, rec_ids 5 (selected) and 7 (not selected) give
            // [5].
            it.goodsList?.let { goodsInfoList ->
                // 获取已选中商品的优惠券
                getUserCouponsInfoByRecIds(goodsInfoList.filter { goodsInfo -> goodsInfo.isSelectOnService == 1 }
                        .map { goodsInfo -> goodsInfo.rec_id })
            }
        })
        // Starts at the same time as the cart request and does not wait for it, so either result
        // may arrive first.
        mCartRepository.getCartExtra({
            cartExtraDataLD.postValue(it)
        })
        // Logged-out users get null right away, with no network call.
        if (UserInfoManager.get().isLoginIn)
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                    .runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ ->
                        userEmptyAddressLD.postValue(null)
                    }) {
                        userEmptyAddressLD.postValue(it)
                    }
        else
            userEmptyAddressLD.postValue(null)
        requestRecommendModuleData(categoryRefresh)
    }

    // 获取优惠信息
    fun getUserCouponsInfoByRecIds(recIdList: List<Int>) {
        // The rec_id list is sent as a JSON array with type fixed at 1; for example, [5, 9]
        // becomes "[5,9]" and an empty list becomes "[]".
        mCartRepository.getUserCouponsInfoByRecIds(type = 1,
                recIds = Gson().toJson(recIdList),
                onError = {
                    userCouponsLD.postValue(null)
                },
                onSuccess = {
                    userCouponsLD.postValue(it)
                })
    }

    // 移到收藏
    fun move2Save(cartGoodsInfo: KCartGoodsInfo) {
        // Uses virtual_goods_id as the goods id, and sends null color or size ids as "". On
        // success it also stores true in SPUtils under the key "<userId>_<virtual_goods_id>".
        mCartRepository.add2Fav(goodsId = cartGoodsInfo.virtual_goods_id.toString(),
                colorId = cartGoodsInfo.color_id ?: "",
                sizeId = cartGoodsInfo.size_id ?: "",
                onError = {
                    CommonUtil.ToastS(it)
                    move2SaveSucLD.postValue(false)
                },
                onSuccess = {
                    AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseAddToWishlist(cartGoodsInfo.goods_number,
                        cartGoodsInfo.cat_id, cartGoodsInfo.goods_name, cartGoodsInfo.goodsId, cartGoodsInfo.shop_price)
                    CommonUtil.ToastS(R.string.app_wishlist_remove_success)
                    SPUtils.putBoolean("${UserInfoManager.get().userId}_${cartGoodsInfo.virtual_goods_id}", true)
                    move2SaveSucLD.postValue(true)
                })
    }

    // 删除购物车
    fun deleteCart(cartGoodsInfo: KCartGoodsInfo) {
        try {
            // For rec_id 42 this gives "rec_ids[]=42"; Locale.US keeps the digits in ASCII.
            val param =
                    String.format(Locale.US, "%s[]=%d", "rec_ids", cartGoodsInfo.rec_id)
            if (param.isNotEmpty()) {
                // The body is sent as raw form text with unescaped brackets; URLDecoder.decode
                // leaves it as it is, because it has no % or + characters.
                val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(param, "UTF-8"))
                mCartRepository.deleteCart(body, {
                    CommonUtil.ToastS(it)
                    delCartSucLD.postValue(false)
                }) {
                    // The local status key is dropped only after the server confirms the delete.
                    CartGoodsStatusManager.instance.removeGoodsKey(cartGoodsInfo.rec_id)
                    delCartSucLD.postValue(true)
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            delCartSucLD.postValue(false)
        }
    }

    // 删除多个商品
    fun deleteCartGoodsList(recIdList: List<Int>) {
        try {
            // An empty list sends no request and posts nothing, so delCartSucLD gets no update.
            if (recIdList.isNotEmpty()) {
                val builder = StringBuilder()
                // The pairs are joined with "&"; for example, [3, 8] becomes
                // "rec_ids[]=3&rec_ids[]=8".
                recIdList.forEachWithIndex { index, recId ->
                    if (index >= 1) builder.append("&")
                    builder.append(String.format(Locale.US, "%s[]=%d", "rec_ids", recId))
                }
                val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(builder.toString(), "UTF-8"))
                mCartRepository.deleteCart(body, {
                    CommonUtil.ToastS(it)
                    delCartSucLD.postValue(false)
                }) {
                    CartGoodsStatusManager.instance.removeGoodsKeyList(recIdList)
                    delCartSucLD.postValue(true)
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            delCartSucLD.postValue(false)
        }
    }

    // 修改商品信息
    fun updateGoodsInfo(cartGoodsInfo: KCartGoodsInfo, count: Int?, styleAttr: StyleAttr?) {
        // goods_number is count if given, otherwise the current goods_number, otherwise "1"; count
        // null with "2" stored sends "2". size_id comes from styleAttr.style_id when present,
        // otherwise the current size. color_id is always the current value.
        val formBox = FormBody.Builder().add("rec_id", cartGoodsInfo.rec_id.toString())
                .add("goods_number", count?.toString() ?: cartGoodsInfo.goods_number ?: "1")
                .add("color_id", cartGoodsInfo.color_id ?: "")
                .add("size_id", styleAttr?.run { style_id.toString() } ?: cartGoodsInfo.size_id
                ?: "")
                .build()
        // Only the repository call is inside the try; an exception from building the form is not
        // caught here.
        try {
            mCartRepository.updateCart(formBox, {
                CommonUtil.ToastS(it)
                updateGoodsInfoSucLD.postValue(false)
            }) {
                updateGoodsInfoSucLD.postValue(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            updateGoodsInfoSucLD.postValue(false)
        }
    }

    // 更新购物车商品选中状态
    fun updateGoodsSelectStatus(cartGoodsInfo: KCartGoodsInfo) {
        // Sends the opposite of the server state: isSelectOnService 1 sends 0, and any other value
        // sends 1.
        mCartRepository.updateCartGoodsSelectStatus(recId = cartGoodsInfo.rec_id,
            isSelected = if (cartGoodsInfo.isSelectOnService == 1) 0 else 1,
            onError = {
                updateGoodsSelectStatusLD.postValue(null)
            },
            onSuccess = {
                updateGoodsSelectStatusLD.postValue(it)
            })
    }

    // 更新所有的商品选中状态
    fun updateAllGoodsSelectStatus(allSelect: Boolean) {
        // Sends a single allSelected flag, 1 or 0, with no rec_id.
        mCartRepository.updateCartGoodsSelectStatus(
            allSelected = if (allSelect) 1 else 0,
            onError = {
                updateGoodsSelectStatusLD.postValue(null)
            },
            onSuccess = {
                updateGoodsSelectStatusLD.postValue(it)
            })
    }

    /**
     * 刷新购物车推荐模块数据
     */
    private fun requestRecommendModuleData(categoryRefresh: Boolean) {
        // Reloads only when forced or when a list is already loaded; a first call with false loads
        // nothing. The list is cleared with setValue, so this must run on the main thread.
        if (categoryRefresh || recommendGoodsListLD.value != null) {
            recommendGoodsListLD.value = null
            getCartRecommendCategory()
        }
    }

    /**
     * 获取推荐品类
     */
    private fun getCartRecommendCategory() {
        // Errors are ignored, so recommendCategoryLD keeps its last value when this request fails.
        mCartRepository.getCartRecommendCategory(
                onError = {

                }, onSuccess = {
            recommendCategoryLD.value = it
        })
    }

    /**
     * 获取推荐商品列表: one page of the best-selling list, filtered by tab as its route. position
     * names the asking page; only the cart's recommend module publishes to recommendGoodsListLD.
     */
    fun getRecommendGoodsList(position: String, page: Int, limit: Int, isRecommendModule: Boolean = false, tab: String? = null) {
        // Passes tab as the route and page/limit for paging. Results are published only when
        // isRecommendModule is true, and errors are ignored.
        mBestSellingRepository.getIndexBestSellingInfo(page, limit, routeSn = tab, onError = {
        }, onSuccess = { responseData ->
            if (isRecommendModule) recommendGoodsListLD.postValue(responseData.data)
        })
    }

    /**
     * 获取热销商品列表
     */
    private fun getBestSellingData() {
        // Always asks for the first page of 30 with no route and posts it straight to
        // recommendGoodsListLD.
        mBestSellingRepository.getIndexBestSellingInfo(1, 30, onError = {
        }, onSuccess = { responseData ->
            recommendGoodsListLD.postValue(responseData.data)
        })
    }

}
