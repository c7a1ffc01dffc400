package com.prirevik.fd.utils

/**
 * The coupon list of the goods detail points dialog spaces its rows like the points list.
 */
typealias CouponItemDecoration = GoodsDetailPointsItemDecoration
