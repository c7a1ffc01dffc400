/*
 * Drives the account tab: a pull-to-refresh RecyclerView whose rows are module types held in
 * AccountViewModel lists, each row bound by a convert function that reads view-model LiveData. The
 * lists are seeded in doTransaction before the multi-type adapter is created, and only then are
 * observers added, because each observer looks rows up in the adapter's mDataList and notifies
 * them, adding or removing the activity-entrance row. Clicks from the bound layouts arrive as view
 * ids through clickEventLD and go to onClickView, which logs analytics and navigates. On resume,
 * showGuid may show a two-step overlay for the coupon and then the points counts. The overlay is
 * placed using window coordinates captured the first time the user-info row is bound.
 */
package com.prirevik.fd.kotlin.module.account

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseRoute
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AccountPageEntranceBean
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentMineV5Binding
import com.prirevik.fd.databinding.ItemAccountActivityEntranceModuleBinding
import com.prirevik.fd.databinding.ItemAccountOrderEntranceModuleBinding
import com.prirevik.fd.databinding.ItemAccountPageEntranceItemLayoutBinding
import com.prirevik.fd.databinding.ItemAccountPageEntranceModuleBinding
import com.prirevik.fd.databinding.ItemAccountUserInfoModuleBinding
import com.prirevik.fd.databinding.ViewAccountActiveEntranceItemBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity
import com.prirevik.fd.kotlin.module.order.OrderListActivity
import com.prirevik.fd.kotlin.module.profile.ProfileAty
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.module.main.MainViewModel
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.UrlUtil
import com.gyf.immersionbar.ImmersionBar

class AccountFragment : BaseFragment<FragmentMineV5Binding>() {

    /**
     * Scoped to the host activity, so check-in tip state set elsewhere in that activity is seen
     * here; lazy so requireActivity runs only after the fragment is attached.
     */
    private val mMainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Fragment-scoped, so its module and entrance lists and measured positions outlive a recreated
     * view; the init functions rely on this by seeding only when the lists are empty.
     */
    private val mAccountViewModel: AccountViewModel by lazy {
        ViewModelProviders.of(this).get(AccountViewModel::class.java)
    }

    companion object {
        /**
         * View type ids serve both as mLayoutMap keys and as the values that observers match in
         * mDataList to find a row, so each must be distinct.
         */
        private const val TYPE_ACCOUNT_USER_INFO = 11001
        private const val TYPE_ACCOUNT_ACTIVITY_ENTRANCE = 11002
        private const val TYPE_ACCOUNT_ORDER_ENTRANCE = 11003
        private const val TYPE_ACCOUNT_PAGE_ENTRANCE = 11004
    }

