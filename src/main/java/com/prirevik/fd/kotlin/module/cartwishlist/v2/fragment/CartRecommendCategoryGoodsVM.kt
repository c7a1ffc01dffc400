/*
 * Backs one recommended-goods row. bind logs an impression and stores the row's goods, and onClick
 * logs the tap and passes the stored goods to the callback.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartTrackManager

class CartRecommendCategoryGoodsVM(private val clickCallback: (Goods)-> Unit): BaseRecyclerViewVM<Goods>() {

    var goods: MutableLiveData<Goods> = MutableLiveData()

    override fun bind(data: Goods, position: Int) {
        CartTrackManager.trackRecommendCategoryGoodsImpression(data.virtual_goods_id.toString())
        goods.value = data
    }

    fun onClick(){
        // With no goods bound yet, the click is tracked with an empty id and the callback is
        // skipped.
        CartTrackManager.trackRecommendCategoryGoodsClick((goods.value?.virtual_goods_id ?: "").toString())
        goods.value?.also {
            clickCallback(it)
        }
    }

}
