/*
 * Runs the invite-a-friend screen: it sets up the title bar, shows the user's invite code from the
 * server, colours reward amounts in the benefit texts, and opens help and rules dialogs. The user
 * comes from the launch intent or, failing that, from a server request. Tapping the invite button
 * delivers a share config, which builds the share panel once and shows it. Each platform action
 * builds an invitation link from the stored invite code and the URL-encoded user name. The share
 * actions do nothing until mUserInfo has a non-empty user_name. A finished login fetches the
 * invite code again.
 */
package com.prirevik.fd.kotlin.module.invitefriend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.prirevik.common.util.IntentUtils
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ShareConfig
import com.prirevik.fd.bean.ThirdCallback
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.KActivityInviteFriendBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.LocalSetting
import com.prirevik.fd.manager.ShareManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.StrokeTextView
import com.trello.rxlifecycle2.android.ActivityEvent
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 邀请好友
 */
@Route(path = "/prirevik/inviteFriend")
class KInviteFriendAty : BaseUI<KActivityInviteFriendBinding>() {

    /**
     *  facebook 灰度控制
     */
    private var fackBookShareShow = false

    /**
     * The user whose name goes into the invitation link. It is read from the "userinfo" extra, or
     * replaced by requestUserInfo when that extra is absent.
     */
    private var mUserInfo: UserDataBean.UserInfoBean? = null

    /**
     * Created on the first share config and reused after that. It is null until then, so calls
     * through it do nothing before the first tap.
     */
    private var mShareManager: ShareManager? = null

    /**
     * Set only when getInviteCode succeeds with a non-null code, and null before that.
     */
    private var inviteCode: String? = null

    override fun getLayoutId(): Int
        = R.layout.k_activity_invite_friend

    /**
     * Null configs are ignored. Every config that is delivered opens the panel.
     */
    private val shareObserver = Observer<ShareConfig> { shareConfig ->
        if (shareConfig != null) showSharePanel(shareConfig)
    }

