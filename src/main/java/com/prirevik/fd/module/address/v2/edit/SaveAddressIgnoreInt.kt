/*
 * No-op callback taking a non-null Int and discarding it.
 */
package com.prirevik.fd.module.address.v2.edit

private object SaveAddressIgnoreInt : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
