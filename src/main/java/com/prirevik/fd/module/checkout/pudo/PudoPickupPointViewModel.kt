/*
 * Loads pickup-point lists from the network into one LiveData and passes row clicks to the screen
 * as events. Both loaders call the same getPudoAddressList request and both post into
 * pudoAddressListLD, so an observer cannot tell which request produced a value, and whichever
 * response arrives last is the one kept. Each request passes bindUntilEvent(ON_DESTROY) to
 * runWithLifecycle.
 */
package com.prirevik.fd.module.checkout.pudo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.PudoAddressListData
import com.prirevik.fd.bean.PudoShopInfo
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.livedata.SingleLiveEvent

class PudoPickupPointViewModel : BaseVM() {

    /**
     * Holds null after a failed request, so observers must treat null as a load error.
     */
    val pudoAddressListLD: MutableLiveData<PudoAddressListData> by lazy { MutableLiveData() }

    val openTimeClickEvent: SingleLiveEvent<PudoShopInfo?> by lazy { SingleLiveEvent() }
    val selectClickEvent: SingleLiveEvent<PudoShopInfo?> by lazy { SingleLiveEvent() }

    fun getPudoAddressListData(addressId: String?, orderSn: String?, postCode: String?, recommendPudoId: String?) {
        KApi.getInstance().netPageService.getPudoAddressList(
            addressId = addressId,
            orderSn = orderSn,
            postCode = postCode,
            recommendPudoId = recommendPudoId
        ).runWithLifecycle(
            bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ ->
                pudoAddressListLD.postValue(null)
            }, {
                pudoAddressListLD.postValue(it)
            }
        )
    }

    /**
     * Same request as getPudoAddressListData but without recommendPudoId, which is left to the
     * service method's default.
     */
    fun getSearchPudoAddressListData(addressId: String?, orderSn: String?, postCode: String?) {
        KApi.getInstance().netPageService.getPudoAddressList(
            addressId = addressId,
            orderSn = orderSn,
            postCode = postCode
        ).runWithLifecycle(
            bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ ->
                pudoAddressListLD.postValue(null)
            }, {
                pudoAddressListLD.postValue(it)
            }
        )
    }

    fun onOpenTimeClick(data: PudoShopInfo?) {
        // Assigned directly rather than posted, unlike the loaders' results.
        openTimeClickEvent.value = data
    }

    fun onSelectClick(data: PudoShopInfo?) {
        selectClickEvent.value = data
    }
}
