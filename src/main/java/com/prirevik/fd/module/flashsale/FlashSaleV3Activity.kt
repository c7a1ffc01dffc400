/*
 * Runs a flash-sale screen with a category tab pager, a rotating three-item hot-selling strip and
 * a countdown timer. On start the activity registers observers on its view model's LiveData, then
 * requests category data and the first hot-selling batch; the progress spinner is hidden by
 * whichever answer arrives. Category data sizes the banner, builds the tabs and feeds the shared
 * TimerManager tick to a countdown observer. Hot-selling data fills the `goods` list, and each
 * timer tick runs through `refreshTime`, which moves the strip ahead by three every fifth tick and
 * asks for more goods when fewer than six are left. Tab selection rewrites the view model's uri
 * and referrer, which later tracking calls read.
 */
package com.prirevik.fd.module.flashsale

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FlashSaleV3CategoryBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Type
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityFlashslaeV3Binding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import java.util.Collections
import kotlin.math.abs

class FlashSaleV3Activity : BaseUI<ActivityFlashslaeV3Binding>() {
    /**
     * Index in `goods` of the first of the three hot-selling items on screen; it starts at 0 and
     * grows by 3 each rotation.
     */
    private var hotSellingNum: Int = 0
    /**
     * One instance is created in initView and handed to every tab fragment, so all pages share it.
     */
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    /**
     * Tab chosen from the category data's top location; it stays -1 until a category with at least
     * two types arrives. createFragment reads it to decide which page gets the goods id.
     */
    internal var mPosition: Int = -1

    /**
     * Collects every hot-selling id shown so far, each followed by a comma; the prefetch in
     * buildHotSelling reads the newest ones from it.
     */
    val rmids: StringBuilder = StringBuilder()
    private val mViewModel by lazy {  ViewModelProviders.of(this).get(FlashSaleV3ViewModel::class.java)}
    internal val mVGoodsId by lazy { intent.getStringExtra("virtual_goods_id") }
    /**
     * Built once, on first use, so it keeps the uri in effect at that moment; tab clicks and goods
     * events build a fresh AppCommon to carry the current uri instead.
     */
    private val mAppCommon by lazy {AppCommon("sale",screenReferrer, mViewModel.mUriStr)}
    private val mSelectRouteSn by lazy {
        intent?.getStringExtra("virtual_goods_id")
    }

