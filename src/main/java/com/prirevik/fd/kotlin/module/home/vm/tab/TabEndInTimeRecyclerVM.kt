package com.prirevik.fd.kotlin.module.home.vm.tab

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.databinding.ItemEndInTimeLayoutBinding

/**
 * The "ends in" row above a flash-sale goods list: shows the sale's hours, minutes and seconds
 * left. The time fields are observable and ticked by the hosting fragment's timer, so the row only
 * hands the bean to its layout.
 */
class TabEndInTimeRecyclerVM : BaseRecyclerViewVM<FlashSalePageInfo.DataBean>() {

    override fun bind(data: FlashSalePageInfo.DataBean, position: Int) {
        val binding = viewDataBinding as ItemEndInTimeLayoutBinding
        binding.dateBean = data
        binding.executePendingBindings()
    }
}
