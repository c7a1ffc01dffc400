/*
 * Runs a lucky-draw wheel page. It loads the wheel, points, coupon list and goods list from
 * LuckyDrawRepository and exposes them as LiveData for the view. A spin begins in play(), which
 * checks login and the points balance; playLuckyDraw() then asks for the result and posts
 * playPrizeTask to mHandler. That task reposts itself on every tick and moves the highlighted
 * prize each time, until it lands on the prize whose key matches the drawn key. mPlaying is shared
 * with the item view models through lambdas, and onCleared stops the animations and drops every
 * pending Handler callback.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import android.animation.AnimatorSet
import android.app.Application
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.ClearanceGoodsModel
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.LuckyInfoBean
import com.prirevik.fd.bean.PlayPrize
import com.prirevik.fd.bean.Prize
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.extensions.runWithLifecycleWithoutToast
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.luckydraw.repository.LuckyDrawRepository
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.CarouselAnimationManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import java.util.Random
import kotlin.math.pow

class LuckyDrawVM(application: Application) : BaseMvvmVm(application) {
    companion object {
        const val PAGE_CODE = "big_wheel"
        /**
         * Delay in ms at which the accelerating phase ends and the slow-down begins; it is also
         * the starting value of mSlowDownSpeed.
         */
        private const val CRITICAL_SPEED = 800L
        /**
         * Step size both for the growing tick delay and for the counter in playPrizeTask that
         * decides which tick stops the wheel.
         */
        private const val INCREASE_SPEED = 100L
        private const val SLOW_DOWN_START_SPEED = INCREASE_SPEED
        /**
         * The fast phase lasts FAST_CIRCLE_COUNT laps of eight items at FAST_TIME_SPEED ms each,
         * so 5 * 8 * 60 = 2400 ms, or 40 ticks.
         */
        private const val FAST_CIRCLE_COUNT = 5
        private const val FAST_TIME_SPEED = 60L
        /**
         * These three values are posted on showDialog so the view knows which dialog to open.
         */
        const val DIALOG_SUCCESS_COUPON = "dialog_success_coupon"
        const val DIALOG_SUCCESS_POINTS = "dialog_success_points"
        const val DIALOG_LACK_POINTS = "dialog_lack_points"
        /**
         * Key in goodsVHMap and also the goodsType set on every loaded goods item, so the two must
         * stay equal.
         */
        private const val TYPE_GOODS = 1
    }

    var tips = MutableLiveData<String>()
    var points = MutableLiveData<String>()
    var title = MutableLiveData<String>()
    var obtainAward = MutableLiveData<SpannableString>()
    var prizeList = MutableLiveData<List<Prize>>()
    var isShowBubble = MutableLiveData<Boolean>()
    /**
     * One-shot navigation events; play() fires toLogin and myRewardsClick() fires toMyRewards.
     */
    var toLogin = SingleLiveEvent<Boolean>()
    var toMyRewards = SingleLiveEvent<Boolean>()

    // dialog_success_coupon
    // dialog_success_points
    // dialog_lack_points
    var showDialog = SingleLiveEvent<String>()
    /**
     * Label of the play button, either the free-play text or "-<cost> <points word>".
     */
    var playContent = MutableLiveData<String>()

    var isLogin = MutableLiveData<Boolean>()

    val leftChanceDesc = MutableLiveData<String>()

    // coupon
    var couponAdapter: BaseRecyclerViewAdapter<UserCouponBean>? = null

    // coupon
    val showCouponViewMore = MutableLiveData(false)

    // coupon
    val hasCoupon = MutableLiveData(false)

    /**
     * Filled from the address page response in requestUserAddressInfo.
     */
    var getPoint: String? = null


    // goods
    var goodsAdapter: BaseRecyclerViewAdapter<ClearanceGoodsModel>? = null

    // goods
    val showGoodsViewMore = MutableLiveData(false)

    val hasGoods = MutableLiveData(false)
    var autoRefresh = MutableLiveData<Boolean>()
    /**
     * Set by the goods item view models through the callback passed to them in setup.
     */
    var addToCart = MutableLiveData<ClearanceGoodsModel>()


    var topImgUrl: String? = null


    var topBanner = MutableLiveData<CommonExtraData>()


    private val mRandom: Random by lazy { Random() }
    /**
     * Runs playPrizeTask and the delayed result step; onCleared removes everything still queued on
     * it.
     */
    private val mHandler = Handler()
    /**
     * Delay before the next tick in the accelerating phase, growing by 100 on each tick. Once it
     * reaches 800 it is used only as a counter that decides the stop tick.
     */
    private var mTimeSpeed = INCREASE_SPEED
    /**
     * Delay of each slow-down tick, recomputed on every slow tick so that it grows by about 9.5
     * percent.
     */
    private var mSlowDownSpeed = CRITICAL_SPEED
    private var mLuckyInfo: LuckyInfoBean? = null
    private var mLuckyDrawBgAnimation: AnimationDrawable? = null
    private var mAnimatorSet: AnimatorSet? = null
    private var mPlayPrize: PlayPrize? = null
    /**
     * Index to highlight on the next tick; playingChangeItemBg wraps it back to 0.
     */
    private var mPlayIndex = 0
    /**
     * Index in prizeList whose key matches the drawn key, found during the slow-down.
     * getPlaySuccessPrize reads it.
     */
    private var mPlaySuccessIndex = 0
    /**
     * Milliseconds spent so far in the fast phase.
     */
    private var mCircleTime: Long = 0
    /**
     * Read here and, through the { mPlaying } lambdas, by the coupon and goods item view models.
     */
    @Volatile
    private var mPlaying = false
    private val mLuckyDrawRepository: LuckyDrawRepository by lazy { LuckyDrawRepository(viewModelScope) }
    /**
     * Cost of one paid play from the last load; play() compares the balance against it.
     */
    private var mPointsCost = 0
    private var mHaveFreeChance = false
    private var mCanShowCouponViewMore = true
    private var mCanShowGoodsViewMore = true
    private var mObtainCoupon: UserCouponBean? = null

    /**
     * Stays true until the address response arrives; logged-out users get false.
     */
    var isUserEmptyAddress: Boolean = true


    override fun setup(lifecycle: Lifecycle) {
        // Key 5 must match the itemVieType that getLuckyDraw and playPrizeTask set on every
        // coupon.
        val couponVHMap = sparseOf<RecyclerViewVHMapModel<UserCouponBean>>(
            5 to RecyclerViewVHMapModel(
                ItemUnifiedCouponController.itemLuckyDrawCouponLayoutId
            ) {
                LuckyDrawCouponRecyclerVM(
                    { mPlaying }
                )
            })
        couponAdapter = object : BaseRecyclerViewAdapter<UserCouponBean>(
            inVHMap = couponVHMap,
            outerLifecycle = lifecycle
        ) {
            // While view-more is shown, only the first two coupons are listed; after
            // onCouponViewMoreClick all of them are.
            override fun getItemCount(): Int =
                if (showCouponViewMore.value == true) 2 else super.getItemCount()
        }
        val goodsVHMap = sparseOf<RecyclerViewVHMapModel<ClearanceGoodsModel>>(
            TYPE_GOODS to RecyclerViewVHMapModel(
                R.layout.item_lucky_draw_goods_layout
            ) {
                LuckyDrawGoodsRecyclerVM(
                    { mPlaying },
                    { addToCart.value = it }
                )
            })
        goodsAdapter = object : BaseRecyclerViewAdapter<ClearanceGoodsModel>(
            inVHMap = goodsVHMap,
            outerLifecycle = lifecycle
        ) {
            // Same cap as for coupons, but four goods are shown until the user expands the list.
            override fun getItemCount(): Int =
                if (showGoodsViewMore.value == true) 4 else super.getItemCount()
        }

        // The adapters are built before loadData, because the response callback fills them through
        // couponAdapter?. and goodsAdapter?. and would skip a null adapter.
        initRuleContent()
        rulesTrackerImpression()
        loadData()
        requestUserAddressInfo()
    }

    private fun initRuleContent() {
        tips.value = CommonUtil.getString(R.string.app_activity_lucky_draw_rules_1) +
                "\n\n" +
                CommonUtil.getString(R.string.app_activity_lucky_draw_rules_2) +
                "\n\n" +
                CommonUtil.getString(R.string.app_activity_lucky_draw_rules_3)
    }

    override fun loadData() {
        getLuckyDraw()
    }

    /**
     * @param autoPlay Starts a play once the data has been loaded.
     */
    fun getLuckyDraw(autoPlay: Boolean = false) {
        loading.value = true
        mLuckyDrawRepository.getLuckyDraw(
            this,
            onSuccess = {
                if (it.prizeList != null && it.prizeList.size >= 8) {
                    topImgUrl = it.topImgUrl
                    isLogin.value = UserInfoManager.get().isLoginIn()
                    mLuckyInfo = it
                    title.value = it.title
                    prizeList.value = it.prizeList
                    points.value = it.points.toString()
                    leftChanceDesc.value = it.leftChanceDesc
                    mHaveFreeChance = it.haveFreeChance
                    playContent.value = if (mHaveFreeChance) {
                        CommonUtil.getString(R.string.app_points_free_play)
                    } else {
                        "-${it.pointsCost} ${CommonUtil.getString(R.string.app_checkout_summary_points)}"
                    }
                    mPointsCost = it.pointsCost
                    // Puts a random winner line into the carousel. The animator starts only when
                    // that text is non-empty and only if createObtainAwardAnimation has already
                    // built it.
                    obtainAward.value = getObtainAwardContent()
                    if (!TextUtils.isEmpty(obtainAward.value)) {
                        mAnimatorSet?.start()
                    }
                    // The bubble stays hidden for good once play() has stored the clicked flag.
                    isShowBubble.value = !SPUtils.getBoolean("key_lucky_draw_already_click")
                    if (autoPlay) {
                        play()
                    }
                    playTrackImpression(mHaveFreeChance)
                    myRewardsTrackImpression()
                }

                topBanner.value = it.topBanner

                // coupon
                hasCoupon.value = !it.couponList.isNullOrEmpty()
                couponAdapter?.clear()
                if (!it.couponList.isNullOrEmpty()) {
                    couponAdapter?.addData(
                        it.couponList.map { coupon ->
                            coupon.apply {
                                itemVieType = 5
                            }
                        }
                    )
                }
                adjustCouponViewMore()

                // goods
                goodsAdapter?.clear()
                hasGoods.value = !it.goodsList.isNullOrEmpty()
                if (!it.goodsList.isNullOrEmpty()) {
                    goodsAdapter?.addData(
                        it.goodsList.map { goods ->
                            goods.apply {
                                goodsType = TYPE_GOODS
                            }
                        }
                    )
                }
                adjustGoodsViewMore()
            }
        )
    }

    private fun playLuckyDraw() {
        loading.value = true
        // Set before the request, so play() ignores further taps until the spin ends or the first
        // callback clears it.
        mPlaying = true
        mLuckyDrawRepository.playLuckyDraw(
            {
                // The first callback clears loading and mPlaying without starting a spin, so the
                // user can play again.
                loading.value = false
                mPlaying = false
            },
            {
                mHaveFreeChance = it.haveFreeChance
                leftChanceDesc.value = it.leftChanceDesc
                mObtainCoupon = it.coupon
                // Uses the free-chance flag from this response. For example, a balance of "120"
                // with a cost of 20 becomes "100", and a non-numeric balance counts as 0. The stop
                // tick in playPrizeTask later overwrites it with mPlayPrize.points.
                if (!mHaveFreeChance) {
                    val value = points.value
                    val currentPoints = value?.toIntOrNull() ?: 0
                    points.value = "${currentPoints - (mLuckyInfo?.pointsCost ?: 0)}"
                }
                loading.value = false
                mPlayPrize = it
                // The spin starts here, and mPlaying stays true until the final delayed step of
                // playPrizeTask.
                mHandler.post(playPrizeTask)
                playSuccessTrackClick()
            }
        )
    }

    // coupon
    private fun adjustCouponViewMore() {
        if (mCanShowCouponViewMore) {
            // Three coupons give true, so two are shown plus view-more; two coupons give false.
            showCouponViewMore.value = 2 < (couponAdapter?.getData()?.size ?: 0)
        }
    }

    // goods
    private fun adjustGoodsViewMore() {
        if (mCanShowGoodsViewMore) {
            showGoodsViewMore.value = 4 < (goodsAdapter?.getData()?.size ?: 0)
        }
    }


    /**
     * Builds a masked winner line: a random uppercase ASCII letter (65..90), "***", a random
     * lowercase letter (97..122), a newline, then a random prize's text. An empty prize list gives
     * an empty span.
     */
    private fun getObtainAwardContent(): SpannableString {
        val value = prizeList.value
        if (value.isNullOrEmpty()) {
            return SpannableString("")
        }
        // If the first pick is "OTHERS", a second random pick replaces it whenever the two differ,
        // so the result can still be "OTHERS".
        var prize = value[mRandom.nextInt(value.size)]
        if (prize.type == "OTHERS") {
            val okPrize = value[mRandom.nextInt(value.size)]
            if (prize != okPrize) {
                prize = okPrize
            }
        }
        val firstLetter = (mRandom.nextInt(26) + 65).toChar()
        val secondLetter = (mRandom.nextInt(26) + 97).toChar()
        val content = "$firstLetter***$secondLetter\n${prize.docTranslate}"
        return SpannableString(content).apply {
            // Colors from index 5, just after the five-character masked name, to the end. For
            // example, "K***q\nPrize" gets "\nPrize" colored.
            setSpan(
                ForegroundColorSpan(CommonUtil.getColor(R.color.color_FFD075)),
                5,
                content.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun createObtainAwardAnimation(target: View) {
        // The first callback refreshes the winner text and the second restarts mAnimatorSet, so
        // the carousel repeats until onCleared cancels it.
        mAnimatorSet =
            CarouselAnimationManager.instance.createAnimation(target, {
                obtainAward.value = getObtainAwardContent()
            }, {
                mAnimatorSet?.start()
            })
    }

    fun startLuckyDrawBgAnimation(luckyDrawBgAnimation: AnimationDrawable?) {
        mLuckyDrawBgAnimation = luckyDrawBgAnimation
        mLuckyDrawBgAnimation?.start()
    }

    fun play() {
        // The flag is stored on every tap, even one ignored during a spin, which hides the bubble
        // on later loads.
        SPUtils.putBoolean("key_lucky_draw_already_click", true)
        isShowBubble.value = false
        if (!mPlaying) {
            if (!UserInfoManager.get().isLoginIn()) {
                toLogin.value = true
            } else {
                // A free chance skips the balance check. For example, a balance of "15" with a
                // cost of 20 shows DIALOG_LACK_POINTS and sends no request.
                if (!mHaveFreeChance) {
                    val value = points.value
                    val currentPoints = value?.toIntOrNull() ?: 0
                    if (currentPoints < mPointsCost) {
                        showDialog.value = DIALOG_LACK_POINTS
                        return
                    }
                }
                playLuckyDraw()
                playTrackClick(mHaveFreeChance)
            }
        }
    }

    // Spins fast for a fixed time, then slows down step by step until it stops on the drawn prize.
    private val playPrizeTask = object : Thread() {
        override fun run() {
            // The highlight moves before any branch is taken, so the stopping tick also advances
            // it by one.
            playingChangeItemBg()
            if (mCircleTime < FAST_CIRCLE_COUNT * 8 * FAST_TIME_SPEED) {
                mCircleTime += FAST_TIME_SPEED
                mHandler.postDelayed(this, FAST_TIME_SPEED)
            } else {
                // mTimeSpeed reaches 800 after the ticks at 100..700 ms; from then on it only
                // counts slow ticks.
                if (mTimeSpeed >= CRITICAL_SPEED) {
                    // Searched on every slow tick; it is -1 when no prize key equals drawKey.
                    mPlaySuccessIndex = prizeList.value?.indices?.firstOrNull { mPlayPrize?.drawKey == prizeList.value?.get(it)?.key } ?: -1
                    // The wheel stops once mTimeSpeed passes (index+8)*100, which is after index+1
                    // slow ticks. With eight prizes and index 3 this gives 40+7+4+1 = 52 ticks,
                    // and the last highlight is (52-1) mod 8 = 3; index 0 gives 49 ticks ending on
                    // 0.
                    if (mPlaySuccessIndex == -1 || mTimeSpeed <= (mPlaySuccessIndex + 8) * INCREASE_SPEED) {
                        // s*s/5 is Long division. 800 gives sqrt(640000+128000) = 876, and the
                        // next tick gives 959.
                        mSlowDownSpeed =
                            (mSlowDownSpeed.toDouble().pow(2) + mSlowDownSpeed * mSlowDownSpeed / 5).pow(0.5).toLong()
                        mHandler.postDelayed(this, mSlowDownSpeed)
                    } else {
                        // Replaces the balance with the points value from the draw result.
                        points.value = "${mPlayPrize?.points}"
                        // The dialog and the state reset wait 500 ms after the wheel stops.
                        mHandler.postDelayed({
                            // Type "POINT" or "COUPON" picks the matching dialog; any other type
                            // posts "".
                            showDialog.value = prizeList.value?.get(mPlaySuccessIndex)?.run {
                                when (type) {
                                    "POINT" -> {
                                        DIALOG_SUCCESS_POINTS
                                    }

                                    "COUPON" -> {
                                        DIALOG_SUCCESS_COUPON
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                            } ?: ""

                            // The won coupon goes to the top of the existing list, with view type
                            // 5 to match couponVHMap.
                            mObtainCoupon?.let { coupon ->
                                // coupon
                                hasCoupon.value = true
                                couponAdapter?.getData()?.apply {
                                    coupon.itemVieType = 5
                                    add(0, coupon)
                                }
                                couponAdapter?.notifyDataSetChanged()

                                adjustCouponViewMore()
                            }


                            // This local shadows the points LiveData inside this lambda.
                            val points = if (mHaveFreeChance) {
                                CommonUtil.getString(R.string.app_points_free_play)
                            } else {
                                "-${mLuckyInfo?.pointsCost} ${CommonUtil.getString(R.string.app_checkout_summary_points)}"
                            }
                            playContent.postValue(points)
                            // Resets all spin state to its starting values so the next spin
                            // repeats the same timing; mPlaying is cleared last.
                            mCircleTime = 0
                            mPlayIndex = 0
                            mTimeSpeed = INCREASE_SPEED
                            mSlowDownSpeed = CRITICAL_SPEED
                            mPlaying = false
                        }, 500)
                        // The return skips the mTimeSpeed increment, and no further tick is
                        // scheduled.
                        return
                    }
                } else {
                    mHandler.postDelayed(this, mTimeSpeed)
                }
                // Runs after each accelerating or slow-down tick.
                mTimeSpeed += INCREASE_SPEED
            }
        }
    }

    private fun playingChangeItemBg() {
        prizeList.value?.run {
            if (mPlayIndex >= size) {
                mPlayIndex = 0
            }
            // With eight prizes, mPlayIndex 0 clears item 7 and selects 0, and mPlayIndex 5 clears
            // 4 and selects 5.
            val selectedIndex = if (mPlayIndex - 1 < 0) size else mPlayIndex
            this[selectedIndex - 1].isSelected = false
            this[mPlayIndex].isSelected = true
            mPlayIndex++
            prizeList.value = this
        }
    }

    fun getPlaySuccessPrize(): Prize? {
        val value = prizeList.value
        // mPlaySuccessIndex is 0 until a spin has stopped.
        return value?.get(mPlaySuccessIndex)
    }

    fun myRewardsClick() {
        // Ignored while a spin is running.
        if (!mPlaying) {
            myRewardsTrackClick()
            toMyRewards.value = true
        }
    }

    // coupon
    fun onCouponViewMoreClick() {
        showCouponViewMore.value = false
        // Once expanded, the list stays expanded for the life of this view model, because
        // adjustCouponViewMore stops changing it.
        mCanShowCouponViewMore = false
        // Refreshes the adapter so getItemCount stops capping the coupons at two.
        couponAdapter?.notifyDataSetChanged()
    }

    // goods
    fun onGoodsViewMoreClick() {
        showGoodsViewMore.value = false
        // Same one-way expansion as for coupons, removing the cap of four goods.
        mCanShowGoodsViewMore = false
        goodsAdapter?.notifyDataSetChanged()
    }

    // coupon
    fun addCouponItemDecoration(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}

    fun isPlaying(): Boolean = mPlaying

    private fun requestUserAddressInfo() {
        // Fetched only for logged-in users and bound until ON_DESTROY; errors go to an empty
        // callback, so on failure getPoint and isUserEmptyAddress keep their old values.
        if (UserInfoManager.get().isLoginIn()) {
            KApi.getInstance().getNetPageService().getAddressPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb())
                .runWithLifecycleWithoutToast(
                    bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                    { _, _ -> },
                    success = {
                        getPoint = it.getPoint
                        isUserEmptyAddress = it.address_list.isNullOrEmpty()
                    })
        } else {
            isUserEmptyAddress = false
        }
    }

    ///// report

    private fun myRewardsTrackClick() {
        // Click events use PAGE_CODE as the page, while the impressions below use "userZone".
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonClick(
                element_code = "my_rewards",
                element_name = "",
                module_code = "lucky_draw",
                module_name = "lucky_draw",
                position_code = "",
                type = "button"
            )
        )
    }

    private fun myRewardsTrackImpression() {
        TrackerUtils.commonImpression(
            AppCommon("userZone", screenReference, uri),
            CommonImpression(
                element_code = "lucky_draw",
                element_name = "lucky_draw",
                list = mutableListOf(
                    CommonImpressionItem(
                        relation_id = "",
                        element_code = "my_rewards",
                        element_name = "button"
                    )
                )
            )
        )
    }

    /**
     * Public, so the view calls it when the rules entry is tapped.
     */
    fun rulesTrackerClick() {
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonClick(
                element_code = "rules",
                element_name = "",
                module_code = "navigation",
                module_name = "navigation",
                position_code = "",
                type = "button"
            )
        )
    }

    private fun rulesTrackerImpression() {
        TrackerUtils.commonImpression(
            AppCommon("userZone", screenReference, uri),
            CommonImpression(
                element_code = "navigation",
                element_name = "navigation",
                list = mutableListOf(
                    CommonImpressionItem(
                        relation_id = "",
                        element_code = "rule",
                        element_name = "button"
                    )
                )
            )
        )
    }

    private fun playTrackClick(isFreeChance: Boolean = false) {
        // The element code depends on whether the play used a free chance.
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonClick(
                element_code = if (isFreeChance) "free_play" else "points_play",
                element_name = "",
                module_code = "lucky_draw",
                module_name = "lucky_draw",
                position_code = "",
                type = "button"
            )
        )
    }

    private fun playTrackImpression(isFreeChance: Boolean = false) {
        TrackerUtils.commonImpression(
            AppCommon("userZone", screenReference, uri),
            CommonImpression(
                element_code = "lucky_draw",
                element_name = "lucky_draw",
                list = mutableListOf(
                    CommonImpressionItem(
                        relation_id = "",
                        element_code = if (isFreeChance) "free_play" else "points_play",
                        element_name = "button"
                    )
                )
            )
        )
    }

    fun pointsLackTrackClick() {
        // Sent from the lack-of-points dialog that play() opens through DIALOG_LACK_POINTS.
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonClick(
                element_code = "earn_free_points",
                element_name = "",
                module_code = "lucky_draw_insufficient_alert",
                module_name = "lucky_draw_insufficient_alert",
                position_code = "",
                type = "button"
            )
        )
    }

    fun pointsLackTrackImpression() {
        TrackerUtils.commonImpression(
            AppCommon("userZone", screenReference, uri),
            CommonImpression(
                element_code = "lucky_draw_insufficient_alert",
                element_name = "lucky_draw_insufficient_alert",
                list = mutableListOf(
                    CommonImpressionItem(
                        relation_id = "",
                        element_code = "earn_free_points",
                        element_name = "button"
                    )
                )
            )
        )
    }

    private fun playSuccessTrackClick() {
        // Sent after a successful draw response, with the user id as relation id.
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonClick(
                element_code = "success_play",
                element_name = "",
                relation_id = UserInfoManager.get().getUserId(),
                module_code = "lucky_draw",
                module_name = "lucky_draw",
                position_code = "",
                type = "button"
            )
        )
    }

    fun playSuccessTrackImpression() {
        // Impression of the success dialog, also carrying the user id.
        TrackerUtils.commonImpression(
            AppCommon("userZone", screenReference, uri),
            CommonImpression(
                element_code = "lucky_draw_success_alert",
                element_name = "lucky_draw_success_alert",
                list = mutableListOf(
                    CommonImpressionItem(
                        relation_id = UserInfoManager.get().getUserId(),
                        element_code = "play_again",
                        element_name = "button"
                    )
                )
            )
        )
    }

    fun noFreeChanceExitDialogTrackImpression() {
        // The two exit-dialog impressions differ only in the button code.
        TrackerUtils.commonImpression(
            AppCommon("userZone", screenReference, uri),
            CommonImpression(
                element_code = "lucky_draw_exit_alert",
                element_name = "lucky_draw_exit_alert",
                list = mutableListOf(
                    CommonImpressionItem(
                        element_code = "lucky_draw_complete",
                        element_name = "button"
                    )
                )
            )
        )
    }

    fun haveFreeChanceExitDialogTrackImpression() {
        TrackerUtils.commonImpression(
            AppCommon("userZone", screenReference, uri),
            CommonImpression(
                element_code = "lucky_draw_exit_alert",
                element_name = "lucky_draw_exit_alert",
                list = mutableListOf(
                    CommonImpressionItem(
                        element_code = "try_your_luck",
                        element_name = "button"
                    )
                )
            )
        )
    }

    fun playAgainTrackClick() {
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonClick(
                element_code = "play_again",
                element_name = "",
                module_code = "lucky_draw_success_alert",
                module_name = "lucky_draw_success_alert",
                position_code = "",
                type = "button"
            )
        )
    }

    fun tryYourLuckTrackClick() {
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonClick(
                element_code = "try_your_luck",
                element_name = "",
                module_code = "lucky_draw_exit_alert",
                module_name = "lucky_draw_exit_alert",
                position_code = "",
                type = "button"
            )
        )
    }

    /**
     * Reflects the latest load or draw response.
     */
    fun haveFreeChance(): Boolean = mHaveFreeChance

    /**
     * Removing callbacks with null drops pending playPrizeTask ticks and the 500 ms result step,
     * so no spin code runs after clearing.
     */
    override fun onCleared() {
        mAnimatorSet?.cancel()
        mLuckyDrawBgAnimation?.stop()
        mHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
