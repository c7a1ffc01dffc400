/*
 * Exposes a postcode lookup to the UI. getAddressWithPostCode passes the country and zip codes to
 * a lazily built repository tied to viewModelScope. It then posts either the returned address list
 * or null into a single LiveData.
 */
package com.prirevik.fd.module.address.v2.edit.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.ZipAddress
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditRepository

class AddressAddOrEditViewModel : BaseVM() {

    private val mRepository: AddressAddOrEditRepository by lazy {
        AddressAddOrEditRepository(viewModelScope)
    }

    /**
     * Null means the lookup failed, so observers must tell it apart from an empty result list.
     */
    val getAddressWithPostCodeLiveData by lazy {
        MutableLiveData<List<ZipAddress>?>()
    }

    fun getAddressWithPostCode(countryCode: String, zipCode: String) {
        mRepository.getAddressWithPostCode(
            countryCode,
            zipCode,
            onFailed = { getAddressWithPostCodeLiveData.postValue(null) },
            onSuccess = { getAddressWithPostCodeLiveData.postValue(it) }
        )
    }

}
