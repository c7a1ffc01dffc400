package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsModel
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.databinding.ItemGoodsDetailModelModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import java.util.Collections
import java.util.Locale

class GoodsDetailModelV5 : BaseDecorator() {

    companion object

    var mProduct: Goods? = null

    var mContext: BaseUI<*>? = null

    var skuHelper: SkuHelper? = null

    var mClickEvent: GoodsClickEventV5? = null

    /**
     * Binds the horizontal color picker. selectPosition is the index into baseData of the color to
     * highlight and report.
     */
    private fun convertColor(binding: ItemGoodsColorsV5Binding, baseData: List<Any>?, selectPosition: Int) {
        var selectSkuPos = selectPosition
        // Only a list made entirely of StyleAttr items is bound; anything else falls back to an empty list
        val tempData: List<StyleAttr> = (baseData?.takeIf { data -> data.all { it is StyleAttr } } as List<StyleAttr>?) ?: ArrayList()

        // A negative selection is clamped to 0, so the first color is treated as selected.
        if (selectSkuPos < 0) {
            selectSkuPos = 0
        }

        // The tag holds the list last bound to this row; when the same list comes back, only the
        // selected index is refreshed and the adapter is not rebuilt.
        if (binding.root.getTag(R.id.view_bind_data_tag) == tempData) {
            val rv = binding.colorContainer
            (rv.adapter as? QuickAdp<*>)?.run {
                if (selectSkuPos != mSelectedPos) {
                    mSelectedPos = selectSkuPos
                    notifyDataSetChanged()
                }

            }
            return
        }

        binding.root.setTag(R.id.view_bind_data_tag, tempData)
        val rv = binding.colorContainer
        if (null == rv.layoutManager) {
            val lm = LinearLayoutManager(mContext as Context)
            lm.orientation = LinearLayoutManager.HORIZONTAL
            rv.layoutManager = lm
        }

        var adp = rv.adapter
        if (null == adp) {
            adp = QuickAdp(mContext as Context, R.layout.item_goods_detail_colors, tempData, mClickEvent, true) { itemBinding: ItemGoodsDetailColorsBinding, position: Int, data, isFirstBind ->
                data?.let { data ->
                    val helper = skuHelper
                    // The clearance badge shows only when a SkuHelper is set and it marks this
                    // style as clearance.
                    if (helper != null && helper.isClearanceColor(data.style_id)) {
                        itemBinding.isClearanceImage.visibility = View.VISIBLE
                    } else {
                        itemBinding.isClearanceImage.visibility = View.GONE
                    }
                    AppDiffManager.getInstance().goodsDetailDiffBridge.convertItemGoodsDetailColors(itemBinding, data, isFirstBind, getSelectedSize(), getUnSelectedSize())
                }
            }
            adp.mSelectedPos = selectSkuPos
            rv.adapter = adp
            //初次进来默认上报
            if (baseData?.size ?: 0 > selectSkuPos && baseData?.get(selectSkuPos) != null) {
                mClickEvent?.defaultOnSingleClick(baseData?.get(selectSkuPos) as StyleAttr, selectSkuPos, true)
            }
        } else {
            (adp as? QuickAdp<StyleAttr>)?.mSelectedPos = selectSkuPos
            (adp as? QuickAdp<StyleAttr>)?.updateData(tempData)
            // On a rebind with new data the selection report is posted 600 ms later, so it is sent
            // again after the page refreshes.
            DispatcherManager.get().postToMainThread(Runnable {
                //页面上报，再刷新也需要上报埋点
                if (baseData?.size ?: 0 > selectSkuPos && baseData?.get(selectSkuPos) != null) {
                    baseData?.get(selectSkuPos)?.let { attr ->
                        mClickEvent?.defaultOnSingleClick(attr as StyleAttr, selectSkuPos, true)
                    }
                }
            }, 600)
        }
    }

