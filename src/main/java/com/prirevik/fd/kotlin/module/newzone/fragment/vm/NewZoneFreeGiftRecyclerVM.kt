/*
 * Shows the first gift item from a free-gift module along with the user's login state. One button
 * either opens login or goes to the cart. After a successful login, the refresh callback is
 * invoked with true and the impression is reported again. Impression and click events choose their
 * button name from the login state at the moment they run.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NewZoneFreeGiftListModel
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * refresh is invoked only after a successful login started from operationClick.
 */
class NewZoneFreeGiftRecyclerVM(private val refresh: ((isLoginIn: Boolean) -> Unit)) : BaseRecyclerViewVM<HomeFragmentData>() {
    //礼品商品
    var model = MutableLiveData<Goods>()
    var isLogin = MutableLiveData<Boolean>()
    var moduleName = MutableLiveData<String>()

    /**
     * The impression is sent first, so its button name comes from whatever isLogin held before
     * this bind, which is null on the first bind and gives add_to_cart.
     */
    override fun bind(data: HomeFragmentData, position: Int) {
        operationClick_TrackImpression()

        moduleName.value = data.name
        isLogin.value = UserInfoManager.get().isLoginIn()

        // Only the first goods entry is used; a null or empty list, or another config type, leaves
        // model as it was.
        if (data.config is NewZoneFreeGiftListModel) {
            val luxuryModel = data.config as NewZoneFreeGiftListModel
            if ((luxuryModel.goodsList?.size ?: 0) > 0) {
                luxuryModel.goodsList?.get(0)?.let {
                    model.value = it
                }
            }
        }
    }

    /**
     * A logged-out user is sent to login, and a logged-in user goes to the cart.
     */
    fun operationClick() {
        if (!UserInfoManager.get().isLoginIn()) {
            KActivityUtils.toFdLoginActivity(context, loginCallback = object : Login2Activity.OnLoginCallback {
                override fun onLogin(isLoginIn: Boolean, bundle: Bundle) {
                    if (isLoginIn) {
                        refresh.invoke(true)
                        operationClick_TrackImpression()
                    }
                }
            })
        } else {
            // context must be an Activity here or the cast throws.
            ActivityUtil.toCartActivity(context as Activity, "")
        }
        // This runs right after login or the cart is launched, before any login result, so a
        // logged-out user is reported as add_to_cart.
        operationClick_Track()
    }

    private fun operationClick_Track() {
        TrackerUtils.commonClick(AppCommon("userZone", screenReferrer, uri), CommonClick(
        if (!UserInfoManager.get().isLoginIn()) "add_to_cart" else "go_to_cart",
                "",
                pageId = "new_user_zone",
                refName = "new_user_zone",
                refPageId = "",
                elementType = "button"))
    }

    /**
     * Reads the isLogin LiveData, not UserInfoManager, so it reflects the last bind.
     */
    private fun operationClick_TrackImpression() {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReferrer, uri), CommonImpression("new_user_zone", "new_user_zone",
                mutableListOf(CommonImpressionItem(
                        position = "",
                        element_name = if (isLogin.value == true) "go_to_cart" else "add_to_cart",
                        elementType = "button"))))
    }
}
