/*
 * Each call builds a separate MutableLiveData of AddAddrBean, with no value set until someone
 * posts one.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.model.AddAddrBean

internal object AddNewAddressLiveDataInitializer : () -> MutableLiveData<AddAddrBean> {
    override fun invoke(): MutableLiveData<AddAddrBean> = MutableLiveData()

}
