/*
 * Shows the user's orders in a ViewPager of OrderStatusPageFragment pages, one per status tab,
 * with styled custom tab views. doTransaction appends the Cancelled tab, then asks
 * OrderListRepository about returns; its callback may add a Return tab and only then builds the
 * fragments, adapter and tabs, so the pager stays empty until that request answers. The starting
 * tab comes from the "type" and "orderType" extras, read in buildTabs and again in onNewIntent. A
 * needHelpSubmit event arms a flag that the next onResume turns into a notification prompt, and a
 * second flag re-checks notification permission after the user returns from system settings.
 */
package com.prirevik.fd.kotlin.module.order

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseRoute
import com.prirevik.fd.base.BaseRouteService
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityOrderListBinding
import com.prirevik.fd.databinding.ItemOrderListTabLayoutBinding
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Order list page
 */
@Route(path = "/prirevik/orderList")
class OrderListActivity : BaseUI<ActivityOrderListBinding>() {

    /**
     * Status codes passed to each page fragment. ALL through RECEIVED (0–4) also equal their tab
     * positions, because the initial type list keeps that order.
     */
    companion object {
        // alltype
        const val TYPE_ORDER_ALL = 0
        // unpaid
        const val TYPE_ORDER_UNPAID = 1
        // preparing/processing
        const val TYPE_ORDER_PREPARING = 2
        // shipped
        const val TYPE_ORDER_SHIPPED = 3
        // received
        const val TYPE_ORDER_RECEIVED = 4
        // Cancelled
        const val TYPE_ORDER_CANCELED = 7
        // order return
        const val TYPE_ORDER_RETURN = 10
        const val EXTRA_RETURN_OPEN = "return_open"
    }

    /**
     * Filled from the EXTRA_RETURN_OPEN extra in doTransaction and onNewIntent.
     */
    private var mReturnOpen: Boolean = false
    /**
     * Public. The needHelpSubmit branch of onMessageEventReceived reads it and clears it after one
     * use.
     */
    var isSelfJump2IssueListFlag: Boolean = false
    //Set when the user is sent to the system settings to enable notifications; the status is reported on resume
    private var needUpdateNotificationStatus: Boolean = false
    /**
     * Armed by a needHelpSubmit event and cleared in onResume, so the feedback dialog appears at
     * most once per event.
     */
    private var needShowHelpFeedback: Boolean = false

    override fun getLayoutId() = R.layout.activity_order_list

    /**
     * Bound to lifecycleScope, so the return-tab request is tied to this activity's lifecycle.
     */
    private val mTaskRepository: OrderListRepository by lazy {
        OrderListRepository(lifecycleScope)
    }

    /**
     * Parallel to tabPageTitleList: index i of both lists describes tab i, so any addition must go
     * to both lists in the same order.
     */
    private val tabPageTypeList: ArrayList<Int> by lazy {
        arrayListOf(TYPE_ORDER_ALL, TYPE_ORDER_UNPAID, TYPE_ORDER_PREPARING, TYPE_ORDER_SHIPPED, TYPE_ORDER_RECEIVED)
    }
    private val tabPageTitleList: ArrayList<String> by lazy {
        arrayListOf(
            CommonUtil.getText(R.string.app_all),
            CommonUtil.getText(R.string.app_acc_orders_unpaid),
            CommonUtil.getText(R.string.app_acc_orders_preparing),
            CommonUtil.getText(R.string.app_acc_orders_shipped),
            CommonUtil.getText(R.string.app_comment_entrance)
        )
    }
    /**
     * Rebuilt from tabPageTypeList in initTabLayoutSetup, one fragment per type.
     */
    private val pageFragmentList: ArrayList<OrderStatusPageFragment> by lazy {
        arrayListOf()
    }

    private val mViewModel: OrderListViewModel by lazy {
        ViewModelProviders.of(this).get(OrderListViewModel::class.java)
    }

    override fun applyScreenAdapter() = true

