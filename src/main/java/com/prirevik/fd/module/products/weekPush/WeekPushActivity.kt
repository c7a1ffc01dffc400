/*
 * Shows a banner, a row of time-category tabs and a row of goods-type tabs, each row paging
 * fragments. getExtra copies intent extras into the view model, and doTransaction sets up the
 * title bar, logs a page impression and asks the view model for categories. The categoryLiveData
 * observer builds the banner, builds the time tabs only on the first delivery, and rebuilds the
 * goods tabs on every delivery. newArrivalsChangeLiveData rebuilds only the goods tabs. Clicking a
 * time tab requests new goods data and stores its routeSn in vm.weekNum, which initGoodsTypeTab
 * passes to every goods fragment it creates.
 */
package com.prirevik.fd.module.products.weekPush

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.databinding.ActivityWeekPushBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBinding
import com.prirevik.fd.databinding.ItemWeekPushTabSelectedBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.widget.banner.loader.ImageLoaderInterface
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import org.jetbrains.anko.textColor

class WeekPushActivity : BaseMvvmActivity<ActivityWeekPushBinding, WeekPushViewModel>() {

    /**
     * Fragments for the time-category pager, index-aligned with tabPageTitleList; initDataTab
     * empties and refills both.
     */
    private val pageFragmentsList: ArrayList<BaseFragment<*>> by lazy {
        ArrayList<BaseFragment<*>>()
    }

    /**
     * Fragments for the goods pager, index-aligned with tabPageGoodsTitleList; refilled on every
     * initGoodsTypeTab call.
     */
    private val pageGoodsFragmentsListL: ArrayList<BaseFragment<*>> by lazy {
        ArrayList<BaseFragment<*>>()
    }

    private val tabPageTitleList: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    private val tabPageGoodsTitleList: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    /**
     * Becomes true after the first initDataTab, so later category deliveries leave the existing
     * time tabs and their pager as they are.
     */
    private var loadedDataTab: Boolean = false

    /**
     * Event identifiers passed to weekPushStaticsService; PAGE_CODE_NEW_ARRIVALS is the page code
     * in all three tracking calls.
     */
    companion object {
        const val PAGE_CODE_NEW_ARRIVALS = "newArrivals"
        const val NEW_ARRIVALS_PAGE = "newarrivals_page"
        const val NEW_ARRIVALS_PERSONAL = "newarrivals_personal"
        const val NEW_ARRIVALS_TAB = "newarrivals_tab"
        const val NEW_ARRIVALS_RECOMMENDATION = "newarrivals_newrecommendation"
    }

    override fun getLayoutId() = R.layout.activity_week_push

    override fun getVM(): WeekPushViewModel {
        return ViewModelProviders.of(this).get(WeekPushViewModel::class.java)
    }

    override fun doTransaction() {
        vb.run {
             ImmersionBar.with(this@WeekPushActivity)
                 .titleBar(weekPushActivityTitleBar.uiSearchBar)
                 .statusBarDarkFont(true)
                 .init()
             weekPushActivityTitleBar.uiSearchBar.run {
                 setTitle(CommonUtil.getText(R.string.app_list_personal_recommendation))
                 setMenuClickListener(listener = View.OnClickListener {
                     onBackPressed()
                 })
                 setCartAmount()
             }
         }
        weekPushImpressionTrack()
        // The category result is not returned here; it arrives later through categoryLiveData,
        // observed in addObserve.
        vm.getCategory()
    }

    override fun getResponseStatusTargetLayout() = vb.weekPushActivityLayout


    override fun getExtra() {
        vm.run {
            // Every extra falls back to "" when absent, so these view model fields are never set
            // to null here.
            mRouteSn = intent.getStringExtra("route_sn") ?: ""
            mTitle = intent.getStringExtra("title") ?: ""
            mFilter = intent.getStringExtra("filter") ?: ""
            mMid = intent.getStringExtra("mid") ?: ""
            mTopProduct = intent.getStringExtra("topProduct") ?: ""
            mOriginPage = intent.getStringExtra("originPageStr") ?: ""
            // originPageStr takes precedence; originPage is read only when originPageStr is
            // missing or empty.
            if(mOriginPage.isNullOrEmpty()) {
                mOriginPage = intent?.getStringExtra("originPage") ?: ""
            }
            mActivityType = intent.getStringExtra("activityType") ?: ""
        }

    }

    override fun addObserve() {
        super.addObserve()
        vm.run {
            categoryLiveData.observe(this@WeekPushActivity, Observer {
                // Null deliveries are ignored, and a TypeList without topBanner leaves the banner
                // as it is.
                it?.run {
                    topBanner?.run { initWeekPushBanner(this) }
                    if (!loadedDataTab) {
                        initDataTab(this)
                        loadedDataTab = true
                    }
                    initGoodsTypeTab(this)
                }
            })
            // A tab change replaces only the goods row, not the banner or time tabs.
            newArrivalsChangeLiveData.observe(this@WeekPushActivity, Observer {
                initGoodsTypeTab(it)
            })
        }
    }

