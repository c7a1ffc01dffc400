/*
 * Each call returns a new, empty ArrayList of Int that no other caller shares.
 */
package com.prirevik.fd.module.checkout.v2

internal object RecIdsInitializer : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> = ArrayList()

}
