/*
 * Binds one flash-sale product card. It refreshes the goods status, gives the click handler, goods
 * and position to the layout, and strikes through the market price. It switches the background and
 * image aspect ratio for shoes and styles the discount tag with colors from the page-info
 * supplier. Finally it passes the card root to the impression callback.
 */
package com.prirevik.fd.kotlin.module.home.vm.flashsale

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1Binding
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

class HomeFlashSaleGoodsVM(private val clickEvent: NewZoneAndHomeClickEvent,
                           private val flashSalePageInfo: () -> FlashSalePageInfo?,
                           val addGoodsTrackImpression: (View, Goods?, Int) -> Unit)
    : BaseRecyclerViewVM<Goods>() {

    override fun bind(data: Goods, position: Int) {
        data.refreshStatus()
        val viewDataBinding = viewDataBinding as ItemHomeFlashSaleHorizontalItemV1Binding
        viewDataBinding.click = clickEvent
        viewDataBinding.module = data
        // ORing with the existing flags keeps any other paint flags already set.
        viewDataBinding.flashSaleMarketPrice.paint.flags = viewDataBinding.flashSaleMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        viewDataBinding.position = position

        // The background is cleared explicitly, so a recycled card that showed a shoe does not
        // keep the shoe background.
        if (!data.isShoe) {
            viewDataBinding.containerView.setBackgroundResource(0)
        } else {
            viewDataBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
        }
        val layoutParams = viewDataBinding.goodsImg.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            val dimensionRatio = layoutParams.dimensionRatio
            if (data.isShoe) {
                // The ratio is compared first, so the layout params are only written when the
                // ratio actually changes.
                if (dimensionRatio != SQUARE_RATIO) {
                    layoutParams.dimensionRatio = SQUARE_RATIO
                }
            } else {
                if (dimensionRatio != NORMAL_RATIO) {
                    layoutParams.dimensionRatio = NORMAL_RATIO
                }
            }
        }

        viewDataBinding.ftvFavourable?.let {
            // With a null discount counted as 0: a flash sale at 30 shows the tag, a non-flash
            // item at 30 hides it, and any item at 50 shows it.
            val isFavourable = (data.is_flash_sale && (data.kOff.get() ?: 0) > 0) || (data.kOff.get() ?: 0) >= 45
            // 展示特殊折扣样式
            it.visibility = if (isFavourable) View.VISIBLE else View.GONE
            it.text = "-${data.kOff.get()}%"
            // If the page info is null, the tag gets a white background and black text.
            val tagBackground = flashSalePageInfo()?.tagBackground ?: "#ffffff"
            val tagTextColor = flashSalePageInfo()?.tagTextColor ?: "#000000"
            // A color string that Color.parseColor cannot parse throws during bind.
            it.backgroundColor = Color.parseColor(tagBackground)
            it.textColor = Color.parseColor(tagTextColor)
        }
        // Called last, so the callback receives a fully bound card.
        addGoodsTrackImpression(viewDataBinding.root, data, position)
    }

    companion object {
        /**
         * The height is derived from the width at 1:1.34; for example, a 300 px wide image gets
         * about 402 px of height.
         */
        private const val NORMAL_RATIO = "h, 1:1.34"
        private const val SQUARE_RATIO = "h, 1:1"
    }
}
