/*
 * Sets up one top-price item row when it is bound. Shoe items get an image height derived from the
 * screen width and the shoe background. Every other item fills its parent and has no background.
 */
package com.prirevik.fd.module.rewards.guess.vm

import android.view.ViewGroup
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.GuessPriceTopModel
import com.prirevik.fd.databinding.ItemGuessPriceTopItemLayoutBinding
import com.prirevik.fd.utils.CommonUtil

class GuessPriceTopItemRecyclerVM : BaseRecyclerViewVM<GuessPriceTopModel>() {
    var data: GuessPriceTopModel? = null
    /**
     * Screen width minus two each of 6dp, 10dp and 58dp, computed once on the first shoe bind. For
     * example, at 1080px wide and density 3 (if dip2px scales by density), the result is 1080 - 36
     * - 60 - 348 = 636px.
     */
    private val mShoeHeight by lazy {
        CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 6f) * 2 - CommonUtil.dip2px(
            context,
            10f
        ) * 2 - CommonUtil.dip2px(context, 58f) * 2
    }

    override fun bind(data: GuessPriceTopModel, position: Int) {
        this.data = data
        val binding = viewDataBinding as ItemGuessPriceTopItemLayoutBinding
        val params = binding.goodsImage.layoutParams
        // Both branches set the height and the background, so a reused row view never keeps the
        // previous item's shoe height or background.
        if (data.isShoe) {
            params.height = mShoeHeight
            binding.goodsImageLayout.setBackgroundResource(R.drawable.item_shoes_bg)
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.goodsImageLayout.setBackgroundResource(0)
        }
    }
}
