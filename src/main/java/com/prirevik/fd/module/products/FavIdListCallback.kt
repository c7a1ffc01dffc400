/*
 * A callback taking a code and a string that ignores both.
 */
package com.prirevik.fd.module.products

internal object FavIdListCallback : (Int, String) -> Unit {
    override fun invoke(code: Int, data: String) {

    }
}
