/*
 * Binds one KCartGoodsInfo to a gift item. Shoe items get a fixed image height and a shoe
 * background, and other items fill their parent with no background.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import android.view.ViewGroup
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.databinding.ItemFreeGiftLayoutBinding
import com.prirevik.fd.utils.KUIUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil

class FreeGiftRecyclerVM : BaseRecyclerViewVM<KCartGoodsInfo>() {
    /**
     * Keeps the item from the latest bind, set before the views change.
     */
    var model: KCartGoodsInfo? = null

    // Width of one column in a two-column grid, minus outer margins and item spacing
    private val mShoeHeight: Int by lazy {
        (KUIUtils.getScreenW() - UIUtil.dip2px(context, 15.0).toInt() * 2 - UIUtil.dip2px(context, 5.0).toInt() * 2) / 2
    }

    override fun bind(data: KCartGoodsInfo, position: Int) {
        model = data
        with(viewDataBinding as ItemFreeGiftLayoutBinding){
            if (data.isShoe) {
                // The height is the column width, e.g. a 1080px screen at 3x density gives (1080 −
                // 45·2 − 15·2) / 2 = 480px, computed once per instance.
                goodsImage.layoutParams.height = mShoeHeight
                goodsImageLayout.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                // Both height and background are reset so a reused view from a shoe item keeps
                // neither.
                goodsImage.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                goodsImageLayout.setBackgroundResource(0)
            }
        }
    }
}
