/*
 * Shows one home category page, chosen by a route sn and page code, in a RecyclerView bound to
 * HomeCategoryFragmentVM. doTransaction reads the arguments and hands the VM the page's
 * HomeViewModelV1, the click handler and a spacing decoration. It then starts the address lookup
 * and registers the LiveData observers. Each module list arriving on sourceLiveData replaces the
 * adapter contents and unwraps a trailing best-selling block into plain goods, while other
 * observers drive the sticky banner, flash sale data, empty and error overlays and load-more
 * completion. Item clicks come back through mClickEvent, which opens dialogs or pages and records
 * statistics.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeBestSelling
import com.prirevik.fd.bean.HomeFragmentBeanWrapper
import com.prirevik.fd.databinding.FragmentHomeCategoryLayoutBinding
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.trello.rxlifecycle2.android.FragmentEvent

class HomeCategoryFragment : BaseFragment<FragmentHomeCategoryLayoutBinding>() {
    /**
     * Adapter position of the best-selling title, recorded by the item decoration and used as the
     * origin for alternating goods spacing; until the title is laid out it stays 0, so parity
     * counts from the list start.
     */
    private var mBestSellingPosition = 0

    companion object {
        const val EXTRA_PAGE_CODE = "page_code"
        const val EXTRA_ROUTE_SN = "route_sn"
        const val LEFT = 1
        const val MIDDLE = 2
        const val RIGHT = 0;
        /**
         * The two values travel in the arguments bundle; doTransaction reads them back and falls
         * back to "" when either is missing.
         */
        fun getInstance(routeSn: String, pageCode: String): HomeCategoryFragment {
            val fragment = HomeCategoryFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ROUTE_SN, routeSn)
            bundle.putString(EXTRA_PAGE_CODE, pageCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled from the address page response for logged-in users, otherwise left null; passed
     * unchanged to the add-to-cart dialog.
     */
    private var getPoint: String? = null
    private val mVm: HomeCategoryFragmentVM by lazy {
        ViewModelProviders.of(this).get(HomeCategoryFragmentVM::class.java)
    }
    /**
     * Scoped with ViewModelProviders.of(this), so this instance belongs to this fragment, just
     * like mVm.
     */
    private val mHomeVM: HomeViewModelV1 by lazy {
        ViewModelProviders.of(this).get(HomeViewModelV1::class.java)
    }

    /**
     * Only the flash sale, add-to-cart, goods and secondary navigation callbacks do anything here;
     * the rest are empty on purpose for this page.
     */
    private val mClickEvent = object : NewZoneAndHomeClickEvent() {
        override fun topPicksCategoryClick(context: Context, route_sn: String?, event: String?) {}
        override fun topPicksGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, click_area: Int) {
        }

        override fun middleGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, click_area: Int) {
        }

        override fun viewHistory(context: Context) {}
        override fun hideViewHistory() {}
        override fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?) {
            flashSaleClick(goods, view, position)
        }

        override fun onOneWithThreeClick(context: Context, goods: Goods?, position: Int?) {
        }

        override fun onViewHistoryClick(goods: Goods?, view: View?, position: Int?) {}

        override fun addToCart(virtual_goods_id: Int) {
            // The dialog gets isUserEmptyAddress and getPoint as they are at click time, so a
            // click before the address request returns uses the defaults true and null.
            DialogFactory.createAdd2CartDialogAdapter(activity as AppCompatActivity, virtual_goods_id, isUserEmptyAddress, getPoint, mPageCode, (activity as BaseUI<*>).screenReferrer, (activity as BaseUI<*>).uri(), { _ -> }).run {
                // Besides the existing check, the dialog is only shown while the host activity is
                // neither null nor finishing, under the tag "add2cart".
                if (!this@HomeCategoryFragment.activity.isNullOrFinishing() && !isAdded) {
                    //Fragment没有被添加时才显示
                    show((this@HomeCategoryFragment.activity as AppCompatActivity).supportFragmentManager,
                            "add2cart")
                }
            }
        }

        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int?, goodsList: ArrayList<Goods>?, all_square1_2: Boolean?) {
            super.goodsClick(context, view, goods, position, goodsList, all_square1_2)
                // The base handling runs first; only view types 1155 and 1160, the same two-column
                // goods types the decoration spaces, are tracked here, with a missing position
                // sent as 0.
                if (goods.getItemViewType() == 1155
                        || goods.getItemViewType() == 1160) {
                    StatisticServices.instance.homeCategoryStatisticService.trackGoodsClick(mPageCode,
                            "/recommend", "${goods.virtual_goods_id}", position
                            ?: 0)
                }
        }

        override fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int) {
        }

        override fun onKeyWordsBannerClick(data: CommonExtraData?) {
        }

        override fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?) {
            secondaryNavigationClick(data, position)
        }

    }
    private var mRoutSn: String = ""
    private var mPageCode: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_category_layout
    }

    override fun doTransaction() {
        mBinding.setVariable(BR.vm, mVm)
        mBinding.lifecycleOwner = this
        // Both values must be read before attach below, which receives them.
        mRoutSn = arguments?.getString(EXTRA_ROUTE_SN, "") ?: ""
        mPageCode = arguments?.getString(EXTRA_PAGE_CODE, "") ?: ""

        mVm.attach(mRoutSn, mHomeVM, mClickEvent, createItemDecoration(), viewLifecycleOwner, mPageCode)
        // The address request is asynchronous, so observers are registered right away without
        // waiting for it.
        requestUserAddressInfo()
        addObserver()

        StatisticServices.instance.homeCategoryStatisticService.trackScreen(mPageCode)
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            /**
             * Ten dp converted to pixels once, when the decoration is created.
             */
            private val space = CommonUtil.dip2px(context, 10f)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                when (parent.layoutManager?.getItemViewType(view)) {
                    HomeViewModelV1.TYPE_BEST_SELLING_TITLE -> {
                        // Saving the title position here relies on getItemOffsets reaching the
                        // title before the goods that follow it; the value persists after the
                        // title scrolls away.
                        mBestSellingPosition = parent.getChildAdapterPosition(view)
                    }
                    // 两列商品，按相对于best selling的位置分左右间距
                    1160, 1155 -> {
                        val currentPosition = parent.getChildAdapterPosition(view)
                        // Parity is measured from the title: with the title at 5, goods at 6 gives
                        // 1 and a left inset in LTR, goods at 7 gives 0 and a right inset; RTL
                        // mirrors both. Goods above the title give a negative remainder and get no
                        // horizontal inset.
                        when ((currentPosition - mBestSellingPosition) % 2) {
                            0 -> {
                                if (CommonUtil.isRtl(context)) {
                                    outRect.left = space
                                } else {
                                    outRect.right = space
                                }
                            }
                            1 -> {
                                if (CommonUtil.isRtl(context)) {
                                    outRect.right = space
                                } else {
                                    outRect.left = space
                                }
                            }
                        }
                        // Only the first two goods after the title get top spacing, e.g. positions
                        // 6 and 7 for a title at 5.
                        if (currentPosition - mBestSellingPosition <= 2) {
                            outRect.top = space
                        }
                    }
                }
            }
        }
    }

    private fun addObserver() {
        mHomeVM.sourceLiveData.observe(this, Observer {
            // Every emission rebuilds the list from scratch rather than merging.
            mVm.adapter?.clear()
            // A pool size of 0 means views of type 16001 are never kept for reuse, so each is
            // created fresh.
            mBinding.recyclerView.recycledViewPool.setMaxRecycledViews(16001, 0)
            mVm.adapter?.addData(it)


            //最后一个是best sell
            if (it.isNotEmpty()) {
                // Removing by index it.size - 1 works because the adapter was just cleared and
                // refilled with it, so that index is the last module; the best-selling goods then
                // replace it as separate items.
                if (it[it.size - 1].type == HomeViewModelV1.TYPE_RECOMMEND_FOR_YOU) {
                    (it[it.size - 1].config as? HomeBestSelling)?.let { bestSelling ->
                        bestSelling.goods.data?.let { bsGoods ->
                            mVm.adapter?.removeByIndex(it.size - 1)
                            mVm.adapter?.addData(bsGoods)
                        }
                    }
                }
            }
            // Sent after every emission, using the cached home data and the route sn from the
            // arguments.
            mHomeVM.requestModuleInterface(HomeDataCache.getInstance().homeFragmentData, null, mRoutSn)

        })
        mHomeVM.preLoaderStickyImage.observe(this, Observer { imageData ->
            if (imageData.banner?.isNullOrEmpty() == false) {
                val banner = imageData.banner[0]
                if (!TextUtils.isEmpty(banner.url)) {
                    PictureUtil.loadImageNoRoundCorner(context, banner.url ?: "", mBinding.imageView)
                    imageData.size?.let { size ->
                        mBinding.imageView.resize(size.height.toFloat() / size.width)
                    }
                    mBinding.imageView.visible(true)
                    mBinding.imageView.setOnClickListener {
                        RouteManager.parseIntentHref(context, banner)
                    }
                } else {
                    mBinding.imageView.visible(false)
                }
            }
        })

        mHomeVM.flashSaleLiveData.observe(this, Observer {
            mVm.handleFlashSaleData(it)
        })
        mVm.showEmpty.observe(this, Observer {
            // The empty layout covers rootContainer, and its button retries the index request.
            if (it) showEmptyView() else NODataUtil.dismiss(mBinding.rootContainer)
        })
        mVm.loading.observe(this, Observer {
            // Only the end of loading matters here: it stops the load-more indicator.
            if (!it) mBinding.refreshLayout.finishLoadMore()
        })
        mVm.error.observe(this, Observer {
            // The error overlay appears only when the request failed and nothing is listed, so
            // existing content stays visible after a failed refresh.
            val isEmpty = (mVm.adapter?.data?.size ?: 0) == 0
            showErrorLayout(it && isEmpty)
        })
    }

    fun refreshPage(homeCategoryModel: HomeCategoryModel) {
        // Sets the new route on the VM before reloading, since getIndexData runs after it.
        mVm.routeSn = homeCategoryModel.routeSn ?: ""
        mVm.getIndexData()
    }

    private fun showEmptyView() {
        NODataUtil.show(mBinding.rootContainer, R.layout.include_error_noitem_with_button_layout,
                object : ClickEvent() {
                    override fun onEmptyClick() {
                        mVm.getIndexData()
                    }

                })
    }

    private fun showErrorLayout(show: Boolean) {
        if (show) {
            // This overlay sits on refreshLayout, unlike the empty view, which uses rootContainer.
            NODataUtil.show(mBinding.refreshLayout, R.layout.layout_home_best_selling_empty_error,
                    object : ClickEvent() {
                        override fun onNoDataClick() {
                            mVm.getIndexData()
                        }
                    })
        } else {
            NODataUtil.dismiss(mBinding.refreshLayout)
        }
    }

    private fun flashSaleClick(goods: Goods?, view: View?, position: Int?) {
        // Tells the trailing view-all entry apart from a real product: with 6 goods in the list,
        // position 6 opens the flash sale page and position 2 opens that goods.
        val data: Any? = mHomeVM.flashSaleLiveData.value?.mData
        var isAllCategoryGoods = true
        // A null position, or data that is not a wrapper holding FlashSalePageInfo, keeps
        // isAllCategoryGoods true and opens the list page; a null goods list is compared as size
        // 0.
        if (position != null && data is HomeFragmentBeanWrapper<*>) {
            val moduleContentData = data.moduleContentData
            if (moduleContentData is FlashSalePageInfo) {
                isAllCategoryGoods = position == moduleContentData.data?.goodsList?.size ?: 0
            }
        }
        //进入flashsale列表
        if (isAllCategoryGoods) {
            AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
            // The clicked goods id is passed when present, otherwise null.
            KActivityUtils.toFlashSaleAty(mContext, goods?.virtual_goods_id?.toString())
            StatisticServices.instance.homeCategoryStatisticService
                    .trackNormalClick(mPageCode, "homepage_dress_flash_sale_all")
        } else {
            goods?.let {
                // Reuses the shared goods click with the full flash sale list and tracks it under
                // the flash sale path.
                mClickEvent.goodsClick(mContext, view, it, position, mHomeVM.mFlashSaleDataList, false)
                StatisticServices.instance.homeCategoryStatisticService.trackGoodsClick(mPageCode, "/flash sale", "${goods.virtual_goods_id}", position
                        ?: 0)
            }
        }
    }

    private fun secondaryNavigationClick(data: CommonExtraData?, position: Int?) {
        // A null item does nothing.
        data?.let { RouteManager.parseIntentHref(mContext, it)}
    }

    override fun netWorkChange() {
        super.netWorkChange()
        // Reloads the index data whenever the base class reports a network change.
        mVm.getIndexData()
    }

    /**
     * Starts true and stays true until the address response arrives; logged-out users get false at
     * once.
     */
    private var isUserEmptyAddress = true
    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn) {
            KApi.getInstance().netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                    .run {
                        // Results are dropped once the fragment reaches DESTROY, and the error
                        // callback is empty, so on failure both fields keep their earlier values.
                        runWithContext(this@HomeCategoryFragment, FragmentEvent.DESTROY, { _, _ ->
                        }) {
                            getPoint = it.getPoint
                            // A null or empty address list both count as empty.
                            isUserEmptyAddress = it.address_list?.isEmpty() != false

                        }
                    }
        } else {
            isUserEmptyAddress = false
        }
    }

}
