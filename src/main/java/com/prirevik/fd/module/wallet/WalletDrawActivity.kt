/*
 * Shows the wallet's available balance and gates withdrawal on it. doTransaction wires the title
 * bar: back closes the screen, and the right icon opens the rules screen. The withdraw button logs
 * an analytics event and opens the balance screen. Each onResume calls getWallet, which shows
 * progress, fetches the wallet, stores it in mWallet and calls bindView; on failure it hides
 * progress and toasts the message. A remote-login confirmation event closes the activity.
 */
package com.prirevik.fd.module.wallet

import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityWalletdrawBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class WalletDrawActivity : BaseUI<ActivityWalletdrawBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_walletdraw

    override fun doTransaction() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).titleBar(mBinding.titlebar?.uiSearchBar).init()
        mBinding.titlebar?.apply {
            uiSearchBar.title = CommonUtil.getText(R.string.app_wallet_balance_available)
            uiSearchBar.setMenuClickListener {
                finish()
            }
            uiSearchBar.setRightImageResourceId(R.drawable.mypoints_icon_wenhao, true, R.color.color_transparent,false){
                KActivityUtils.toWalletRulesActivity(mContext)
            }
        }
        mBinding.btnWithdraw.setOnClickListener {
            AnalyticsAssistUtil.logEvent("wallet_balance_withdraw")
            KActivityUtils.toWalletBalanceActivity(mContext)
        }
    }

    private var mWallet: Wallet? = null

    private fun bindView() {
        // When no wallet has been loaded yet, or the request failed, mWallet is null and the views
        // keep their previous content.
        mWallet?.apply {
            mBinding.tvWallet.text = this.wallet_amount
            // canWithdraw is compared with true, so a null flag disables the button, and a null
            // USD amount counts as 0; for example, canWithdraw true with wallet_amount_usd 0 or
            // null still leaves the button disabled.
            mBinding.btnWithdraw.isEnabled = this.canWithdraw == true && (this.wallet_amount_usd ?: 0f) > 0
            mBinding.tvTips.text = this.tips.orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in doTransaction reloads the balance every time the user comes
        // back to this screen.
        getWallet()
    }

    private fun getWallet() {
        showProgress()
        KApi.instance.netPageService
            .wallet()
            .runWithContext(this, ActivityEvent.DESTROY, error = { _, msg ->
                hideProgress()
                CommonUtil.ToastS(msg)
            }){
                hideProgress()
                // The wallet is stored before bindView because bindView reads only mWallet.
                mWallet = it
                bindView()
            }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        if (event.eventType == EventType.remoteLoginDlgSureClick) {
            finish()
        }
    }
}
