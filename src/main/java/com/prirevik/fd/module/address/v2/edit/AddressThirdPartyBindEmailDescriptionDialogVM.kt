/*
 * In setup, fills the inherited description-dialog fields with an email alert string resource.
 */
package com.prirevik.fd.module.address.v2.edit

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.AbstractDescriptionDialogVM
import com.prirevik.fd.utils.CommonUtil

class AddressThirdPartyBindEmailDescriptionDialogVM: AbstractDescriptionDialogVM() {
    override fun setup() {
        content.value = CommonUtil.getText(R.string.order_module_email_alert_content)
        // Int.MAX_VALUE removes the line limit.
        contentMaxLines.value = Int.MAX_VALUE
    }
}