    /**
     * Decremented on every timer tick by refreshTime; its remainder modulo 5 drives the strip
     * rotation, and the hot-selling section is hidden once it reaches 1 or below.
     */
    private var mSendRemainTime = 50000004
    var goods = arrayListOf<Goods>()
    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Held in a lazy val so that observe and removeObserver get the same instance; the tick value
     * itself is ignored.
     */
    private val mTimeRemainObserver by lazy {
        Observer<Long> { t -> refreshTime() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_flashslae_v3
    }

    /**
     * Wires the toolbar, cart badge and scroll fade; it sends no data request of its own.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(mBinding.clToolbarFunction).statusBarDarkFont(true,0.3f).init() // toolbar 根视图
        BagManager.get().loadBagCount().observe(this, Observer {
            // Counts above 99 are capped, so 150 shows as "99".
            if (it > 99) {
                mBinding.tvCartCount.setText("99")
            } else {
                mBinding.tvCartCount.setText(it.toString())
            }
        })

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mBinding.ivCartBag.setOnClickListener {
            TrackerUtils.commonClick(mAppCommon, CommonClick("cart", "", cat = "navigation", module = "navigation", type = "button"))
            ActivityUtil.toCartActivity(mContext as Activity, "")
        }
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()

        mBinding.vm = mViewModel
        mBinding.lifecycleOwner = this
        TrackerUtils.commonImpression(mAppCommon, "navigation"
                , "navigation",
                arrayListOf(CommonImpressionItem(cat = "cart"
                        , type = "button")))
        // Fades the toolbar as the app bar collapses, relative to the banner height on screen.
        // With a 1080 px screen and a 750x330 banner, the height is 1080*330/750 ≈ 475, so an
        // offset of -237 gives an alpha of about 0.5.
        mBinding.ablTitleBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val bean = mViewModel.flashSaleCategoryLD.value ?: return@OnOffsetChangedListener
            // Without category data or a positive banner width there is nothing to scale against,
            // and this check also keeps the division below from using a width of zero.
            if (bean.banner?.width.parse2Int() <= 0) {
                return@OnOffsetChangedListener
            }
            val alpha = abs(verticalOffset).toFloat() / (CommonUtil.getScreenWidth()*bean.banner.height.toInt() / bean.banner.width.toInt())
            // The value is capped at 1.0; when the bar is fully expanded the offset is 0, so the
            // alpha is exactly 0.0.
            titleAlphaChange(if (alpha >= 1.0f) 1.0f else alpha)
        })

    }

    /**
     * The observers are added before the two requests go out, so the LiveData answers reach the
     * handlers in addObserver.
     */
    override fun doTransaction() {
        mBinding.vpContent.setHookOnInterceptTouchEvent(false)
        // Each tab page is a pull-to-load list fragment built from one Type: its name, its param
        // and its index.
        mBinding.vpContent.setAdapter(object:NavigationAdapter<Type>(supportFragmentManager){
            override fun createFragment(data: Type, position: Int): Fragment {
                // Only the page at mPosition gets the virtual goods id; every other page gets an
                // empty string.
                return QuickPullLoadFrag.newInstanceForTrack(QuickPLType.FLASH_SALE_V3.ordinal,
                        6, true,6,"sale",
                        "list-category",arrayOf(data.name,data.param.toString(),
                        if(mPosition==position) mVGoodsId ?: "" else "",position.toString())).apply {
                    (this as QuickPullLoadFrag).mRecyclerViewItemShowUtils = this@FlashSaleV3Activity.mRecyclerViewItemShowUtils
                }
            }

            // When the adapter reuses a fragment for new data, the list is reloaded through
            // refresh().
            override fun notifyFragmentUpdate(f: Fragment, position: Int) {
                super.notifyFragmentUpdate(f, position)
                if(f is QuickPullLoadFrag){
                    f.refresh()
                }
            }
        })
        addObserver()
        showProgress()
        mViewModel.getTopPickCategoryData(mVGoodsId)
        mViewModel.getHotSelling(rmids.toString())
    }

    /**
     *      * function description:标题透明渐变
     *      *
     *      * @param alpha 在[0.0,1.0]之间
     */
     private fun titleAlphaChange(alpha: Float) {
        //通过alpha来改变颜色
        val drawable: Drawable = mBinding.vAlpha.getBackground().mutate()
        // The view's background is mutated first, so changing its alpha does not affect other
        // users of the same drawable.
        drawable.alpha = (255 * alpha).toInt()
        mBinding.toolbarView.background.mutate().alpha = (255 * alpha).toInt()
        // The timer and title styling switches only at exactly fully collapsed (1.0) or fully
        // expanded (0.0); values in between only fade the backgrounds.
        if (alpha == 1.0f) {
            mBinding.tvHour.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_black)
            mBinding.tvHour.setTextColor(resources.getColor(R.color.white))

            mBinding.tvMunite.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_black)
            mBinding.tvMunite.setTextColor(resources.getColor(R.color.white))

            mBinding.tvSecond.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_black)
            mBinding.tvSecond.setTextColor(resources.getColor(R.color.white))

            mBinding.tvSper1.setTextColor(resources.getColor(R.color.black))

            mBinding.tvSper2.setTextColor(resources.getColor(R.color.black))

            mBinding.tvTitleFlashSale.visibility = View.VISIBLE

