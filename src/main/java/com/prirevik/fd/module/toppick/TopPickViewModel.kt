/*
 * Loads the top-picks category data and, alongside it, the user's address details.
 * getTopPickCategoryData posts the category, or null on failure, to topPickCategoryLD and then
 * always calls requestUserAddressInfo. That call fills getPoint and isUserEmptyAddress only for
 * logged-in users. Both requests are bound to ON_DESTROY.
 */
package com.prirevik.fd.module.toppick

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AddressBean
import com.prirevik.fd.bean.TopPickCategory
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.extensions.runWithLifecycleWithoutToast
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager

class TopPickViewModel : BaseVM() {
    val topPickCategoryLD by lazy { MutableLiveData<TopPickCategory?>() }

    var getPoint: String? = null
    var hotFlagBackground: GradientDrawable? = null

    var titleBarBackgroundDrawableLD = MutableLiveData<Drawable>()

    var mUriStr = "topPicks"
    var mScreenReferrer = ""

    /**
     * Stays true until the address request succeeds or the user is found to be logged out.
     */
    var isUserEmptyAddress: Boolean = true

    fun getTopPickCategoryData() {
        KApi.getInstance().netPageService.getTopPickCategoryData().runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _,_->
            topPickCategoryLD.postValue(null)
        }, {
            topPickCategoryLD.postValue(it)
        })

        requestUserAddressInfo()
    }

    private fun requestUserAddressInfo() {
        // A logged-out user is never treated as having an empty address list. A failed request
        // leaves getPoint and isUserEmptyAddress unchanged, with no toast.
        if (UserInfoManager.get().isLoginIn()) {
            KApi.getInstance().netPageService
                .getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                .runWithLifecycleWithoutToast(bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _,_ ->
                }, {
                    getPoint = it.getPoint
                    val list: List<AddressBean>? = it.address_list
                    // A null list and an empty list both give true.
                    isUserEmptyAddress = list.isNullOrEmpty()
                })
        } else {
            isUserEmptyAddress = false
        }
    }
}
