/*
 * Each call returns a new, empty, mutable list of tab items.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.LittleTypeListItem

internal object LittleTypeListFactory : () -> ArrayList<LittleTypeListItem> {
    override fun invoke(): ArrayList<LittleTypeListItem> {
        return arrayListOf()
    }
}
