/*
 * Function object returning 10dp converted to pixels, recomputed on each call.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.scwang.smartrefresh.layout.util.DensityUtil

internal object MidSeparateSize : () -> Int {
    override operator fun invoke(): Int = DensityUtil.dp2px(10.0f)
}
