package com.prirevik.fd.vc

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.SizeDetailModel
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM

/**
 * Row view model factory for the size detail list (item_goods_detail_size_chart_layout binds a
 * GoodsDetailSizeDetailVM), one fresh model per row.
 */
@Suppress("FunctionName")
fun SetupSizeDetailVH(): BaseRecyclerViewVM<SizeDetailModel> = GoodsDetailSizeDetailVM()
