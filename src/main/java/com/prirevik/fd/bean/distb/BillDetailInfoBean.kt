/*
 * Holds a page of bill detail entries and its paging.
 */
package com.prirevik.fd.bean.distb

import com.prirevik.fd.bean.Paging

import java.util.ArrayList

/**
 * 账单详情
 */
class BillDetailInfoBean {
    var paging: Paging? = null
    var detailList: ArrayList<BillInfoBean>? = ArrayList()
}
