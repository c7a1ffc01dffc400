/*
 * Each call builds a separate MutableLiveData of String that starts with no value.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData

internal object EditCheckoutCurrencyLiveDataInitializer : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()

}
