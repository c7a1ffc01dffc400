/*
 * Asks the network page service to exchange points for the coupon with the given id, running the
 * request on an IO thread and handling the result on the main thread. The outcome reaches the
 * caller only through the Boolean callback. The shared instance keeps no state between calls.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.utils.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode

class CouponExchangeHelper {

    companion object {
        /**
         * SYNCHRONIZED lazy creation builds one helper, even under concurrent first access.
         */
        val instance: CouponExchangeHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CouponExchangeHelper() }
    }


    fun pointsExchangeCoupon(changeId: Int, succFun: (Boolean) -> Unit){
        KApi.instance.getNetPageService().pointsExchange(changeId = changeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object: MyObserver<BaseResponse<Void>>() {
                    // The response body is ignored, so any delivered response counts as success.
                    override fun onNext1(baseResponse: BaseResponse<Void>) {
                        succFun.invoke(true)
                    }

                    // Shows the error message as a toast before reporting false.
                    override fun onError1(code: Int, msg: String) {
                        CommonUtil.ToastS(msg)
                        succFun.invoke(false)
                    }
                })
    }
}
