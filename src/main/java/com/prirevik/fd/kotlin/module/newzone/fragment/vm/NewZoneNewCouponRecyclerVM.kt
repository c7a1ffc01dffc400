/*
 * Binds one new-user-zone section of a home feed. It reads a NewZoneListModel from the section's
 * config and exposes the title, banner size, login state and countdown through LiveData. It fills
 * a NewZoneNewCouponAdapter whose rows are built by the multiple or single child view models keyed
 * in vhSparseArray. bind runs banner, countdown and coupon-list setup in that order, then reports
 * an impression. The countdown listener and the login callback share mShouldRefresh with the
 * owner's refresh callback, so a finished countdown or a new login reloads the section and the
 * next bind rebuilds the countdown.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import android.graphics.Rect
import android.os.Bundle
import android.util.SparseArray
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NewZoneListModel
import com.prirevik.fd.bean.NewZoneModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.ItemNewZoneNewCouponLayoutBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.newzone.fragment.adapter.NewZoneNewCouponAdapter
import com.prirevik.fd.kotlin.module.newzone.fragment.countdown.BaseCountDownVM
import com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

class NewZoneNewCouponRecyclerVM(private val lifecycleOwner: LifecycleOwner, private val refresh: (Boolean) -> Unit) : BaseRecyclerViewVM<HomeFragmentData>() {
    companion object {
        /**
         * Rows not set to TYPE_SINGLE keep the itemVieType they already carry; 0 selects the
         * multiple layout in vhSparseArray.
         */
        private const val TYPE_MULTIPLE = 0
        const val TYPE_SINGLE = 1
    }

    /**
     * Six dp converted to pixels once, on first use by the item decoration.
     */
    internal val mDistanceSpace by lazy { CommonUtil.dip2px(context, 6f) }
    var adapter: NewZoneNewCouponAdapter? = null
    var isLogin = MutableLiveData<Boolean>()
    var title = MutableLiveData<String>()
    var bannerUrl = MutableLiveData<String>()
    var resizeWidth = MutableLiveData<Int>()
    var resizeHeight = MutableLiveData<Int>()
    var countDownVM = MutableLiveData<NewZoneCountDownVM>()
    private var mData: NewZoneListModel? = null
    /**
     * Starts true so the first valid bind installs a countdown. It is set back to true when a
     * countdown finishes or a login succeeds, so the next bind replaces the countdown instead of
     * keeping the old one.
     */
    private var mShouldRefresh = true
    private val vhSparseArray: SparseArray<RecyclerViewVHMapModel<NewZoneModel>> = sparseOf(
        TYPE_MULTIPLE to RecyclerViewVHMapModel(R.layout.item_new_zone_new_coupon_multiple_layout) { NewZoneNewCouponMultipleRecyclerVM() },
        TYPE_SINGLE to RecyclerViewVHMapModel(R.layout.item_new_zone_new_coupon_single_layout) { NewZoneNewCouponSingleRecyclerVM() }
    )
    // Spacing for a three-column grid, mirrored in RTL layouts
    private val mItemDecoration by lazy {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Column comes from position modulo 3: position 4 gives 1, a middle cell with gaps
                // on both sides, while positions 0 and 2 touch the outer edges. A view without an
                // adapter position (-1) gives -1, matches no branch and keeps its offsets
                // unchanged.
                when (parent.getChildAdapterPosition(view) % 3) {
                    0 -> {
                        if (CommonUtil.isRtl(context)) {
                            outRect.right = 0
                            outRect.left = mDistanceSpace
                        } else {
                            outRect.left = 0
                            outRect.right = mDistanceSpace
                        }
                    }
                    1 -> {
                        outRect.left = mDistanceSpace
                        outRect.right = mDistanceSpace
                    }
                    2 -> {
                        if (CommonUtil.isRtl(context)) {
                            outRect.right = mDistanceSpace
                            outRect.left = 0
                        } else {
                            outRect.left = mDistanceSpace
                            outRect.right = 0
                        }
                    }
                }
            }
        }
    }

    override fun bind(data: HomeFragmentData, position: Int) {
        val config = data.config
        val vb = viewDataBinding as? ItemNewZoneNewCouponLayoutBinding
        // A new adapter on every bind, so rows from an earlier bind are dropped rather than
        // appended to.
        adapter = NewZoneNewCouponAdapter(vhSparseArray)
        title.value = data.name
        isLogin.value = UserInfoManager.get().isLoginIn()
        // With another config type or an empty or null list nothing is set up and mData keeps its
        // previous value, but the impression below still fires.
        if (config is NewZoneListModel && (config.couponList?.size ?: 0) > 0) {
            mData = config
            setupBanner(config)
            setupCountDown(config)
            setupCouponList(config, vb)
        }
        operationClickTrackImpression()
    }

    private fun setupBanner(model: NewZoneListModel) {
        val bannerModel = model.banner
        // A zero width hides the banner and also keeps the division below from dividing by zero.
        if (bannerModel == null || bannerModel.imageWidth == 0) {
            bannerUrl.value = null
        } else {
            bannerUrl.value = bannerModel.url
            resizeWidth.value = CommonUtil.getScreenWidth(context)
            // Height keeps the image's aspect ratio at full screen width, e.g. screen 1080 and
            // image 750x300 give 1080*300/750 = 432; integer division truncates.
            resizeHeight.value = (resizeWidth.value ?: 0) * (bannerModel.imageHeight ?: 0) / (bannerModel.imageWidth ?: 1)
        }
    }

    private fun setupCountDown(model: NewZoneListModel) {
        // Null times count as 0, so the countdown shows only for a logged-in user with a real
        // window ending after it starts; otherwise it is cleared.
        if ((model.endTime ?: 0L) > (model.startTime ?: 0L) && UserInfoManager.get().isLoginIn()) {
            // Repeated binds reuse the current countdown unless a refresh was requested, so the
            // same countdown is not registered again or given another listener.
            if (countDownVM.value == null || mShouldRefresh) {
                mShouldRefresh = false
                // If the model has no countDownVM, the LiveData becomes null.
                countDownVM.value = model.countDownVM?.also {
                    if (UserInfoManager.get().isLoginIn()) {
                        it.register(lifecycleOwner)
                    }
                    it.addOnCountDownListener(object : BaseCountDownVM.OnCountDownListener {
                        override fun onFinished() {
                            mShouldRefresh = true
                            refresh(false)
                        }
                    })
                }
            }
        } else {
            countDownVM.value = null
        }
    }

    private fun setupCouponList(model: NewZoneListModel, vb: ItemNewZoneNewCouponLayoutBinding?) {
        model.couponList?.also { list ->
            if (list.size == 1) {
                // A lone coupon uses the single layout and drops the grid spacing.
                list[0].itemVieType = TYPE_SINGLE
                vb?.recyclerView?.also {
                    it.removeItemDecoration(mItemDecoration)
                }
            } else {
                // Added only when the list has no decoration yet, so repeated binds don't stack
                // the spacing.
                if (vb?.recyclerView?.itemDecorationCount == 0) {
                    vb.recyclerView.addItemDecoration(mItemDecoration)
                }
            }
            adapter?.addData(list)
        }
    }

    /**
     * Logged out: opens login, and on success flags a refresh, reloads and reports a new
     * impression whose label follows the new login state. Logged in: opens the coupon page. The
     * click is tracked either way, labelled by the login state at click time.
     */
    fun operationClick() {
        if (!UserInfoManager.get().isLoginIn()) {
            KActivityUtils.toFdLoginActivity(context, defaultJumpType = 0, loginCallback = object : Login2Activity.OnLoginCallback {
                override fun onLogin(isLoginIn: Boolean, bundle: Bundle) {
                    if (isLoginIn) {
                        mShouldRefresh = true
                        refresh(true)
                        operationClickTrackImpression()
                    }
                }
            })
        } else {
            KActivityUtils.toCouponActivity(context)
        }
        operationClickTrack()
    }

    fun couponListContentClick() {
    }

    fun bannerClick() {
        // Routes only when data has been bound and it carries a banner.
        mData?.also {
            it.banner?.also { safeBanner ->
                RouteManager.parseIntentHref(context, safeBanner)
            }
        }
    }

    private fun operationClickTrack() {
        TrackerUtils.commonClick(AppCommon("userZone", screenReferrer, uri), CommonClick(
            if (UserInfoManager.get().isLoginIn()) "my_coupons" else "claim_now",
            "", null, "new_user_zone", "new_user_zone", "", "button"
        ))
    }

    private fun operationClickTrackImpression() {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReferrer, uri),
                CommonImpression("new_user_zone", "new_user_zone", mutableListOf<CommonImpressionItem>().also {
            it.add(CommonImpressionItem( "", null, null,
                    if (UserInfoManager.get().isLoginIn()) "check_coupon" else "claim_now", "button"))
        }))
    }

    /**
     * Releases the countdown that setupCountDown registered with lifecycleOwner.
     */
    override fun onCleared() {
        super.onCleared()
        countDownVM.value?.also {
            it.unregister()
        }
    }
}
