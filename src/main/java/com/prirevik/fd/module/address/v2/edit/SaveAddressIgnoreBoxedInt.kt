/*
 * No-op callback for a nullable Int; the value is discarded.
 */
package com.prirevik.fd.module.address.v2.edit

private object SaveAddressIgnoreBoxedInt : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
    }
}
