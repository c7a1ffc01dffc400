/*
 * Binds one clearance goods row: it sizes the image for shoe items, works out once per item
 * whether the price should fill its line, and reports impressions and clicks to tracking. bind
 * stores the item and position, and the click handler and both trackers read them later, so bind
 * must run first. The fill-line result is cached on the item and published through fillLine, so
 * binding the same item again skips the measuring. getBindView exposes the goods image to the
 * preload provider.
 */
package com.prirevik.fd.module.goods.vm

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.R
import com.prirevik.fd.base.PreLoadBindProvider
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.ClearanceGoodsModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.databinding.ItemClearanceGoodsLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDFontTextView
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ClearanceGoodsRecyclerVM(private val itemShowUtils: RecyclerViewItemShowUtils) :
    BaseRecyclerViewVM<ClearanceGoodsModel>(), PreLoadBindProvider {
    var data: ClearanceGoodsModel? = null
    private var mPosition: Int = 0
    var fillLine: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Half the screen width after taking off 15dp on each side and 5dp on each side, so 1080px at
     * density 3 gives (1080 - 90 - 30) / 2 = 480. It is used as the shoe image height and also as
     * the width budget for the price line.
     */
    private val mShoeHeight by lazy {
        (KUIUtils.getScreenW() - UIUtil.dip2px(context, 15.0) * 2 -
                UIUtil.dip2px(context, 5.0) * 2).toInt() / 2
    }
    /**
     * Records the click with tracking before the base listener handles it.
     */
    private val mClickEvent = object : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            goodsTrackerClick(goods)
            super.goodsClick(context, view, goods, position)
        }
    }

    override fun bind(data: ClearanceGoodsModel, position: Int) {
        this.data = data
        this.mPosition = position
        val binding = viewDataBinding as ItemClearanceGoodsLayoutBinding
        // Non-shoe items reset both the height and the background, because a recycled row may
        // still hold a previous shoe item's settings.
        if (data.isShoe) {
            val lp = binding.goodsImage.layoutParams
            lp.height = mShoeHeight
            binding.goodsImageLayout.setBackgroundResource(R.drawable.item_shoes_bg)
        } else {
            val lp = binding.goodsImage.layoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.goodsImageLayout.setBackgroundResource(0)
        }

        // fillLine stays null until it is measured, and measuring waits for a layout pass so that
        // view widths are known.
        if (data.fillLine == null) {
            val view = binding.shopPrice
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so each bind measures at most
                    // once.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The row may have been bound to another item since this listener was added.
                    if (this@ClearanceGoodsRecyclerVM.data !== data) return
                    val shopPriceW = view.paint.measureText(
                        CommonUtil.formatDollarRule(data.shop_price_exchange)
                    )
                    // The room left is mShoeHeight minus the points wrapper's width and the points
                    // text width, so 480 - 200 - 60 leaves 220 and a 250px price makes fillLine
                    // true.
                    val lineW =
                        mShoeHeight - binding.includePointWrapLine.root.width -
                                binding.includePointWrapLine.root.findViewById<FDFontTextView>(
                                    R.id.points
                                ).paint.measureText(data.pointsExchange)
                    data.fillLine = shopPriceW > lineW
                    fillLine.value = data.fillLine
                }
            })
        } else {
            // A cached result is reused, so no listener is added and nothing is measured again.
            fillLine.value = data.fillLine
        }
        // The impression is registered on every bind, using the current position.
        goodsTrackerImpression()
    }

    override fun getBindView(): View {
        return (viewDataBinding as ItemClearanceGoodsLayoutBinding).goodsImage
    }

    fun goodsClick(): SingleClickListener {
        return SingleClickListener {
            // The click does nothing while no item is bound, and the clicked view supplies the
            // context.
            data?.run { mClickEvent.goodsClick(it!!.context, it, this, mPosition) }
        }
    }

    /**
     * Builds the click record from the item's analysis data, turning a null thumb, element id or
     * element url into an empty string.
     */
    private fun goodsTrackerClick(goods: Goods) {
        val click = GoodsClick(
            goods.analysisExt["list_uri"].toString(),
            goods.analysisExt["list_type"].toString(),
            goods.virtual_goods_id.toString(),
            goods.goods_thumb ?: "",
            goods.analysisExt.page_position.toString(),
            goods.analysisExt.absolute_position.toString(),
            goods.analysisExt.page_size,
            goods.analysisExt.page_no,
            goods.analysisExt.element_id ?: "",
            goods.analysisExt.element_url ?: "",
            goods.picture_group,
            goods.picture_batch
        )
        // The click is reported under the buywithpoints page name, with this row's referrer and
        // uri.
        TrackerUtils.goodsClick(
            AppCommon(
                "buywithpoints",
                screenReferrer,
                uri
            ), click
        )
    }

    /**
     * The bound item is cast to Goods, so an item of any other type makes this throw.
     */
    private fun goodsTrackerImpression() {
        itemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(
                viewDataBinding.root,
                data as Goods,
                screenReferrer,
                uri,
                "buywithpoints",
                "list_activity",
                "list_clearance",
                mPosition,
                1.0f
            )
        )
    }
}
