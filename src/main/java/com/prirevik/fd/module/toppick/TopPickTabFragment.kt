/*
 * Shows a paged list of top-pick goods in a pull-up-to-load-more RecyclerView, backed by a
 * fragment-scoped goods view model and an activity-scoped view model that supplies the screen
 * referrer, URI and cart settings. Each response from topPickGoodsListLD becomes adapter rows: an
 * optional tab header (type 1060) and one row per goods item (type 1155). The response also moves
 * curPage to the next page and keeps requesting more until the list holds enough rows. Goods
 * clicks, add-to-cart clicks and tab switches reach the fragment as LiveData events from the view
 * model, which the fragment turns into tracking calls, navigation, a cart dialog or a new request.
 */
package com.prirevik.fd.module.toppick

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.FragmentTopPickTabBinding
import com.prirevik.fd.databinding.ItemTopPickListGoods730Binding
import com.prirevik.fd.databinding.ItemTopPickTabBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils

class TopPickTabFragment : BaseFragment<FragmentTopPickTabBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_top_pick_tab

    /**
     * Read once from the arguments written by getInstance; it is null when the fragment was built
     * without that argument.
     */
    private val routeSnExtra by lazy {
        arguments?.getString("route_sn")
    }

    companion object {
        @JvmStatic
        fun getInstance(routeSn: String?) = TopPickTabFragment().apply {
            arguments = Bundle().apply {
                putString("route_sn", routeSn)
            }
        }
    }
    /**
     * Scoped to the host activity so it is shared with it; activity!! throws if this is first read
     * while the fragment is detached.
     */
    private val mActivityViewModel: TopPickViewModel by lazy {
        ViewModelProviders.of(activity!!).get(TopPickViewModel::class.java)
    }
    /**
     * Holds the paging state (curPage), the selected tab (allTabType) and the LiveData that this
     * fragment observes.
     */
    internal val mGoodsViewModel: TopPickGoodsViewModel by lazy { ViewModelProviders.of(this).get(TopPickGoodsViewModel::class.java) }
    /**
     * Collects the item views registered in convertTopPickGoods and reports impressions on scroll
     * and after the first page.
     */
    private val mRecyclerViewItemShowUtils by lazy { RecyclerViewItemShowUtils() }
    /**
     * View-type codes to layouts; the same codes must be used in MultiTypeRecyclerItemData and in
     * the decorator's when branches.
     */
    private val mLayoutMap = mapOf(
        1060 to R.layout.item_top_pick_tab,
        1155 to R.layout.item_top_pick_list_goods_730
    )

    /**
     * The adapter is attached and the observers are registered before the first request, so the
     * first response has an adapter to fill.
     */
    override fun doTransaction() {
        with(mBinding.rvTopPickContent) {
            setupAdapter()
        }
        mBinding.srlContentContainer.setOnLoadMoreListener {
            // curPage here is the after value stored by the previous response, so load-more asks
            // for the next page with the current tab type.
            mGoodsViewModel.getTopPickGoodsData(routeSnExtra,mGoodsViewModel.curPage,mGoodsViewModel.allTabType.value)
        }
        mBinding.rvTopPickContent.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll delta and rechecks which rows are visible, passing 1.0f as
                // the ratio argument.
                mRecyclerViewItemShowUtils.getVisibleViewsAndImpression(mActivityViewModel.mScreenReferrer,mActivityViewModel.mUriStr,"topPicks","top_picks",mBinding.rvTopPickContent,1.0f)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

        })
        // The lifecycle owner is set so the layout's LiveData expressions update while this
        // fragment is active.
        mBinding.lifecycleOwner = this
        mBinding.setVariable(BR.vm, mGoodsViewModel)
        addObserver()
        // The first request passes no tab type.
        mGoodsViewModel.getTopPickGoodsData(routeSnExtra,mGoodsViewModel.curPage)
    }

    private fun addObserver() {
        // Shows or hides the progress indicator to match the loading flag.
        mGoodsViewModel.loadingLD.observe(this) {
            if (it)
                mContext.showProgress()
            else
                mContext.hideProgress()
        }
        mGoodsViewModel.topPickGoodsListLD.observe(this) { data ->
            if (mBinding.srlContentContainer.isLoading)
                mBinding.srlContentContainer.finishLoadMore()
            // curPage still holds the page that was just requested, because it is only advanced
            // further down, so this runs for page 1 responses and runs the impression pass after
            // 600 ms.
            if(mGoodsViewModel.curPage == 1){
                DispatcherManager.get().postToMainThread({
                    mRecyclerViewItemShowUtils.track()
                },600)
            }
            // A null response or a null goods_list adds no rows, but the paging steps below still
            // run.
            data?.let { dataList ->
                dataList.goods_list?.let { goodsList->
                    val adp = mBinding.rvTopPickContent.adapter as? BaseMultiTypeAdp
                    val adpData = arrayListOf<MultiTypeRecyclerItemData>()
                    // The header row goes first only on page 1 and only when the route sn does not
                    // parse to a positive number.
                    if(routeSnExtra.parse2Int()<=0 && mGoodsViewModel.curPage == 1){
                        adpData.add(MultiTypeRecyclerItemData(1060,Any()))
                    }
                    goodsList.forEachWithIndex { index, goods ->
                        goods.convertTrackData(mGoodsViewModel.curPage,index+1,goodsList.size,"topPicks/top_picks","top_picks",goods.virtual_goods_id.toString())
                        adpData.add(MultiTypeRecyclerItemData(1155, goods))
                    }
                    trackAddCartButtonImpression(goodsList)
                    // The second argument tells the adapter whether this response is a later page
                    // (curPage above 1).
                    adp?.addAll(
                        adpData,
                        mGoodsViewModel.curPage > 1
                    )
                }
            }
            // Example: a page 1 response with after = 2 sets curPage to 2 for the next request; a
            // missing value resets it to 1.
            mGoodsViewModel.curPage =  data?.after ?: 1
            if (data?.goods_list.isNullOrEmpty()) {
                // An empty or missing goods list stops load-more and clears the loading flag.
                mBinding.srlContentContainer.setNoMoreData(true)
                mGoodsViewModel.loadingLD.value = false
            } else {
                // keep loading pages until the list has at least 10 items
                val size = mBinding.rvTopPickContent.adapter?.itemCount ?: 0
                // Example: header plus 6 goods gives 7 rows, so page curPage is requested at once
                // and loading stays on; this repeats until at least 10 rows exist or a page comes
                // back empty.
                if(size < 10) {
                    mGoodsViewModel.getTopPickGoodsData(
                        routeSnExtra,
                        mGoodsViewModel.curPage,
                        mGoodsViewModel.allTabType.value
                    )
                }
                else{
                    mGoodsViewModel.loadingLD.value = false
                }
            }
        }
        // Sends the statistic event ("bestselling" when no tab type is set, otherwise "toprated")
        // and the tracker click, then opens goods detail, with onSale true only when isOnSale is
        // "1".
        mGoodsViewModel.goodsClickLD.observe(this) { data ->
            data?.run {
                StatisticServices.instance.topPickStatisticService.goodsClickEvent("goods",if (mGoodsViewModel.allTabType.value.isNullOrEmpty()) "bestselling" else "toprated",virtual_goods_id.toString(),analysisExt.absolute_position.toString())
                TrackerUtils.goodsClick(
                    AppCommon("topPicks", mActivityViewModel.mScreenReferrer, mActivityViewModel.mUriStr),
                    GoodsClick(
                        analysisExt.get("list_uri").toString(),
                        analysisExt.get("list_type").toString(),
                        this.virtual_goods_id.toString(),
                        this.goods_thumb?:"",
                        analysisExt.page_position.toString(),
                        analysisExt.absolute_position.toString(),
                        analysisExt.page_size,
                        analysisExt.page_no,
                        analysisExt.element_id?:"",
                        analysisExt.element_url?:"",
                        this.picture_group,
                        this.picture_batch
                    )
                )
                KActivityUtils.toGoodsDetailAty(mContext, this.virtual_goods_id, this.goods_thumb,this.isShoe,null,null, this.isOnSale == "1" ,fromPartnerRecommend = this.fromPartnerRecommend)
            }

        }
        // Tracks the button click, then builds the cart dialog; mContext must be an
        // AppCompatActivity, or the cast throws.
        mGoodsViewModel.addCartClick.observe(this){
            it?.run {
                TrackerUtils.commonClick(
                    AppCommon("topPicks",  mActivityViewModel.mScreenReferrer,  mActivityViewModel.mUriStr),
                    CommonClick(
                        elementId = "top_picks_add_to_cart",
                        elementContent = "",
                        parentElementId = "top_picks",
                        parentTpa= "top_picks",
                        elementType = "button"
                    )
                )
                val dialog = DialogFactory.createAdd2CartDialogAdapter(mContext as AppCompatActivity,virtual_goods_id,mActivityViewModel.isUserEmptyAddress,mActivityViewModel.getPoint,"topPicks",mActivityViewModel.mScreenReferrer, mActivityViewModel.mUriStr) {

                }
                // Skips showing the dialog when the activity is finishing or the dialog is already
                // added, so it is never added twice.
                if (!mContext.isFinishing && !dialog.isAdded) {
                    dialog.show(childFragmentManager, "add2cart")
                }
            }
        }
        // Each change of tab type sends a request for curPage as it stands, with the new tab type.
        mGoodsViewModel.allTabType.observe(this){
            mGoodsViewModel.getTopPickGoodsData(routeSnExtra,mGoodsViewModel.curPage,mGoodsViewModel.allTabType.value)
        }

    }



    /**==================================recyclerView adp=================================**/
    private fun RecyclerView.setupAdapter() {
        // The adapter is created only when none is attached, so an adapter already in place keeps
        // its data.
        if (adapter == null) {
            adapter = BaseMultiTypeAdp(
                mContext,
                mLayoutMap
            ).apply {
                // Binds each row by view type; a row whose binding or data is not the expected
                // type is left unbound.
                setMDecorator { viewHolder, position, viewType, data ->
                    (viewHolder as? BindingViewHolder<*>)?.run {
                        val mBinding = binding
                        val mData = data.mData
                        when (viewType) {
                            1155 -> {
                                if (mBinding is ItemTopPickListGoods730Binding && mData is Goods) {
                                    convertTopPickGoods(mBinding, position, mData)
                                }
                            }
                            1060->{
                                if (mBinding is ItemTopPickTabBinding) {
                                    convertTopPickTab(mBinding)
                                }
                            }
                        }
                    }
                }
                // Registers an empty-state observer for this recycler view that uses
                // R.layout.activity_emptylayout.
                registerAdapterDataObserver(
                    FDAdapterDataObserverForEmpty(
                        recyclerView = mBinding.rvTopPickContent,
                        layoutId = R.layout.activity_emptylayout
                    ) {

                    })
            }

        }

    }

    /**
     * Header impressions fire only when the route sn parses to exactly 0, while the header itself
     * is added for any value of 0 or below.
     */
    private fun convertTopPickTab(itemBinding: ItemTopPickTabBinding){
        if(routeSnExtra.parse2Int()==0) {
            StatisticServices.instance.topPickStatisticService.newImpressionEvent("hotselling")
            StatisticServices.instance.topPickStatisticService.newImpressionEvent("toprated")
        }
        itemBinding.vm = mGoodsViewModel
        itemBinding.lifecycleOwner = this
        // topPickTabBeans must hold at least two entries: index 0 is the hot-selling tab and index
        // 1 is the top-rated tab.
        itemBinding.hotSellingBean = mGoodsViewModel.topPickTabBeans[0]
        itemBinding.topRatedBean = mGoodsViewModel.topPickTabBeans[1]
    }
    /**
     * baseCountPosition is the adapter position, which includes the header row when one is
     * present.
     */
    private fun convertTopPickGoods(itemBinding: ItemTopPickListGoods730Binding,baseCountPosition:Int,bean: Goods?){
        var position = baseCountPosition
        // There are no braces, so only the impression call that follows depends on this check.
        if(routeSnExtra.parse2Int()==0)
        StatisticServices.instance.topPickStatisticService.goodsImpressionEvent("goods",if (mGoodsViewModel.allTabType.value.isNullOrEmpty()) "bestselling" else "toprated",(bean?.virtual_goods_id ?: "").toString(),(bean?.analysisExt?.absolute_position?:0).toString())
        // The bean's status is refreshed before it is bound, so the binding sees the updated
        // fields.
        bean?.refreshStatus()
        itemBinding.goodsBean = bean
        // The ad brand mark shows only for AD app station builds and editorial goods; the else
        // branch hides it on reused views.
        if(isADAppStation() && bean?.isEditorial == true){
            itemBinding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        }
        else{
            itemBinding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }
        itemBinding.tvXyActivityDetailTips.setOnClickListener {
            // Navigates only when the item carries a non-empty href.
            if(!bean?.XYItemInfo?.href.isNullOrEmpty()){
                RouteManager.parseHref(context, bean?.XYItemInfo?.href?:"")
            }
        }
        // the tab header takes the first adapter slot when no route sn is given
        if(routeSnExtra.parse2Int()<=0){
            // Example: with a header at adapter position 0, the first goods item at position 1
            // becomes rank index 0.
            position = position - 1
        }
        // Ranks 1–20 get a badge: index 0 gets gold, 1 gets silver, 2 gets copper (each with its
        // own text color), and the rest get the normal background with white text.
        if(position<20){
            itemBinding.groupRank.visible(true)
            itemBinding.tvRank.text = (position+1).toString()
            when(position){
                0->{
                    itemBinding.ivRankBg.setImageResource(R.drawable.icon_top_pick_rank_gold_bg)
                    itemBinding.tvRank.setTextColor(CommonUtil.getColor(R.color.color_bf7f15))
                }
                1->{
                    itemBinding.ivRankBg.setImageResource(R.drawable.icon_top_pick_rank_silver_bg)
                    itemBinding.tvRank.setTextColor(CommonUtil.getColor(R.color.color_868da0))
                }
                2->{
                    itemBinding.ivRankBg.setImageResource(R.drawable.icon_top_pick_rank_copper_bg)
                    itemBinding.tvRank.setTextColor(CommonUtil.getColor(R.color.color_a3604c))
                }
                else->{
                    itemBinding.ivRankBg.setImageResource(R.drawable.icon_top_pick_rank_normal_bg)
                    itemBinding.tvRank.setTextColor(CommonUtil.getColor(R.color.white))
                }
            }
        }
        else{
            itemBinding.groupRank.visible(false)
        }
        itemBinding.vm = mGoodsViewModel
        itemBinding.activityVm = mActivityViewModel
        // The image is 90 dp wide for shoes and 124 dp wide otherwise, and always 90 dp tall.
        itemBinding.ivGoodsImg.resize(
            if(bean?.isShoe == true) CommonUtil.dip2px(mContext, 90F) else CommonUtil.dip2px(
                mContext,
                124F
            ), CommonUtil.dip2px(mContext, 90F),
            false
        )
        // Tags the row with "topPicks/" plus the list_type, or just "topPicks/" when list_type is
        // missing.
        itemBinding.root.setTag(R.id.tag_impression_goods_type_uri,"topPicks/${bean?.analysisExt?.get("list_type")?:""}")
        // Registers the row for impression tracking using the header-adjusted position computed
        // above.
        mRecyclerViewItemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(
                itemBinding.root,
                bean,
                mActivityViewModel.mScreenReferrer,
                mActivityViewModel.mUriStr,
                "topPicks",
                bean?.analysisExt?.get("list_type")?.toString()?:"",
                position,
                1.0f
            ))
    }





    /**
     * Builds a left-to-right linear gradient with 15 dp corners, passing Color.BLACK and
     * Color.BLUE to parseColorStr as the fallback start and end colors.
     */
    private fun createGoodsSaleDescribeBackground(
        startColor: String,
        endColor: String
    ): GradientDrawable {
        val drawable: GradientDrawable = GradientDrawable()
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.colors = arrayOf(
            startColor.parseColorStr(Color.BLACK),
            endColor.parseColorStr(Color.BLUE)
        ).toIntArray()
        drawable.cornerRadius = CommonUtil.dip2px(mContext, 15f).toFloat()
        return drawable
    }

    /**
     * Sends one batched impression with an identical add-to-cart item for each goods entry; an
     * empty list sends nothing.
     */
    private fun trackAddCartButtonImpression(goodsList: List<Goods>) {
        if (goodsList.isNotEmpty()) {
            val extendParams = arrayListOf<CommonImpressionItem>()

            for (goods in goodsList) {
                extendParams.add(
                    CommonImpressionItem(
                        elementId = "top_picks_add_to_cart",
                        elementType = "button"
                    )
                )
            }
            TrackerUtils.commonImpression(
                AppCommon("topPicks", mActivityViewModel.mScreenReferrer, mActivityViewModel.mUriStr),
                list_uri = "top_picks",
                list_name = "top_picks",
                item_list = extendParams
            )
        }
    }
}
