/*
 * Holds the Goods bound to one recommendation row and hands it to the supplied callback when the
 * row is clicked.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods

class CartRecommendListGoodsVM(
    val clickEvent: BaseAdapter.ClickListener,
    private val clickCallback: (Goods) -> Unit
) : BaseRecyclerViewVM<Goods>() {
    var goods = MutableLiveData<Goods>()
    override fun bind(data: Goods, position: Int) {
        goods.value = data
    }

    fun onClick() {
        // Before the first bind the value is null, so clicks are ignored.
        goods.value?.let { clickCallback.invoke(it) }
    }
}
