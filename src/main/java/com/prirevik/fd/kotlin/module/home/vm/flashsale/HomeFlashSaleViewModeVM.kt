/*
 * Binds a "view more" row that only remembers its position. A click forwards that position to the
 * supplied callback, with no goods or view.
 */
package com.prirevik.fd.kotlin.module.home.vm.flashsale

import android.view.View
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Goods

class HomeFlashSaleViewModeVM(private val viewMoreClick: (Goods?, View?, Int) -> Unit) : BaseRecyclerViewVM<BaseRecyclerViewModel>() {

    /**
     * Holds the last bound position; it stays 0 until bind runs.
     */
    var position: Int = 0
    override fun bind(data: BaseRecyclerViewModel, position: Int) {
        this.position = position
    }

    fun viewMoreClick() {
        viewMoreClick.invoke(null, null, position)
    }
}
