/*
 * Shows a details screen whose title bar gets a localized title, and whose menu action closes the
 * activity.
 */
package com.prirevik.fd.module.cash

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityGetcashdetailBinding
import com.prirevik.fd.utils.CommonUtil

class GetCashDetailActivity : BaseUI<ActivityGetcashdetailBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_getcashdetail

    override fun doTransaction() {
        // Title setup runs only when the binding's titlebar is non-null, and is skipped otherwise.
        mBinding.titlebar?.run {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_common_detail))
            uiSearchBar.setMenuClickListener { finish() }
        }
    }
}