    private fun convertReviews(binding: ItemGoodsReviewV4Binding, goods: Goods) {
        // The same Goods already bound to this row skips rebinding and avoids firing the
        // impression again.
        if (binding.root.getTag(R.id.view_bind_data_tag) == goods) {
            return
        }
        binding.root.setTag(R.id.view_bind_data_tag, goods)
        // A count of 0 or less hides the reviews row and collapses its height to 0. A positive
        // count makes it visible with WRAP_CONTENT. A blank or non-numeric count leaves the row as
        // it is.
        if (!TextUtils.isEmpty(mProduct?.comment_count)) {
            mProduct?.comment_count?.toIntOrNull()?.let {
                val layoutParams = binding.root.layoutParams
                if (it <= 0) {
                    binding.root.visibility = View.GONE
                    layoutParams.height = 0
                } else {
                    binding.root.visibility = View.VISIBLE
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.root.layoutParams = layoutParams
            }
        }
        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).getScreenReferrer(), (mContext as GoodsDetailActivityV5).uri()),
            "goods_reviews",
            "goods_reviews",
            listOf(
                CommonImpressionItem(null, null, "2", "goods_reviews", "button", null)
            )
        )
        binding.tvViewMore.text = CommonUtil.getText(R.string.page_common_nav_view_all)
        binding.tvViewMore.setTextColor(CommonUtil.getColor(R.color.color_999999))
        binding.tvViewMore.textSize = 14F

        goods.comment_count?.toIntOrNull()?.let {
            // Counts above 999 are capped in the label, e.g. 1500 shows "(999+)" and 42 shows
            // "(42)". Locale.US keeps the digits Western in every locale.
            val num = if (it > 999) {
                "999+"
            } else {
                it.toString()
            }
            binding.reviewsCount.text = String.format(Locale.US, "(%s)", num)
        }
        binding.detailSwitch.setOnClickListener {
            toCommentsDetails(goods)
            StatisticServices.getInstance().goodsDetailStatisticService.trackClick("view_all")
        }
        binding.tvViewMore.setOnClickListener {
            toCommentsDetails(goods)
            StatisticServices.getInstance().goodsDetailStatisticService.trackClick("view_all")
        }

    }

    /**跳转评论详情页*/
    fun toCommentsDetails(goods: Goods) {
        TrackerUtils.commonClick(
            AppCommon("product", (mContext as GoodsDetailActivityV5).getScreenReferrer(), (mContext as GoodsDetailActivityV5).uri()),
            CommonClick("reviews", "", null, "goods_reviews", "goods_reviews", "", "button", null, "2")
        )
        // A missing or unparsable average becomes 0f, so the comments screen always gets a number.
        val comment_avg_size = goods.commentAvgSize?.toFloatOrNull() ?: 0f
        val comment_avg_rating = goods.comment_avg_rating?.toFloatOrNull() ?: 0f

        ActivityUtil.toCommentsAtyV4(
            mContext as Context, "${goods.virtual_goods_id}", goods.goods_thumb, comment_avg_rating, comment_avg_size, goods.comment_count,
            (mContext as GoodsDetailActivityV5).getScreenReferrer(), (mContext as GoodsDetailActivityV5).uri()
        )
    }


    private fun convertReviewsComments(binding: ItemGoodsReviewV4Binding, goods: Goods, baseData: List<Any>) {
        if (baseData.isNotEmpty()) {
            // This cast throws if the caller passes a non-ArrayList list.
            val mData = baseData as ArrayList<Any>
            val linearLayoutManager = LinearLayoutManager(mContext as Context)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL

            binding.llItemReviewV4.setOnClickListener { toCommentsDetails(goods) }

            //添加View More 按钮
            if (mData.size >= 3) {
                mData.add(ReviewBean())
            }

            val maxListComment = binding.maxListComment
            if (maxListComment != null) {
                maxListComment.layoutManager = linearLayoutManager
                maxListComment.adapter = CommentsAdapter(mData, goods, this@GoodsDetailModelV5, mContext, R.layout.item_goods_details_comment_item_v5)

                val thisWith = binding.maxListComment
                thisWith.setHasFixedSize(true)
                // Any earlier decoration is removed first. Otherwise each rebind would add another
                // decoration and stack the spacing.
                if (thisWith.itemDecorationCount > 0) {
                    thisWith.removeItemDecorationAt(0)
                }
                thisWith.addItemDecoration(object : RecyclerView.ItemDecoration() {


                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

                        // 设置间隔
                        outRect.left = CommonUtil.dip2px(mContext as Context, 10F)
                        outRect.right = 0

                        when (parent.getChildAdapterPosition(view)) {
                            0 -> if (CommonUtil.isRtl(thisWith.context)) {
                                outRect.right = CommonUtil.dip2px(mContext as Context, 15F)
                            } else {
                                outRect.left = CommonUtil.dip2px(mContext as Context, 15F)
                            }
                        }

                        when (parent.getChildAdapterPosition(view)) {
                            mData.size - 1 -> {
                                if (CommonUtil.isRtl(thisWith.context)) {
                                    outRect.left = CommonUtil.dip2px(mContext as Context, 15F)
                                } else {
                                    outRect.right = CommonUtil.dip2px(mContext as Context, 15F)
                                }
                            }
                        }
                    }
                })
                // The refresh is posted 600 ms later so the list rebinds after the decoration and
                // adapter are in place.
                DispatcherManager.get().postToMainThread(Runnable { maxListComment.adapter?.notifyDataSetChanged() }, 600)
            }
        }
    }

    private val mFlashSaleObserver = FlashSaleObserver()


    /**
     * Hands the countdown to the flash sale observer and lets it follow the shared timer.
     * */
    fun updateCountDownText(timerModule: TimerModule, time: Countdown) {
        // The same observer is reused for each call, so new data replaces the old rather than
        // adding a second listener. The observation lasts as long as mContext's lifecycle.
        mFlashSaleObserver.setData(timerModule, time)
        TimerManager.get().getTimeLD().observe(mContext as LifecycleOwner, mFlashSaleObserver)
    }


    /** 模特试穿item */
    private fun convertModel(binding: ItemGoodsDetailModelModuleLayoutBinding, baseData: GoodsModel) {
        //expo
        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).getScreenReferrer(), (mContext as GoodsDetailActivityV5).uri()),
            "goods_size_fit",
            "goods_size_fit",
            Collections.singletonList(
                CommonImpressionItem(null, null, "1", "size_fit", "button", null)
            )
        )
        PictureUtil.loadImageNoRoundCorner(mContext as Context, baseData.modelImg, binding.ivModelImg)
        var adp = binding.rvGoodsModel.adapter
        if (adp == null) {
            // The adapter is created once per row; later binds only swap in fresh model info data.
            adp = QuickAdp(mContext as Context, R.layout.item_goods_detail_model_info_item, baseData.convert2DataList(), null, false, null, ModelInfoAdapterFunction)
            binding.rvGoodsModel.adapter = adp
        } else {
            (adp as? QuickAdp<ModelInfo>)?.updateData(baseData.convert2DataList())
        }
    }

}
