/*
 * Holds one lazily created LiveData that carries a selected status string to observers.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StyleInfoViewModel : ViewModel() {
    val selectedStatusStrLiveData by lazy {
        MutableLiveData<String>()
    }
}
