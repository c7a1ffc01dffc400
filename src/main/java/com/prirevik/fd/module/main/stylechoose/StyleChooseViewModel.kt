/*
 * Loads the user's style options from the network and exposes them as LiveData; a failed request
 * and an empty result both post null, so observers see a single empty state.
 */
package com.prirevik.fd.module.main.stylechoose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.UserStyleBean
import com.prirevik.fd.extensions.runWithLifecycle

class StyleChooseViewModel: BaseVM() {
    val userStyleBeanListLiveData: MutableLiveData<List<UserStyleBean>> by lazy { MutableLiveData() }

    fun getStyleInfo() {
        KApi.instance.netPageService.getUserStyleInfo().runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY), {
            _, _ -> userStyleBeanListLiveData.postValue(null)
        }) {
            // postValue hands the list to the main thread, so observers get it asynchronously
            // rather than during this callback.
            if (it.isNotEmpty()) userStyleBeanListLiveData.postValue(it)
            else userStyleBeanListLiveData.postValue(null)
        }
    }

    fun postStyleInfo() {

    }
}
