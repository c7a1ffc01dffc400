/*
 * Binds one Goods row of the comment-success list: it refreshes the item's status before data
 * binding and sends add-to-cart clicks to the page callback by virtual goods id.
 */
package com.prirevik.fd.kotlin.module.comment.success.vm

import com.prirevik.fd.BR
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus

class CommentSuccessGoodsConverterVM(private val callback: CommentSuccessViewModel.DataCallBack) :
    BaseRecyclerViewVM<Goods>() {
    override fun bind(data: Goods, position: Int) {
        data.refreshStatus()
        viewDataBinding.setVariable(BR.goods, data)
    }

    fun onAdd2CartClick(data: Goods) {
        callback.onAdd2CartButtonClick(data.virtual_goods_id)
    }

    fun getGoodsImageViewRatio(goods: Goods): String {
        // Shoes get a square image ratio, while other goods get a taller 1:1.37 ratio.
        return if (goods.isShoe) "h, 1:1" else "h, 1:1.37"
    }
}
