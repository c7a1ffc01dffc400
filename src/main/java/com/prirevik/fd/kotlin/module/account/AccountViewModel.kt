/*
 * Backs the account screen. Fetch methods call AccountRepository with callbacks, and those
 * callbacks push results into lazily created MutableLiveData fields with postValue, so the UI
 * observes data instead of receiving return values. requestUserInfo starts four loads: user info,
 * account centre data, wish list and return status. requestOrderInfo, getUnLoginUserCoupon and
 * requestCopyWriting are called on their own. requestOrderInfo and getUnLoginUserCoupon both write
 * userCouponCountLD, so the callback that arrives last decides the shown count.
 */
package com.prirevik.fd.kotlin.module.account

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AccountPageEntranceBean
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CopyWritingBeanData
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.kotlin.module.account.repository.AccountRepository
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import java.util.Locale

class AccountViewModel : BaseVM() {

    /**
     * Only the return-status callback sets this: true when returnActive equals 1, otherwise false.
     * It stays false until that request answers.
     */
    var isWorryFreeReturnOpen: Boolean = false
    var guidePositionInitialized: Boolean = false
    var couponCountViewWidth: Int = 0
    var pointsCountViewWidth: Int = 0

    /**
     * Lazy, so the repository is created on the first request and handed viewModelScope.
     */
    private val mAccountTaskRepository: AccountRepository by lazy {
        AccountRepository(viewModelScope)
    }
     val userOrderPointInfoLD: MutableLiveData<UserDataBean.UserOrderPointInfo> by lazy {
        MutableLiveData()
    }
     val unLoginCopyWritingBeanDataLD: MutableLiveData<CopyWritingBeanData> by lazy {
        MutableLiveData()
    }
     val accountBannerLD: MutableLiveData<List<CommonExtraData>> by lazy {
        MutableLiveData()
    }
    val activityListLD: MutableLiveData<List<CommonExtraData>> by lazy {
        MutableLiveData()
    }
    val freeReturnTipsLD: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
    val inquiriesCountLD: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
    val userDataBeanLD: MutableLiveData<UserDataBean> by lazy {
        MutableLiveData()
    }
    val userCouponCountLD: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    val userWishListCountLD: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    val showCouponGuideLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val showPointsGuideLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val clickEventLD: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * Each array holds an x and y pair for a guide's count view, and the view model itself never
     * fills it.
     */
    val couponGuideCountPosition: IntArray = IntArray(2)
    val pointsGuideCountPosition: IntArray = IntArray(2)

    val accountModuleList = ArrayList<MultiTypeRecyclerItemData>()
    val accountPageEntranceBeanList = ArrayList<AccountPageEntranceBean>(6)

    fun requestUserInfo() {
        UserInfoManager.get().loadUserInfo()
        requestAccountCenterData()
        requestWishList()
        requestReturnStatus()
    }

    fun requestOrderInfo() {
        mAccountTaskRepository.getOrderCount {
            // coupon_valid_number goes through parse2Int before it is posted, while the whole info
            // object goes to userOrderPointInfoLD.
            userCouponCountLD.postValue(it.coupon_valid_number.parse2Int())
            userOrderPointInfoLD.postValue(it)
        }
    }

    fun requestWishList() {
        mAccountTaskRepository.getFavorite {
            // A null favoritesList posts 0 and skips the sync loop.
            userWishListCountLD.postValue(it.favoritesList?.size ?: 0)
            // keep the locally cached favourite goods in sync with the server list
            it.favoritesList?.forEach { goodsId ->
                UserInfoManager.get().syncUserFavGoods(goodsId)
            }
        }
    }

    fun getUnLoginUserCoupon() {
        mAccountTaskRepository.getUserCoupon {
            userCouponCountLD.postValue(it.user_coupons?.size ?: 0)
        }
    }

    private fun requestReturnStatus() {
        // The first lambda is empty, so whatever that callback reports is ignored and
        // isWorryFreeReturnOpen keeps its previous value.
        mAccountTaskRepository.getAccountReturnAccessStatus({}, {
            isWorryFreeReturnOpen = it.returnActive == 1
        })
    }

    private fun requestAccountCenterData() {
        mAccountTaskRepository.getAccountCenterData({}, {
            accountBannerLD.postValue(it.account_banner)
            activityListLD.postValue(it.activityList)
            // Comparing with the current value avoids reposting an unchanged tip. The value may
            // still lag behind a pending postValue, so two quick identical responses can both
            // post.
            if (it.freeReturnTips != freeReturnTipsLD.value) {
                freeReturnTipsLD.postValue(it.freeReturnTips)
            }
        })
    }

    fun requestCopyWriting() {
        mAccountTaskRepository.unLoginCopyWriting {
            unLoginCopyWritingBeanDataLD.postValue(it)
        }
    }

    fun getReviewPointsText(info: UserDataBean.UserOrderPointInfo?): CharSequence {
        // Null info, or null, zero or negative reviewPoints, returns an empty string.
        if ((info?.reviewPoints?:0) > 0){
            // For example, reviewPoints 20 gives "20 " plus the points label, lowercased with the
            // default locale and then inserted into the review template.
            val pointStr = "${info?.reviewPoints} ${CommonUtil.getText(R.string.app_checkout_summary_points)}"
            val lowerPointStr = pointStr.lowercase(Locale.getDefault())
            val outputStr = String.format(CommonUtil.getText(R.string.account_write_review_get_points),
                lowerPointStr)
            val spannableString = SpannableString(outputStr)
            // highlight the points part at the end of the text
            spannableString.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), spannableString.length - lowerPointStr.length, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return spannableString
        }else{
            return ""
        }
    }

    fun getInquiriesCount(): CharSequence {

        // The count arrives later through inquiriesCountLD; the empty string returned below is not
        // the count.
        mAccountTaskRepository.getInquiriesCount {
            Log.e("TAGG", it)
            inquiriesCountLD.postValue(it)
        }
        return ""
    }

    fun getSignUpGetCouponTipsText(copyWriting: String?): CharSequence {
        // A null argument yields an empty string; otherwise the HTML markup is parsed into styled
        // text.
        return if (copyWriting != null) {
            val source = Html.fromHtml(copyWriting)
            source ?: ""
        } else {
            ""
        }
    }

    fun onClickEvent(view: View) {
        // Posts the clicked view's id, so a single observer can dispatch on the id.
        clickEventLD.postValue(view.id)
    }
}
