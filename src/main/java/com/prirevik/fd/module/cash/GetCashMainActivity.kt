/*
 * Shows the cash-reward invite screen: a title bar, a rotating banner of four reward tiers with
 * coloured highlights, and an invite button that opens a share panel. Tapping invite calls
 * loadShareData, which fetches the invite code and the invite page URL over the network, then
 * waits for the share config from LocalSetting and passes it to shareObserver. shareObserver hides
 * the progress dialog and calls showSharePanel, which builds a ShareManager once and reuses it
 * afterwards. The invite code, the share URL and the ShareManager are cached in fields, and all
 * three are cleared whenever the login status changes.
 */
package com.prirevik.fd.module.cash

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.IntentUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ShareConfig
import com.prirevik.fd.bean.ThirdCallback
import com.prirevik.fd.databinding.ActivityGetcashmainBinding
import com.prirevik.fd.extensions.handleResponse
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.livedata.ComputableLiveData
import com.prirevik.fd.manager.LocalSetting
import com.prirevik.fd.manager.ShareManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.presenter.contract.AnalystPresenter
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.banner.loader.ImageLoaderInterface
import com.gyf.immersionbar.ImmersionBar
import java.util.Observable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.max
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/getCash")
class GetCashMainActivity : BaseUI<ActivityGetcashmainBinding>() {

