/*
 * Shows the wallet withdrawal rules screen. doTransaction sets dark status-bar text over the title
 * bar, sets the rules title, and makes the back menu close the activity.
 */
package com.prirevik.fd.module.wallet

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityWalletrulesBinding
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar

class WalletRulesActivity : BaseUI<ActivityWalletrulesBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_walletrules

    override fun doTransaction() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).titleBar(mBinding.titlebar?.uiSearchBar).init()
        mBinding.titlebar?.apply {
            uiSearchBar.title = CommonUtil.getText(R.string.app_wallet_withdraw_rules)
            uiSearchBar.setMenuClickListener {
                finish()
            }
        }
    }
}
