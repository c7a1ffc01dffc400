/*
 * Binds the best-selling title row by writing the item's name into its title text view.
 */
package com.prirevik.fd.kotlin.module.home.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeBestSellingTitleBinding

open class HomeBestSellingTitleRecyclerVM:BaseRecyclerViewVM<HomeFragmentData>() {

    override fun bind(data: HomeFragmentData, position: Int) {
        val binding = viewDataBinding as ItemHomeBestSellingTitleBinding
        binding.bestSellingTitleTv.setText(data.name)
    }
}
