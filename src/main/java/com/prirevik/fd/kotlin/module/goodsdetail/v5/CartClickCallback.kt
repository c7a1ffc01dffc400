/*
 * A function object that takes a button type and does nothing.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

internal object CartClickCallback:(Int)->Unit{
    override fun invoke(buttonType: Int) {

    }
}
