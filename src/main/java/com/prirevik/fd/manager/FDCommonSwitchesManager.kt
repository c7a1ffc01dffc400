/*
 * Fetches server-side feature switches and exposes them as mutable Boolean flags on one shared
 * instance. Each response is scanned by switch name, and a matching flag becomes true only when
 * its status equals 1. Flags start false. They keep their last value when a name is absent, the
 * data is null or the request fails, so readers see false until a response arrives.
 */
package com.prirevik.fd.manager

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CommonSwitch
import com.prirevik.fd.bean.CommonSwitchData

class FDCommonSwitchesManager {

    companion object {
        val instance: FDCommonSwitchesManager by lazy (mode= LazyThreadSafetyMode.SYNCHRONIZED){
            FDCommonSwitchesManager()
        }
    }

    var isNewReturnPolicy = false
    var isCardKeyBoardIsOpen = false
    var newCheckoutLoginIsOpen = false
    var checkoutLivechatIsopen = false
    var detailLivechatIsopen = false
    var detailCanBuyNow = false

    fun requestSwitchesData() {
        KApi.instance.netPageService.getCommonSwitchesInfo().subscribe(object: MyObserver<BaseResponse<CommonSwitchData>>(){
            override fun onNext1(baseResponse: BaseResponse<CommonSwitchData>) {
                // If the data or its switches list is null, the update is skipped and every flag
                // stays unchanged.
                baseResponse.data?.switches?.apply {
                    // Names not listed below are ignored. For a repeated name, the last entry
                    // wins: status 1 followed by status 0 leaves the flag false.
                    forEach { it: CommonSwitch ->
                        when(it.name){
                            "newReturnPolicy" -> {
                                isNewReturnPolicy = it.status == 1
                            }
                            "cardKeyBoardIsOpen" -> {
                                isCardKeyBoardIsOpen = it.status == 1
                            }
                            "newCheckoutLoginIsOpen" -> {
                                newCheckoutLoginIsOpen = it.status == 1
                            }
                            "checkoutLivechatIsopen" -> {
                                checkoutLivechatIsopen = it.status == 1
                            }
                            "detailLivechatIsopen" -> {
                                detailLivechatIsopen = it.status == 1
                            }
                            "detailCanBuyNow" -> {
                                detailCanBuyNow = it.status == 1
                            }
                        }
                    }
                }
            }

            override fun onError1(code: Int, msg: String) {
            }
        })
    }
}
