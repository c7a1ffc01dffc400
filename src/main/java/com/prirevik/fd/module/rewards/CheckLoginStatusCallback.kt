/*
 * A login callback that ignores the result, whether login succeeded or not.
 */
package com.prirevik.fd.module.rewards

import android.os.Bundle

import com.prirevik.fd.module.login.Login2Activity

internal class CheckLoginStatusCallback : Login2Activity.OnLoginCallback {
    override fun onLogin(success: Boolean, bundle: Bundle) {
    }
}
