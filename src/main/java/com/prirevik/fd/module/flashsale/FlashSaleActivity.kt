/*
 * Shows flash-sale products as swipeable category tabs, each tab a QuickPullLoadFrag list.
 * doTransaction sets up the title bar and column count, then installs the pager adapter and page
 * listener, and calls loadtabs. The page-info response fills the binding, starts the countdown
 * observer and builds the tabs; favorites and address requests run alongside it. itemCellCount is
 * shared by the column toggle and fragment creation. mPosition is set in buildTabs before
 * fragments are created, so createFragment can give the virtual goods id to that page only. When
 * the sale time runs out, the observer reloads everything through loadtabs.
 */
package com.prirevik.fd.module.flashsale

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityFlashslaeBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class FlashSaleActivity : BaseUI<ActivityFlashslaeBinding>() {
    /**
     * Replaced on each successful favorites response; its ids are also pushed into
     * UserInfoManager.
     */
    var mFavoritesIdList: FavoritesIdList? = null
    /**
     * Copied from the address response; it is only written in this class.
     */
    var getPoint:String? = null
    /**
     * One instance for the activity; createFragment gives it to every page, and trackChildFragment
     * calls track() on it while the pager scrolls.
     */
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null

    /**
     * Index of the tab whose param matches the response's topProductType. -1 means no tab matched,
     * so no page gets the virtual goods id and the first tab is selected.
     */
    private var mPosition = -1
    /**
     * Name of the selected tab, used as the prefix of tracking element paths. It is empty until
     * the first tab selection, so the first tracking calls send "/navigation" and
     * "/category_activity".
     */
    private var mElementUrl = ""

    /**
     * Sent with every page-info request and given to the fragment at mPosition.
     */
    private val mVGoodsId: String? by lazy { intent.getStringExtra("virtual_goods_id") }
    /**
     * Runs from the countdown observer. The observer is detached first so it stops firing on later
     * ticks. loadtabs then fetches fresh data, and updateCountDownText attaches it again only if
     * the new window has a positive length.
     */
    private fun flashSaleTimeOut() {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        loadtabs(mVGoodsId)
    }

    /**
     * Column hint from the intent: a value that parses to 1 means three columns, and any other
     * non-empty value means two.
     */
    private val hrefItemCount: String? by lazy {intent?.getStringExtra("columnThree")  }

    /**
     * LiveData observer on the shared timer. It holds the latest DataBean and lets it react to
     * each tick, with flashSaleTimeOut as the callback.
     */
    private val mFlashSaleObserver = object : Observer<Long?> {
        private var dateBean: FlashSalePageInfo.DataBean? = null
        override fun onChanged(currentTime: Long?) {
            // Does nothing until setData has supplied a bean.
            dateBean?.onTimeChanged { flashSaleTimeOut() }
        }

        fun setData(data: FlashSalePageInfo.DataBean?) {
            dateBean = data
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_flashslae

    /**
     * Columns per row, kept at 2 or 3 once doTransaction runs. Fragments get a span of 6 /
     * itemCellCount, so two columns give 3 and three columns give 2.
     */
    var itemCellCount: Int? = 2

    /**
     * Starts true and is set false for logged-out users. The address response and hasAddressOrNot
     * events also update it.
     */
    var isUserEmptyAddress = true//用户有没有地址信息

    /**
     * Starts as "sale", then becomes "sale/<tab name>" plus an optional m_jump query. uri()
     * returns it, and it is the screen value in every tracking call.
     */
    private var mUriStr = "sale"

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun doTransaction() {
        ImmersionBar.with(this)
                .titleBar(mBinding.titlebar?.uiSearchBar)
                .statusBarDarkFont(true, 0.3f)
                .init()
        mRecyclerViewItemShowUtils= RecyclerViewItemShowUtils()
        //获取当前页面Acitivity 对应的 NativeBar
        val nativeBar = mBinding.titlebar

        if (nativeBar != null){
            //表示每行显示的Cell的数量
            itemCellCount = if (hrefItemCount.isNullOrEmpty()){
                //本地缓存
                SPUtils.getInt(DeviceUtils.getAndroidID() + "itemCellCount")
            }else{
                val value = hrefItemCount.parse2Int(0) == 1
                if (value) 3 else 2
            }

            // Any value other than 3, such as a missing cache entry or a null, becomes 2. The icon
            // shows the layout that a tap would switch to.
            if (itemCellCount != 3) {
                //正常首屏进来 或者点了之后 是两列状态
                itemCellCount = 2
                nativeBar.ivChangeCell.setImageResource(R.drawable.icon_item_cell_3) //三列图标
            }else{
                nativeBar.ivChangeCell.setImageResource(R.drawable.icon_item_cell_2) //两列图标

            }


            nativeBar.ivChangeCell.visibility = View.VISIBLE
            nativeBar.ivChangeCell.isEnabled = false//默认不可点击，避免操作图片的时候Fragment 还没加载

            //设置标题
            nativeBar.uiSearchBar?.setTitle(CommonUtil.getText(R.string.app_category_tab_flashsale))
            nativeBar.title?.setTypeface("font/gothicb.ttf")
            //设置左右两边图片按钮事件

            nativeBar.uiSearchBar?.setMenuClickListener { onBackPressed() }
            nativeBar.uiSearchBar.setCartAmount {
                TrackerUtils.commonClick(
                    AppCommon("sale", screenReferrer, mUriStr),
                    CommonClick(
                        "cart",
                        "",
                        "",
                        "$mElementUrl/navigation",
                        "navigation",
                        "",
                        "button",
                        null,
                        "2"
                    )
                )
            }
            // Switches between two and three columns and pushes the new count to every
            // QuickPullLoadFrag attached right now. Fragments created later read itemCellCount in
            // createFragment. The button is enabled only after a can2To3 event.
            nativeBar.ivChangeCell.setOnClickListener {
                if (itemCellCount != 2) {
                    itemCellCount = 2
                    nativeBar.ivChangeCell.setImageResource(R.drawable.icon_item_cell_3) //三列图标
                } else {
                    itemCellCount = 3
                    nativeBar.ivChangeCell.setImageResource(R.drawable.icon_item_cell_2) //两列图标
                }

                TrackerUtils.commonClick(
                    AppCommon("sale", screenReferrer, mUriStr),
                    CommonClick(
                        "goods_switching",
                        "",
                        "",
                        "$mElementUrl/navigation",
                        "navigation",
                        "",
                        "button",
                        null,
                        "1"
                    )
                )

                //切换Fragment中每排的列数
                supportFragmentManager.fragments.forEach {
                    if (it is QuickPullLoadFrag) {
                        it.changeCellCount(itemCellCount ?: 2)
                    }
                }
            }
        }

        // The request is sent before the adapter is set below. buildTabs casts the adapter to
        // NavigationAdapter, so the adapter must already be installed when the response is
        // handled.
        loadtabs(mVGoodsId)

        CommonProductsActivity.trackStartAndEnd(false, "", mElementUrl, "sale", screenReferrer, mUriStr)
        //子页面部分
        val vpAdapter: NavigationAdapter<FilterSortBean> =
            object : NavigationAdapter<FilterSortBean>(supportFragmentManager) {
                // Arguments are the tab name, the tab param, the virtual goods id (only for the
                // page at mPosition, otherwise empty) and the position as text. The span uses the
                // column count at creation time.
                override fun createFragment(data: FilterSortBean, position: Int): Fragment {
                    return QuickPullLoadFrag.newInstanceForTrack(QuickPLType.FLASH_SALE_V2.ordinal,
                        6,
                        true,
                        6 / (itemCellCount ?: 2),
                        "sale",
                        "list-category",
                        arrayOf(data.name, data.param, if (mPosition == position) mVGoodsId else "", position.toString())).apply {
                        (this as QuickPullLoadFrag).mRecyclerViewItemShowUtils = this@FlashSaleActivity.mRecyclerViewItemShowUtils
                    }
                }

                // Reapplies the current column count when the adapter refreshes a fragment it
                // already holds, so a toggle made earlier still holds.
                override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                    super.notifyFragmentUpdate(fragment, position)
                    if (fragment is QuickPullLoadFrag) {
                        fragment.changeCellCount(itemCellCount ?: 2)
                    }
                }
            }

        mBinding.vpContent.adapter = vpAdapter

        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                trackChildFragment()
            }

            // Asks the newly current page to refresh through ifNullRefresh. Any exception is
            // swallowed, so a failed lookup leaves the page as it is.
            override fun onPageSelected(position: Int) {
                try {
                    (mBinding.vpContent.adapter as? NavigationAdapter<*>)?.getCurrentFragment().let { frag ->
                        if (frag is QuickPullLoadFrag) {
                            frag.ifNullRefresh()
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                trackChildFragment()
            }
        })

        TrackerUtils.commonImpression(
            AppCommon("sale", screenReferrer, mUriStr),
            "$mElementUrl/category_activity",
            "category_activity",
            listOf(CommonImpressionItem("", null, "2", "goods_switching","button",null)))
    }

    /**
     * Runs on every scroll callback. Each attached fragment is cast to QuickPullLoadFrag and told
     * to track, and any exception silently ends the pass.
     */
    private fun trackChildFragment() {
        try {
            mRecyclerViewItemShowUtils?.track()
            mBinding.vpContent.adapter?.let {
                supportFragmentManager.fragments.forEach {
                    (it as QuickPullLoadFrag).track()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Tab strip is hidden when there are fewer than two tabs. Otherwise the first tab whose param
     * equals selectTab's param becomes the current page and mPosition. For example, params [a, b,
     * c] with selected b give mPosition 1. This runs before addAll so that createFragment sees
     * mPosition.
     */
    private fun buildTabs(tabs: ArrayList<FilterSortBean>, selectTab: FilterSortBean?) {
        if (tabs.size < 2) {
            mBinding.tabContainer.visibility = View.GONE
        } else {
            if (selectTab != null) {
                run {
                    var i = 0
                    while (i <= tabs.size - 1) {
                        if (tabs[i].param == selectTab.param) {
                            mBinding.vpContent.currentItem = i
                            mPosition = i
                            break
                        }
                        i++
                    }
                }
            }
        }

        (mBinding.vpContent.adapter as NavigationAdapter<FilterSortBean>).addAll(tabs)

        mBinding.tabContainer.run {
            if (tabs.size < 2) {
                visibility = View.GONE
            }
            // setupWithViewPager creates one tab per adapter page. The listener restyles tabs and
            // sends tracking on both select and reselect.
            setupWithViewPager(mBinding.vpContent)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    this@FlashSaleActivity.onTabSelected(tab, tabs)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.tag?.let { tag ->
                        if (tag is ItemCommonProductsTabLayoutAdapterBinding) {
                            tag.tvTitle.setTypeface(getString(R.string.text_font_din_medium))
                            tag.vIndicate.visibility = View.GONE
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    this@FlashSaleActivity.onTabSelected(tab, tabs)
                }
            })
        }

        // Replaces each tab's view with an inflated layout that shows the name, a bold font and an
        // indicator when selected. The binding is stored as the view's tag so the selection
        // listeners can restyle it later. The padding of the parent view is cleared.
        val tabCount = mBinding.tabContainer.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val tab: TabLayout.Tab? = mBinding.tabContainer.getTabAt(i)
                tab?.let {
                    val binding: ItemCommonProductsTabLayoutAdapterBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.item_common_products_tab_layout_adapter, null, false)
                    binding.tvTitle.text = tabs[i]?.name ?: ""
                    binding.tvTitle.setTypeface(getString(if (it.isSelected) R.string.text_font_din_bold else R.string.text_font_din_medium))
                    binding.tvTitle.isSelected = it.isSelected
                    binding.vIndicate.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                    binding.root.setOnClickListener { _ ->
                        mBinding.vpContent.currentItem = i
                    }

                    tab.customView = binding.root
                    tab.customView?.run {
                        (parent as View).setPadding(0, 0, 0, 0)
                        this.tag = binding
                    }
                }
            }
        }

        // Selects mPosition when it is within the adapter's count. In RTL the selection is posted
        // 50 ms later. Otherwise the first tab is selected, and in RTL the strip jumps to its
        // right end without smooth scrolling.
        if (mPosition >= 0 && mBinding.vpContent.adapter?.count ?: 0 > mPosition) {
            if (CommonUtil.isRtl(this)) {
                //RTL下延迟选中
                mBinding.tabContainer.postDelayed({
                    mBinding.tabContainer.getTabAt(mPosition)?.select()
                }, 50)
            } else {
                mBinding.tabContainer.getTabAt(mPosition)?.select()
            }
        } else {
            mBinding.tabContainer.getTabAt(0)?.select()//默认选择第一个
            if (CommonUtil.isRtl(this)) {
                //RTL滚动到最右边
                mBinding.tabContainer.post {
                    mBinding.tabContainer.setSmoothScrollingEnabled(false)
                    mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                    mBinding.tabContainer.setSmoothScrollingEnabled(true)
                }
            }
        }
    }

    /**
     * Restyles the tab, then updates the tracking state in order. The old mUriStr becomes
     * screenReferrer, and mUriStr is rebuilt from the tab name. For example, "sale" with tab
     * "Shoes" and m_jump "x" gives the referrer "sale" and the uri "sale/Shoes?m_jump=x". It then
     * sends a click, an impression and a screen event. Positions outside tabs are ignored.
     */
    private fun onTabSelected(tab: TabLayout.Tab?, tabs: ArrayList<FilterSortBean>) {
        tab?.customView?.tag?.let { tag ->
            if (tag is ItemCommonProductsTabLayoutAdapterBinding) {
                tag.tvTitle.setTypeface(getString(R.string.text_font_din_bold))
                tag.vIndicate.visibility = View.VISIBLE
                if (tab.position >= 0 && tab.position < tabs.size) {
                    val filterSortBean: FilterSortBean = tabs[tab.position]
                    mElementUrl = filterSortBean.name.toString()

                    // mUriStr is never empty after its initial value, so the referrer always
                    // becomes the previous uri.
                    val isEmpty = mUriStr.isEmpty()
                    screenReferrer = if (isEmpty) screenReferrer else mUriStr
                    mUriStr = "sale/${filterSortBean.name ?: ""}"
                    //m_jump=xxx
                    if (!TextUtils.isEmpty(m_jump)) {
                        mUriStr = "$mUriStr?m_jump=$m_jump"
                    }
                    TrackerUtils.commonClick(
                        AppCommon(
                            "sale",
                            screenReferrer,
                            mUriStr
                        ),
                        CommonClick(
                            "category_tab",
                            "",
                            "",
                            "$mElementUrl/category_tab",
                            "category_tab",
                            filterSortBean.name.toString(),
                            "button",
                            null,
                            "${tab.position + 1}"
                        )
                    )
                    TrackerUtils.commonImpression(
                        AppCommon("sale", screenReferrer, mUriStr),
                        "$mElementUrl/category_tab",
                        "category_tab",
                        CommonImpressionItem(
                            filterSortBean.name.toString(),
                            null,
                            "1",
                            "$mElementUrl/button",
                            "button",
                            ""
                        )
                    )
                    TrackerUtils.screen(AppCommon("sale", screenReferrer, mUriStr), Screen(mUriStr, mUriStr))

                }
            }
        }
    }

    override fun uri(): String {
        return mUriStr
    }

    /**
     * 加载分类列表
     */
    private fun loadtabs(vgoodsId: String?) {
        // On error, a no-network layout is shown whose retry calls loadtabs again with the same
        // id. A success with a null typeList changes nothing. The favorites and address requests
        // are sent on every call, including retries and timeout reloads.
        KApi.getInstance().netPageService.getFlashSalePageInfoV3(filter = "1", sort = "", page = null, listType = "", virtualGoodsId = vgoodsId).runWithContext(mContext, ActivityEvent.DESTROY, { _: Int, _: String ->
            NODataUtil.showNoNet(mBinding.llContainer, R.layout.activity_neterror_layout, object : ClickEvent() {
                override fun onNetClick() {
                    loadtabs(vgoodsId)
                }
            })
        }
        ) { flashSalePageInfo: FlashSalePageInfo ->
            if (flashSalePageInfo.typeList != null) {
                mBinding.dateBean = flashSalePageInfo.data
                updateCountDownText(flashSalePageInfo.data)
                buildTabs(flashSalePageInfo.typeList, flashSalePageInfo.topProductType)
                NODataUtil.dismiss(mBinding.llContainer)
            }
        }
        requestFavIdListInfo()
        requestUserAddressInfo()
    }


    /**
     * Each returned id is synced into UserInfoManager one by one; a null or empty list syncs
     * nothing.
     */
    fun requestFavIdListInfo() {
        KApi.getInstance().netPageService.getFavoriteIdArray().runWithContext(this, { _: Int, _: String -> }) { favoritesIdList: FavoritesIdList ->
            mFavoritesIdList = favoritesIdList
            if (mFavoritesIdList?.favoritesList != null && mFavoritesIdList?.favoritesList?.isEmpty() == false) {
                for (value in mFavoritesIdList?.favoritesList!!) {
                    UserInfoManager.get().syncUserFavGoods(value)
                }
            }
        }
    }
    /**
     * For logged-in users, the address list marks the address as empty when it is null or has no
     * entries. Logged-out users are treated as having an address.
     */
    private fun requestUserAddressInfo() {
        val isLoginIn = UserInfoManager.get().isLoginIn
        if (isLoginIn) {
            KApi.getInstance()
                .netPageService
                .getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                .runWithContext(this, ActivityEvent.DESTROY, { _: Int, _: String ->
                }
                ) { addressListBean: AddressListBean ->
                    getPoint = addressListBean.getPoint
                    isUserEmptyAddress = (!(addressListBean.address_list != null
                        && addressListBean.address_list!!.isNotEmpty()))
                }
        } else {
            isUserEmptyAddress= false
        }
    }

    /**
     * FavRefresh events sent by this activity are ignored, and others refresh the current page. A
     * hasAddressOrNot event whose data is not "true" or "false" leaves the flag unchanged.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FavRefresh -> {
                if (FlashSaleActivity::class.java.simpleName != event.from) {
                    //来自其他页面的收藏变更，刷新当前列表
                    if (mBinding.vpContent.adapter is NavigationAdapter<*>) {
                        val frag = (mBinding.vpContent.adapter as NavigationAdapter<*>).getCurrentFragment()
                        if (frag is QuickPullLoadFrag) {
                            frag.refresh()
                        }
                    }
                }
            }
            EventType.can2To3->{

                //允许切换列数
                mBinding.titlebar?.ivChangeCell?.isEnabled=true
            }
            EventType.hasAddressOrNot -> {
                //是否有地址
                if (event.data == "true") {
                    isUserEmptyAddress = false
                } else if (event.data == "false") {
                    isUserEmptyAddress = true
                }

            }
            EventType.fdloginFinish -> {
                //登录成功，重新加载地址信息
                requestUserAddressInfo()
            }
        }
    }

    /**
     * Sends the end event only when the app has left the foreground, paired with the start event
     * in onStart.
     */
    override fun onStop() {
        super.onStop()
        if (!FDApplication.sInstance.isForeground) {
            CommonProductsActivity.trackStartAndEnd(false, "", mElementUrl, "sale", screenReferrer, mUriStr)
        }
    }

    override fun onStart() {
        super.onStart()
        if (FDApplication.sInstance.isForeground) {
            CommonProductsActivity.trackStartAndEnd(true, "", mElementUrl, "sale", screenReferrer, mUriStr)
        }
    }

    /**
     * The observer is removed first so it is never registered twice. A missing bean or one where
     * end minus start is zero or less is still stored but not observed. For example, start 100 and
     * end 100 give 0, so no countdown runs. Observation is tied to this activity's lifecycle.
     */
    private fun updateCountDownText(dateBean: FlashSalePageInfo.DataBean?) {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mFlashSaleObserver.setData(dateBean)
        if ((dateBean?.end ?: 0L) - (dateBean?.start ?: 0L) <= 0) {
            return
        }
        TimerManager.get().timeLD.observe(this, mFlashSaleObserver)
    }
}
