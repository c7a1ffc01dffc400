/*
 * Wraps the Facebook SDK in one singleton for login, fetching the user's profile, link and Open
 * Graph sharing, sign-out and app-event logging. On first access the object activates app events
 * if the SDK is not initialized. It then builds one CallbackManager, which login and every share
 * dialog register on, and one AppEventsLogger, which every log method uses. Results from the SDK
 * reach a ThirdCallback only after the hosting Activity forwards its activity results to
 * onActivityResult here. SDK-driven callbacks pass code 1; the offline login path passes 10010.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareOpenGraphAction
import com.facebook.share.model.ShareOpenGraphContent
import com.facebook.share.model.ShareOpenGraphObject
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.ThirdCallback
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.util.Currency

/**
 * Facebook 第三方
 */

object FacebookUtils {

    /**
     * Content type written by every commerce event below, so each is reported as "product".
     */
    private const val EVENT_PARAM_CONTENT_PRODUCT = "product"

    private val mAppEventsLogger: AppEventsLogger

    /**
     * Shared by login and all share dialogs; it routes forwarded activity results to whichever SDK
     * callbacks were registered on it.
     */
    private val mCallbackManager: CallbackManager

    /**
     * Runs once, on first use of the object; activation happens before the manager and logger are
     * created.
     */
    init {
        initFacebookSDK()
        mCallbackManager = CallbackManager.Factory.create()
        mAppEventsLogger = AppEventsLogger.newLogger(Utils.getApp())
    }

    /**
     * Activation is tried with the Application first; if it throws, it is retried with the
     * application context and then the Application again, and only a second failure is passed to
     * ExceptionUtils.
     */
    private fun initFacebookSDK() {
        if (!FacebookSdk.isInitialized()) {
            try {
                AppEventsLogger.activateApp(Utils.getApp())
            } catch (e: Exception) {
                try {
                    AppEventsLogger.activateApp(Utils.getApp().applicationContext)
                    AppEventsLogger.activateApp(Utils.getApp())
                } catch (e2: Exception) {
                    ExceptionUtils.handleException(e2)
                }

            }

        }
    }

    /**
     * 获取Facebook用户个人信息
     */
    fun loadFacebookProfile(callback: OnFacebookProfileLoadedCallback) {
        val accessToken = AccessToken.getCurrentAccessToken()
        // A missing token or a token with no string fails at once with -1 and makes no network
        // call.
        if (accessToken?.token == null) {
            L.v("loadFbProfile--fail- accessToken:" + accessToken?.token)
            callback.onLoadFailed(-1)
        } else {
            // The Graph "me" request reports success only when the connection returned HTTP 200
            // and the JSON text is non-empty. For example, a 400 response leaves responseCode at
            // 400, so control falls through to onLoadFailed(-1).
            val request = GraphRequest.newMeRequest(
                    AccessToken.getCurrentAccessToken()
            ) { objects, response ->
                var responseCode: Int? = null
                try {
                    val connection = response?.connection
                    if (connection != null) {
                        responseCode = connection.responseCode
                    }
                    val resultStr = objects.toString()
                    if (responseCode != null && responseCode == HttpURLConnection.HTTP_OK
                            && !TextUtils.isEmpty(objects.toString())) {
                        callback.onLoadSuccess(resultStr)
                        // Returning here stops the lambda from also reaching the failure call
                        // below.
                        return@newMeRequest
                    }
                } catch (ex: Exception) {
                    // An exception while reading the response is printed and then treated as a
                    // failure by the call after the catch.
                    ex.printStackTrace()
                }
                callback.onLoadFailed(-1)
            }
            val parms = Bundle()
            parms.putString("fields", "id,name,email,birthday")
            request.parameters = parms
            // Asynchronous: the callback runs after this method has returned.
            request.executeAsync()
        }
    }

