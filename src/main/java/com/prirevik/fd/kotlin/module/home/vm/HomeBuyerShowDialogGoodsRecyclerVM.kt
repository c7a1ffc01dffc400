/*
 * Binds one goods item in the buyer-show dialog to either a single or a multiple row layout, sizes
 * its image, and sends impression and click tracking. bind stores the goods and position, and the
 * listener from goodsClick reads them later, so bind must run before a click has any effect. Shoes
 * get a square image in both layouts; the multiple layout also sets or clears a background on the
 * barrier view.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemDialogBuyerShowGoodsMultipleLayoutBinding
import com.prirevik.fd.databinding.ItemDialogBuyerShowGoodsSingleLayoutBinding
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl

/**
 * Row model for goods in the buyer-show dialog; isSingle picks which item binding
 * viewDataBinding is cast to, so it must match the inflated layout.
 */
open class HomeBuyerShowDialogGoodsRecyclerVM(
    private val isSingle: Boolean = true,
    private val trackEvent: HomeBuyerShowViewDialogTrackImpl
) : BaseRecyclerViewVM<Goods>() {
    /**
     * Holds the goods from the latest bind; goodsClick reads it at click time, so a click before
     * any bind does nothing.
     */
    val model: MutableLiveData<Goods> = MutableLiveData<Goods>()
    /**
     * Position from the latest bind, passed unchanged to the shared click handler.
     */
    private var mPosition = 0
    override fun bind(data: Goods, position: Int) {
        model.value = data
        mPosition = position
        if (isSingle) {
            (viewDataBinding as ItemDialogBuyerShowGoodsSingleLayoutBinding).let {
                val lp = it.imageView.layoutParams
                // Shoes are shown square, other goods follow the barrier height
                lp.height = if (data.isShoe) {
                    // Copies the layout-params width into the height, so a width of 300 gives a
                    // height of 300.
                    lp.width
                } else {
                    // Uses the barrier view's height as it stands at bind time.
                    it.imageViewBarrier.height
                }
            }
        } else {
            (viewDataBinding as ItemDialogBuyerShowGoodsMultipleLayoutBinding).let {
                val lp = it.imageView.layoutParams
                if (data.isShoe) {
                    lp.height = lp.width
                    it.imageViewBarrier.setBackgroundResource(R.drawable.item_shoes_bg_adapter)
                } else {
                    lp.height = it.imageViewBarrier.height
                    // Resource 0 clears the background, so a recycled row that last showed a shoe
                    // does not keep the shoe background.
                    it.imageViewBarrier.setBackgroundResource(0)
                }
            }
        }
        // Both impressions fire on every bind, including rebinding the same row.
        trackEvent.buyTrackImpression(data.virtual_goods_id)
        trackEvent.goodsTrackImpression(viewDataBinding.root, data, position)
    }

    /**
     * Nothing is overridden, so the base ClickListener's goodsClick is what runs.
     */
    private val mClickEvent: BaseAdapter.ClickListener = object : BaseAdapter.ClickListener() {}
    /**
     * fromBuyer picks the tracking call that follows the shared click: buyer tracking by
     * virtual_goods_id, or goods tracking with the whole item.
     */
    fun goodsClick(fromBuyer: Boolean): SingleClickListener {
        return SingleClickListener { view ->
            model.value?.let { data ->
                mClickEvent.goodsClick(context, view, data, mPosition)
                if (fromBuyer) {
                    trackEvent.buyTrackClick(data.virtual_goods_id)
                } else {
                    trackEvent.goodsTrackClick(data)
                }
            }
        }
    }

}
