package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.PagingBean

/**
 *     "data" : [
 *
 *       ],
 *
 *       "paging" : {
 *
 *       }
 */

data class WeekPushProductsListBean(
    val data: List<Goods>,
    val paging: PagingBean)
