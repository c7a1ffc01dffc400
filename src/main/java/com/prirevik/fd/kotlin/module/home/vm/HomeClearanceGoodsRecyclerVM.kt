/*
 * Binds a home-page section that shows clearance goods in a three-column grid, with a title and a
 * view-more entry. On the first bind for a view it builds a QuickAdp whose convert callback sizes
 * each item image, builds the points price text with an inline icon, and wires click tracking and
 * navigation to goods details. Later binds reuse that adapter and replace its data only when the
 * list has changed. Impressions go through the shared RecyclerViewItemShowUtils and clicks through
 * TrackerUtils, both tagged with screenReferrer and uri, and the tracking methods are open so
 * subclasses can change them.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeClearanceGoodsModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemRewardClearSaleLayoutBinding
import com.prirevik.fd.databinding.MyrewardSaleGoodsItemLayoutBinding
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.v2.TopPickItemDecoration
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.CenterAlignImageSpan

/**
 * 首页清仓商品列表
 */
open class HomeClearanceGoodsRecyclerVM(private val mMiddleGoodsTargetWidth: Int,private val viewItemShowUtils:RecyclerViewItemShowUtils) :
    BaseRecyclerViewVM<HomeFragmentData>() {
    /**
     * Sets the title on every bind, but fills the grid only when config is a
     * HomeClearanceGoodsModel with a non-empty clearanceGoods list; otherwise the grid keeps
     * whatever it showed before.
     */
    override fun bind(data: HomeFragmentData, position: Int) {
        val binding = viewDataBinding as ItemRewardClearSaleLayoutBinding
        binding.title.text = data.name
        val homeClearanceGoodsModel = data.config
        if (homeClearanceGoodsModel is HomeClearanceGoodsModel){
            if ((homeClearanceGoodsModel.clearanceGoods?.size ?: 0) > 0) {
                // Sent on every bind that has goods, not just the first, so re-binding the same
                // view reports the view-more impression again.
                HomeTrackManager.trackClearanceViewMoreImpressionEvent(screenReferrer, uri)
                val data= homeClearanceGoodsModel.clearanceGoods
                // A null adapter marks the first bind of this view; an existing one means the grid
                // is already set up and only its data may need updating.
                val adapter = binding.rvClearSaleGoods.adapter
                binding.llViewMore.setOnClickListener {
                    HomeTrackManager.trackClearanceViewMoreClickEvent(screenReferrer, uri)
                    KActivityUtils.toClearanceGoodsActivity(context)
                }
                // Layout manager, item decoration and adapter are created only here, because
                // adding the decoration on every bind would stack its spacing.
                if (adapter == null) {
                    val adp = QuickAdp(context, R.layout.myreward_sale_goods_item_layout,data, BaseAdapter.ClickListener(),
                        convert = { itemBinding: MyrewardSaleGoodsItemLayoutBinding, pos: Int, it: Goods?, _: Boolean ->
                            if (it != null) {
                                // Status is refreshed before the goods object is handed to the
                                // item binding, so the bound view reads the updated state.
                                it.refreshStatus()
                                addGoodsTrackImpression(itemBinding.root, it, pos)
                                itemBinding.module = it
                                itemBinding.position = pos
                                itemBinding.clickArea = 0 //直接整个view的点击
                                val layoutParams = itemBinding.goodsImg.layoutParams
                                if (layoutParams is RelativeLayout.LayoutParams) {
                                    val currentHeight = layoutParams.height
                                    if (it.isShoe) {
                                        // Layout params are reassigned only when the height
                                        // actually changes, which avoids a layout request each
                                        // time a recycled item is bound.
                                        if (currentHeight != mMiddleGoodsTargetWidth) {
                                            layoutParams.height = mMiddleGoodsTargetWidth
                                            itemBinding.goodsImg.layoutParams = layoutParams
                                        }
                                        itemBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                                    } else {
                                        // Non-shoe items use a fixed 150dp image height; at
                                        // density 3 that is 450px.
                                        val dp150 = CommonUtil.dip2px(context, 150f)
                                        if (currentHeight != dp150) {
                                            layoutParams.height = dp150
                                            itemBinding.goodsImg.layoutParams = layoutParams
                                        }
                                        // Resource 0 clears the background, so a recycled view
                                        // that last showed a shoe loses the shoe background.
                                        itemBinding.containerView.setBackgroundResource(0)
                                    }
                                }
                                //设置积分的文案
                                var pointsTips = String.format(
                                    CommonUtil.getString(R.string.myreward_item_help),
                                    it.kShopPrice.get(),
                                    it.pointsExchange
                                )
                                //进行长度的判断会导致二次改变
                                val rect = Rect()
                                // Measures the text with the price view's own paint, so the width
                                // check matches what would actually be drawn.
                                itemBinding.shopPrice.paint
                                    .getTextBounds(pointsTips, 0, pointsTips.length, rect)
                                // The limit is one third of the screen width after 15dp and 10dp
                                // paddings on each side; on a 1080px screen at density 3 that is
                                // (1080 - 90 - 60) / 3 = 310px, and wider text switches to the
                                // second format string.
                                if (rect.width() > (CommonUtil.getScreenWidth() - CommonUtil.dip2px(
                                        context,
                                        15f
                                    ) * 2 - CommonUtil.dip2px(context, 10f) * 2) / 3
                                ) {
                                    //长度如果超出，那么进行特殊的显示
                                    pointsTips = String.format(
                                        CommonUtil.getString(R.string.myreward_item_help_2),
                                        it.kShopPrice.get(),
                                        it.pointsExchange
                                    )
                                }
                                // The text before the first marker gives the icon position, and
                                // each marker is then replaced by one space that the icon span
                                // covers; for "abc#A#def" the text becomes "abc def" and the span
                                // covers index 3 to 4.
                                val flagList = pointsTips.split("#A#")
                                pointsTips = pointsTips.replace("#A#", " ")
                                val spannableString = SpannableString(pointsTips)
                                if (flagList.size >= 2) {
                                    val flagStart = flagList[0].length
                                    val flagEnd = flagStart + 1
                                    // A marker at the very start gives flagStart 0, and in that
                                    // case no icon is added.
                                    if (flagStart > 0 && flagEnd > 0) {
                                        if (flagStart < flagEnd) {
                                            // The bitmap is decoded again on every item bind and
                                            // sized to a 13dp square below.
                                            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.point_tips_flag)
                                            val iconSpan = CenterAlignImageSpan(context, bitmap)
                                            iconSpan.drawable.setBounds(
                                                0,
                                                0,
                                                CommonUtil.dip2px(context, 13f),
                                                CommonUtil.dip2px(context, 13f)
                                            )
                                            //这个地方开始和结束不要改，这样设置的span是在要修改的内容那里的，只不过是不能删除而已
                                            spannableString.setSpan(
                                                iconSpan,
                                                flagStart,
                                                flagEnd,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    }
                                }
                                // Set as a SpannableString so the image span is kept when the text
                                // is shown.
                                itemBinding.shopPrice.text = spannableString

                                // Clicking the item tracks the click first and then opens goods
                                // details, passing the clicked view and a list holding only this
                                // item.
                                itemBinding.root.setOnClickListener { view ->
                                    goodsTrackClick(it, pos)
                                    val styleId = it.currentStyleId
                                    val arrayListOf = arrayListOf(it)
                                    KActivityUtils.toGoodsDetailAty(
                                        context,
                                        it.virtual_goods_id,
                                        it.goods_thumb,
                                        it.isShoe,
                                        view,
                                        arrayListOf,
                                        TextUtils.equals(it.isOnSale, "1"),
                                        false,
                                        it.fromPartnerRecommend,
                                        styleId?.toString()
                                    )
                                }
                            }
                        })
                    // Three columns, and the decoration is given the same count of 3, so both must
                    // change together.
                    val recyclerView = binding.rvClearSaleGoods
                    recyclerView.setHasFixedSize(true)
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
                    recyclerView.addItemDecoration(TopPickItemDecoration(3, recyclerView.context))
                    recyclerView.adapter = adp
                    // Free-shipping tips and the divider are hidden only on this first-bind path.
                    binding.freeShippingTips.visibility = View.GONE
                    binding.dividerView.visibility = View.GONE
                    // This replaces the listener set above. It also sends the click tracking
                    // event, and it guards against repeated taps.
                    binding.llViewMore.setOnClickListener(SingleClickListener {
                        HomeTrackManager.trackClearanceViewMoreClickEvent(screenReferrer, uri)
                        KActivityUtils.toClearanceGoodsActivity(context)
                    })
                } else if (adapter is QuickAdp<*, *> && data != null) {
                    val adDataList = adapter.mDataList
                    // The adapter is updated when the new list differs in size from the current
                    // one or has items the current one lacks.
                    if (adDataList.size != data.size || !adDataList.containsAll(data)) {
                        //如果全为false,说明不想等，那么需要进行更新
                        (adapter as QuickAdp<Goods, *>).updateData(data)
                        //手动刷新一次
                        viewItemShowUtils.track()
                    }
                }

            }
        }

    }

    /**
     * Positions are reported 1-based: the item at pos 0 is sent as "1" in both position fields.
     */
    open fun goodsTrackClick(bean: Goods, pos: Int) {
        // A null goods_thumb is sent as an empty string.
        val click = GoodsClick("homepage/home_clearance", "home_clearance", bean.virtual_goods_id.toString(), bean.goods_thumb?:"", "${pos + 1}", "${pos + 1}",
            3, 1, "", "", bean.picture_group, bean.picture_batch)
        TrackerUtils.goodsClick(AppCommon("homepage", screenReferrer, uri), click)
    }

    /**
     * Registers the item root view with the shared impression tracker under the homepage /
     * home_clearance labels; it is called from convert, so each bind of an item registers it
     * again.
     */
    open fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        viewItemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(
                root,
                bean,
                screenReferrer,
                uri,
                "homepage",
                "home_clearance",
                pos,
                1f
            )
        )
    }

    open fun viewMoreClick(){
    }

    open fun viewMoreImpression(){
    }


}