    /**
     * Facebook登录
     */
    fun startFBLogin(activity: Activity, callback: ThirdCallback) {
        // Registered before the network check, so the callback is in place even on the offline
        // path; the LoginResult arrives only through onActivityResult.
        LoginManager.getInstance().registerCallback(
                mCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        callback.onSuccess(1, loginResult)
                    }

                    override fun onCancel() {
                        callback.onCancel()
                    }

                    override fun onError(exception: FacebookException) {
                        callback.onError(1, exception)
                    }
                }
        )
        // Offline: shows a toast and reports error 10010 with an IllegalStateException carrying
        // the same tip text, without starting login.
        if (!CommonUtil.isNetworkAvailable(FDApplication.getInstance())) {
            val tip = CommonUtil.getText(R.string.home_no_internet)
            CommonUtil.ToastS(tip)
            callback.onError(10010, IllegalStateException(tip))
        } else {
            val accessToken = AccessToken.getCurrentAccessToken()
            // A missing or expired token starts a new login; an existing valid token reports
            // onSuccess(1, null) immediately, so callers must accept a null result.
            if (accessToken == null || accessToken.isExpired) {
                val permissions = listOf("public_profile",
                        "user_friends",
                        "email")
                LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
            } else {
                callback.onSuccess(1, null)
            }
        }
    }

    /**
     * Must be called from the Activity's onActivityResult, or no login or share callback
     * registered on the shared manager ever fires.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun showFbShareDlg(activity: Activity, callback: ThirdCallback,
                       url: String, imageUrl: String? = null, content: String, title: String) {
        val shareDialog = ShareDialog(activity)
        shareDialog.registerCallback(mCallbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                callback.onSuccess(1, result)
            }

            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(error: FacebookException) {
                callback.onError(1, error)
            }
        })
        // When the dialog cannot show link content, nothing is displayed and the callback is never
        // invoked.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val linkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
            if (imageUrl != null) {
                // The image is set only when a URL is given; the quote always carries content.
                linkContent.setImageUrl(Uri.parse(imageUrl))
            }
            linkContent.setQuote(content)
            shareDialog.show(linkContent.build())
        }
    }


    /**
     * Same link content as showFbShareDlg, but sent through the Messenger dialog. Availability is
     * checked with MessageDialog.canShow.
     */
    fun showFbMessageDlg(activity: Activity, callback: ThirdCallback,
                         url: String, imageUrl: String? = null, content: String, title: String) {
        val messageDialog = MessageDialog(activity)
        messageDialog.registerCallback(mCallbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                callback.onSuccess(1, result)
            }

            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(error: FacebookException) {
                callback.onError(1, error)
            }
        })

        // Messenger availability is checked separately; when it is false, the callback is never
        // invoked.
        if (MessageDialog.canShow(ShareLinkContent::class.java)) {
            val linkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
            if (imageUrl != null) {
                linkContent.setImageUrl(Uri.parse(imageUrl))
            }
            linkContent.setQuote(content)
            messageDialog.show(linkContent.build())
        }
    }

    /**
     * Builds an Open Graph "article" that carries the title, description, URL and an optional
     * image. It is shown through the instance that had the callback registered.
     */
    fun showFbShareDlgWithImg(activity: Activity, callback: ThirdCallback,
                              url: String, imageUrl: String? = null, content: String, title: String) {
        val shareDialog = ShareDialog(activity)
        shareDialog.registerCallback(mCallbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                callback.onSuccess(1, result)
            }

            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(error: FacebookException) {
                callback.onError(1, error)
            }
        })
        if (ShareDialog.canShow(ShareOpenGraphContent::class.java)) {
            val objectBuilder = ShareOpenGraphObject.Builder()
            // An empty or null image URL is skipped; otherwise it is passed through
            // UrlUtil.refactorUrl before being stored as og:image.
            if (!TextUtils.isEmpty(imageUrl)) {
                objectBuilder.putString("og:image", UrlUtil.refactorUrl(imageUrl))
            }
            val urlObject = objectBuilder.putString("og:type", "article")
                    .putString("og:title", title)
                    .putString("og:description", content)
                    .putString("og:url", url)
                    .build()

            val action = ShareOpenGraphAction.Builder()
                    .setActionType("news.publishes")
                    .putObject("article", urlObject)
                    .build()
            // The preview property name must match the "article" key used in putObject so the
            // dialog can build its preview.
            val urlContent = ShareOpenGraphContent.Builder()
                    .setPreviewPropertyName("article")
                    .setAction(action)
                    .build()
            shareDialog.show(urlContent)
        }
    }

    /**
     * Sign-out only clears the SDK's current token; no LoginManager logout is performed here.
     */
    fun facebookSignout() {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null) {
            AccessToken.setCurrentAccessToken(null)
        }
    }

    fun logAddToCartEvent(contentId: String, currency: String, price: Double) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        // The price is logged as the event's value to sum, alongside content id, type and
        // currency.
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, params)
    }

    fun logViewContentEvent(contentId: String, currency: String, price: Double) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, params)
    }

    /**
     * Registration events carry only the method name and no value to sum.
     */
    fun logRegisterEvent(method: String) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method)
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    }

    fun logAddToWishlistEvent(contentId: String, contentType: String, currency: String, price: Double) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        // Logged with the fixed "product" content type alongside the price.
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, price, params)
    }

    fun logInitiateCheckoutEvent(contentId: String, numItems: Int, currency: String, totalPrice: Double) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems)
        // Payment-info-available is always reported as 0 for checkout events.
        params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 0)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, totalPrice, params)
    }

    /**
     * The defaults allow a call with no arguments, which logs a purchase of 0.00 USD with empty
     * content and order ids.
     */
    fun logPurchasedEvent(contentId: String = "", orderSn: String = "", price: String = "0.00") {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        params.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, orderSn)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
        // The price string is parsed into a BigDecimal, so a non-numeric value such as "12,50"
        // throws NumberFormatException; currency is fixed to USD for both the parameter and the
        // purchase.
        mAppEventsLogger.logPurchase(BigDecimal(price), Currency.getInstance("USD"), params)
    }

    fun logAddPaymentInfoEvent(success : Boolean) {
        val params = Bundle()
        // The boolean is reported as 1 for success and 0 otherwise.
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, if(success) 1 else 0)
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, params)
    }

    /**
     * Receives the raw JSON text of the Graph response on success; loadFacebookProfile always
     * reports failure as -1.
     */
    interface OnFacebookProfileLoadedCallback {

        fun onLoadSuccess(profile: String)

        fun onLoadFailed(code: Int)
    }
}
