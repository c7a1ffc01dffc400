/*
 * Holds one country paired with the current search text, reported to a recycler adapter as view
 * type SEARCH_ITEM (1).
 */
package com.prirevik.fd.kotlin.module.address.model

import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.db.Country

data class AddressSearchModel(val country: Country, val search: CharSequence) : BaseRecyclerViewModel() {
    override fun getItemViewType(): Int {
        return SEARCH_ITEM
    }

    companion object {
        const val SEARCH_ITEM = 1
    }
}
