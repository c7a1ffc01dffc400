package com.prirevik.fd.kotlin.module.inquiries

import android.content.Intent
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.KActivityBaseLayoutBinding

/**
 * 我的咨询 (KActivityUtils.toInquiriesAty, action "<package>.k.goods.k.inquiries"): the user's
 * customer-service tickets as an INQUIRIES QuickPullLoadFrag (InquiriesV2PL), each with its messages
 * and a reply box.
 */
class InquiriesAty : BaseUI<KActivityBaseLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.k_activity_base_layout

    override fun doTransaction() {
        if (supportFragmentManager.findFragmentById(R.id.root_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, QuickPullLoadFrag.newInstance(QuickPLType.INQUIRIES.ordinal))
                .commitAllowingStateLoss()
        }
    }

    /**
     * The reply box's picture picker is started from this activity (SystemCameraPhotoUtil), so its
     * result is passed on to the list, whose InquiriesV2PL adds the picture to the ticket.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.root_container)?.onActivityResult(requestCode, resultCode, data)
    }
}
