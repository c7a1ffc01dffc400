/*
 * Shows the user's wallet screen. doTransaction wires the title bar and click handlers once, and
 * onResume refetches the wallet each time the screen returns, so the balance and cash-out button
 * stay current after visiting the screens it opens. The fetched Wallet is held in mWallet and
 * handed to the balance screen. A remote-login confirmation event closes the activity.
 */
package com.prirevik.fd.module.wallet

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityWalletBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/myWallet")
class WalletActivity : BaseUI<ActivityWalletBinding>() {
    /**
     * Null until the first fetch succeeds, so tapping the balance before then passes null to the
     * draw screen.
     */
    private var mWallet: Wallet? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun doTransaction() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).titleBar(mBinding.titlebar?.uiSearchBar).init()
        mBinding.titlebar?.apply {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_account_my_wallet))
            uiSearchBar.setMenuClickListener {
                finish()
            }
            uiSearchBar.setRightImageResourceId(R.drawable.wallet_records, true, R.color.color_transparent, false) {
                AnalyticsAssistUtil.logEvent("wallet_home_record")
                KActivityUtils.toWalletRecordsActivity(mContext)
            }
        }
        mBinding.btnGetcash.setOnClickListener {
            AnalyticsAssistUtil.logEvent("wallet_home_getcash")
            KActivityUtils.toGetCashActivity(mContext)
        }
        mBinding.clRelationship.setOnClickListener {
            AnalyticsAssistUtil.logEvent("wallet_home_relationship")
            KActivityUtils.toRelationShipActivity(mContext)
        }
        mBinding.tvMybalance.setOnClickListener {
            AnalyticsAssistUtil.logEvent("wallet_home_balance")
            KActivityUtils.toWalletDrawActivity(mContext, mWallet)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in doTransaction refreshes the balance after returning from
        // cash-out or records.
        getWallet()
    }

    private fun getWallet() {
        // ActivityEvent.DESTROY is passed with this activity as the lifecycle event. On error only
        // a toast appears, and mWallet and the views keep their earlier values.
        KApi.getInstance().netPageService.wallet().runWithContext(this, ActivityEvent.DESTROY,
                error = { _, msg ->
                    CommonUtil.ToastS(msg)
                }) {
            mWallet = it
            mBinding.apply {
                // A null amount shows an empty text instead of leaving the old balance.
                tvWallet.text = it.wallet_amount ?: ""
                // Shown only when activityOpen is exactly true; null or false hides the button.
                btnGetcash.visibility = if (mWallet?.activityOpen == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Any other event type is ignored.
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
        }
    }
}
