/*
 * Turns a selected Address into a loadAddress call on the activity, passing five of its fields.
 */
package com.prirevik.fd.module.address.v2.edit

import com.prirevik.fd.bean.Address

private class AddressSelectedAction(private val activity: AddressAddOrEditActivity) : (Address) -> Unit {
    override fun invoke(address: Address) {
        // Null fields are passed as empty strings.
        activity.loadAddress(
            address.countryCode ?: "",
            address.province ?: "",
            address.city ?: "",
            address.addressLine ?: "",
            address.postalCode ?: ""
        )
    }
}
