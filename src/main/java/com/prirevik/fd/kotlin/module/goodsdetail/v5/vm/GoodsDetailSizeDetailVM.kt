/*
 * Holds the SizeDetailModel passed to bind for one recycler row; the position is ignored.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.SizeDetailModel

class GoodsDetailSizeDetailVM : BaseRecyclerViewVM<SizeDetailModel>() {

    var model: SizeDetailModel? = null

    override fun bind(data: SizeDetailModel, position: Int) {
        model = data
    }
}