    /**
     * Hands the adapter the layout to inflate for each view type; every type used in
     * accountModuleList or inserted by observers needs an entry here.
     */
    private val mLayoutMap = mapOf(
        TYPE_ACCOUNT_USER_INFO to R.layout.item_account_user_info_module,
        TYPE_ACCOUNT_ACTIVITY_ENTRANCE to R.layout.item_account_activity_entrance_module,
        TYPE_ACCOUNT_ORDER_ENTRANCE to R.layout.item_account_order_entrance_module,
        TYPE_ACCOUNT_PAGE_ENTRANCE to R.layout.item_account_page_entrance_module
    )

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mine_v5
    }

    override fun doTransaction() {
        // Pads the top background image for the immersive status bar.
        ImmersionBar.setTitleBar(activity, mBinding.topBgIv)
        (activity as? BaseUI<*>)?.let {
            AccountTrackManager.trackAccountScreenEvent(it.screenReferrer)
            AccountTrackManager.trackAccountPageInitImpressionEvent(it.screenReferrer)
        }
        // Every emission ends the refresh spinner, so a pull-to-refresh only completes once
        // UserInfoManager posts a value; a null value is treated as logged out.
        UserInfoManager.get().userInfoAsync.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            if (it != null) {
                initUserView(it)
            } else {
                showUnLoginView()
            }
        }
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Pulling re-runs the same requests as onResume, and the spinner stops in the
            // user-info observer above.
            setOnRefreshListener {
                requestUserInfo()
            }
        }
        // Lifecycle owner and vm variable let LiveData expressions in the fragment layout update
        // while the fragment is active.
        mBinding.lifecycleOwner = this
        mBinding.setVariable(BR.vm, mAccountViewModel)
        // Both lists must be filled before the adapter is built, because the adapter gets its rows
        // from accountModuleList at creation.
        initAccountModule()
        initPageEntranceData()
        // The adapter is created only once per RecyclerView; on a recreated view a new adapter is
        // built, while the view-model lists are not seeded again thanks to their isEmpty guards.
        if (mBinding.rvAccountContent.adapter == null) {
            mBinding.rvAccountContent.adapter = BaseMultiTypeAdp(mContext, mLayoutMap).apply {
                // Runs on each bind: every row gets the lifecycle owner and the vm, then the view
                // type picks a convert function, and the binding type check skips rows whose
                // layout does not match.
                this.mDecorator = { holder, _, type, _ ->
                    if (holder is BindingViewHolder<*>) {
                        val binding = holder.binding
                        binding.lifecycleOwner = this@AccountFragment
                        binding.setVariable(BR.vm, mAccountViewModel)
                        when(type) {
                            TYPE_ACCOUNT_USER_INFO -> {
                                if (binding is ItemAccountUserInfoModuleBinding)
                                    convertUserInfoModule(binding)
                            }
                            TYPE_ACCOUNT_ACTIVITY_ENTRANCE -> {
                                if (binding is ItemAccountActivityEntranceModuleBinding)
                                    convertActivityEntranceModule(binding)
                            }
                            TYPE_ACCOUNT_ORDER_ENTRANCE -> {
                                if (binding is ItemAccountOrderEntranceModuleBinding)
                                    convertOrderEntranceModule(binding)
                            }
                            TYPE_ACCOUNT_PAGE_ENTRANCE -> {
                                if (binding is ItemAccountPageEntranceModuleBinding)
                                    convertPageEntranceModule(binding)
                            }
                        }
                    }
                }
            }.apply {
                addAll(mAccountViewModel.accountModuleList)
            }
            // Without an item animator, the frequent notifyItemChanged calls redraw rows in place
            // rather than with the default change cross-fade.
            mBinding.rvAccountContent.itemAnimator = null
            (mBinding.rvAccountContent.layoutManager as? LinearLayoutManager)?.initialPrefetchItemCount = 3
        }
        // Registered after the adapter exists; until then each observer finds no adapter and does
        // nothing.
        addObserver()
    }

    /**
     * Seeds three rows in the order user info, order entrance, page entrance; the
     * activity-entrance row is never seeded and is added at index 1 by the activityListLD
     * observer. The Any() payloads are placeholders, since the convert functions read the view
     * model rather than the row data.
     */
    private fun initAccountModule() = mAccountViewModel.apply {
        if (accountModuleList.isEmpty()) {
            accountModuleList.add(MultiTypeRecyclerItemData(TYPE_ACCOUNT_USER_INFO, Any()))
            accountModuleList.add(MultiTypeRecyclerItemData(TYPE_ACCOUNT_ORDER_ENTRANCE, Any()))
            accountModuleList.add(MultiTypeRecyclerItemData(TYPE_ACCOUNT_PAGE_ENTRANCE, Any()))
        }
    }

    /**
     * The second argument, a string resource id, is also the key onPageEntranceClick matches on,
     * so adding an entry needs a matching branch there or its click does nothing.
     */
    private fun initPageEntranceData() = mAccountViewModel.apply {
        if (accountPageEntranceBeanList.isEmpty()) {
            accountPageEntranceBeanList.add(AccountPageEntranceBean(R.mipmap.icon_account_view_history, R.string.app_account_recentiy_viewed, false, "recent"))
            accountPageEntranceBeanList.add(AccountPageEntranceBean(R.drawable.icon_account_my_inquiries, R.string.app_acc_my_inquiries, false, "inquiries"))
            accountPageEntranceBeanList.add(AccountPageEntranceBean(R.drawable.icon_contact_us, R.string.settings_contact_us, false, getString(R.string.settings_contact_us)))
            if ("fd" == "td" || "ad" == "td") {
                accountPageEntranceBeanList.add(AccountPageEntranceBean(R.drawable.icon_account_online_service, R.string.app_acc_online_service, false, getString(R.string.app_acc_online_service)))
            }
            accountPageEntranceBeanList.add(AccountPageEntranceBean(R.drawable.icon_account_help, R.string.settings_category_help, false, getString(R.string.settings_category_help)))
            accountPageEntranceBeanList.add(AccountPageEntranceBean(R.drawable.icon_account_worry_free_return, R.string.app_account_worry_free_return, true, getString(R.string.app_account_worry_free_return)))
            accountPageEntranceBeanList.add(AccountPageEntranceBean(R.drawable.icon_account_upload_my_styles, R.string.app_acc_upload_style, false, getString(R.string.app_acc_upload_style)))
        }
    }

    private fun addObserver() {
        // The user-info row reads showCheckInTipsLD when bound, so a change only needs that row
        // rebound.
        mMainViewModel.showCheckInTipsLD.observe(this) {
            val adapter = mBinding.rvAccountContent.adapter
            if (adapter != null && adapter is BaseMultiTypeAdp) {
                val index = adapter.mDataList.indexOfFirst {
                    it.mViewType == TYPE_ACCOUNT_USER_INFO
                }
                if (index != -1) {
                    adapter.notifyItemChanged(index)
                }
            }
        }
        mAccountViewModel.apply {
            // The order-entrance row reads accountBannerLD on bind, so a new banner list rebinds
            // it.
            accountBannerLD.observe(this@AccountFragment) {
                val adapter = mBinding.rvAccountContent.adapter
                if (adapter != null && adapter is BaseMultiTypeAdp) {
                    val index = adapter.mDataList.indexOfLast {
                        it.mViewType == TYPE_ACCOUNT_ORDER_ENTRANCE
                    }
                    if (index != -1) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            // Keeps the activity-entrance row in step with the list. Null or empty removes the row
            // if present. Otherwise the row is rebound if it exists, or inserted at position 1,
            // just below user info. Example: [user, order, page] plus three activities gives
            // [user, activity, order, page], and a later empty list brings it back to three rows.
            activityListLD.observe(this@AccountFragment) {
                val adapter = mBinding.rvAccountContent.adapter
                if (adapter != null && adapter is BaseMultiTypeAdp) {
                    var activityIndex: Int = -1
                    adapter.mDataList.forEachIndexed { index, any ->
                        if (any.mViewType == TYPE_ACCOUNT_ACTIVITY_ENTRANCE) {
                            activityIndex = index
                        }
                    }
                    if (it.isNullOrEmpty()) {
                        if (activityIndex != -1) {
                            adapter.mDataList.removeAt(activityIndex)
                            adapter.notifyItemRemoved(activityIndex)
                        }
                    } else {
                        if (activityIndex != -1) {
                            adapter.notifyItemChanged(activityIndex)
                        } else {
                            adapter.mDataList.add(1, MultiTypeRecyclerItemData(TYPE_ACCOUNT_ACTIVITY_ENTRANCE, Any()))
                            adapter.notifyItemInserted(1)
                        }
                    }
                }
            }
            // Layout click handlers bound to the vm post view ids here, which puts all click
            // handling in onClickView.
            clickEventLD.observe(this@AccountFragment) {
                onClickView(it)
            }
        }
    }

    /**
     * Refreshes on every resume and re-checks whether the guide overlay should show.
     */
    override fun onResume() {
        super.onResume()
        requestUserInfo()
        showGuid()
    }

    /**
     * When the fragment is shown again through hide/show, onResume does not run, so refreshing
     * happens here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestUserInfo()
        }
    }

    /**
     * User info is always requested; logged-in users also get inquiry and order counts, while
     * logged-out users get the copy-writing text and the coupon data meant for them.
     */
    private fun requestUserInfo() {
        mAccountViewModel.requestUserInfo()
        if (UserInfoManager.get().isLoginIn()) {
            mAccountViewModel.getInquiriesCount()
            mAccountViewModel.requestOrderInfo()
        } else {
            mAccountViewModel.requestCopyWriting()
            mAccountViewModel.getUnLoginUserCoupon()
        }
    }

    /**
     * Posts rather than sets, so observers see the values on a later main-thread pass. The
     * un-login copy writing is cleared so logged-out content does not linger after login.
     */
    private fun initUserView(userInfo: UserDataBean?) {
        mAccountViewModel.apply {
            userDataBeanLD.postValue(userInfo)
            userCouponCountLD.postValue(userInfo?.coupon_valid_number.parse2Int())
            unLoginCopyWritingBeanDataLD.postValue(null)
        }
    }

    /**
     * Reached from a null user info and from the logout event, and fires the un-login impression
     * each time.
     */
    private fun showUnLoginView() {
        mAccountViewModel.apply {
            userDataBeanLD.postValue(null)
            userOrderPointInfoLD.postValue(null)
        }
        (activity as? BaseUI<*>)?.let {
            AccountTrackManager.trackUnLoginImpressionEvent(it.screenReferrer)
        }
    }

    /**
     * Target width is the screen width minus two 15dp margins and a 3dp gap, halved for half
     * banners with integer division. Example: a 1080px screen at density 3 gives 1080 - 90 - 9 =
     * 981px full, or 490px half. The image's width and height go to resize as a "w_h" string.
     */
    private fun loadBannerImage(imageView: ImageView, data: CommonExtraData, isHalfBanner: Boolean) {
        val screenWidth = KUIUtils.getScreenW() - CommonUtil.dip2px(context, 15f) * 2 - CommonUtil.dip2px(context, 3f)
        imageView.resize(if (isHalfBanner) screenWidth / 2 else screenWidth, "${data.imageWidth}_${data.imageHeight}")
        PictureUtil.loadRtlImageNoCircle (context, UrlUtil.refactorUrl(data.url), imageView)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Logout switches to the logged-out view; login completion only requests the wish list,
        // since user info comes through the observer.
        when (event.eventType) {
            EventType.FdLoingOut -> showUnLoginView()
            EventType.fdloginFinish -> mAccountViewModel.requestWishList()
            else -> {
            }
        }
    }

    /**
     * Inside MainActivity the guide is shown only while tab 3 is selected; in any other host the
     * tab check is skipped.
     */
    private fun showGuid() {
        if (mContext is MainActivity) {
            if ((mContext as MainActivity).mSelectTab != 3) {
                return
            }
        }
        // The stored flag defaults to true and is cleared only by tv_get_it_btn, so the guide
        // shows again on each qualifying resume until that button is tapped.
        if (SPUtils.getBooleanDefaultTrue("show_myself_tips2") && UserInfoManager.get().isLoginIn) {
            // Uses positions captured in convertUserInfoModule; if the row has not been laid out
            // yet they are still zero and the views keep their layout positions.
            adjustGuidePosition(mAccountViewModel.couponGuideCountPosition, mAccountViewModel.couponCountViewWidth, mBinding.ftvGuidGroupCount)
            adjustGuidePosition(mAccountViewModel.pointsGuideCountPosition, mAccountViewModel.pointsCountViewWidth, mBinding.tvTipsPoints)
            mAccountViewModel.showCouponGuideLD.postValue(true)
            //下划线
            mBinding.tvShippingBtn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            mBinding.tvShippingBtn.paint.isAntiAlias = true
            // Refresh and overscroll stay off while the guide is up and are turned back on by
            // tv_get_earn_btn or tv_shipping_btn.
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.refreshLayout.setEnableOverScrollDrag(false)
            if (context is MainActivity) {
                (this.context as MainActivity).showBottomHolder(true)
            }
            // Returning true consumes every touch on the guide background, so the content
            // underneath cannot be scrolled or tapped.
            mBinding.viewGuideBg.setOnTouchListener { _, _ ->
                true
            }
            (activity as BaseUI<*>).let {
                AccountTrackManager.trackAccountGuideImpressionEvent(it.screenReferrer)
            }
        }

    }

    /**
     * Copies a measured window position into ConstraintLayout margins and sets the width to the
     * measured view's width. Zero on either axis counts as not yet measured and leaves the view as
     * it is. Example: location [42, 610] and width 120 give width 120, marginStart 42 and
     * topMargin 610.
     */
    private fun adjustGuidePosition(location: IntArray, viewWidth: Int, view: View) {
        if (location.size == 2 && location[0] != 0 && location[1] != 0) {
            val layoutParams = view.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.width = viewWidth
                layoutParams.marginStart = location[0]
                layoutParams.topMargin = location[1]
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * Dispatches on the view id posted through clickEventLD; ids matching no branch are ignored.
     */
    private fun onClickView(viewId: Int) {
        if (viewId == R.id.iv_settings) {
            AnalyticsAssistUtil.logEvent("my_ac_setting")
            UserCenterEventUtil.recordEvent_account_setting_click()
            ActivityUtil.toAccountSettingAty(activity, "account")
        } else if (viewId == R.id.siv_user_avatar) {
            AnalyticsAssistUtil.logEvent("my_ac_photo")
            (activity as BaseUI<*>).let {
                AccountTrackManager.trackProfileClickEvent(it.screenReferrer)
                if (UserInfoManager.get().isLoginIn) {
                    KlogScreenUtils.logMyProfilePage(it)
                }
            }
            KActivityUtils.toActivityByNameCheckLoginStatus(requireActivity(), ProfileAty::class.java.name)
        } else if (viewId == R.id.user_name_tv) {
            (activity as BaseUI<*>).let {
                AccountTrackManager.trackSingInClickEvent(it.screenReferrer)
                if (!UserInfoManager.get().isLoginIn) {
                    KActivityUtils.toFdLoginActivity(it, null, "account", true)
                    AnalyticsAssistUtil.logEvent("sign_channel_account")
                }
            }

        } else if (viewId == R.id.v_coupon) {
            AnalyticsAssistUtil.logEvent("my_ac_coupon")
            (activity as BaseUI<*>).let {
                AccountTrackManager.trackCouponClickEvent(it.screenReferrer)
            }
            KActivityUtils.toActivityByNameCheckLoginStatus(requireActivity(), KMyCouponActivity::class.java.name)
            // Changes the current user data object in place without posting, so LiveData observers
            // are not notified of the cleared flag.
            mAccountViewModel.userDataBeanLD.value?.let {
                it.showCouponRedPoint = false
            }
        } else if (viewId == R.id.v_points || viewId == R.id.points_tips_bg) {
            (activity as BaseUI<*>).let {
                AnalyticsAssistUtil.logEvent("my_ac_points")
                KActivityUtils.toRewardsActivity(mContext)
                AccountTrackManager.trackPointsClickEvent(it.screenReferrer)
                AnalyticsAssistUtil.logEvent("my_points")
            }
        } else if (viewId == R.id.v_wish_list) {
            AnalyticsAssistUtil.logEvent("my_ac_wishlist")
            (activity as BaseUI<*>).let {
                AccountTrackManager.trackWishListClickEvent(it.screenReferrer)
                KActivityUtils.toFavoriteActivity(activity!!, false)
            }
        } else if (viewId == R.id.v_all_order) {
            // The order list "type" extra follows the tapped entry: 0 all, 1 unpaid, 2 preparing,
            // 3 shipped, 4 comment. Each also carries whether worry-free return is open.
            AnalyticsAssistUtil.logEvent("order_h_all")
            // When logged out, the bundle and the target class go to the login route instead of
            // opening the order list.
            if (!UserInfoManager.get().isLoginIn) {
                val bundle = Bundle().apply {
                    putInt("type", 0)
                    putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
                }
                BaseRoute.toLogin2Activity(bundle = bundle, className = OrderListActivity::class.java.name)
            } else {
                BaseRoute.toOrderList()
            }
        } else if (viewId == R.id.tv_review_points || viewId == R.id.v_comment) {
            AnalyticsAssistUtil.logEvent("order_h_comment")
            AccountTrackManager.trackCommentClick()
            val bundle = Bundle().apply {
                putInt("type", 4)
                putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
            }
            KActivityUtils.toActivityByNameCheckLoginStatus(mContext, OrderListActivity::class.java.name, bundle)
        } else if (viewId == R.id.v_unpaid) {
            AnalyticsAssistUtil.logEvent("order_h_unpaid")
            val bundle = Bundle().apply {
                putInt("type", 1)
                putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
            }
            KActivityUtils.toActivityByNameCheckLoginStatus(mContext, OrderListActivity::class.java.name, bundle)
        } else if (viewId == R.id.v_preparing) {
            AnalyticsAssistUtil.logEvent("order_h_preparing")
            val bundle = Bundle().apply {
                putInt("type", 2)
                putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
            }
            KActivityUtils.toActivityByNameCheckLoginStatus(mContext, OrderListActivity::class.java.name, bundle)
        } else if (viewId == R.id.v_shipped) {
            AnalyticsAssistUtil.logEvent("order_h_shipped")
            val bundle = Bundle().apply {
                putInt("type", 3)
                putBoolean("return_open", mAccountViewModel.isWorryFreeReturnOpen)
            }
            KActivityUtils.toActivityByNameCheckLoginStatus(mContext, OrderListActivity::class.java.name, bundle)
        } else if (viewId == R.id.tv_get_earn_btn) {
            // Closes the points guide step and restores refresh and the bottom area; this branch
            // and tv_shipping_btn differ only in the tracked index, 0 here and 1 there.
            mAccountViewModel.showPointsGuideLD.postValue(false)
            mBinding.refreshLayout.apply {
                setEnableRefresh(true)
                setEnableOverScrollDrag(true)
            }
            if (context is MainActivity) {
                (context as MainActivity).showBottomHolder(false)
            }
            (activity as? BaseUI<*>)?.let {
                AccountTrackManager.trackAccountGuidClickEvent(it.screenReferrer,0)
            }
        } else if (viewId == R.id.tv_shipping_btn) {
            mAccountViewModel.showPointsGuideLD.postValue(false)
            mBinding.refreshLayout.apply {
                setEnableRefresh(true)
                setEnableOverScrollDrag(true)
            }
            if (context is MainActivity) {
                (context as MainActivity).showBottomHolder(false)
            }
            (activity as? BaseUI<*>)?.let {
                AccountTrackManager.trackAccountGuidClickEvent(it.screenReferrer,1)
            }
        } else if (viewId == R.id.tv_get_it_btn) {
            // Ends the coupon step and starts the points step. It also stores the flag as false,
            // so showGuid will not start the guide again.
            mAccountViewModel.showCouponGuideLD.postValue(false)
            mAccountViewModel.showPointsGuideLD.postValue(true)
            SPUtils.putBoolean("show_myself_tips2", false)
        }
    }

    private fun convertUserInfoModule(binding: ItemAccountUserInfoModuleBinding) {
        // Check-in tips show only for a logged-in user whose shared flag is exactly true; a null
        // value hides them.
        binding.groupCheckInTips.visible(UserInfoManager.get().isLoginIn && mMainViewModel.showCheckInTipsLD.value == true)
        // Measures only once per view model. post delays the reads until after layout, so
        // getLocationInWindow fills the view-model arrays with laid-out coordinates.
        if (!mAccountViewModel.guidePositionInitialized) {
            mAccountViewModel.guidePositionInitialized = true
            binding.root.post {
                binding.tvCouponCount.getLocationInWindow(mAccountViewModel.couponGuideCountPosition)
                mAccountViewModel.couponCountViewWidth = binding.tvCouponCount.width
                binding.tvPointsCount.getLocationInWindow(mAccountViewModel.pointsGuideCountPosition)
                mAccountViewModel.pointsCountViewWidth = binding.tvPointsCount.width
            }
        }
    }

    private fun convertActivityEntranceModule(binding: ItemAccountActivityEntranceModuleBinding) {
        // A null list leaves the row as it was; the row is only inserted by the observer when the
        // list is non-empty.
        val list = mAccountViewModel.activityListLD.value
        list?.let {
            val adapter = binding.rvActivityEntrance.adapter
            // The inner adapter is created on the first bind of this row and updated with the new
            // list on later binds; the impression event fires on every bind.
            if (adapter == null) {
                binding.rvActivityEntrance.adapter = QuickAdp(mContext, R.layout.view_account_active_entrance_item, it) {
                        bind: ViewAccountActiveEntranceItemBinding, _: Int, data: CommonExtraData?, _: Boolean ->
                    data?.let {
                        PictureUtil.loadImage(mContext, it.url, bind.ivActiveEntranceItem)
                        bind.tvActiveEntranceItem.text = it.title
                        bind.llActiveEntrance.setOnClickListener {
                            RouteManager.parseIntentHref(mContext, data)
                            (activity as? BaseUI<*>)?.let { ui ->
                                AccountTrackManager.trackActivityEntranceClickEvent(ui.screenReferrer, data)
                            }
                        }
                        // A non-empty tag shows both tag views with its text; otherwise both are
                        // removed from layout.
                        if (!TextUtils.isEmpty(data.tag)) {
                            bind.ivActivityImage.visibility = View.VISIBLE
                            bind.ivActivityText.visibility = View.VISIBLE
                            bind.ivActivityText.text = data.tag
                        } else {
                            bind.ivActivityImage.visibility = View.GONE
                            bind.ivActivityText.visibility = View.GONE
                        }
                    }
                }
                binding.rvActivityEntrance.itemAnimator = null
            } else {
                (adapter as? QuickAdp<CommonExtraData, *>)?.updateData(it)
            }
            (activity as? BaseUI<*>)?.let { ui ->
                AccountTrackManager.trackActivityEntranceImpressionEvent(ui.screenReferrer, it)
            }
        }
    }

    /**
     * Zero banners hide both banner views, one shows a full-width banner, and two or more show the
     * first two as half banners, ignoring the rest. The separator shows only when there is at
     * least one banner.
     */
    private fun convertOrderEntranceModule(binding: ItemAccountOrderEntranceModuleBinding) {
        val list = mAccountViewModel.accountBannerLD.value
        binding.vSeparateLine.visible(!(list == null || list.isEmpty()))
        if (list.isNullOrEmpty()) {
            binding.groupHalfBanner.visible(false)
            binding.ivFullBanner.visible(false)
        } else if (list.size == 1) {
            (activity as? BaseUI<*>)?.let {
                AccountTrackManager.trackFullBannerImpressionEvent(it.screenReferrer)
            }
            binding.groupHalfBanner.visible(false)
            binding.ivFullBanner.visible(true)
            loadBannerImage(binding.ivFullBanner, list[0], false)
        } else if (list.size >= 2) {
            (activity as? BaseUI<*>)?.let {
                AccountTrackManager.trackHalfBannerImpressionEvent(it.screenReferrer)
            }
            binding.groupHalfBanner.visible(true)
            binding.ivFullBanner.visible(false)
            loadBannerImage(binding.ivHalfBanner1, list[0], true)
            loadBannerImage(binding.ivHalfBanner2, list[1], true)
        }
        // The click listeners capture the list from this bind; the second half banner checks for a
        // second entry before routing.
        if (!list.isNullOrEmpty()) {
            binding.ivFullBanner.setOnClickListener {
                (activity as? BaseUI<*>)?.let { ui ->
                    AccountTrackManager.trackBannerClickEvent(ui.screenReferrer, 0, false)
                }
                if (list != null && list.isNotEmpty()) {
                    RouteManager.parseIntentHref(context, list[0])
                }
            }
            binding.ivHalfBanner1.setOnClickListener {
                (activity as? BaseUI<*>)?.let { ui ->
                    AccountTrackManager.trackBannerClickEvent(ui.screenReferrer, 0, false)
                }
                if (list != null && list.isNotEmpty()) {
                    RouteManager.parseIntentHref(context, list[0])
                }
            }
            binding.ivHalfBanner2.setOnClickListener {
                (activity as? BaseUI<*>)?.let { ui ->
                    AccountTrackManager.trackBannerClickEvent(ui.screenReferrer, 1, false)
                }
                if (list != null && list.size > 1) {
                    RouteManager.parseIntentHref(context, list[1])
                }
            }
        }
    }

    private fun convertPageEntranceModule(binding: ItemAccountPageEntranceModuleBinding) {
        // The inner adapter shares the view model's entrance list and is created once per row;
        // later binds pass the same list to updateData.
        val adapter = binding.rvPageEntrance.adapter
        if (adapter == null) {
            binding.rvPageEntrance.adapter = QuickAdp(mContext, R.layout.item_account_page_entrance_item_layout, mAccountViewModel.accountPageEntranceBeanList) {
                    bind: ItemAccountPageEntranceItemLayoutBinding, _: Int, bean: AccountPageEntranceBean?, _: Boolean ->
                bind.lifecycleOwner = this
                bind.setVariable(BR.vm, mAccountViewModel)
                bean?.let {
                    bind.bean = bean
                    bind.root.setOnClickListener {
                        // The string resource id is the key that onPageEntranceClick matches on.
                        onPageEntranceClick(bean.pageNameResourceID)
                    }
                }
            }

        } else {
            (adapter as? QuickAdp<AccountPageEntranceBean, *>)?.updateData(mAccountViewModel.accountPageEntranceBeanList)
        }
    }

    /**
     * Matches the string resource ids set in initPageEntranceData; an id with no branch does
     * nothing.
     */
    private fun onPageEntranceClick(pageNameResourceID: Int) {
        if (pageNameResourceID == R.string.app_account_recentiy_viewed) {
            BaseRoute.toRecentlyView()
            (activity as? BaseUI<*>)?.let {
                AccountTrackManager.trackViewHistoryClickEvent(it.screenReferrer)
            }
        } else if (pageNameResourceID == R.string.app_acc_my_inquiries) {
            AnalyticsAssistUtil.logEvent("my_ac_inquiries")
            BaseRoute.toFDWebViewActivity(url = CommonUtil.getUrlForHttps("account/ticket.php"), title = getString(R.string.app_acc_my_inquiries))
        } else if (pageNameResourceID == R.string.app_acc_upload_style) {
            AnalyticsAssistUtil.logEvent("my_ac_styles")
            if (!UserInfoManager.get().isLoginIn) {
                // Logged-out users go through login with the upload activity as the target class,
                // and the slide-in animation is applied to the current screen.
                BaseRoute.toLogin2Activity(className = BuyerShowUploadActivity::class.java.name)
                mContext.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
            } else {
                BaseRoute.toBuyerShowUploadActivity()
            }
        } else if (pageNameResourceID == R.string.app_acc_online_service) {
            AnalyticsAssistUtil.logEvent("my_ac_online")
            KActivityUtils.toThirdSdkLiveChatActivity(mContext)
        } else if (pageNameResourceID == R.string.app_account_worry_free_return) {
            // Logged-out users go to login. When worry-free return is open, the all-orders list
            // opens with return_open true; otherwise the return policy web page opens.
            if (!UserInfoManager.get().isLoginIn) {
                KActivityUtils.toFdLoginActivity(mContext, null, "account", true)
            } else if (mAccountViewModel.isWorryFreeReturnOpen) {
                KActivityUtils.toActivityByNameCheckLoginStatus(mContext, OrderListActivity::class.java.name, Bundle().apply {
                    putInt("type", 0)
                    putBoolean("return_open", true)
                })
            } else {
                ActivityUtil.toNewWebActivity(activity, CommonUtil.getUrlForHttps("/return-policy.html"), CommonUtil.getText(R.string.settings_return_policy), "account")
            }
        } else if (pageNameResourceID == R.string.settings_category_help) {
            AnalyticsAssistUtil.logEvent("my_ac_help")
            BaseRoute.toSupportActivity()
        } else if (pageNameResourceID == R.string.settings_contact_us) {
            BaseRoute.toFDWebViewActivity(url = CommonUtil.getUrlForHttps("/contact-us.html"), title = getString(R.string.settings_contact_us))
        }
    }

}
