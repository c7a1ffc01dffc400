/*
 * Property-change callback: when an ObservableBoolean turns true, it reports impressions for the
 * bind-email field and the email question mark through the activity's tracker manager.
 */
package com.prirevik.fd.module.address.v2.edit

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.prirevik.fd.R

class ChangeEmailImpressionCallback(private val activity: AddressAddOrEditActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A false value, another Observable type or a null tracker manager reports nothing.
        if (sender is ObservableBoolean && sender.get()) {
            activity.mTrackerManager?.run {
                bindAddressInformationTrackerImpression(R.id.et_bind_email)
                commonTrackImpression(R.id.email_question_mark)
            }
        }
    }
}
