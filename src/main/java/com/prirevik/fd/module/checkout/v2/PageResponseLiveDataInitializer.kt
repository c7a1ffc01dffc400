/*
 * Each call builds a separate MutableLiveData of BaseResponse<Void>, with no value set until
 * someone posts one.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.BaseResponse

internal object PageResponseLiveDataInitializer : () -> MutableLiveData<BaseResponse<Void>> {
    override fun invoke(): MutableLiveData<BaseResponse<Void>> = MutableLiveData()

}
