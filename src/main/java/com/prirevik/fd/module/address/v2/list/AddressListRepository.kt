/*
 * Wraps three address calls on netPageService in scope.request, turning each response into plain
 * callbacks for the caller.
 */
package com.prirevik.fd.module.address.v2.list

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.utils.CommonUtil
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * The given scope is shared by every request this repository starts.
 */
class AddressListRepository(private val scope: CoroutineScope) {
    /**
     * Unlike the other two methods, failures go back to the caller through onFailed rather than a
     * toast, and success passes on only the response's data field.
     */
    fun getAddressListInfo(onSuccess: (AddressListBean) -> Unit, onFailed: (ResponseError) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }, {
            onFailed(it)
        }) {
            KApi.instance.netPageService.getAddressListInfo()
        }
    }

    /**
     * Errors show the error message as a toast, so the caller hears only about success.
     */
    fun deleteAddress(addressId: Int, onSuccess: () -> Unit) {
        scope.request({
            // success
            onSuccess()
        }, {
            // error
            CommonUtil.ToastS(it.message)
        }) {
            KApi.instance.netPageService.deleteAddress(id = addressId)
        }
    }

    /**
     * The caller builds the request body, which is handed on as the body argument.
     */
    fun setDefaultAddress(requestBody: RequestBody, onSuccess: () -> Unit) {
        scope.request({
            // success
            onSuccess()
        }, {
            // error
            CommonUtil.ToastS(it.message)
        }) {
            KApi.instance.netPageService.setDefaultAddress(body = requestBody)
        }
    }
}