    companion object{
        /**
         * Stores the user under the key "userinfo", the same key doTransaction reads. Passing null
         * makes the screen fetch the user itself.
         */
        fun launchAty(context: Context, userinfo:UserDataBean.UserInfoBean?){
            val intent = Intent().apply {
                setClass(context,KInviteFriendAty::class.java)
                putExtra("userinfo",userinfo)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Sets up all views and click handlers, and starts the two network requests for the user and
     * the invite code.
     */
    override fun doTransaction() {
        //标题栏
        val tc = TitleBarClick()
        // The binding's finish click and the menu click both close the screen.
        tc.mFinishClick = {
            finish()
        }
        mBinding.titlebar?.let {
            it.setVariable(BR.click, tc)
            it.title.visibility = View.VISIBLE
            it.title.text = getString(R.string.app_invite_friend)
            it.icetSearch.visibility = View.GONE
            it.menu.setOnClickListener { finish() }
            it.righttext.visibility = View.VISIBLE
            it.righttext.text = getString(R.string.app_records)
            // Logged-out users go to login first. When login finishes, the fdloginFinish event
            // makes the screen fetch the invite code again.
            it.righttext.setOnClickListener{
                if (UserInfoManager.get().isLoginIn) {
                    KActivityUtils.toRelationShipActivity(this)
                } else {
                    KActivityUtils.toFdLoginActivity(this)
                }
            }
        }

        mUserInfo = intent.getParcelableExtra("userinfo")
        // The user request runs only when the launcher passed no user, so a passed user is never
        // refreshed here.
        if (mUserInfo == null) {
            requestUserInfo()
        }

        // A 2dp stroke converted to pixels for the current screen density.
        findViewById<StrokeTextView>(R.id.invite_title_txt1).strokeWidth = CommonUtil.dip2px(this, 2f)
        findViewById<StrokeTextView>(R.id.invite_title_txt2).strokeWidth = CommonUtil.dip2px(this, 2f)

        findViewById<StrokeTextView>(R.id.invite_title_txt1).strokeColor = Color.parseColor("#ab2f30")
        findViewById<StrokeTextView>(R.id.invite_title_txt2).strokeColor = Color.parseColor("#ab2f30")


        // Started at once, so the code is usually ready before the user taps invite. A share made
        // before it arrives carries no code.
        getInviteCode()

        // Colours the first "20" in this text. For example, in "Get 20 coins" the span covers
        // characters 4 to 6. If the text has no "20", it stays unchanged.
        setSpannableString(findViewById(R.id.invite_benifit1), "20")
        setSpannableString(findViewById(R.id.invite_benifit2), "50")
        setSpannableString(findViewById(R.id.invite_benifit3), "20")

        findViewById<FDFontTextView>(R.id.btn_invite_friends).setOnClickListener {
            // Logged on every tap, including taps that end without sharing.
            AnalyticsAssistUtil.logEvent("invite_button_click")
            // getInviteShareConfig returns a new LiveData on each call, so each tap observes a
            // fresh one that computes and delivers the config, and the panel opens on every tap.
            LocalSetting.get().inviteShareConfig.observe(this, shareObserver)
        }
        findViewById<RelativeLayout>(R.id.btn_invite_help).setOnClickListener {
            //邀请指南
            val sb = StringBuffer()
            // The four guide lines are joined by newlines, with no newline after the last one.
            sb.append(getString(R.string.app_acc_invitefriend_tip1)).append("\n")
                    .append(getString(R.string.invite_friend_step2)).append("\n")
                    .append(getString(R.string.invite_friend_step3)).append("\n")
                    .append(getString(R.string.invite_friend_step4))
            val confirmDialog = DialogFactory.createDialogStyleABCD(this, "", sb.toString(), null, getString(R.string.app_ok), true, null, null, null,
                    CommonUtil.getColor(R.color.color_666666), true, null)
            // The dialog is skipped when the activity is already finishing.
            if (!this.mContext.isFinishing) {
                confirmDialog.show(supportFragmentManager, "")
            }
        }

        val rulesEn = findViewById<FDFontTextView>(R.id.rules_txt).text
        // Upper-cases the resource text using the device's default locale.
        findViewById<FDFontTextView>(R.id.rules_txt).text = "$rulesEn".toUpperCase()
        findViewById<LinearLayout>(R.id.rules_btn_layout).setOnClickListener {
            //活动规则
            val sb = StringBuffer()
            sb.append(getString(R.string.invite_friend_rules1)).append("\n")
                    .append(getString(R.string.invite_friend_rules2)).append("\n")
                    .append(getString(R.string.invite_friend_rules3)).append("\n")
                    .append(getString(R.string.invite_friend_rules4))
            val confirmDialog = DialogFactory.createDialogStyleABCD(this, getString(R.string.app_rules), sb.toString(), null,
                    getString(R.string.app_ok), true, null, null, null,
                    CommonUtil.getColor(R.color.color_666666), true, null)
            if (!this.mContext.isFinishing) {
                confirmDialog.show(supportFragmentManager, "")
            }
        }

    }

    /**
     * Needs a non-empty user name, otherwise nothing is shared or logged. The cancel and error
     * callbacks both show the same "cancelled" toast. Only a successful share logs
     * invite_w_success.
     */
    private fun doFaceBookShare(title: String, des: String) {
        if (!TextUtils.isEmpty(mUserInfo?.user_name)) {
            // A null code becomes empty. The name is form-encoded, so "Ann Lee" becomes "Ann+Lee".
            val url = "/v1/surface/staticpage?page=invitation&inviteCode="+(inviteCode ?: "")+"&nickName="+java.net.URLEncoder.encode(mUserInfo?.user_name ?: "", "UTF-8")
            val shareUrl = CommonUtil.getApiUrlForHttp(url)
            // The image URL is built without the language part, unlike the page URL.
            val imgUrl = CommonUtil.getApiUrlForHttpWithoutLanguage("/public/a/images/tendaisy/invitation/ANZHUO.png")


            AnalyticsAssistUtil.logEvent("invite_w_fb_click")

            mShareManager?.shareFacebookWithImg(shareUrl, imgUrl, title, des, object : ThirdCallback {
                override fun onCancel() {
                    CommonUtil.ToastS(R.string.app_product_detail_sharing_been_cancelled)
                }

                override fun onError(type: Int, e: Exception?) {
                    CommonUtil.ToastS(R.string.app_product_detail_sharing_been_cancelled)
                }

                override fun onSuccess(source: Int, obj: Any?) {
                    AnalyticsAssistUtil.logEvent("invite_w_success")
                    CommonUtil.ToastS(R.string.app_cart_share_sucess)
                }
            })
        }

    }


    /**
     * Shares to Pinterest with a title made of two strings joined by a newline, and only when the
     * user name is non-empty.
     */
    private fun doPinterestShare() {
        if (!TextUtils.isEmpty(mUserInfo?.user_name)) {
            val url = "/v1/surface/staticpage?page=invitation&inviteCode="+inviteCode+"&nickName="+mUserInfo?.user_name
            val shareUrl = CommonUtil.getApiUrlForHttp(url)
            val imgUrl = CommonUtil.getApiUrlForHttp("/public/a/images/tendaisy/invitation/ANZHUO.png")

            val title = getString(R.string.app_common_invite_friends) + "\n" + getString(R.string.app_invite_friends_share_description)

            mShareManager?.sharePinterest(shareUrl, imgUrl, title, null)
        }

    }

    /**
     * Uses indexOf, so only the first occurrence is coloured. With SPAN_INCLUSIVE_INCLUSIVE, text
     * later inserted at either edge of the span takes the colour too.
     */
    private fun setSpannableString(tgtView: TextView, matchStr: String) {
        val showStr = tgtView.text.toString()
        tgtView?.let {
            if (showStr.contains(matchStr)){
                val ss = SpannableString(showStr)
                ss.setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_invite_red_txt)),
                        showStr.indexOf(matchStr), showStr.indexOf(matchStr) + matchStr.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                tgtView.text = ss
            }
        }
    }

    /**
     * The request is tied to the activity's DESTROY event. A failure has an empty handler and
     * leaves the earlier code and flag as they were.
     */
    private fun getInviteCode() {
        KApi.instance.netPageService.getInviteCode().runWithContext(this, ActivityEvent.DESTROY,{it,e ->
        }){
            if (it.inviteCode != null ){
                findViewById<FDFontTextView>(R.id.my_invite_code).text = it.inviteCode
                inviteCode = it.inviteCode
                // True only when facebook_is_show is present and parses to 1. For example, "1"
                // gives true, while "0" or null give false.
                fackBookShareShow = (it.facebook_is_show != null&& it.facebook_is_show.parse2Int() == 1)
            }
        }

    }


    /**
     * The progress indicator is hidden on both error and success. On success mUserInfo is replaced
     * by whatever userInfo the response holds.
     */
    private fun requestUserInfo() {
        showProgress()
        KApi.instance.netPageService.getUserInfo().runWithContext(this, { it, e ->
            hideProgress()
        }) {
            hideProgress()
            mUserInfo = it.userInfo
        }
    }

    /**
     * Results are passed on so ShareManager can finish platform flows that return through an
     * activity result. Nothing is passed before the panel exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        mShareManager?.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Only the invite code is refetched after login; mUserInfo is not reloaded here.
     */
    override fun onMessageEventReceived(event: MessageEvent){
        if (event.eventType == EventType.fdloginFinish){
            getInviteCode()
        }
    }

    /**
     * 进行各平台分享
     */
    private fun showSharePanel(shareConfig: ShareConfig) {
        // Built only on the first call. The click handler keeps the shareConfig from that call, so
        // later configs do not change the amount in the shared texts.
        if (mShareManager == null) {
            // Bind the onclick events
            val shareOnclick = com.prirevik.fd.kotlin.interfaces.ShareOnclick { platform ->
                if (!TextUtils.isEmpty(mUserInfo?.user_name)) {
                    // inviteCode is still null if getInviteCode has not returned, and an empty
                    // code is then put into the link. The name is URL encoded.
                    val url = "/v1/surface/staticpage?page=invitation&inviteCode="+(inviteCode ?: "")+"&nickName="+java.net.URLEncoder.encode(mUserInfo?.user_name ?: "", "UTF-8")
                    val shareUrl = CommonUtil.getApiUrlForHttp(url)
                    val imgUrl = CommonUtil.getApiUrlForHttpWithoutLanguage("/public/a/images/tendaisy/invitation/ANZHUO.png")
                    // With a null discount the amount is empty, so the formatted strings get an
                    // empty substitution.
                    val amount=if(shareConfig.discount==null) "" else CommonUtil.getCurrencyValueWithDollar(shareConfig.discount)

                    // The amount is substituted into the share text resource.
                    val sharedText: String = java.lang.String
                            .format(getString(R.string.app_detail_invite_share),
                                    amount)

                    val sharedTitle: String = java.lang.String
                            .format(getString(R.string.app_invite_share_title),
                                    amount)

                    if (platform === ShareManager.SharePlatformSource.Facebook ) {
                        // The text goes in as the title argument and the title as the description:
                        // ShareManager.shareFacebookWithImg hands them on crossed, so doFaceBookShare's
                        // title becomes og:description and its des og:title.
                        doFaceBookShare(sharedText, sharedTitle)
                    } else if (platform === ShareManager.SharePlatformSource.WhatsApp) {
                        // WhatsApp gets an empty first argument, the share text and the link.
                        ShareManager.shareWhatsApp(this, "", sharedText, shareUrl)
                    } else if (platform === ShareManager.SharePlatformSource.Email) {
                        // The email body is the share text, a newline and then the link.
                        startActivity(IntentUtils.getEmailIntent("", "", "$sharedText \n $shareUrl", ""))
                    } else if (platform === ShareManager.SharePlatformSource.Sms) {
                        // SMS uses the same text-plus-link body as email.
                        ActivityUtil.share(this.mContext, "", "$sharedText \n $shareUrl")
                    } else if (platform === ShareManager.SharePlatformSource.Twitter) {
                    } else if (platform === ShareManager.SharePlatformSource.CopyLink) {
                        // Only the link is copied, without any text.
                        ShareManager.clipboard(shareUrl)
                    } else if (platform === ShareManager.SharePlatformSource.Pinterest) {
                        val title = getString(R.string.app_common_invite_friends) + "\n" + getString(R.string.app_invite_friends_share_description)
                        // Uses the image URL built without the language part.
                        mShareManager?.sharePinterest(shareUrl, imgUrl, title, null)
                    } else if (platform === ShareManager.SharePlatformSource.GooglePlus) {

                    } else if (platform === ShareManager.SharePlatformSource.More) {
                        val title = getString(R.string.app_common_invite_friends) + "\n" + getString(R.string.app_invite_friends_share_description)
                        // The system share sheet gets only the title text, without the link.
                        startActivity(IntentUtils.getShareTextIntent(title))
                    }
                }

            }

            // The returned map is read by the keys "one" and "two", which fill the panel's two
            // platform rows.
            val prioritize = ShareManager.bindPlatforms(shareConfig, shareOnclick)


            // The panel title falls back to empty when the config has no line text. The image URL
            // goes through refactorUrl.
            mShareManager = ShareManager.Builder(this)
                    .title(shareConfig?.line?.lang_txt?:"")
                    .imageUrl(UrlUtil.refactorUrl(shareConfig?.line?.img))
                    .addPlatforms(prioritize["one"])
                    .add2Platforms(prioritize["two"])
                    .build()
        }
        // Shows the same panel on every call, whether it was just built or reused.
        mShareManager?.show()
    }



}
