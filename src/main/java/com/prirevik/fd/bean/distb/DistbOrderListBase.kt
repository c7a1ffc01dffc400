package com.prirevik.fd.bean.distb

import com.prirevik.fd.bean.Paging

/**
 * 我的订单列表
 */
data class DistbOrderListBase(var orderList: List<CustomDistbOrderBean>,
                              var paging: Paging? = null)
