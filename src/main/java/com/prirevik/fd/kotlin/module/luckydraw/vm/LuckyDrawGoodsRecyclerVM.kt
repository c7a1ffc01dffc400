/*
 * Binds one clearance goods item in the lucky-draw grid. Shoes get a computed image height and a
 * background, while other items fill the parent. Whether the shop price needs a full line is
 * measured once per item after layout, cached on the model and pushed to fillLine. Taps open the
 * goods or call back for add-to-cart, but only while the draw is not playing.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import android.graphics.Paint
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.ClearanceGoodsModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemLuckyDrawGoodsLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.widget.FDFontTextView
import net.lucode.hackware.magicindicator.buildins.UIUtil

class LuckyDrawGoodsRecyclerVM(private val isPlaying: () -> Boolean, private val clickCallback: (ClearanceGoodsModel) -> Unit) : BaseRecyclerViewVM<ClearanceGoodsModel>() {

    // half of the screen width minus the list's outer and item paddings
    private val mShoeHeight by lazy { (KUIUtils.getScreenW() - UIUtil.dip2px(context, 15.0) * 2 - UIUtil.dip2px(context, 5.0) * 2).toInt() / 2 }


    /**
     * Holds the currently bound item. The layout listener compares against it by identity, and the
     * click handlers read it.
     */
    var data: ClearanceGoodsModel? = null
    private var mPosition = 0
    /**
     * An empty subclass, used only for its inherited goodsClick.
     */
    private val mClickEvent = object : BaseAdapter.ClickListener() {

    }
    var fillLine = MutableLiveData<Boolean>()

    override fun bind(data: ClearanceGoodsModel, position: Int) {
        this.data = data
        mPosition = position
        val binding = viewDataBinding as ItemLuckyDrawGoodsLayoutBinding
        // ORs in strike-through so that the other paint flags stay set.
        binding.marketPrice.paint.flags = binding.marketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        val layoutParams = binding.goodsImage.layoutParams
        if (data.isShoe) {
            // Example: on a 1080 px screen at 3x density, the height is (1080 - 90 - 30) / 2 = 480
            // px.
            layoutParams.height = mShoeHeight
            binding.goodsImageLayout.setBackgroundResource(R.drawable.item_shoes_bg)
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Clears any shoe background left over from a previous item in this recycled row.
            binding.goodsImageLayout.setBackgroundResource(0)
        }
        // Null means the item has not been measured yet. The comparison needs laid-out view
        // widths, so it waits for a global layout pass.
        if (data.fillLine == null) {
            binding.shopPrice.apply {
                this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so that each listener measures only once.
                        this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The row may have been bound to another item since this listener was added.
                        if (this@LuckyDrawGoodsRecyclerVM.data !== data) return
                        // True when the formatted price is wider than the space left: mShoeHeight
                        // minus the points wrapper width, the points text width and 26 dp.
                        data.fillLine = paint.measureText(CommonUtil.formatDollarRule(data.shop_price_exchange)) > mShoeHeight - binding.includePointWrapLine.root.width - binding.includePointWrapLine.root.findViewById<FDFontTextView>(R.id.points).paint.measureText(data.pointsExchange) - CommonUtil.dip2px(context, 26f)
                        fillLine.value = data.fillLine
                    }
                })
            }
        } else {
            // Reuses the cached result, so rebinding a recycled row measures nothing.
            fillLine.value = data.fillLine
        }
    }

    fun goodsClick(): SingleClickListener {
        return SingleClickListener { view ->
            if (!isPlaying()) {
                data?.let {
                    // Casts the item to Goods before handing it to the shared goods click handler.
                    mClickEvent.goodsClick(view!!.context, view, it as Goods, mPosition)
                }
            }
        }
    }

    fun addToCart() {
        if (!isPlaying()) {
            data?.let {
                clickCallback(it)
            }
        }
    }
}
