/*
 * ViewModel exposing one mutable Boolean LiveData, which holds no value until set.
 */
package com.prirevik.fd.module.address.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ConfirmLocationVM : ViewModel() {
    val googleMapEnableLiveData = MutableLiveData<Boolean>()
}
