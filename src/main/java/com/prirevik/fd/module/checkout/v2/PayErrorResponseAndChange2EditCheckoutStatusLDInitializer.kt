/*
 * Each call builds a separate MutableLiveData of ResponseError, with no value set until someone
 * posts one to it.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.ResponseError

internal object PayErrorResponseAndChange2EditCheckoutStatusLDInitializer : () -> MutableLiveData<ResponseError> {
    override fun invoke(): MutableLiveData<ResponseError> = MutableLiveData()

}
