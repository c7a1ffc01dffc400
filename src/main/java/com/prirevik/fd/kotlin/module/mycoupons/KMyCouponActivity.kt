/*
 * Shows the user's coupons as three pull-to-refresh pages (unused, used, expired) in a ViewPager
 * tied to a TabLayout with custom tab views. doTransaction builds everything in order: fragments,
 * adapter, tabs, listeners, then custom tab views. Each custom tab view keeps its binding in its
 * tag, so the selection handlers can restyle it later. Selecting a page refreshes that page's
 * fragment, and the network-error retry refreshes all three. The page view and the shop-now click
 * are reported with PAGE_CODE.
 */
package com.prirevik.fd.kotlin.module.mycoupons

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityKMyCouponBinding
import com.prirevik.fd.databinding.ItemCouponTabLayoutBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/myCoupon")
class KMyCouponActivity : BaseUI<ActivityKMyCouponBinding>() {

    override fun getLayoutId(): Int
        = R.layout.activity_k_my_coupon
    /**
     * Filled in doTransaction with one fragment per title, so list index, pager position and tab
     * index all match. onPageSelected relies on this when it indexes by position.
     */
    private lateinit var mFragmentList: List<QuickPullLoadFrag>

    companion object {
        // Page identifier passed to both the page-view statistic and the shop-now click tracking.
        const val PAGE_CODE : String = "couponList"
        fun launchActivity(context: Context?) {
            val intent = Intent(context, KMyCouponActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun doTransaction() {
        val titleBarClick = TitleBarClick()
        titleBarClick.mFinishClick = { finish() }
        mBinding.titlebar.uiSearchBar.setMenuClickListener { finish() }
        mBinding.titlebar.uiSearchBar.setTitle(resources.getString(R.string.app_acc_coupons))
        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar).statusBarDarkFont(true, 0.3f).init()
        val fragTitleList : Array<String> = arrayOf(getString(R.string.app_unused),getString(R.string.app_used),getString(R.string.app_expired))
        // The three fragments differ only by title. The cast to QuickPullLoadFrag lets the page
        // listener and the retry callback call refresh().
        mFragmentList = (fragTitleList.indices).map { MyCouponTabFragment.newInstance(QuickPLType.MY_COUPON.ordinal,resources.getColor(R.color.white),fragTitleList[it]) as QuickPullLoadFrag }.toList()
        val vpFragStateAdp = VpFragStateAdp(supportFragmentManager,mFragmentList,fragTitleList.toList())
        mBinding.viewpager.apply {
            // A limit of 3 keeps every page alive, so switching tabs never recreates a fragment.
            // Fresh data comes from the refresh in onPageSelected instead.
            offscreenPageLimit = fragTitleList.size
            adapter = vpFragStateAdp
            // The tabs and the pager are flipped together, so in RTL the tab order still matches
            // the swipe direction.
            if(CommonUtil.isRtl(mContext)){
                mBinding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
        mBinding.tabLayout.apply {
            tabMode = TabLayout.MODE_FIXED
            isEnabled = false
            // This creates the tabs from the adapter's titles. The tabCount read below is only
            // non-zero after this call.
            setupWithViewPager(mBinding.viewpager)
        }
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Every page change reloads the newly shown fragment, including a return to a page
                // visited earlier.
                mFragmentList[position].refresh()
            }

        })
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // A reselect gets the selected styling too, so selecting an already selected tab still
            // applies the bold title and the indicator.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                handleTabUnselected(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }

        })
        val tabCount = mBinding.tabLayout.tabCount
        mBinding.tabLayout.apply {
            if(tabCount > 0){
                repeat(tabCount){
                    val currentTab: TabLayout.Tab? = getTabAt(it)
                    if (currentTab != null) {
                        val customBinding: ItemCouponTabLayoutBinding =
                            DataBindingUtil.inflate(mContext.layoutInflater,R.layout.item_coupon_tab_layout,null,false)
                        customBinding.tvTitle.text = mBinding.tabLayout.getTabAt(it)?.text ?: ""
                        // The initial font and indicator copy the tab's current selection state:
                        // bold with the indicator when selected, regular without it otherwise.
                        customBinding.tvTitle.setTypeface(CommonUtil.getText(if (currentTab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial))
                        customBinding.tvTitle.isSelected = currentTab.isSelected
                        customBinding.vIndicate.visibility =  if (currentTab.isSelected) View.VISIBLE else View.GONE
                        // Here it is the repeat index. Clicking tab 1 therefore sets the pager to
                        // page 1, and the linked tab follows.
                        customBinding.root.setOnClickListener{ _ -> mBinding.viewpager.currentItem = it}
                        currentTab.customView = customBinding.root
                        (currentTab.customView?.parent as View)?.setPadding(0, 0, 0, 0)
                        // The selection handlers read the binding back from this tag. Tabs without
                        // a binding tag fail the safe cast and are left unstyled.
                        currentTab.customView?.tag = customBinding
                    }
                }
            }
        }
        // Selecting tab 0 fires onTabSelected, or onTabReselected if it is already selected.
        // Either way the first tab gets the selected styling.
        mBinding.tabLayout.getTabAt(0)?.select()
        mBinding.shopNowTextview.setOnClickListener {
            //shop now button click
            shopNowTrackClick()
            ActivityUtil.toHomeActivity(this)
        }
        // Connectivity is checked only once, at setup. The retry callback hides the overlay and
        // refreshes all pages only when the network is back; otherwise the overlay stays.
        if(!CommonUtil.isNetworkAvailable()){
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    mFragmentList.forEach {
                        it.refresh()
                    }
                }
            }
        }
        // Records a coupon page view each time doTransaction runs.
        StatisticServices.instance.couponPushStatisticService.couponPushTrack(
            PAGE_CODE,
            screenReferrer,
            uri(),)
    }

    /**
     * pr_attr comes from the selected tab: position 0 gives "unused", 1 gives "used", and any
     * other value, including -1 when no tab is selected, gives "expired".
     */
    private fun shopNowTrackClick(){
        TrackerUtils.commonClick(
            AppCommon(
                PAGE_CODE,
                screenReferrer,
                uri(),
            ),CommonClick(
                pr = "shop_now"
                ,pr_id = ""
                ,pr_attr = if(mBinding.tabLayout.selectedTabPosition == 0) "unused"
                else if(mBinding.tabLayout.selectedTabPosition == 1) "used" else "expired"
                ,ev_sr = "coupon_list"
                ,sr = "coupon_list"
                ,nu_type = "button")
        )
    }
    /**
     * These two handlers change only the tab's look and leave paging alone. The unselected handler
     * undoes exactly what the selected one sets.
     */
    private fun handleTabSelected(tab:TabLayout.Tab?){
        tab?.apply {
            (customView?.tag as? ItemCouponTabLayoutBinding)?.run {
                tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                vIndicate.visibility = View.VISIBLE
            }
        }
    }
    private fun handleTabUnselected(tab:TabLayout.Tab?){
        tab?.apply {
            (customView?.tag as? ItemCouponTabLayoutBinding)?.run {
                tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_arial))
                vIndicate.visibility = View.GONE
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Closes the coupon page when the remote-login dialog's confirm event arrives; every other
        // event is ignored.
        if(event.eventType == EventType.remoteLoginDlgSureClick){ finish() }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

}
