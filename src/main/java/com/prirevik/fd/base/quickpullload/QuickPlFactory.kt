/*
 * Returns true after handling an invalid token when a logged-in user gets code 10015 or 10080.
 */
package com.prirevik.fd.base.quickpullload

import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ErrorUtils

fun handleResponseCode(code: Int): Boolean {
    return if (UserInfoManager.get().isLoginIn() && (code == 10015 || code == 10080)) {
        ErrorUtils.handleInvalideToken()
        true
    } else {
        false
    }
}
