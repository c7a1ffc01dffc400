/*
 * Binds advert strings into the banner-advert item layout and hides its container when the list is
 * null or empty. For type 0, a tap on the container sends a logged-out user to login and logs an
 * analytics event. Any other binding type is left untouched.
 */
package com.prirevik.fd.extensions

import android.app.Activity
import android.view.View

import androidx.databinding.ViewDataBinding

import com.prirevik.fd.R
import com.prirevik.fd.databinding.ItemRecyclerBannerAdvertLayoutBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KActivityUtils

fun ViewDataBinding.initAdvert(basebeans: MutableList<String>?, type: Int = 0, resId: Int = R.drawable.advert_no_login) {
    if (this is ItemRecyclerBannerAdvertLayoutBinding) {
        basebeans?.let {
            if (it.isNotEmpty()) {
                rootContainer.visibility = View.VISIBLE
                advertTextView.setReArrayList(it, type, resId)
            } else {
                rootContainer.visibility = View.GONE
            }
        }
        if (basebeans == null) {
            rootContainer.visibility = View.GONE
        }
        // Only type 0 gets a listener. A tap by a logged-in user does nothing, and a context that
        // is not an Activity skips the login screen.
        if (type == 0) {
            rootContainer.setOnClickListener {
                //不登录点击跳转登录
                if (!UserInfoManager.get().isLoginIn()) {
                    if (rootContainer.context is Activity) {
                        KActivityUtils.toFdLoginActivity(rootContainer.context as Activity, 51, "topboard")
                        AnalyticsAssistUtil.logEvent("sign_channel_topboard")
                    }
                }
            }
        }
    }
}