    override fun uri() = "orderList"

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent == null) return
        // The resolved value is used directly as a tab position, not looked up in tabPageTypeList.
        // For example, type 7 (Cancelled) with seven tabs falls outside 0..6 and is ignored.
        var orderType = intent.getIntExtra("type", TYPE_ORDER_ALL)
        val order = intent.getStringExtra("orderType")
        mReturnOpen = intent.getBooleanExtra(EXTRA_RETURN_OPEN, false)
        // A non-empty "orderType" string overrides the int extra: "comment"→4, "shipped"→3,
        // "unpaid"→1. Any other string leaves the int value in place.
        if(!TextUtils.isEmpty(order)) {
            if(TextUtils.equals("comment", order)) {
                orderType = 4
            } else if(TextUtils.equals("shipped", order)) {
                orderType = 3
            } else if(TextUtils.equals("unpaid", order)) {
                orderType = 1
            }
        }
        // Before the tabs are built, tabCount is 0, so nothing is selected.
        if(orderType in 0 until mBinding.tabContainer.tabCount) {
            mBinding.tabContainer.getTabAt(0)?.select()
            mBinding.viewpager.currentItem = orderType
        }
    }

    override fun onResume() {
        // The flag is cleared first so that later resumes, such as coming back from system
        // settings, do not show the dialog again.
        if (needShowHelpFeedback) {
            needShowHelpFeedback = false
            var message = mContext.resources.getString(R.string.app_notification_enable_Inquiry_submit_success)
            val negative = mContext.resources.getString(R.string.app_not_now)
            var positive = mContext.resources.getString(R.string.app_go_setting)
            var hasNagative = false
            // If notifications are off, the dialog shows the "disabled" text with "go setting" and
            // "not now" buttons. If they are on, it shows a single "OK" button.
            if(!CommonUtil.checkNotificationEnable(this)) {
                message = mContext.resources.getString(R.string.app_notification_disable_Inquiry_submit_success)
                hasNagative = true
            } else {
                positive = mContext.resources.getString(R.string.app_ok)
            }

            // Skips showing a dialog fragment while the activity is finishing.
            if (!isFinishing)
                FDAlertStyleDialog.Builder()
                    .setContentMessage(message)
                    .setPositiveButton(
                        positive,
                        object : IAlertStyleDialogClickListener {
                            override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                // Permission is checked again at click time. If it is still off,
                                // the user is sent to settings and the flag defers the status
                                // update to the next onResume.
                                if(!CommonUtil.checkNotificationEnable(this@OrderListActivity)) {
                                    CommonUtil.goToSystemSetting(this@OrderListActivity)
                                    needUpdateNotificationStatus = true
                                } else {
                                    mViewModel.updateNotificationStatus()
                                }
                                return false
                            }
                        }
                    )
                    .setNegativeButton(if (hasNagative) negative else null, null)
                    .show(supportFragmentManager, "help feed back")
        }

        // Runs when the user comes back from settings. The status is reported only if
        // notifications are now enabled.
        if(needUpdateNotificationStatus) {
            needUpdateNotificationStatus = false
            if(CommonUtil.checkNotificationEnable(this)) {
                mViewModel.updateNotificationStatus()
            }
        }
        super.onResume()
    }

    override fun doTransaction() {
        OrderListTrackManager.trackScreen()

        ImmersionBar.with(this)
            .titleBar(mBinding.includeTitleBar.root)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true, 0.3f)
            .init()
        // Read before the tabs are set up; the same extra is read again on each new intent.
        mReturnOpen = intent.getBooleanExtra(EXTRA_RETURN_OPEN, false)
        initTopBarView()
        // Must run before requestHasOrderReturn so that Cancelled sits at position 5 and Return,
        // if added, at 6.
        initTabLayout()
        requestHasOrderReturn()
        AnalyticsAssistUtil.logEvent("order_list_qty")
    }

    private fun requestHasOrderReturn() {
        // Tabs are built only inside this callback. The Return tab is added only when
        // data.isReturnActive is true, giving 7 tabs instead of 6.
        mTaskRepository.getOrderPageList(TYPE_ORDER_RETURN, 1) { data ->
            if (data.isReturnActive) {
                tabPageTitleList.add(CommonUtil.getText(R.string.app_order_list_return))
                tabPageTypeList.add(TYPE_ORDER_RETURN)
            }
            initTabLayoutSetup()
        }
    }

    private fun initTopBarView() {
        mBinding.includeTitleBar.ivBack.setOnClickListener {
            notifyEvent(EventType.nativeAccRefresh, "", "")
            onBackPressed()
        }
        mBinding.includeTitleBar.tvTitle.setText(R.string.app_acc_orders_title)
        mBinding.includeTitleBar.vBottomLine.visibility = View.GONE
        mBinding.includeTitleBar.titleLiveChatImage.visibility = View.VISIBLE
        mBinding.includeTitleBar.titleLiveChatImage.setOnClickListener {
            var baseRouteService: BaseRouteService = BaseRoute
            baseRouteService.toFDWebViewActivity(
                "/prirevik/activityListWeb",
                CommonUtil.getUrlForHttps("/contact-us.html"),
                getString(R.string.settings_contact_us)
            )
        }
    }

    private fun initTabLayout() {
        tabPageTitleList.add(CommonUtil.getText(R.string.app_order_cancel))
        tabPageTypeList.add(TYPE_ORDER_CANCELED)
    }

    /**
     * Configure the component embedding relationship.
     */
    private fun initTabLayoutSetup() {
        // Clearing the list keeps each type from getting a second fragment if setup runs again.
        if (pageFragmentList.isNotEmpty()) pageFragmentList.clear()
        tabPageTypeList.map {
            pageFragmentList.add(OrderStatusPageFragment.getInstance(it))
        }
        val vpStateAdapter = VpFragStateAdp(supportFragmentManager, pageFragmentList, tabPageTitleList)
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // recreated when swiped.
        mBinding.viewpager.offscreenPageLimit = 3
        mBinding.viewpager.adapter = vpStateAdapter
        buildTabs()
    }

    private fun buildTabs() = mBinding.tabContainer.run {
        // Creates one tab per adapter page, titled from tabPageTitleList. The loop below replaces
        // each tab's view with a custom layout.
        this.setupWithViewPager(mBinding.viewpager)
        this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The tab view's tag holds its ItemOrderListTabLayoutBinding, set in the loop
                // below. Views without that tag are left alone.
                tab?.customView?.let {
                    val binding = it.tag
                    if (binding is ItemOrderListTabLayoutBinding) {
                        binding.tvTitle.typeface =
                            ResourcesCompat.getFont(this@OrderListActivity, R.font.montserrat_regular)
                        binding.vIndicate.visibility = View.GONE
                        binding.tvTitle.paint.setFakeBoldText(false)
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions 0–4 match the first five type constants. Cancelled and Return tabs log
                // no event.
                when(tab?.position) {
                    TYPE_ORDER_ALL -> AnalyticsAssistUtil.logEvent("order_tage_all")
                    TYPE_ORDER_UNPAID -> AnalyticsAssistUtil.logEvent("order_tage_unpaid")
                    TYPE_ORDER_PREPARING -> AnalyticsAssistUtil.logEvent("order_tage_preparing")
                    TYPE_ORDER_SHIPPED -> AnalyticsAssistUtil.logEvent("order_tage_shipped")
                    TYPE_ORDER_RECEIVED -> AnalyticsAssistUtil.logEvent("order_tage_comment")
                }
                tab?.customView?.let {
                    val binding = it.tag
                    if (binding is ItemOrderListTabLayoutBinding) {
                        binding.tvTitle.typeface =
                            ResourcesCompat.getFont(this@OrderListActivity, R.font.montserrat_semi_bold)
                        binding.vIndicate.visibility = View.VISIBLE
                        binding.tvTitle.paint.setFakeBoldText(true)
                    }
                }
            }
        })
        for (index in 0 until this.tabCount) {
            val select = this.getTabAt(index)
            if (select != null) {
                // Each tab gets a custom view whose font, indicator and fake bold reflect whether
                // that tab is already selected.
                val customViewBinding:ItemOrderListTabLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_order_list_tab_layout, null , false)
                customViewBinding.tvTitle.text = tabPageTitleList[index]
                customViewBinding.tvTitle.typeface = ResourcesCompat.getFont(this@OrderListActivity, if(select.isSelected) R.font.montserrat_semi_bold else R.font.montserrat_regular )
                customViewBinding.tvTitle.isSelected = select.isSelected
                customViewBinding.vIndicate.isVisible = select.isSelected
                customViewBinding.tvTitle.paint.setFakeBoldText(select.isSelected)
                // Tapping the custom view switches the pager, and the TabLayout follows through
                // setupWithViewPager.
                customViewBinding.root.setOnClickListener  {
                    mBinding.viewpager.currentItem = index
                }
                select.customView = customViewBinding.root
                select.customView?.let {
                    (it.parent as View).setPadding(0, 0, 0, 0)
                    it.tag = customViewBinding
                }
            }
        }
        // Same extra resolution as onNewIntent, applied once the tab count is known. Example:
        // orderType "shipped" opens position 3.
        var orderType = intent.getIntExtra("type", TYPE_ORDER_ALL)
        val order = intent.getStringExtra("orderType")
        if(!TextUtils.isEmpty(order)) {
            if(TextUtils.equals("comment", order)) {
                orderType = 4
            } else if(TextUtils.equals("shipped", order)) {
                orderType = 3
            } else if(TextUtils.equals("unpaid", order)) {
                orderType = 1
            }
        }
        if(orderType in 0 until this.tabCount) {
            // Tab 0 is selected first, then the pager moves to the target position; the selected
            // tab follows the pager.
            this.getTabAt(0)?.select()
            mBinding.viewpager.currentItem = orderType
        }
    }

    /**
     * Choose the specified TabItem
     */
    fun selectTab(index: Int) {
        // Out-of-range indexes are ignored.
        if (index !in 0 until mBinding.tabContainer.tabCount) return
        mBinding.tabContainer.getTabAt(index)?.select()
        mBinding.viewpager.currentItem = index
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.orderListRefresh, EventType.orderCommentRefresh -> {
                // Either refresh event is forwarded as nativeAccRefresh, the same event the back
                // button sends.
                notifyEvent(EventType.nativeAccRefresh, "", "")
            }
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
            EventType.needHelpSubmit -> {
                // A submission whose data is "1" does not arm the dialog. Otherwise the dialog is
                // armed for the next onResume.
                if(isSelfJump2IssueListFlag
                    && !TextUtils.equals(event.data, "1")) {
                    isSelfJump2IssueListFlag = false
                    needShowHelpFeedback = true
                }
            }
        }
    }

}
