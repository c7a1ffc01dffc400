/*
 * Supplies a 10dp gap, converted to pixels, on each call.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.scwang.smartrefresh.layout.util.DensityUtil

object MiddleGoodsMidSeparate : () -> Int{
    override fun invoke(): Int {
        return DensityUtil.dp2px(10f)
    }
}