            mBinding.timerLayout2.visibility = View.VISIBLE

        } else if (alpha == 0.0f) {
            mBinding.tvHour.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_white)
            mBinding.tvHour.setTextColor(resources.getColor(R.color.black))

            mBinding.tvMunite.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_white)
            mBinding.tvMunite.setTextColor(resources.getColor(R.color.black))

            mBinding.tvSecond.background = resources.getDrawable(R.drawable.shape_flashsale_item_bg_white)
            mBinding.tvSecond.setTextColor(resources.getColor(R.color.black))

            mBinding.tvSper1.setTextColor(resources.getColor(R.color.white))

            mBinding.tvSper2.setTextColor(resources.getColor(R.color.white))

            mBinding.tvTitleFlashSale.visibility = View.INVISIBLE

            mBinding.timerLayout2.visibility = View.INVISIBLE
        }
    }

    /**
     * Holds the two LiveData handlers; each one hides the progress indicator before checking for
     * null.
     */
    private fun addObserver() {
        mViewModel.flashSaleCategoryLD.observe(this, Observer {
            hideProgress()
            if(it == null){
                return@Observer
            }
            // The banner view is sized to the screen width at the banner's aspect ratio; "330" and
            // "750" fill an empty height or width first, so toInt below has digits to parse.
            if(it.banner?.width.parse2Int() > 0) {
                mBinding.vAlpha.visible(true)
                val layoutParams = mBinding.vAlpha.layoutParams as FrameLayout.LayoutParams
                if (StringUtils.isEmpty(it.banner.height)){
                    it.banner.height = "330"
                }
                if (StringUtils.isEmpty(it.banner.width)){
                    it.banner.width = "750"
                }
                layoutParams.height = (CommonUtil.getScreenWidth() * it.banner.height.toInt()) / it.banner.width.toInt()
                mBinding.vAlpha.layoutParams = layoutParams
                mBinding.vAlpha.requestLayout()
            }else{
                mBinding.vAlpha.visible(false)
            }
            mBinding.vTabContainerBottomLine.visibility = View.VISIBLE
            // Passes the category's topProductTypeLocation as the tab to open first.
            buildTabs(it,it.topProductTypeLocation)
        })
        mViewModel.flashSaleHotSellingLD.observe(this, Observer {
            hideProgress()
            if (it == null){
                return@Observer
            }
            val productList: List<Goods>? = it.productList
            // A missing or empty product list hides the whole hot-selling section.
            if (productList == null || productList.isEmpty()) {
                mBinding.clHotSelling.visibility = View.GONE
            } else {
                // The first non-empty batch starts the rotation from index 0 and subscribes to
                // timer ticks. Later batches are the prefetches from buildHotSelling and are only
                // appended, because the running rotation will reach them.
                if (goods.size == 0) {
                    goods.addAll(productList)
                    hotSellingNum = 0
                    buildHotSelling()
                    TimerManager.get().timeLD.observe(this, mTimeRemainObserver)
                }else{
                    goods.addAll(productList)
                }
            }
        })
    }
    /**
     * Called once per timer tick. For example, at 12 the label shows 2; at 10 it shows 5,
     * hotSellingNum moves ahead by 3 and the strip is rebuilt.
     */
    private fun refreshTime() {
        if (mSendRemainTime <= 1) {
            TimerManager.get().timeLD.removeObserver(mTimeRemainObserver)
            mBinding.clHotSelling.visibility = View.GONE
        } else if (mSendRemainTime % 5 != 0) {
            mBinding.tvCountDown.text = String.format(CommonUtil.getText(R.string.flash_sale_list_update_after_seconds), (mSendRemainTime % 5).toString())
        } else if (mSendRemainTime % 5 == 0) {
            mBinding.tvCountDown.text = String.format(CommonUtil.getText(R.string.flash_sale_list_update_after_seconds), "5")
            hotSellingNum = hotSellingNum+3
            buildHotSelling()
        }
        mSendRemainTime--
    }

    /**
     * Rebuilds the strip from goods[hotSellingNum] through goods[hotSellingNum+2], sends one
     * impression for those three, and prefetches when the list runs low.
     */
    private fun buildHotSelling(){
        mBinding.clHotSelling.visible(true)
        mBinding.tabContainer.visible(true)
        mBinding.vpContent.visible(true)
        mBinding.ablTitleBar.visible(true)
        try {
            mBinding.llFlashSellHotSelling.removeAllViews()
            val list: MutableList<GoodsImpressionItemProduct> = java.util.ArrayList()
            // An index past the end of `goods` throws; the outer catch absorbs it, keeping the
            // views added so far and sending no impression.
            for (a in hotSellingNum..hotSellingNum+2){
                // Each pass adds its goods, so the impression sent below carries all three goods.
                list.add(GoodsImpressionItemProduct(goods[a].virtual_goods_id.toString(), goods[a].goods_thumb.toString(),
                        goods[a].analysisExt.page_position.toString(),goods[a].analysisExt.absolute_position.toString()))
                // The view is inflated with no parent and is added to the strip after it has been
                // filled.
                val rootView = layoutInflater.inflate(R.layout.view_flash_sale_hot_selling_goods_item, null).apply {
                    // The click reads hotSellingNum when the click happens, not when the view was
                    // built. With hotSellingNum 6 and 20 goods, the page reported is 6/3 = 2 of
                    // 20/3 = 6.
                    setOnClickListener {
                        val goods = goods[a]
                        TrackerUtils.goodsClick(AppCommon("sale", mViewModel.mScreenReferrer, mViewModel.mUriStr),
                                GoodsClick("sale/hot_selling", "hot_selling", goods.virtual_goods_id.toString(),
                                        "",a.toString(),hotSellingNum.toString() ,(hotSellingNum/3),(this@FlashSaleV3Activity.goods.size/3),"","","",""))
                        KActivityUtils.toGoodsDetailAty(mContext, goods.virtual_goods_id, goods.goods_thumb,
                                goods.isShoe, null, null, goods.isOnSale == "1", false,
                                goods.fromPartnerRecommend)
                    }
                }
                val ivGoodsImg = rootView.findViewById<ImageView>(R.id.iv_goods_img)
                val mPbFlashSale = rootView.findViewById<ProgressBar>(R.id.pb_flash_sale)
                val mTvFlashSalePercent = rootView.findViewById<TextView>(R.id.tv_flash_sale_percent)
                val mTvPrice = rootView.findViewById<TextView>(R.id.tv_flash_sale_hot_selling_price)
                val mTvFlashSaleHotOriginPricePercent = rootView.findViewById<TextView>(R.id.tv_flash_sale_hot_selling_origin_price)
                val mLlHot = rootView.findViewById<LinearLayout>(R.id.ll_is_hot)
                val mTvFlashSale = rootView.findViewById<TextView>(R.id.tv_flashsale)
                val mIvEditorTips = rootView.findViewById<ImageView>(R.id.iv_ad_brand_mark)

                // The hot badge and the discount label take turns here, though the discount check
                // below can show the label again.
                mLlHot.visibility = if (goods[a].isFlashSaleHot) View.VISIBLE else View.GONE
                mTvFlashSale.visibility = if (goods[a].isFlashSaleHot) View.GONE else View.VISIBLE

                try {
                    // The discount label appears when the discount is at least 45, or when the
                    // item is a flash sale with any positive discount; an off of 50 shows "-50%".
                    if (goods[a].off >= 45
                            || (goods[a].is_flash_sale
                                    && goods[a].off > 0)) {
                        if (mTvFlashSale != null) {
                            mTvFlashSale.text = "-" + goods[a].off + "%"
                        }
                        if (mTvFlashSale != null) {
                            mTvFlashSale.visibility = View.VISIBLE
                        }
                    } else {
                        if (mTvFlashSale != null) {
                            mTvFlashSale.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    if (mTvFlashSale != null) {
                        mTvFlashSale.visibility = View.GONE
                    }
                }
                if (isADAppStation() && goods[a].isEditorial) {
                    mIvEditorTips.setVisibilityOnce(View.VISIBLE)
                } else {
                    mIvEditorTips.setVisibilityOnce(View.GONE)
                }

                PictureUtil.loadImageFitCenter(this, goods[a].goods_thumb, R.drawable.flash_sale_default, ivGoodsImg)

                try {
                    // The progress value is scaled by 100 before use, so 0.37 becomes 37.
                    mPbFlashSale.setProgress((goods[a].progress * 100).toInt())
                } catch (e: Exception) {
                }

                mTvFlashSalePercent.setText(String.format(CommonUtil.getText(R.string.flash_sale_list_hot_selling_sold_progress),
                        goods[a].percentProgress ?: ""))

                //如果是特价，就用红色，反之用黑色
                if (goods[a].isClearanceSale || goods[a].isDullOfSale) {
                    mTvPrice.setTextColor(CommonUtil.getColor(R.color.color_red))
                } else {
                    mTvPrice.setTextColor(CommonUtil.getColor(R.color.color_ff111111))
                }
                mTvPrice.setText(CommonUtil.formatDollarRule(goods[a].shop_price_exchange.toString()))
                //市场价
                CommonUtil.setMarketPriceWithGoodsInfo(mTvFlashSaleHotOriginPricePercent, goods[a])

                mBinding.llFlashSellHotSelling.addView(rootView)
                // Recorded here so that later hot-selling requests can name the ids already shown.
                rmids.append(goods[a].virtual_goods_id)
                rmids.append(",")
            }
            // The page index and page count use integer division by 3, matching the three items
            // shown per rotation.
            var final = GoodsImpressionItem("sale/hot_selling","hot_selling",(hotSellingNum/3),(goods.size/3), list)
            TrackerUtils.goodsImpression(AppCommon("product", mViewModel.mScreenReferrer, mViewModel.mUriStr),
                    Collections.singletonList(final))
            // Asks for more when fewer than six goods remain from the current index; with 12 goods
            // and hotSellingNum 9, 12 - 9 = 3, so a request goes out.
            if (goods.size - hotSellingNum < 6){
                var counter = 0
                var idsStr = StringBuilder()
                val list = rmids.split(",")
                // 取最近的最多 15 个 id，跳过末尾逗号分出的空串
                for (index in 1..minOf(15, list.size - 1)){
                    ++counter
                    idsStr.append(list[list.size - 1 - counter]).append(",")
                }
                mViewModel.getHotSelling(idsStr.substring(0, idsStr.length - 1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the countdown observer when the sale period ends. It stops the ticks and reloads
     * the category; the reply goes through buildTabs, which calls updateCountDownText again.
     */
    internal fun flashSaleTimeOut() {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mViewModel.getTopPickCategoryData(mVGoodsId)
    }

    /**
     * The observer is always removed first, so repeated category loads never register it twice.
     * Data with a zero or negative span is stored but not observed, and the timer fields are then
     * not updated.
     */
    private fun updateCountDownText(dateBean: FlashSaleV3CategoryBean) {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mFlashSaleObserver.setData(dateBean)
        if (dateBean.endTime - dateBean.startTime <= 0) {
            return
        }
        TimerManager.get().timeLD.observe(this, mFlashSaleObserver)
    }

    /**
     * 闪购数据观察者
     */
    private val mFlashSaleObserver = object : Observer<Long> {
        // Null until setData runs; onChanged then writes null into the three time fields through
        // its safe calls.
        private var dateBean: FlashSaleV3CategoryBean? = null

        // Runs on every TimerManager tick: onTimeChanged gets flashSaleTimeOut as its callback,
        // then the hour, minute and second are copied into the view model fields bound to the
        // layout.
        override fun onChanged(t: Long?) {
            dateBean?.onTimeChanged {
                flashSaleTimeOut()
            }
            mViewModel.timeH.set(dateBean?.timeH)
            mViewModel.timeM.set(dateBean?.timeM)
            mViewModel.timeS.set(dateBean?.timeS)
        }

        fun setData(dateBean: FlashSaleV3CategoryBean) {
            // Stamps the moment of setData in whole seconds on the bean.
            dateBean.createTime = System.currentTimeMillis() / 1000
            this.dateBean = dateBean
        }
    }

    /**
     * Lays out the header according to whether the banner has a positive width and height, starts
     * the countdown and rebuilds the tabs from the category's type list.
     */
    private fun buildTabs(flashSaleV3CategoryBean: FlashSaleV3CategoryBean, selectTab: Int) {
        val layoutParams = mBinding.clHotSelling.layoutParams
        if (flashSaleV3CategoryBean.banner?.width.parse2Int() > 0 &&
                flashSaleV3CategoryBean.banner?.height.parse2Int() > 0) {
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.topMargin = 0
            }
            mViewModel.backgroundImage.set(flashSaleV3CategoryBean.banner.url)
            mBinding.tvTitleFlashSale.visible(false)
            mBinding.timerLayout.visible(true)
            mBinding.timerLayout2.visible(false)
        }else{
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // Without a banner, the hot-selling block is pushed below the status bar plus 93
                // dp.
                layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + CommonUtil.dip2px(this,93f)
            }
            mBinding.tvTitleFlashSale.visible(true)
            mBinding.timerLayout.visible(false)
            mBinding.timerLayout2.visible(true)
        }
        mBinding.clHotSelling.layoutParams = layoutParams
        updateCountDownText(flashSaleV3CategoryBean)
        val typeList: ArrayList<Type> = flashSaleV3CategoryBean.typeList
        // With fewer than two types the tab bar is hidden, and mPosition keeps its previous value.
        if (typeList.size < 2) {
            // 只有1个tab的时候不显示
            mBinding.tabContainer.visibility = View.GONE
        } else {
            mBinding.vpContent.setCurrentItem(selectTab)
            // mPosition is set before addAll, so createFragment already sees it when the pages are
            // built.
            mPosition = selectTab
        }
        if (typeList.isNotEmpty()) {
            trackCategoryTabImpression(typeList)
        }
        (mBinding.vpContent.adapter as? NavigationAdapter<Type>)?.addAll(typeList)
        val tabLayout = mBinding.tabContainer
        // setupWithViewPager recreates the tabs from the adapter, so the custom views below must
        // be attached after it.
        tabLayout.setupWithViewPager(mBinding.vpContent)
        // On a reload the old listener is removed first, so tab events do not fire twice.
        mTabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting a tab is handled like selecting it: bold title, indicator and a click
            // event.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tabSelected(tab, flashSaleV3CategoryBean.typeList)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabSelected(tab, flashSaleV3CategoryBean.typeList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tag = tab?.customView?.tag
                if (tag is ItemCommonProductsTabLayoutBinding) {
                    tag.tvTitle.setTypeface(this@FlashSaleV3Activity.getString(R.string.text_font_arial))
                    tag.vIndicate.visibility = View.GONE
                }
            }
        }.also { mTabSelectedListener = it })
        val position = mPosition
        // Gives each tab a custom view, with its binding stored in the tag so the listener can
        // restyle the title and indicator later.
        repeat(tabLayout.tabCount, fun(index: Int) {
            val tab = tabLayout.getTabAt(index) ?: return
            val binding: ItemCommonProductsTabLayoutBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_common_products_tab_layout,
                    null,
                    false
            )
            // Tabs and typeList entries are matched by index, which holds because the adapter was
            // filled from this same list.
            binding.tvTitle.setText(typeList[index].name)
            binding.tvTitle.setTypeface(this@FlashSaleV3Activity.getString(
                if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial
            ))
            binding.tvTitle.isSelected = tab.isSelected
            binding.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                mBinding.vpContent.currentItem = index
            }
            tab.customView = binding.root
            // Clears the padding of the tab view that holds the custom view, so the layout fills
            // the whole tab.
            with(tab.customView?.parent as View) {
                setPadding(0, 0, 0, 0)
            }
            tab.customView?.tag = binding
        })
        // Selection is applied after the custom views exist, so the styling in tabSelected reaches
        // them.
        tabLayout.getTabAt(position)?.select()
    }


    private fun tabSelected(tab: TabLayout.Tab?, typeArrayList: ArrayList<Type>?) {
        val tag = (tab?.customView?.tag)
        if (tag is ItemCommonProductsTabLayoutBinding) {
            tag.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
            tag.vIndicate.visibility = View.VISIBLE

            // Positions outside the list, including -1 when there is no tab, skip the uri update
            // and the tracking.
            if (null != typeArrayList && (tab?.position ?: -1) in (0 until typeArrayList.size)){
                val type = typeArrayList[tab?.position ?: -1]
                // On the first selection, while the uri is still "sale", the referrer is the
                // screen's referrer; after that it is the previous tab's uri.
                mViewModel.mScreenReferrer = if (mViewModel.mUriStr == "sale"){
                    screenReferrer
                } else {
                    mViewModel.mUriStr
                }
                // A type named shoes with param 3 gives "sale/shoes/r3", plus "?m_jump=..." when
                // m_jump is not empty.
                mViewModel.mUriStr = "sale/${type.name}/r${type.param}"
                if (m_jump.isNotEmpty()){
                    mViewModel.mUriStr = "${mViewModel.mUriStr}?m_jump=$m_jump"
                }
                TrackerUtils.commonClick(
                        AppCommon("sale", mViewModel.mScreenReferrer, mViewModel.mUriStr),
                        CommonClick("category",
                                "",
                                type.name.toString(),
                                "flash_sale_category",
                                "flash_sale_category",
                                null,
                                "button",
                                null,
                                ""))
            }
        }
    }

    /**
     * 埋点，分类 tab
     */
    private fun trackCategoryTabImpression(list: ArrayList<Type>) {
        // Builds one impression item per type, all sent in a single call.
        val items = ArrayList<CommonImpressionItem>(list.size)
        for (type in list) {
            items.add(
                    CommonImpressionItem(
                            cat = "category",
                            type = "button",
                            act = type.name
                    )
            )
        }
        TrackerUtils.commonImpression(mAppCommon,
                "flash_sale_category", "flash_sale_category",
                items)
    }

    /**
     * 创建热销背景
     */
    private fun createHotFlagBackground(str: String?): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        // Black is passed as the default color for the string parse.
        val color = str.parseColorStr(Color.BLACK)
        // A 20 dp circle with a 1 dp white ring.
        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.setColor(color)
        gradientDrawable.setStroke(CommonUtil.dip2px(mContext, 1f), Color.WHITE)
        gradientDrawable.setSize(CommonUtil.dip2px(mContext, 20f), CommonUtil.dip2px(mContext, 20f))
        return gradientDrawable
    }

    /**
     * 创建商品促销描述的渐变背景
     */
    private fun createGoodsSaleDescribeBackground(startColor: String?, endColor: String?): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)
        val starColorInt: Int = startColor.parseColorStr(Color.BLACK)
        val endColorInt = endColor.parseColorStr(Color.BLUE)
        val colors = intArrayOf(starColorInt,endColorInt)
        gradientDrawable.colors = colors
        gradientDrawable.cornerRadius = CommonUtil.dip2px(mContext, 15f).toFloat()
        return gradientDrawable
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.hasAddressOrNot -> {
                // "true" means the user has an address, so the empty flag is cleared; any other
                // value leaves the flag unchanged.
                when (event.data) {
                    "true" -> mViewModel.isUserEmptyAddress = false
                    "false" -> mViewModel.isUserEmptyAddress = true
                }
            }
        }
    }
    /**
     * Returns the live uri, which changes whenever a tab is selected.
     */
    override fun uri(): String {
        return mViewModel.mUriStr
    }

    override fun applyScreenAdapter() = true
}
