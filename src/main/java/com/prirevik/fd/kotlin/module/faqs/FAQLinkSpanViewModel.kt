/*
 * Holds the most recently clicked FAQ link and routes it to a native screen or a web page. Routing
 * matches fixed path fragments against the URL, ignoring case, and the first matching branch wins.
 * Routes that need a signed-in user open login with request code 11002 and keep `clickUrlStr`. The
 * activity can then call `function` again with `clearFlag` true once login finishes. Every other
 * outcome clears the URL.
 */
package com.prirevik.fd.kotlin.module.faqs

import android.content.Context
import androidx.lifecycle.ViewModel
import com.prirevik.fd.R
import com.prirevik.fd.extensions.activity
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils

/**
 * Des:点击链接的viewmodel
 */
class FAQLinkSpanViewModel : ViewModel() {
    /**
     * Fragments are matched as case-insensitive substrings, so the online-form fragment must
     * contain its whole query string to match.
     */
    private val myOrdersUrl = "account/orders.php"
    private val onlineFormUrl = "about/email.php?type=pre_sales&code=contact"
    private val myAccountUrl = "account/user.php"
    private val resetPasswordUrl = "forgotpassword.php"
    private val faqsUrl = "faqs.html"
    private val myInquiriesUrl = "account/ticket.php"
    private val mNewArrival = "new-arrival"
    /**
     * 跳转url
     */
    var clickUrlStr: String? = null
    /**
     *是否为app原生页面
     */
    var isNative = false
    /**
     *是否为web页面url判断
     */
    var isWebPath = false

    /**
     * 跳转逻辑
     */
    var function: (Context, Boolean) -> Unit =
        { context: Context?, clearFlag: Boolean? ->
            context.activity?.let { activity ->
                this.clickUrlStr?.let { urlString ->
                    var loginOpened = false
                    // Reached only when the context resolves to an activity and a URL is pending;
                    // otherwise `clickUrlStr` is left untouched. A native URL that matches no
                    // fragment does nothing and is cleared.
                    when {
                        // Example: a logged-out user taps a native orders link, so login opens and
                        // the URL stays. After login, the replay finds the user logged in, opens
                        // the order list and clears the URL.
                        isNative && urlString.contains(myOrdersUrl, true) -> {
                            /*是否登录*/
                            if (UserInfoManager.get().isLoginIn()) {
                                KActivityUtils.toOrderStatusListAty(activity, 0)
                            } else {
                                /*去登录*/
                                loginOpened = true
                                KActivityUtils.toFdLoginActivity(activity, 11002, "")
                            }
                        }
                        isNative && urlString.contains(myAccountUrl, true) -> {
                            ActivityUtil.toHomeActivity(activity, MainActivity.HOME_TAB_ACCOUNT)
                        }
                        isNative && urlString.contains(onlineFormUrl, true) -> {
                            /*是否登录*/
                            if (UserInfoManager.get().isLoginIn()) {
                                // Opens the fixed path "/about/email.php" with a resource title,
                                // not the clicked URL, so the clicked URL's query is not passed
                                // on.
                                ActivityUtil.toNewWebActivity(
                                    activity,
                                    CommonUtil.getUrlForHttps("/about/email.php"),
                                    CommonUtil.getText(R.string.app_acc_online_form),
                                    ""
                                )
                            } else {
                                /*去登录*/
                                loginOpened = true
                                KActivityUtils.toFdLoginActivity(activity, 11002, "")
                            }
                        }
                        isNative && urlString.contains(resetPasswordUrl, true) -> {

                            KActivityUtils.toForgotActivity(activity, "")
                        }
                        isNative && urlString.contains(faqsUrl, true) -> {
                            FAQActivity.launchActivity(context)
                        }
                        // This branch has no `isNative` check and sits before `!isNative`, so even
                        // a web inquiries link opens the native inquiries screen.
                        urlString.contains(myInquiriesUrl, true) -> {
                            if (UserInfoManager.get().isLoginIn()) {
                                /*已登录*/
                                KActivityUtils.toInquiriesAty(activity)
                            } else {
                                /*去登录*/
                                loginOpened = true
                                KActivityUtils.toFdLoginActivity(activity, 11002, "")
                            }
                        }
                        // New arrivals are opened through `RouteManager` with a built query
                        // string, not by URL.
                        isNative && urlString.contains(mNewArrival, true) -> {
                            RouteManager.parseHref(
                                activity,
                                "originPage=newArrivals&event=newArrivals" +
                                        "&title=" + CommonUtil.getText(R.string.home_new_arrivals)
                            )
                        }
                        // `isWebPath` picks which helper turns the relative URL into a full
                        // address before the web screen opens with no title.
                        !isNative -> {
                            /*当前为web判断*/
                            if (isWebPath) {
                                ActivityUtil.toNewWebActivity(
                                    context,
                                    CommonUtil.getWebHostForHttp(urlString),
                                    null,
                                    null
                                )
                            } else {
                                ActivityUtil.toNewWebActivity(
                                    context,
                                    CommonUtil.getApiUrlForHttp(
                                        urlString
                                    ),
                                    null,
                                    null
                                )
                            }
                            clickUrlStr = null
                        }
                    }
                    // clearFlag is true only on the replay after login; clicks that open the
                    // login screen leave clickUrlStr set so the pending login can still use it.
                    if ((clearFlag != null && clearFlag) || !loginOpened) {
                        clickUrlStr = null
                    }
                }
            }
        }


}
