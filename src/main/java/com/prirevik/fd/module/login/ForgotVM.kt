/*
 * Checks that an email address is well formed, then asks the server to start password recovery for
 * it, reporting each outcome through one-shot LiveData events that the screen observes. A request
 * is only sent after the format check passes. loadingLD fires before the call, and loadFinishedLD
 * fires first in both the result path and the error path, so the screen can pair the two. Results
 * are observed on the main thread, and the subscription is bound to the ON_DESTROY lifecycle
 * event.
 */
package com.prirevik.fd.module.login

import androidx.lifecycle.Lifecycle
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers

public class ForgotVM : BaseVM() {
    public val accountErrorLD: SingleLiveEvent<BusinessStatus> = SingleLiveEvent()
    public val sendSuccessLD: SingleLiveEvent<BusinessStatus> = SingleLiveEvent()
    public val sendFailLD: SingleLiveEvent<BusinessStatus> = SingleLiveEvent()
    public val loadingLD: SingleLiveEvent<BusinessStatus> = SingleLiveEvent()
    public val loadFinishedLD: SingleLiveEvent<BusinessStatus> = SingleLiveEvent()

    /**
     * 忘记密码 发送邮件
     */
    public fun sendEmailWhenForgotPassword(email: String) {
        // An address that fails CommonUtil.isEmail stops here, so neither a loading event nor a
        // network request is issued.
        if (!CommonUtil.isEmail(email)) {
            accountErrorLD.call()
            return
        }
        loadingLD.call()
        // The currently selected web language value is sent along with the email.
        KApi.instance.getNetPageService().forgotPassword(LanguageManager.get().getSelectedLanguageValueForWeb(), email)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(object : MyObserver<BaseResponse<Authentication>>() {
                public override fun onError1(code: Int, msg: String) {
                    loadFinishedLD.call()
                    sendFailLD.postValue(BusinessStatus(code, msg))
                }

                public override fun onNext1(baseResponse: BaseResponse<Authentication>) {
                    loadFinishedLD.call()

                    // Success needs both code 0 and non-null data. A code-0 reply with null data
                    // is reported as a failure that carries code 0 and the server's msg.
                    if (baseResponse.code == 0 && baseResponse.data != null) {
                        sendSuccessLD.call()
                    } else {
                        sendFailLD.postValue(BusinessStatus(baseResponse.code, baseResponse.msg))
                    }

                }

            })
    }

}
