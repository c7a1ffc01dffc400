/*
 * Backs the rewards page: requests go through RewardsTaskRepository, and each result is pushed
 * into a LiveData the page observes, with null posted on failure. Page info feeds the points
 * total, the check-in flag in UserInfoManager and a coupon carousel. The carousel text is built
 * from a random coupon in the loaded page info, so it stays empty until a load succeeds.
 * createCouponCarouselAnimation must run before startCouponCarouselAnimation, which does nothing
 * while no AnimatorSet exists.
 */
package com.prirevik.fd.module.rewards

import android.animation.AnimatorSet
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.CarouselAnimationManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import java.util.Random

class RewardsViewModel : BaseVM() {

    private val mTaskRepository: RewardsTaskRepository by lazy {
        RewardsTaskRepository(viewModelScope)
    }
    private val mRandom: Random by lazy {
        Random()
    }
    private var mAnimatorSet: AnimatorSet? = null

    //奖励页数据
    val rewardsPageInfoLD: MutableLiveData<RewardsPageInfo> by lazy {
        MutableLiveData()
    }

    //轮播文案
    var couponCarousel: MutableLiveData<SpannableString> = MutableLiveData()

    //连签提醒打开开关的状态
    val changeRemindSwitchLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    //加载更多Clearance的商品数据
    val loadMoreClearanceGoodsLD: MutableLiveData<ClearanceModel> by lazy {
        MutableLiveData()
    }


    val totalPoints = MutableLiveData<Int>()

    /**
     * Starts at 1 and loadClearanceGoods increments before requesting, so the first call asks for
     * page "2".
     */
    var mPage = 1

    /**
     * 获得奖励页面数据
     */
    fun loadRewardsPageInfo() {
        mTaskRepository.getRewardsPageInfo(onFailedFunction = {
            rewardsPageInfoLD.postValue(null)
        }, onSuccessFunction = {
            UserInfoManager.get().setCheckIn(it.checkIn?.isLogin ?: false)
            totalPoints.postValue(it.checkIn?.ownPoints.parse2Int())
            rewardsPageInfoLD.value = it
            if (TextUtils.isEmpty(couponCarousel.value)) {
                // This runs after rewardsPageInfoLD.value is set because the builder reads the
                // coupon list from it; the text is seeded only when empty, so later reloads leave
                // the carousel text alone.
                couponCarousel.value = getCouponCarouselContent()
            }
        })
    }

    /**
     * 切换my streak reminders的开关状态
     * @param isChecked 开关状态
     */
    fun changeRemindCheckInStatus(isChecked: Boolean) {
        // The LiveData only ever receives true or null, so observers can tell success from failure
        // but not which state the switch now holds.
        mTaskRepository.changeRemindCheckInStatus(isChecked, onFailedFunction = {
            changeRemindSwitchLD.postValue(null)
        }, onSuccessFunction = {
            changeRemindSwitchLD.postValue(true)
        })
    }

    /**
     * 请求评价App
     */
    fun requestRateApp(rateSuccFunc: (rateAppRewards: RateAppRewards) -> Unit) {
        mTaskRepository.requestRateApp(rateSuccFunc)
    }

    /**
     * 评价App后领取奖励：a non-empty getPoint is the reward that needs the second rate-app call; once
     * it is claimed the page is reloaded so the points total shows it.
     */
    fun rateAppcallBack(rateAppRewards: RateAppRewards) {
        if (rateAppRewards.getPoint.isNullOrEmpty()) {
            return
        }
        mTaskRepository.requestRateApp {
            loadRewardsPageInfo()
        }
    }

    /**
     * 积分兑换优惠券；a successful exchange reloads the page so points and coupons show the new
     * totals. A failure is already toasted by the helper.
     */
    fun exchangeCoupons(changeId: Int) {
        CouponExchangeHelper.instance.pointsExchangeCoupon(changeId) { success ->
            if (success) {
                loadRewardsPageInfo()
            }
        }
    }

    /**
     * 加载更多Clearance的商品数据
     */
    fun loadClearanceGoods() {
        // The page advances before the request and is rolled back when it fails, so a retry
        // asks for the same page again.
        mPage++
        mTaskRepository.loadMoreClearanceGoods(
            mPage.toString(), onFailedFunction = {
                mPage--
                loadMoreClearanceGoodsLD.postValue(null)
            }, onSuccessFunction = {
                loadMoreClearanceGoodsLD.postValue(it)
            })
    }

    /**
     * 获取轮播的文案
     */
    private fun getCouponCarouselContent(): SpannableString {
        val couponList = rewardsPageInfoLD.value?.pointsExchange?.couponList
        if (couponList.isNullOrEmpty()) {
            return SpannableString("")
        }
        // nextInt(size) gives an index from 0 to size - 1, so any coupon in the list can be
        // picked.
        val couponEntity = couponList[mRandom.nextInt(couponList.size)]
        val couponValue =
            getCouponValue(couponEntity.coupon_config_value, couponEntity.coupon_config_coupon_type)
        // The template is filled with a random character taken from 26 consecutive codes, followed
        // by the formatted coupon value.
        val string = String.format(
            CommonUtil.getText(R.string.app_reward_coupon_exchange_titp),
            (97 + mRandom.nextInt(26)).toChar(), couponValue
        )
        // Another random character from a 26-code range, then "***", is put in front of the
        // formatted text.
        val lastString = ((65 + mRandom.nextInt(26))).toChar().toString() + "***" + string
        // indexOf returns the first occurrence of the value, so only that occurrence is coloured.
        val index = lastString.indexOf(couponValue)
        val spannableString = SpannableString(lastString)
        spannableString.setSpan(
            ForegroundColorSpan(CommonUtil.getColor(R.color.color_f76b5c)),
            index,
            index + couponValue.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 创建轮播动画
     */
    fun createCouponCarouselAnimation(target: View) {
        // Cancelling and emptying the old set before building a new one keeps two sets from
        // driving the same view at once.
        if (mAnimatorSet != null) {
            mAnimatorSet?.cancel()
            mAnimatorSet?.childAnimations?.clear()
        }
        target.clearAnimation()
        // Passes one callback that puts fresh carousel text in place and one that starts
        // mAnimatorSet again; the new set is kept for the start and clear calls.
        mAnimatorSet = CarouselAnimationManager.instance.createAnimation(target,
            {
                couponCarousel.value = getCouponCarouselContent()
            }, {
                mAnimatorSet?.start()
            })
    }

    /**
     * 开始轮播公告动画
     */
    fun startCouponCarouselAnimation() {
        val animatorSet = mAnimatorSet
        // A null set fails the first check, so nothing starts before
        // createCouponCarouselAnimation; a set that has already started is not started a second
        // time.
        if (animatorSet?.isStarted == false && animatorSet.isRunning == false) {
            animatorSet.start()
        }
    }


    /**
     * 获取优惠券
     */
    private fun getCouponValue(couponValue: String?, couponType: String?): String {
        // For "percent" the value is a fraction: "0.15" becomes 15, giving "15% " followed by the
        // off text. Any other type is formatted as a dollar amount, with "0" used when the value
        // is null.
        return if (couponType == "percent") {
            val discountValue =
                (couponValue.parse2Float() * 100).toInt()
            "$discountValue% ${CommonUtil.getText(R.string.app_notification_button_off)}"
        } else {
            "${CommonUtil.formatDollarRule(couponValue ?: "0")} ${CommonUtil.getText(R.string.app_notification_button_off)}"
        }
    }

    override fun onCleared() {
        // Cancelling here stops the carousel before the ViewModel is gone.
        mAnimatorSet?.cancel()
        super.onCleared()
    }

}
