/*
 * Returns a 7 dp spacing converted to pixels using the context from pl.mContext.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.utils.CommonUtil

internal class CommonProductsPLMiddleDistance(private val pl: CommonProductsPL<*>) : () -> Int {
    override fun invoke(): Int {
        return CommonUtil.dip2px(pl.mContext.lifecycle2Context(), 7f)
    }
}