    /**
     * Invite page URL from the last successful staticpageSync call; the share callbacks read it
     * when a platform is picked, not when the panel is built.
     */
    private var mInviteShareUrl: String? = null
    /**
     * Cached invite code, so later taps skip getInviteCodeSync. The page URL is still re-fetched
     * on every tap.
     */
    private var mInviteCode: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_getcashmain
    }

    /**
     * Sets up the screen in this order: analytics, status bar and title bar, banner, background
     * sizing, invite button, then the login-status watcher that clears the caches.
     */
    override fun doTransaction() {
        AnalyticsAssistUtil.logEvent("cash_home_qty")
        AnalystPresenter.cashHomeQty()
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).titleBar(mBinding.incTitle?.uiSearchBar).init()
        mBinding.incTitle?.apply {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_distribute_title_cash))
            uiSearchBar.setMenuClickListener {
                AnalyticsAssistUtil.logEvent("cash_home_back")
                finish()
            }
            uiSearchBar.setRightText(getString(R.string.app_common_detail)) {
                AnalyticsAssistUtil.logEvent("cash_home_detail")
                KActivityUtils.toGetCashDetailActivity(mContext)
            }
        }
        // These drawables are matched by index to mSpanStyleList and mItemContentList, so all
        // three lists must keep the same length and order.
        val mList = arrayListOf(R.drawable.getcash_banner_1, R.drawable.getcash_banner_2, R.drawable.getcash_banner_3, R.drawable.getcash_banner_4)
        val textColor = CommonUtil.getColor(R.color.color_f0415d)
        val mSpanStyleList: ArrayList<SpannableString> = run {
            // The fragment passed third ("2", "4", "6", "12") is searched for in the pre-text and
            // coloured, along with the price text.
            val spanStyle1 = convertText2Spannable(textColor, CommonUtil.getText(R.string.app_distribute_pre_1), "2", CommonUtil.getText(R.string.app_distribute_last_1), CommonUtil.getText(R.string.app_distribute_price_1))
            val spanStyle2 = convertText2Spannable(textColor, CommonUtil.getText(R.string.app_distribute_pre_2), "4", CommonUtil.getText(R.string.app_distribute_last_2), CommonUtil.getText(R.string.app_distribute_price_2))
            val spanStyle3 = convertText2Spannable(textColor, CommonUtil.getText(R.string.app_distribute_pre_3), "6", CommonUtil.getText(R.string.app_distribute_last_3), CommonUtil.getText(R.string.app_distribute_price_3))
            val spanStyle4 = convertText2Spannable(textColor, CommonUtil.getText(R.string.app_distribute_pre_4), "12", CommonUtil.getText(R.string.app_distribute_last_4), CommonUtil.getText(R.string.app_distribute_price_4))
            arrayListOf(
                    spanStyle1,
                    spanStyle2,
                    spanStyle3,
                    spanStyle4
            )
        }
        val mItemContentList: ArrayList<String> = arrayListOf(
                CommonUtil.getText(R.string.app_distribute_suber_1),
                CommonUtil.getText(R.string.app_distribute_suber_2),
                CommonUtil.getText(R.string.app_distribute_suber_3),
                CommonUtil.getText(R.string.app_distribute_suber_4)
        )
        mBinding.bvpBanner.apply {
            setDelayTime(3000)
            setImageLoader(object : ImageLoaderInterface<View> {
                override fun createImageView(context: Context?): View {
                    // Inflated without a parent; each banner page reuses this layout and
                    // displayImage fills it in.
                    return layoutInflater.inflate(R.layout.item_getcash_banner_layout, null)
                }

                override fun displayImage(context: Context?, path: Any?, view: View?) {
                    view?.let {
                        // The banner hands back the drawable id as path; its position in mList
                        // picks the matching title and content. A path not found in mList leaves
                        // the view unfilled.
                        val index = mList.indexOf(path)
                        if (index in 0 until mList.size) {
                            it.findViewById<ImageView>(R.id.iv_banner)?.setImageResource(path as Int)
                            it.findViewById<TextView>(R.id.tv_title)?.text = mSpanStyleList[index]
                            it.findViewById<TextView>(R.id.tv_content)?.text = mItemContentList[index]
                        }
                    }
                }
            })
            update(mList)
        }
        // Posted so that both heights are measured after layout. The background gets the taller of
        // the content and the scroll view, at screen width.
        mBinding.llContent.post {
            val theBitmapHeight = max(mBinding.llContent.height, mBinding.svContent.height)
            mBinding.ivBg.resize(theBitmapHeight, CommonUtil.getScreenWidth(mContext), false)

        }
        mBinding.btnInvite.setOnClickListener {
            AnalyticsAssistUtil.logEvent("cash_home_invite")
            // The progress dialog is hidden only by shareObserver, which also runs when the
            // computed config is null.
            showProgress()
            loadShareData().observe(this@GetCashMainActivity, shareObserver)

        }

        //用户信息变化的时候清除缓存
        UserInfoManager.get().loginStatus.observe(this) {
            // Clearing these makes the next invite tap fetch a new code and rebuild the share
            // panel for the new account.
            mInviteCode = null
            mInviteShareUrl = null
            mShareManager = null
        }

    }

    /**
     * Colours two fragments in "$preText $lastText". Example: preText "Invite 2 friends",
     * color2Text "2", lastText "get $5", lastColorText "$5" gives span "Invite 2 friends get $5",
     * with index 7 and index 21 coloured. Only the first match of color2Text and the last match of
     * lastColorText are coloured. A fragment that is not found stays uncoloured.
     */
    private fun convertText2Spannable(textColor: Int, preText: String, color2Text: String, lastText: String, lastColorText: String): SpannableString {
        val indexBegin = preText.indexOf(color2Text)
        val span = "$preText $lastText"
        val indexEnd = span.lastIndexOf(lastColorText)
        val spanString = SpannableString(span)
        if (indexBegin >= 0) {
            spanString.setSpan(ForegroundColorSpan(textColor), indexBegin, indexBegin + color2Text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (indexEnd >= 0) {
            spanString.setSpan(ForegroundColorSpan(textColor), indexEnd, indexEnd + lastColorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }

    private var mShareManager: ShareManager? = null

    /**
     * The panel is built on the first call only, using that call's style. Later styles are ignored
     * until a login change sets mShareManager back to null.
     */
    private fun showSharePanel(style: ShareConfig) {
        AnalyticsAssistUtil.logEvent("cash_home_w_qty")
        if (mShareManager == null) {
            // With no user info, no manager is built, so the next tap tries again.
            if (UserInfoManager.get().userInfo == null) {
                CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                return
            }
            // Runs when a platform is picked. It silently does nothing when the user name or share
            // URL is missing.
            val supportPlatformMap = ShareManager.bindPlatforms(style) { which: ShareManager.SharePlatformSource? ->
                val userName = UserInfoManager.get().userInfo?.userInfo?.user_name
                val shareUrl = mInviteShareUrl
                if (userName.isNullOrEmpty() || shareUrl.isNullOrEmpty()) {
                    return@bindPlatforms
                }
                // Only the Pinterest branch uses this image URL.
                val imageUrl = CommonUtil.getApiUrlForHttpWithoutLanguage("/public/a/images/tendaisy/invitation/ANZHUO.png")
                val text = getString(R.string.app_get_cash_share_content)
                val title = getString(R.string.app_detail_share_title)
                when (which) {
                    ShareManager.SharePlatformSource.Facebook -> {
                        AnalyticsAssistUtil.logEvent("cash_home_w_fb")
                        doFaceBookShare(shareUrl, text, title)
                    }
                    ShareManager.SharePlatformSource.WhatsApp -> {
                        AnalyticsAssistUtil.logEvent("cash_home_w_whatsapp")
                        ShareManager.shareWhatsApp(this@GetCashMainActivity, "", text, shareUrl)
                    }
                    ShareManager.SharePlatformSource.Twitter -> {
                    }
                    ShareManager.SharePlatformSource.Email -> {
                        AnalyticsAssistUtil.logEvent("cash_home_w_email")
                        startActivity(IntentUtils.getEmailIntent("", "", "$text \n $shareUrl", ""))
                    }
                    ShareManager.SharePlatformSource.Sms -> {
                        AnalyticsAssistUtil.logEvent("cash_home_w_sms")
                        ActivityUtil.share(mContext, "", "$text \n $shareUrl")
                    }
                    ShareManager.SharePlatformSource.CopyLink -> {
                        AnalyticsAssistUtil.logEvent("cash_home_w_copy")
                        ShareManager.clipboard(shareUrl)
                    }
                    ShareManager.SharePlatformSource.Pinterest -> {
                        // mShareManager is already assigned here, because this callback runs only
                        // after build() has returned.
                        mShareManager?.sharePinterest(shareUrl, imageUrl, text, null)
                    }
                    ShareManager.SharePlatformSource.GooglePlus -> {

                    }
                    ShareManager.SharePlatformSource.More -> {
                        AnalyticsAssistUtil.logEvent("cash_home_w_more")
                        startActivity(IntentUtils.getShareTextIntent("$text  \n$shareUrl"))
                    }
                    else -> {
                    }
                }

            }
            // The "one" and "two" entries from bindPlatforms fill the two platform rows.
            mShareManager = ShareManager.Builder(this)
                    .title(style.line?.lang_txt ?: "")
                    .imageUrl(UrlUtil.refactorUrl(style.line?.img))
                    .addPlatforms(supportPlatformMap["one"])
                    .add2Platforms(supportPlatformMap["two"])
                    .setOnCancelClickListener { AnalyticsAssistUtil.logEvent("cash_home_w_cancel") }
                    .build()
        }

        mShareManager?.show()

    }

    @CallSuper
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go to the share manager first, so its share flows such as Facebook can handle
        // them before the base class does.
        mShareManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Errors show the same "sharing cancelled" text as a cancel.
     */
    private fun doFaceBookShare(shareUrl: String, text: String, title: String) {
        mShareManager?.shareFacebook(shareUrl, "", text, title, object : ThirdCallback {
            override fun onSuccess(code: Int, result: Any?) {
                CommonUtil.ToastS(R.string.app_cart_share_sucess)
            }

            override fun onCancel() {
                CommonUtil.ToastS(R.string.app_product_detail_sharing_been_cancelled)
            }

            override fun onError(code: Int, exception: Exception?) {
                CommonUtil.ToastS(R.string.app_product_detail_sharing_been_cancelled)
            }

        })

    }

    /**
     * Returns the LiveData of a ComputableLiveData whose compute() runs the invite-code request,
     * then the page-URL request, then waits for the share config. Any failure shows a retry toast
     * and yields null.
     */
    private fun loadShareData(): LiveData<ShareConfig> {
        return object : ComputableLiveData<ShareConfig>() {

            /**
             * A count of one, released either by the config arriving or by the listener registered
             * in init. Later countDown calls do nothing.
             */
            private val mLock = CountDownLatch(1)

            init {
                observable.addObserver { _, _ ->
                    mLock.countDown()
                }
            }

            override fun compute(): ShareConfig? {
                // The code is requested only when it is not cached. An error from handleResponse,
                // a thrown exception or an empty code ends compute with null.
                if (mInviteCode.isNullOrEmpty()) {
                    try {
                        val response = KApi.getInstance().netPageService.getInviteCodeSync().execute()
                        val bean = response.body()
                        if (handleResponse(bean)) return null
                        mInviteCode = bean?.data?.inviteCode
                        if (mInviteCode.isNullOrEmpty()) {
                            CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                            return null
                        }
                    } catch (e: Exception) {
                        CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                        return null
                    }
                }
                // Runs on every call once a code exists, so the share URL is always refreshed.
                if (!mInviteCode.isNullOrEmpty()) {
                    try {
                        val response = KApi.getInstance().netPageService.staticpageSync(page = "inviteFriend", code = mInviteCode!!).execute()
                        val bean = response.body()
                        if (handleResponse(bean)) return null
                        // An empty URL is stored too, and the share callbacks then skip sharing
                        // until a later tap fetches a non-empty URL.
                        mInviteShareUrl = bean?.data
                        if (mInviteShareUrl.isNullOrEmpty()) {
                            CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                            return null
                        }
                    } catch (e: Exception) {
                        CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                        return null
                    }
                }
                var t: ShareConfig? = null
                // LiveData.observe must be called on the main thread, so the registration is
                // posted there. The observer stores the value and releases the latch.
                DispatcherManager.get().postToMainThread {
                    LocalSetting.get().cashDetailShareConfig.observe(this@GetCashMainActivity, Observer {
                        t = it
                        mLock.countDown()
                    })
                }
                // Wait up to 3 seconds for the share config delivered on the main thread
                mLock.await(3, TimeUnit.SECONDS)
                // After the 3-second timeout with no value, null is returned and shareObserver
                // only hides the progress dialog.
                if (t == null) {
                    CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
                }
                return t
            }
        }.liveData
    }

    /**
     * Runs on the result of each invite tap and opens the panel only for a non-null config.
     */
    private val shareObserver = Observer<ShareConfig> {
        hideProgress()
        it?.let { style ->
            showSharePanel(style)
        }
    }

    /**
     * java.util.Observable on which notifyObservers is called in onDestroy before the base
     * teardown.
     */
    private val observable = Observable()

    @CallSuper
    override fun onDestroy() {
        observable.notifyObservers()
        super.onDestroy()
    }


}
