/*
 * A function object that takes a type value and does nothing.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

internal object NewAddToCardCallback:(Int)->Unit{
    override fun invoke(type: Int) {

    }
}
