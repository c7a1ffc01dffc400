package com.prirevik.fd.bean.distb

import androidx.annotation.Keep

/**
 * One order of the distribution order list (DistbOrderListBase); its fields are not read yet.
 */
@Keep
class CustomDistbOrderBean
