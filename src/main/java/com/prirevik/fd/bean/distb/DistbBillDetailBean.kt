/*
 * Wraps bill detail info; detailInfo stays null until set.
 */
package com.prirevik.fd.bean.distb

class DistbBillDetailBean {
    var detailInfo: BillDetailInfoBean? = null
}
