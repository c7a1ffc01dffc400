/*
 * Factory whose each call returns a new, empty mutable list of page fragments.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.base.ui.BaseFragment

internal object PageFragmentsListFactory : () -> ArrayList<BaseFragment<*>> {
    override operator fun invoke(): ArrayList<BaseFragment<*>> = ArrayList()
}
