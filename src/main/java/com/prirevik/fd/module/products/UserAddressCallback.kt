/*
 * A callback taking a code and a string that ignores both.
 */
package com.prirevik.fd.module.products

internal object UserAddressCallback : (Int, String) -> Unit {
    override fun invoke(code: Int, data: String) {

    }
}
