/*
 * Saves a UserType's userType string under the "user_type" key via SPUtils.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.UserType
import com.prirevik.fd.utils.SPUtils

/**
 * Being a (UserType) -> Unit, it can be passed as a callback.
 */
internal object SaveUserType : (UserType) -> Unit {

    override fun invoke(it: UserType) {
        SPUtils.putString("user_type",it.userType)
    }

}