    /**
     * banner 部分
     */
    private fun initWeekPushBanner(bannerModuleData: BannerModuleData) {
        // Makes the banner visible and configures it before update supplies the images, with a
        // delay of 3000 between pages. Glide loads each path into a center-cropped ImageView.
        vb.run {
            weekPushActivityBanner.visibility = View.VISIBLE
            weekPushActivityBanner.run {
                setDelayTime(3000)
                setImageLoader(object : ImageLoaderInterface<ImageView> {
                    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
                        Glide.with(context).load(path).into(imageView)
                    }

                    override fun createImageView(context: Context): ImageView {
                        return ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                    }
                })
                setOnBannerListener {
                    // Positions at or past the banner list size, including any position when
                    // banner is null, do nothing on click.
                    if (it < (bannerModuleData.banner?.size ?: 0)) {
                        RouteManager.parseIntentHref(
                            this@WeekPushActivity,
                            bannerModuleData.banner?.get(it) as CommonExtraData
                        )
                    }
                }
                // Ratio is height over width, with height converted to float so the division is
                // not integer. Example: 750 wide and 150 high gives 0.2; on a 1080 px wide screen
                // that is 216 px, compared against 70dp (210 px at density 3), so the indicator
                // can show.
                bannerModuleData.size?.apply {
                    val ratio = height.toFloat() / width
                    resize(ratio)
                    // 设置indicator
                    if (ratio * KUIUtils.screenW.toFloat() <= CommonUtil.dip2px(this@WeekPushActivity,
                            70f).toFloat()) {
                        setIndicatorVisibility(View.GONE)
                    } else {
                        // If the banner list is null, indicator visibility is not set by this
                        // branch; a single image hides it.
                        bannerModuleData.banner?.size?.let {
                            //无轮播逻辑
                            setIndicatorVisibility(if (it > 1) View.VISIBLE else View.GONE)
                        }
                    }
                }
                // Only the url of each banner item is passed on; the click handler above looks up
                // the full item by the same index.
                update(bannerModuleData.banner?.map { it.url })
            }
        }
    }

    /**
     * tabLayout
     */
    private fun initDataTab(typeList: TypeList) {
        // tab曝光
        weekPushTabImpressionTrack()
        // Logs a tab impression each time it runs. It then builds one WeekPushFragment and one
        // title per timeCategoryList entry and binds them to the pager and the TabLayout.
        vb.run {
            weekPushActivityDataTab.visibility = View.VISIBLE
            weekPushRecViewPager.visibility = View.VISIBLE
            // Clearing first keeps fragments and titles index-aligned with the new category list.
            if (pageFragmentsList.isNotEmpty()) {
                pageFragmentsList.clear()
                tabPageTitleList.clear()
            }
            for (i in 0..(typeList.timeCategoryList.size - 1)) {
                pageFragmentsList.add(WeekPushFragment.getInstance(typeList.timeCategoryList[i].routeSn))
                tabPageTitleList.add(typeList.timeCategoryList[i].title)
            }
            // Keeps every page but the current one alive offscreen. Example: 4 categories give a
            // limit of 3. ViewPager raises values below 1 to 1, which covers a single category.
            weekPushRecViewPager.offscreenPageLimit = typeList.timeCategoryList.size - 1
            val adp = VpFragStateAdp(supportFragmentManager, pageFragmentsList, tabPageTitleList)
            weekPushRecViewPager.adapter = adp
            weekPushRecViewPager.currentItem = 0
            weekPushActivityDataTab.run {
                // setupWithViewPager creates one tab per adapter page. The loop below then
                // replaces each tab's view with a custom binding.
                setupWithViewPager(vb.weekPushRecViewPager)
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        (tab?.customView?.tag as? ItemWeekPushTabSelectedBinding)?.weekPushTabText
                            ?.textColor = CommonUtil.getColor(R.color.white)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        (tab?.customView?.tag as? ItemWeekPushTabSelectedBinding)?.weekPushTabText
                            ?.textColor = CommonUtil.getColor(R.color.color_333333)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
                val tabCount = tabCount
                if (tabCount > 0) {
                    for (i in 0..(tabCount - 1)) {
                        val tab = getTabAt(i)
                        if (null != tab) {
                            // The binding is inflated without a parent. The tab's parent view is
                            // adjusted only after it becomes the customView.
                            DataBindingUtil.inflate<ItemWeekPushTabSelectedBinding>(layoutInflater,
                                R.layout.item_week_push_tab_selected, null, false).apply bindingTab@{
                                weekPushTabText.text = tabPageTitleList[i]
                                // Only this click path requests new goods data and updates
                                // weekNum. Changing page by swiping selects the tab without these
                                // calls.
                                this.root.setOnClickListener {
                                    weekPushRecViewPager.currentItem = i
                                    this@WeekPushActivity.vm.getNewArrivalsTabChange(typeList.timeCategoryList[i].routeSn)
                                    this@WeekPushActivity.vm.weekNum.value = typeList.timeCategoryList[i].routeSn
                                    weekPushTabClickTrack()
                                }
                                // Sets the starting color to match the current selection, since
                                // the listener only reacts to later selection changes.
                                weekPushTabText.textColor = CommonUtil.getColor(if (tab.isSelected) R.color.white else R.color.color_333333)
                                tab.customView = this.root
                                // Clears the tab container's padding and stores the binding in the
                                // tag, so the selection listener can cast it back and recolor the
                                // text.
                                tab.customView?.apply {
                                    (parent as View).setPadding(0, 0, 0, 0)
                                    tag = this@bindingTab
                                }
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * 商品分类 tab
     */
    private fun initGoodsTypeTab(typeList: TypeList) {
        // Rebuilds the goods pager and tab row from littleTypeList. Each fragment gets the entry's
        // param, an empty second argument and the current weekNum, or "" if weekNum is unset.
        vb.run {
            weekPushTabContainer.visibility = View.VISIBLE
            weekPushActivityNewRecommendationViewPager.visibility = View.VISIBLE
            weekPushActivityTextNewRec.visibility = View.VISIBLE
            if (pageGoodsFragmentsListL.isNotEmpty()) {
                pageGoodsFragmentsListL.clear()
                tabPageGoodsTitleList.clear()
            }
            // littleTypeList must be non-null here, or the !! throws. An entry that is null gives
            // an empty param and name.
            for (i in 0..(typeList.littleTypeList!!.size) - 1) {
                pageGoodsFragmentsListL.add(WeekPushGoodsFragment.getInstance(
                    typeList.littleTypeList?.get(i)?.param ?: "",
                    "",
                    this@WeekPushActivity.vm.weekNum.value ?: ""))
                tabPageGoodsTitleList.add(typeList.littleTypeList?.get(i)?.name ?: "")
            }
            // A new adapter is set on every call, so pages from the previous week's list are
            // replaced rather than merged.
            val adp =
                VpFragStateAdp(supportFragmentManager, pageGoodsFragmentsListL, tabPageGoodsTitleList)
            weekPushActivityNewRecommendationViewPager.adapter = adp
            weekPushActivityNewRecommendationViewPager.currentItem = 0
            weekPushTabContainer.run {
                setupWithViewPager(vb.weekPushActivityNewRecommendationViewPager)
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        (tab?.customView?.tag as? ItemCommonProductsTabLayoutBinding)?.vIndicate
                            ?.visibility = View.VISIBLE
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        (tab?.customView?.tag as? ItemCommonProductsTabLayoutBinding)?.vIndicate
                            ?.visibility = View.GONE
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
                val tabCount = tabCount
                if (tabCount > 0) {
                    for (i in 0..(tabCount - 1)) {
                        val tab = getTabAt(i)
                        if (null != tab) {
                            DataBindingUtil.inflate<ItemCommonProductsTabLayoutBinding>(
                                layoutInflater,
                                R.layout.item_common_products_tab_layout,
                                null,
                                false).apply bindingTab@{
                                tvTitle.text = tabPageGoodsTitleList[i]
                                // Clicking a goods tab only moves the pager; no data is requested
                                // here.
                                root.setOnClickListener {
                                    weekPushActivityNewRecommendationViewPager.currentItem = i
                                }
                                // The indicator starts visible only on the selected tab. Later
                                // changes go through the listener via the binding stored in the
                                // tag.
                                if (tab.isSelected) vIndicate.visibility = View.VISIBLE
                                else vIndicate.visibility = View.GONE
                                tab.customView = this.root
                                // Same container padding and tag handling as the time tabs, with
                                // ItemCommonProductsTabLayoutBinding as the stored binding.
                                tab.customView?.apply {
                                    (parent as View).setPadding(0, 0, 0, 0)
                                    tag = this@bindingTab
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /*------------------fd埋点------------------*/
    private fun weekPushImpressionTrack() {
        // Page impression, sent once from doTransaction.
        StatisticServices.instance.weekPushStaticsService
            .impressionEvent(NEW_ARRIVALS_PAGE, PAGE_CODE_NEW_ARRIVALS)
    }

    /**
     * Tab impression, sent from initDataTab each time the time tabs are built.
     */
    private fun weekPushTabImpressionTrack() {
        StatisticServices.instance.weekPushStaticsService
            .impressionEvent(NEW_ARRIVALS_TAB, PAGE_CODE_NEW_ARRIVALS)
    }

    /**
     * Click event for a time tab. The arguments are page code first, the reverse of the order in
     * the two impressionEvent calls.
     */
    private fun weekPushTabClickTrack() {
        StatisticServices.instance.weekPushStaticsService
            .clickEvent(PAGE_CODE_NEW_ARRIVALS, NEW_ARRIVALS_TAB)
    }
}
