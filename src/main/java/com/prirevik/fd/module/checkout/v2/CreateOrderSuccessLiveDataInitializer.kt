/*
 * Each call builds a separate MutableLiveData of ResultBean, with no value set until someone posts
 * one.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.model.ResultBean

internal object CreateOrderSuccessLiveDataInitializer : () -> MutableLiveData<ResultBean> {
    override fun invoke(): MutableLiveData<ResultBean> = MutableLiveData()

}
