/*
 * Clickable underlined span whose click opens a web activity at the HTTPS URL built from the email
 * page path, titled with the online-form string.
 */
package com.prirevik.fd.module.address.v2.edit

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.module.login.RegisterFragment
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil

class EmailFormLinkSpan(private val activity: AddressAddOrEditActivity, color: Int) : RegisterFragment.URLSpanUnderline("", color) {
    override fun onClick(widget: View) {
        ActivityUtil.toNewWebActivity(activity, CommonUtil.getUrlForHttps("/about/email.php"), CommonUtil.getText(R.string.app_acc_online_form), "")
    }
}
