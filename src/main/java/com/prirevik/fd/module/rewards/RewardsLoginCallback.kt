package com.prirevik.fd.module.rewards

import android.os.Bundle

import com.prirevik.fd.module.login.Login2Activity

/**
 * Login callback that does nothing with the result.
 */
class RewardsLoginCallback : Login2Activity.OnLoginCallback {
    // The login result is ignored here
    override fun onLogin(success: Boolean, bundle: Bundle) {

    }
}
