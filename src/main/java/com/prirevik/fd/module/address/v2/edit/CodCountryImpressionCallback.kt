/*
 * Property-change callback: when an ObservableBoolean turns true, it reports impressions for the
 * location type, shipping notes and nearest landmark fields through the activity's tracker
 * manager.
 */
package com.prirevik.fd.module.address.v2.edit

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.prirevik.fd.R

class CodCountryImpressionCallback(private val activity: AddressAddOrEditActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // It fires on every change to true, so repeated toggles report again.
        if (sender is ObservableBoolean && sender.get()) {
            activity.mTrackerManager?.run {
                bindAddressInformationTrackerImpression(R.id.cl_location_type)
                bindAddressInformationTrackerImpression(R.id.et_shipping_notes)
                bindAddressInformationTrackerImpression(R.id.et_nearest_landmark)
            }
        }
    }
}
