package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.SizeDetailModel
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM

/**
 * Creates the size detail VM used by the goods detail model.
 */
internal object SetupSizeDetailVmFactory : () -> BaseRecyclerViewVM<SizeDetailModel> {
    /**
     * Each call builds a new VM, so callers never share one instance or its state.
     */
    override fun invoke(): BaseRecyclerViewVM<SizeDetailModel> = GoodsDetailSizeDetailVM()
}
