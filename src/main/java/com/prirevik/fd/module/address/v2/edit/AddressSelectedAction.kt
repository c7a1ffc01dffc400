package com.prirevik.fd.module.address.v2.edit

import com.prirevik.fd.bean.Address

/**
 * Null address parts become empty strings, so loadAddress never receives null.
 */
private class AddressSelectedAction(private val activity: AddressAddOrEditActivity) : (Address) -> Unit {
    override fun invoke(p1: Address) {
        activity.loadAddress(
            p1.countryCode ?: "",
            p1.province ?: "",
            p1.city ?: "",
            p1.addressLine ?: "",
            p1.postalCode ?: ""
        )
    }
}
