/*
 * Shows the user's orders in five swipeable tabs (all, unpaid, preparing, shipped, to comment),
 * each backed by a QuickPullLoadFrag inside a ViewPager that is linked to a TabLayout with custom
 * tab views. The starting tab comes from the intent extras "type" and "orderType", and onNewIntent
 * applies the same rule when the activity is reused. Incoming message events refresh the fragments
 * through update(). A needHelpSubmit event sets a flag that the next onResume consumes to show a
 * notification prompt. needUpdateNotificationStatus carries a trip to system settings over to the
 * following onResume, where the switch status is reported if notifications are now on.
 */
package com.prirevik.fd.kotlin.module.order

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ItemOrderListTabLayoutBinding
import com.prirevik.fd.databinding.KBaseTabhostViewpageBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDDialogFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class OrderStatusListAty : BaseUI<KBaseTabhostViewpageBinding>() {

    private var dialogFragment: FDDialogFragment? = null
    /**
     * Set by a needHelpSubmit event and cleared in onResume, so the prompt dialog appears at most
     * once per event.
     */
    private var needShowHelpFeedback = false
    /**
     * Set when the dialog sends the user to system settings; the next onResume clears it and
     * reports the switch only if notifications are enabled by then.
     */
    private var needUpdateNotificationStatus = false
    /**
     * A needHelpSubmit event is acted on only while this is true, and handling it resets it to
     * false; nothing in this class sets it to true.
     */
    var isSelfJump2IssueListFlag = false

    /**
     * 0代表全部status，1代表未支付订单，3代表待收货,4待评价
     */
    lateinit var mFragList: List<QuickPullLoadFrag>

    private val layoutId = R.layout.k_base_tabhost_viewpage

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Builds the title bar, one fragment per tab, the tab views and the starting selection, then
     * shows a network error view if offline.
     */
    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.titlebar?.uiSearchBar).statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true, 0.3f).init() //统一设置状态字体,分别设置了statusBarColor(Color.WHITE)、titleBar(mBinding?.titlebar?.uiSearchBar)、statusBarDarkFont(true, 0.3f)

        mBinding.titlebar.uiSearchBar.title = CommonUtil.getText(R.string.app_common_confirmation)
        mBinding.titlebar.uiSearchBar.setMenuClickListener { onBackPressed() }
        mBinding.titlebar.title.setTypeface("font/gothicb.ttf")
        mBinding.titlebar.alignLine.visibility = View.GONE

        AnalyticsAssistUtil.logEvent("order_list_qty")
        // Closing through the title bar posts nativeAccRefresh before finishing.
        val click = TitleBarClick().apply {
            mFinishClick = {
                mContext.notifyEvent(EventType.nativeAccRefresh, "", "")
                finish()
            }
        }
        mBinding.titlebar?.setVariable(BR.click, click)

        mBinding.titlebar?.title?.text = getString(R.string.app_acc_orders_title)
        mBinding.titlebar?.title?.setTypeface("font/gothicb.ttf")

        // mapOf keeps insertion order, so the list index of each fragment and its tab position
        // equal its ORDER_ constant, which onTabSelected, selectPos and updateByIndex rely on.
        val typeTitleMap = mapOf(
            ORDER_ALL to R.string.app_all,
            ORDER_UNPAID to R.string.app_acc_orders_unpaid,
            ORDER_PREPARING to R.string.app_acc_orders_preparing,
            ORDER_SHIPPED to R.string.app_acc_orders_shipped,
            ORDER_RECIVED to R.string.app_comment_entrance
        )

        fun initFrag(type: Int): QuickPullLoadFrag {
            // The tab type is passed as a string argument, for example ORDER_SHIPPED becomes "3".
            return QuickPullLoadFrag.newInstance(QuickPLType.ORDER_LIST.ordinal, type.toString()) as QuickPullLoadFrag
        }

        val fragList = ArrayList<QuickPullLoadFrag>(typeTitleMap.size)
        val titleRes = ArrayList<Int>(typeTitleMap.size)

        typeTitleMap.forEach {
            fragList.add(initFrag(it.key))
            titleRes.add(it.value)
        }
        mFragList = fragList
        val adp = VpFragStateAdp(
            supportFragmentManager, mFragList,
            titleRes.map { CommonUtil.getText(it) }
        )
        // With five pages and a limit of four, every page stays within range of the current one,
        // so once created no fragment is dropped while swiping.
        mBinding.viewpager.offscreenPageLimit = 4
        mBinding.viewpager.adapter = adp

        val tlContainer = mBinding.tabContainer
        // setupWithViewPager builds the tabs from the adapter titles, so it must run before the
        // loop below replaces their views.
        tlContainer.setupWithViewPager(mBinding.viewpager)
        tlContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting reapplies the selected style: bold font, visible indicator and fake bold
            // text.
            override fun onTabReselected(tab: TabLayout.Tab?) {

                tab?.customView?.tag?.also {
                    if (it is ItemOrderListTabLayoutBinding) {
                        it.tvTitle.setTypeface(getString(R.string.text_font_arialbd))
                        it.vIndicate.visibility = View.VISIBLE
                        it.tvTitle.paint.isFakeBoldText = true
                    }
                }
            }

            // Restores the plain font and hides the indicator on the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.tag?.also {
                    if (it is ItemOrderListTabLayoutBinding) {
                        it.tvTitle.setTypeface(getString(R.string.text_font_arial))
                        it.vIndicate.visibility = View.GONE
                        it.tvTitle.paint.isFakeBoldText = false
                    }
                }
            }

            // Logs an analytics event for the tab position and then applies the selected style.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    ORDER_ALL -> AnalyticsAssistUtil.logEvent("order_tage_all")
                    ORDER_UNPAID -> AnalyticsAssistUtil.logEvent("order_tage_unpaid")
                    ORDER_PREPARING -> AnalyticsAssistUtil.logEvent("order_tage_preparing")
                    ORDER_SHIPPED -> AnalyticsAssistUtil.logEvent("order_tage_shipped")
                    ORDER_RECIVED -> AnalyticsAssistUtil.logEvent("order_tage_comment")
                }
                tab.customView?.tag?.also {
                    if (it is ItemOrderListTabLayoutBinding) {
                        it.tvTitle.setTypeface(getString(R.string.text_font_arialbd))
                        it.vIndicate.visibility = View.VISIBLE
                        it.tvTitle.paint.isFakeBoldText = true
                    }
                }
            }
        })

        // orderType overrides type: for example type=2 with orderType "shipped" gives 3. An
        // unknown or empty orderType keeps type, and no string maps to the preparing tab.
        var selectPos = intent.getIntExtra("type", 0)
        val orderType = intent.getStringExtra("orderType")
        if (!TextUtils.isEmpty(orderType)) {
            val isShipped = TextUtils.equals("shipped", orderType)
            if (isShipped) {
                selectPos = 3
            }
            if (TextUtils.equals("unpaid", orderType)) {
                selectPos = 1
            }
            if (TextUtils.equals("comment", orderType)) {
                selectPos = 4
            }
        }
        // getTabAt returns null for positions with no tab, and continue skips those.
        for (i in 0..titleRes.size) {
            val t = tlContainer.getTabAt(i) ?: continue
            val tabBind = DataBindingUtil.inflate<ItemOrderListTabLayoutBinding>(
                layoutInflater,
                R.layout.item_order_list_tab_layout, null,
                false
            ).apply {
                tvTitle.text = getString(titleRes[i])
                // The first style follows the tab's current selection, and later changes are
                // handled by the listener above.
                tvTitle.setTypeface(
                    getString(if (t.isSelected) R.string.text_font_arialbd else R.string.text_font_arial)
                )
                tvTitle.isSelected = t.isSelected
                vIndicate.visibility = if (t.isSelected) View.VISIBLE else View.GONE
                // A tap on the custom view moves the pager directly, which then selects the
                // matching tab.
                root.setOnClickListener { mBinding.viewpager.currentItem = i }
            }
            t.customView = tabBind.root
            t.customView?.apply {
                (parent as View).setPadding(0, 0, 0, 0)
                // The binding is stored as the tag so the listener callbacks can restyle this tab
                // later.
                tag = tabBind
            }
        }
        // Values outside 0..4 are ignored and the pager stays on its default page. Selecting the
        // tab fires onTabSelected, which styles it and unstyles the previous one.
        if (selectPos in 0..4) {
            tlContainer.getTabAt(selectPos)?.select()
            mBinding.viewpager.currentItem = selectPos
        }

        if (!CommonUtil.isNetworkAvailable()) {
            // The retry callback hides the error and reloads only if the network has come back;
            // otherwise the error view stays.
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    update()
                }
            }
        }
    }

    /**
     * Reused instance: same mapping as in doTransaction, but the tab views already exist, so only
     * the selection changes. A null intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        var selectPos = intent.getIntExtra("type", 0)
        val orderType = intent.getStringExtra("orderType")
        if (!TextUtils.isEmpty(orderType)) {
            val isShipped = TextUtils.equals("shipped", orderType)
            if (isShipped) {
                selectPos = 3
            }
            if (TextUtils.equals("unpaid", orderType)) {
                selectPos = 1
            }
            if (TextUtils.equals("comment", orderType)) {
                selectPos = 4
            }
        }
        if (selectPos in 0..4) {
            mBinding.tabContainer.getTabAt(selectPos)?.select()
            mBinding.viewpager.currentItem = selectPos
        }

    }

    /**
     * Selects a tab from outside this class; positions outside 0..4 are ignored.
     */
    fun seletTab(pos: Int) {
        if (pos in 0..4) {
            mBinding.tabContainer.getTabAt(pos)?.select()
            mBinding.viewpager.currentItem = pos
        }
    }

    /**
     * Refreshes every fragment only when mContext is this activity, but always posts
     * nativeAccRefresh afterwards.
     */
    fun update() {
        (mContext as? OrderStatusListAty)?.run {
            mFragList.forEachIndexed { index, frag ->
                L.v("orderSn refresh: index:$index")
                frag.refresh()
            }
        }
        mContext.notifyEvent(EventType.nativeAccRefresh, "", "")
    }

    /**
     * Refreshes one fragment only if the index is below the list size and the fragment is added.
     * nativeAccRefresh is posted only for the unpaid, preparing and shipped indices, so index 4
     * refreshes the comment tab without posting anything.
     */
    fun updateByIndex(index: Int) {
        (mContext as? OrderStatusListAty)?.run {
            if (index < mFragList.size) {
                mFragList[index].also {
                    if (it.isAdded) {
                        L.v("orderSn updateByIndex: index:$index")
                        it.refresh()
                    }
                }
            }
        }
        if (index == ORDER_UNPAID || index == ORDER_PREPARING || index == ORDER_SHIPPED) {
            mContext.notifyEvent(EventType.nativeAccRefresh, "", "")
        }
    }

    /**
     * If notifications are enabled, the dialog shows the "enabled" message with an OK button and a
     * null negative label. If they are disabled, it shows the "disabled" message with a
     * go-to-settings button and a "not now" button.
     */
    override fun onResume() {
        if (needShowHelpFeedback) {
            needShowHelpFeedback = false
            var content = mContext.resources.getString(R.string.app_notification_enable_Inquiry_submit_success)
            val negativeButtonString = mContext.resources.getString(R.string.app_not_now)
            var positiveButtonString = mContext.resources.getString(R.string.app_go_setting)
            var negative = true
            if (!CommonUtil.checkNotificationEnable(this)) {
                content = mContext.resources.getString(R.string.app_notification_disable_Inquiry_submit_success)
                negative = false
            } else {
                positiveButtonString = mContext.resources.getString(R.string.app_ok)
            }
            // The dialog is not shown while the activity is finishing.
            if (!isFinishing) {
                (FDAlertStyleDialog.Builder().setContentMessage(content)
                    .setPositiveButton(positiveButtonString, object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            // Notifications are checked again at click time: if they are still
                            // off, the user is sent to settings and the check is deferred to the
                            // next onResume.
                            if (!CommonUtil.checkNotificationEnable(this@OrderStatusListAty)) {
                                CommonUtil.goToSystemSetting(this@OrderStatusListAty)
                                needUpdateNotificationStatus = true
                            } else {
                                updateNotificationStatus()
                            }
                            return false
                        }
                    }).setNegativeButton(if (negative) null else negativeButtonString, null)).show(
                    supportFragmentManager,
                    "help feed back"
                )
            }
        }
        // Runs after the dialog check, so a return from settings is handled in the same onResume
        // pass.
        if (needUpdateNotificationStatus) {
            needUpdateNotificationStatus = false
            if (CommonUtil.checkNotificationEnable(this)) {
                updateNotificationStatus()
            }
        }
        super.onResume()
    }

    private fun updateNotificationStatus() {
        // Reports the switch as "open". The result and error callbacks are empty, and the request
        // is bound to the activity's DESTROY event.
        KApi.instance.netPageService.setSwitchStatus(status = "open", type = "5").runWithContext(
            this@OrderStatusListAty, ActivityEvent.DESTROY, { _, _ ->

            }, { _ ->

            })

    }

    /**
     * Both refresh event types reload all tabs, a remote-login confirmation closes the screen, and
     * needHelpSubmit only arms the prompt for the next onResume.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        L.d("OrderStatusListAty:", "----onMessageEventReceived eventType:${event.eventType}")
        when (event.eventType) {
            EventType.orderListRefresh -> update()
            EventType.orderCommentRefresh -> update()
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
            EventType.needHelpSubmit -> {
                // Event data "1" leaves the flags unchanged.
                if (isSelfJump2IssueListFlag && !TextUtils.equals(event.data, "1")) {
                    isSelfJump2IssueListFlag = false
                    needShowHelpFeedback = true
                }
            }
        }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun uri(): String {
        return "orderList"
    }

    companion object {
        /**
         * Tab positions, fragment list indexes, and the type strings passed to each fragment.
         */
        const val ORDER_ALL = 0
        const val ORDER_UNPAID = 1
        const val ORDER_PREPARING = 2
        const val ORDER_SHIPPED = 3
        const val ORDER_RECIVED = 4
    }
}
