/*
 * Holds a tab name and a lazily created observable selection flag.
 */
package com.prirevik.fd.bean

import androidx.lifecycle.MutableLiveData

class TopPickTabBean(val tabName: String?) {

    val selectedLD by lazy { MutableLiveData<Boolean>() }

}
