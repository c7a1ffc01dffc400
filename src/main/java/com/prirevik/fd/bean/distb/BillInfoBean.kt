package com.prirevik.fd.bean.distb

import androidx.annotation.Keep

/**
 * One entry of a bill detail list (BillDetailInfoBean.detailList); its fields are not read yet.
 */
@Keep
class BillInfoBean
