package com.prirevik.fd.utils

/**
 * The coupon list of the goods detail points dialog binds its rows with the points holder binder.
 */
typealias CouponDecorator = GoodsDetailPointsHolderBinder
