package com.prirevik.fd.kotlin.module.home.vm.vhistory

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeViewHistoryHorizontalItemBinding
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent

/**
 * One recently viewed goods in the home "view history" strip: picture, prices and the discount
 * tag (coloured by the module config, as on the flash sale strip). Each bind reports an
 * impression.
 */
class HomeViewHistoryGoodsVM(
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val flashSalePageInfo: () -> FlashSalePageInfo?,
    val addGoodsTrackImpression: (View, Goods?, Int) -> Unit
) : BaseRecyclerViewVM<Goods>() {

    override fun bind(data: Goods, position: Int) {
        data.refreshStatus()
        val binding = viewDataBinding as ItemHomeViewHistoryHorizontalItemBinding
        binding.click = clickEvent
        binding.module = data
        binding.position = position
        binding.flashSaleMarketPrice.paint.flags = binding.flashSaleMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.containerView.setBackgroundResource(if (data.isShoe) R.drawable.item_shoes_bg else 0)

        val off = data.kOff.get() ?: 0
        val isFavourable = (data.is_flash_sale && off > 0) || off >= 45
        binding.ftvFavourable.visibility = if (isFavourable) View.VISIBLE else View.GONE
        binding.ftvFavourable.text = "-$off%"
        val config = flashSalePageInfo()
        try {
            binding.ftvFavourable.setBackgroundColor(Color.parseColor(config?.tagBackground ?: "#ffffff"))
            binding.ftvFavourable.setTextColor(Color.parseColor(config?.tagTextColor ?: "#000000"))
        } catch (e: IllegalArgumentException) {
            // a colour the server sent in another form keeps the tag's own colours
        }
        binding.root.setOnClickListener { clickEvent.onViewHistoryClick(data, it, position) }
        addGoodsTrackImpression(binding.root, data, position)
    }
}
