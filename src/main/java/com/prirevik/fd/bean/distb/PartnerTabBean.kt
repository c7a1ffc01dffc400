package com.prirevik.fd.bean.distb

/**
 * partnerTabIndex
 */
data class PartnerTabBean(val position: String? = null)
