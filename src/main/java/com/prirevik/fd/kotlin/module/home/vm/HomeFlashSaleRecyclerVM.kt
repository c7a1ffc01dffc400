/*
 * Binds one home-page flash-sale module: a title, a rotating sub-name, a countdown and a
 * horizontal list of goods that ends in a view-more cell. bind stores the data and config and sets
 * up the sub-name. When the config is a FlashSalePageInfo, it then builds or refills a
 * HomeFlashSaleRecyclerAdapter, whose view types map through vhMapModel to goods and view-more
 * view models. The RecyclerView's tag holds the last config bound, so the list is only rebuilt
 * when a different config object arrives. The sub-name state (mData, mSubNamIndex, mAnimatorSet)
 * is shared by setupSubNameLayout, the carousel callbacks and getSubNameContent.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.animation.AnimatorSet
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseHomeConfig
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.ItemHomeFlashSaleV2Binding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.adapter.HomeFlashSaleRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.vm.flashsale.HomeFlashSaleGoodsVM
import com.prirevik.fd.kotlin.module.home.vm.flashsale.HomeFlashSaleViewModeVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.CarouselAnimationManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

/**
 * updateCountDownText receives the flash-sale data bean, the whole module data and the timer
 * container view to fill.
 */
open class HomeFlashSaleRecyclerVM(
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val viewItemShowUtils: RecyclerViewItemShowUtils,
    private val updateCountDownText: (bean: FlashSalePageInfo.DataBean, data: HomeFragmentData, countDownLayout: View) -> Unit
) : BaseRecyclerViewVM<HomeFragmentData>() {

    var config: BaseHomeConfig? = null
    private var mData: HomeFragmentData? = null
    /**
     * Index of the next sub-name to show; getSubNameContent post-increments it and wraps it to 0.
     */
    private var mSubNamIndex = 0
    private var mAnimatorSet: AnimatorSet? = null // 副名滚动动画

    override fun bind(data: HomeFragmentData, position: Int) {

        mData = data
        config = data.config
        viewDataBinding.apply {
            setVariable(BR.vm, this@HomeFlashSaleRecyclerVM)
            val binding = this as ItemHomeFlashSaleV2Binding
            // Runs before the config type check, so the sub-name is set up for every config type.
            setupSubNameLayout(data, binding)
            binding.flashSaleTitleTv.text = data.name
            // A local copy is needed because config is a mutable property and could not be
            // smart-cast to FlashSalePageInfo.
            val config = config
            if (config is FlashSalePageInfo) {
                HomeTrackManager.trackFlashSaleModuleImpressionEvent(screenReferrer, uri)
                binding.flashSaleTitleTv.setOnClickListener {
                    HomeTrackManager.trackFlashSaleTitleClickEvent(screenReferrer, uri)
                }
                // Identity check on the same config object. return@apply leaves only the apply
                // block, so the list, the countdown and the card click are not redone, but
                // moduleTrackImpression still runs.
                if (binding.recyclerView.tag === config) return@apply
                binding.recyclerView.tag = config
                var adp = binding.recyclerView.adapter
                binding.dateBean = config.data

                // The card click passes the first goods, or null when the list is null or empty.
                binding.root.setOnClickListener {
                    clickEvent.onFlashSaleClick(
                        config.data?.goodsList?.firstOrNull(),
                        null,
                        null
                    )
                }
                if (!config.data?.goodsList.isNullOrEmpty()) {
                    if (adp == null) {
                        adp = HomeFlashSaleRecyclerAdapter(vhMapModel)
                        config.data?.goodsList?.let {
                            // map is used only for its side effect: it tags each goods item with
                            // TYPE_GOODS so the adapter picks the goods layout; the mapped list is
                            // discarded.
                            it.map { bean ->
                                bean.itemVieType = TYPE_GOODS
                            }
                            adp.addData(it)
                            // Appends a view-more item, so the adapter holds goods count + 1
                            // items; for example, 5 goods give 6 items with view-more at position
                            // 5.
                            adp.addData(object : BaseRecyclerViewModel(){
                                override fun getItemViewType(): Int {
                                    return TYPE_VIEW_MORE
                                }
                            })
                        }


                        val manager = LinearLayoutManager(context)
                        manager.orientation = LinearLayoutManager.HORIZONTAL
                        // Added only when the adapter is created, so decorations do not stack on
                        // rebinds. Every item gets 7dp on its leading side, and the first and last
                        // items get 15dp at the outer edge. In LTR the first item has left 15 and
                        // right 0, middle items have left 7, and the last item has left 7 and
                        // right 15; in RTL the first item has left 7 and right 15.
                        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
                            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                outRect.left = CommonUtil.dip2px(context, 7f)
                                outRect.right = 0
                                if(parent.getChildAdapterPosition(view) == 0){
                                    if(CommonUtil.isRtl(context)){
                                        outRect.right = CommonUtil.dip2px(context, 15f)
                                    }else{
                                        outRect.left = CommonUtil.dip2px(context, 15f)
                                    }
                                }
                                // adp.itemCount is read at layout time, so it follows later
                                // refills of the same adapter.
                                if(parent.getChildAdapterPosition(view) == adp.itemCount - 1){
                                    if(CommonUtil.isRtl(context)){
                                        outRect.left = CommonUtil.dip2px(context, 15f)
                                    }else{
                                        outRect.right = CommonUtil.dip2px(context, 15f)
                                    }
                                }
                            }
                        })
                        // Each scroll event asks viewItemShowUtils to re-check which items are
                        // visible for impression tracking.
                        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                viewItemShowUtils.track()
                            }
                        })
                        binding.recyclerView.layoutManager = manager
                        binding.recyclerView.adapter = adp
                        binding.recyclerView.setHasFixedSize(true)
                    } else {
                        // Reuses the existing adapter: it is cleared, then refilled exactly as in
                        // the creation path, including the trailing view-more item.
                        if(adp is HomeFlashSaleRecyclerAdapter && config.data?.goodsList != null){
                            adp.clear()
                            config.data?.goodsList?.let {
                                it.map { bean ->
                                    bean.itemVieType = TYPE_GOODS
                                }
                                adp.addData(it)
                                adp.addData(object : BaseRecyclerViewModel(){
                                    override fun getItemViewType(): Int {
                                        return TYPE_VIEW_MORE
                                    }
                                })
                            }

                        }
                    }

                    val dateBean = config.data
                    // The countdown is only updated when both start and end are non-zero.
                    if (dateBean != null && dateBean.start != 0L) {
                        if (dateBean.end != 0L) {
                            updateCountDownText(
                                dateBean,
                                data,
                                binding.timerContainer
                            )
                        }
                    }
                } else {
                    (adp as? HomeFlashSaleRecyclerAdapter)?.clear()
                }
            }
        }
        moduleTrackImpression(position)

    }

    open fun moduleTrackImpression(position: Int){

    }

    open fun titleTrackClick(){

    }

    open fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int){
        viewItemShowUtils.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(
            root, bean, screenReferrer, uri, "homepage", "flash_sale", pos, 1f
        ))
    }

    private fun setupSubNameLayout(data: HomeFragmentData, binding: ItemHomeFlashSaleV2Binding){
        // One name gives static text and drops the animator reference. More than one name shows
        // the next name and starts the carousel. Null or empty gives an empty string.
        if (data.vSubNames?.size == 1) {
            subName.value = data.vSubNames?.get(0) ?: ""
            // Clearing the reference lets a later multi-name bind create a fresh carousel.
            mAnimatorSet = null
        } else if((data.vSubNames?.size?:0) > 1) {
            subName.value = getSubNameContent()
            createCouponCarouselAnimation(binding.subName)
        }else{
            subName.value = ""
        }
    }

    var subName: MutableLiveData<String> = MutableLiveData()

    /**
     * 更新角标内容和容器动画
     */
    private fun createCouponCarouselAnimation(
        target: View
    ) {
        // Creates and starts at most one animator set per view model. The first callback swaps in
        // the next sub-name, and the second starts the set again so the rotation repeats.
        if (mAnimatorSet == null) {
            mAnimatorSet = CarouselAnimationManager.instance
                .createAnimation(target, {
                    subName.value = getSubNameContent()
                }, {
                    mAnimatorSet?.start()
                })
            mAnimatorSet?.start()
        }
    }

    private fun getSubNameContent(): String{
        if (mData?.vSubNames.isNullOrEmpty()) return ""
        // Wraps the index. For example, with 3 names and the index at 3, it resets to 0, returns
        // name 0 and leaves the index at 1.
        if (mSubNamIndex >= (mData?.vSubNames?.size ?: 0)) mSubNamIndex = 0
        return mData?.vSubNames?.get(mSubNamIndex++) ?: ""
    }

    override fun onCleared() {
        // Only drops the reference; nothing here stops the animation.
        mAnimatorSet = null
        super.onCleared()
    }

    /**
     * Maps each view type to its layout and a view-model factory. The goods view model gets a
     * lambda, so it reads the current config when it calls it rather than the one present at
     * creation.
     */
    private val vhMapModel: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>> = sparseOf(
        TYPE_GOODS to RecyclerViewVHMapModel(R.layout.item_home_flash_sale_horizontal_item_v1, vm = {
            HomeFlashSaleGoodsVM(clickEvent, { config as? FlashSalePageInfo? }, this::addGoodsTrackImpression)
        }),
        TYPE_VIEW_MORE to RecyclerViewVHMapModel(R.layout.item_home_view_more_layout, vm = {
            HomeFlashSaleViewModeVM { goods, view, position ->
                if(mData?.config is FlashSalePageInfo){
                    // The view-more click ignores its goods argument and sends the first goods of
                    // the current config, together with the view and the position.
                    clickEvent.onFlashSaleClick((mData?.config as? FlashSalePageInfo)?.data?.goodsList?.firstOrNull(), view, position)
                }
            }
        })
    )

    companion object{
        // These values must match the itemVieType set on each goods item and the view type
        // returned by the trailing view-more item.
        const val TYPE_GOODS = 1
        const val TYPE_VIEW_MORE = 2
    }
}
