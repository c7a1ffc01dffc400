/*
 * Property-change callback: when an ObservableBoolean turns true, it reports an impression for the
 * house-number field through the activity's tracker manager.
 */
package com.prirevik.fd.module.address.v2.edit

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.prirevik.fd.R

class GermanyCountryImpressionCallback(private val activity: AddressAddOrEditActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A false value or a null tracker manager reports nothing.
        if (sender is ObservableBoolean && sender.get()) {
            activity.mTrackerManager?.run {
                bindAddressInformationTrackerImpression(R.id.et_house_no)
            }
        }
    }
}
