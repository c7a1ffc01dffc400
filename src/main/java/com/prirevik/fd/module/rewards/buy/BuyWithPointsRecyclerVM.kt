/*
 * Binds one buy-with-points item. bind stores the item and its position, then sizes the goods
 * image by whether the item is a shoe, and getBindView hands out that same image. clickGoods
 * forwards the last bound item and position to goodsClick.
 */
package com.prirevik.fd.module.rewards.buy

import android.content.Context
import android.view.View

import com.prirevik.fd.base.PreLoadBindProvider
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemBuyWithPointsBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils

import net.lucode.hackware.magicindicator.buildins.UIUtil

class BuyWithPointsRecyclerVM : BaseRecyclerViewVM<BuyWithPointsGoodsModel>(), PreLoadBindProvider {
    var mData: BuyWithPointsGoodsModel? = null
    private var mPosition = 0
    /**
     * A shoe image is half the width left after 15dp on each side and 10dp on each side. For
     * example, a 1080px screen at density 3 gives (1080-90-60)/2 = 465px. The value is computed
     * once, on first use.
     */
    private val mShoeHeight: Int by lazy {
        (KUIUtils.getScreenW() - UIUtil.dip2px(context, 15.0) * 2 - UIUtil.dip2px(context, 10.0) * 2).toInt() / 2
    }

    private val mNotShoeHeight: Int by lazy {
        CommonUtil.dip2px(context, 221F)
    }

    override fun bind(data: BuyWithPointsGoodsModel, position: Int) {
        mData = data
        mPosition = position

        val binding = viewDataBinding as ItemBuyWithPointsBinding
        val layoutParams = binding.itemGoodsImage.layoutParams
        val height = layoutParams.height
        if (data.isShoe) {
            // Layout params are reassigned only when the height differs, so recycled views already
            // at the right size are left alone.
            if (height != mShoeHeight) {
                layoutParams.height = mShoeHeight
                binding.itemGoodsImage.layoutParams = layoutParams
            }
        } else {
            if (height != mNotShoeHeight) {
                layoutParams.height = mNotShoeHeight
                binding.itemGoodsImage.layoutParams = layoutParams
            }
        }
    }

    override fun getBindView(): View {
        return (viewDataBinding as ItemBuyWithPointsBinding).itemGoodsImage
    }

    fun clickGoods(): SingleClickListener {
        // Before the first bind, mData is null and the click does nothing.
        return SingleClickListener { view ->
            mData?.also { mClickEvent.goodsClick(view!!.context, view, it, mPosition) }
        }
    }

    /**
     * This is declared after clickGoods but is read only when a click fires, by which time
     * construction has set it.
     */
    private val mClickEvent = object : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            super.goodsClick(context, view, goods, position)
        }
    }

}
