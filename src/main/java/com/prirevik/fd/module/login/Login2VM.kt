/*
 * Drives email login, email registration and Facebook and Google sign-in for the login screen, and
 * reports each outcome through LiveData fields that the UI observes. Each flow calls
 * LoginRepository with an error lambda and a success lambda. The error lambda maps server codes to
 * a specific LiveData, and the success lambda stores the coupon banner and list, then runs
 * saveAuthentication, which persists the user and fires loginSuccess. Both lambdas then post
 * loginFinished. For third-party sign-in, the SDK result must be forwarded through
 * onActivityResult before the callbacks can continue to the server request. invite_code should be
 * set before a third-party flow starts, because the callbacks read it.
 */
package com.prirevik.fd.module.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.bean.MailTips
import com.prirevik.fd.bean.ThirdCallback
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.FacebookRequestdata
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.repository.LoginRepository
import com.prirevik.fd.presenter.FdNetPresenter
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.FacebookUtils
import com.prirevik.fd.utils.GoogleUtils
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale

class Login2VM(bundle: Bundle) : BaseVM(bundle) {
    /**
     * Compared with SCREEN_SIGN only in startGoogleLogin to choose the analytics event name; any
     * other value logs the register event.
     */
    var mCurrScreen = SCREEN_SIGN
    /**
     * Posted only by signNowByRegisterEmail, with code 0 and the email carried as the third
     * BusinessStatus argument.
     */
    val emailAlreadExist = MutableLiveData<BusinessStatus>()

    var mEventName: String? = null
    var isShowNewUserToast = false
    /**
     * Both share flags are only ever posted true, by loadThirdPartySwitchInfo; nothing in this
     * class resets them to false.
     */
    val facebookShareEnable = MutableLiveData<Boolean>()
    val googlePlusShareEnable = MutableLiveData<Boolean>()
    val registrationBirthdayIsNeed = MutableLiveData<Boolean>()

    val registerLocalTips = MutableLiveData<String>()
    val registerMailTipsLiveData = MutableLiveData<MailTips>()
    /**
     * Receives every registration failure except code 10080, including unknown codes.
     */
    val accountAleardyExist = SingleLiveEvent<BusinessStatus>()
    val refcodeLD = SingleLiveEvent<BusinessStatus>()
    val passwdError = SingleLiveEvent<BusinessStatus>()
    val emailError = SingleLiveEvent<BusinessStatus>()
    /**
     * loginSuccess fires from saveAuthentication on a successful response; loginFinished fires
     * after both success and failure.
     */
    val loginSuccess = SingleLiveEvent<Boolean>()
    val loginFinished = SingleLiveEvent<Boolean>()
    val logining = SingleLiveEvent<Boolean>()
    val loginGoogleCancel = SingleLiveEvent<BusinessStatus>()
    val loginFacebookCancel = SingleLiveEvent<BusinessStatus>()
    val otherError = SingleLiveEvent<BusinessStatus>()
    /**
     * Created on first use and given this ViewModel's viewModelScope for its requests.
     */
    private val mLoginRepository: LoginRepository by lazy { LoginRepository(viewModelScope) }

    // 账户coupon列表
    var showCouponDialog = false
    /**
     * Overwritten from each successful authentication response, just before saveAuthentication
     * runs.
     */
    var couponBanner: IndexCouponBanner? = null
    var couponList: List<BaseRecyclerViewModel>? = null

    /**
     * Read by the Facebook profile callback and the Google callback; null is sent as an empty
     * string.
     */
    var invite_code: String? = null

    companion object {
        const val SCREEN_SIGN = 1
        /**
         * The same request code starts the Google sign-in intent and routes its result in
         * onActivityResult.
         */
        private const val GOOGLE_SIGN_IN = 10001
        private const val TAG = "LoginVM"
    }

    /**
     * On success it stores "facebook" under the "user_email" key, then fetches the profile, which
     * leads to loginWithFacebook. Cancel posts code -1, errors post the SDK code and message, and
     * both then post loginFinished.
     */
    private val mFacebookCallback = object : ThirdCallback {

        override fun onSuccess(code: Int, result: Any?) {
            KSPUtils.saveData("user_email", "facebook")
            loadFbProfile()
        }

        override fun onCancel() {
            loginFacebookCancel.postValue(BusinessStatus(-1, ""))
            loginFinished.call()
        }

        override fun onError(code: Int, error: Exception?) {
            val error1 = BusinessStatus(code, error?.message)
            loginFacebookCancel.postValue(error1)
            loginFinished.call()
        }
    }

    /**
     * Continues only when result is a HashMap, reading the keys personId, noticeId, personEmail
     * and personName, with any missing key becoming "". Any other result type posts nothing at
     * all, including loginFinished.
     */
    private val mGoogleCallback = object : ThirdCallback {
        override fun onSuccess(code: Int, result: Any?) {
            if (result is java.util.HashMap<*, *>) {
                loginWithGoogle(
                    result["personId"]?.toString() ?: "",
                    result["noticeId"]?.toString() ?: "",
                    result["personEmail"]?.toString() ?: "",
                    result["personName"]?.toString() ?: "",
                    invite_code ?: ""
                )
            }
        }

        override fun onCancel() {
            loginGoogleCancel.postValue(BusinessStatus(-1, ""))
            loginFinished.call()
        }

        override fun onError(code: Int, error: Exception?) {
            loginGoogleCancel.postValue(BusinessStatus(code, error?.message ?: ""))
            loginFinished.call()
        }
    }

    fun startFacebookLogin(activity: Activity) {
        FacebookUtils.startFBLogin(activity, mFacebookCallback)
    }

    fun getRegisterMailTips() {
        mLoginRepository.getMailTips {
            registerMailTipsLiveData.postValue(it)
        }
    }

    /**
     * The default notice_id is read from the Firebase token at each call, and a null token becomes
     * "".
     */
    fun startFdLogin(
        user: String,
        pass: String,
        notice_id: String = FirebaseInstanceId.getInstance().token ?: ""
    ) {
        // On an invalid email, checkValid has already posted emailError. Returning here skips both
        // logining and loginFinished.
        if (!checkValid(user, pass)) {
            L.v(TAG, "startFdLogin failed for illegal email or pass")
            return
        }

        logining.call()
        // Only the MD5 hash is sent to the server, while saveAuthentication receives the plain
        // password.
        val md5Pass = CommonUtil.md5(pass)
        mLoginRepository.login(user, md5Pass, notice_id, { error ->
            when (error.code) {
                10006 -> {
                    passwdError.postValue(BusinessStatus(error.code, error.message))
                }
                10001, 10009 -> {
                    emailError.postValue(BusinessStatus(error.code, error.message))
                }
                else -> {
                    otherError.postValue(
                        BusinessStatus(
                            -1, CommonUtil.getText(
                                R.string.home_refresh_retry
                            )
                        )
                    )
                }
            }
            loginFinished.call()
        }) {
            couponBanner = it.banner
            couponList = it.convertToIndexCouponList()
            saveAuthentication(user, pass, it)
            loginFinished.call()
        }

    }

    /**
     * Saves the uid first, then updates the user info. styleId entries are joined with commas, so
     * ["3","7"] becomes "3,7", and a null or empty list gives "". That string goes to the
     * application object and to the "user_style" key before the fdloginFinish event and
     * loginSuccess fire.
     */
    private fun saveAuthentication(email: String?, password: String?, authentication: Authentication) {
        UserInfoManager.get().saveUserId(authentication.uid.toString())
        UserInfoManager.get().updateUserInfo(email, password, authentication)
        val styleBuilder = StringBuffer()
        if (authentication.styleId != null && authentication.styleId.isNotEmpty()) {
            authentication.styleId.forEachWithIndex { index, style ->
                if (index > 0) {
                    styleBuilder.append(",")
                }
                styleBuilder.append(style)
            }
        }

        // Logged only when the response has coupons. For third-party logins email is null, so the
        // template yields "email=null&deviceId=...".
        if (authentication.couponList?.isNotEmpty() == true) {
            val afValue = "email=$email&deviceId=${DeviceUtils.getAndroidID()}"
            TrackerUtils.logAppsFlyerRegisterEvent(afValue)
        }
        val styleId = styleBuilder.toString()
        FDApplication.getInstance().setUserStyleId(styleId)
        KSPUtils.saveData("user_style", styleId)
        CommonUtil.notifyEvent(EventType.fdloginFinish, null, null)

        loginSuccess.call()
    }

    /**
     * Performs no email check and posts no logining event, unlike startFdLogin. The Firebase token
     * is passed as is and may be null.
     */
    fun startFdRegister(user: String, pass: String, birthday: String? = null, invite_code: String) {
        if (!TextUtils.isEmpty(invite_code)) {
            AnalyticsAssistUtil.logEvent("reg_vs_invite_code")
        }
        AnalyticsAssistUtil.logEvent("register_register_Privacy_click")
        val notice_id = FirebaseInstanceId.getInstance().token
        val md5Pass = CommonUtil.md5(pass)
        mLoginRepository.register(user, md5Pass, birthday, notice_id, invite_code, { error ->
            when (error.code) {
                10004 -> {
                    accountAleardyExist.postValue(BusinessStatus(error.code, error.message))
                }
                10080 -> {
                    refcodeLD.postValue(BusinessStatus(error.code, error.message))
                }
                else -> {
                    accountAleardyExist.postValue(BusinessStatus(error.code, error.message))
                }
            }
            loginFinished.call()
        }) {
            couponBanner = it.banner
            couponList = it.convertToIndexCouponList()
            saveAuthentication(user, pass, it)
            // The register event fires only when the response includes coupons, after
            // saveAuthentication has already run.
            if (it.couponList?.isNotEmpty() == true) {
                TrackerUtils.logRegisterEvent("email")
            }
            loginFinished.call()
        }
    }

    fun signNowByRegisterEmail(email: String) {
        emailAlreadExist.postValue(BusinessStatus(0, null, email))
    }

    fun startGoogleLogin(activity: Activity) {
        // Logged before any checks, so the click is counted even when the later checks stop the
        // login.
        AnalyticsAssistUtil.logEvent(if (mCurrScreen == SCREEN_SIGN) {
            "sign_google_click"
        } else {
            "register_google_click"
        })

        // Without network access, otherError gets code -1 and the no-internet text, and logining
        // is never posted.
        if (!CommonUtil.isNetworkAvailable(activity)) {
            otherError.postValue(
                BusinessStatus(
                    -1, CommonUtil.getText(R.string.home_no_internet)
                )
            )
            return
        }

        // The Play Services check uses the application context. The dialog is shown only while the
        // activity is not finishing and the dialog is not already visible. This path posts no
        // LiveData.
        if (!GoogleUtils.isGooglePlayServicesAvailable(FDApplication.getInstance())) {
            if (!activity.isFinishing) {
                val errorDialog = GoogleUtils.getUserErrorDialog(activity)
                if (null != errorDialog && !errorDialog.isShowing) {
                    errorDialog.show()
                }
            }
            return
        }

        // From here the flow continues in mGoogleCallback once onActivityResult forwards the
        // result.
        logining.call()
        GoogleUtils.login(activity, mGoogleCallback, GOOGLE_SIGN_IN)
    }

    /**
     * 检查用户名是否为合法邮箱
     */
    private fun checkValid(name: String, pass: String): Boolean {
        var isIllegalEmail = false
        // Only the email format is checked here. On failure emailError is posted with no payload.
        if (!CommonUtil.isEmail(name)) {
            emailError.call()
            isIllegalEmail = true
        }
        return !isIllegalEmail
    }

    private fun isValidPass(email: String): Boolean {
        return email.length >= 5
    }

    /**
     * Called from the Facebook success callback. A loaded profile string goes to loginWithFacebook
     * with the current invite_code. A failure posts its code to loginFacebookCancel and ends the
     * flow.
     */
    fun loadFbProfile() {
        FacebookUtils.loadFacebookProfile(object : FacebookUtils.OnFacebookProfileLoadedCallback {
            override fun onLoadSuccess(response: String) {
                loginWithFacebook(response, invite_code ?: "")
            }

            override fun onLoadFailed(code: Int) {
                loginFacebookCancel.postValue(BusinessStatus(code, ""))
                loginFinished.call()
            }
        })
    }

    /**
     * The Gson instance uses FacebookRequestdataDeserializer, so id becomes the request id, name
     * and email go into the data map, and type is always "facebook". The form keys use the
     * data[...] style, gender is always empty, and a missing email or name is sent as "".
     */
    private fun loginWithFacebook(fbresponse: String, invite_code: String) {
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(
                FacebookRequestdata::class.java,
                FacebookRequestdataDeserializer()
            )
            .registerTypeHierarchyAdapter(
                Authentication::class.java,
                AuthenticationDeserializer()
            )
            .create()
        val facebookRequest = gson.fromJson(fbresponse, FacebookRequestdata::class.java)
        val data = facebookRequest.data
        val resultMap = hashMapOf<String, String>(
            "data[email]" to (data.get("email") ?: ""),
            "data[name]" to (data.get("name") ?: ""),
            "data[gender]" to ""
        )
        val notice_id = FirebaseInstanceId.getInstance().token
        mLoginRepository.facebookLogin(
            facebookRequest.id,
            facebookRequest.type,
            notice_id,
            resultMap,
            invite_code,
            {
                // Unlike email login, any failure here passes the server code and message straight
                // to otherError.
                otherError.postValue(BusinessStatus(it.code, it.message))
                loginFinished.call()
            }
        ) {
            couponBanner = it.banner
            couponList = it.convertToIndexCouponList()
            // Email and password are null for third-party accounts. The extra
            // facebookLoginLoadProfile event is posted after the user is saved.
            saveAuthentication(null, null, it)
            CommonUtil.notifyEvent(EventType.facebookLoginLoadProfile, null, null)
            if (it.couponList?.isNotEmpty() == true) {
                TrackerUtils.logRegisterEvent("facebook")
            }
            loginFinished.call()
        }
    }

    /**
     * Mirrors loginWithFacebook with the fixed type "google". notice_id here is the noticeId value
     * from the Google callback map, not a fresh Firebase token.
     */
    private fun loginWithGoogle(
        id: String,
        notice_id: String,
        email: String,
        name: String,
        invite_code: String
    ) {
        val resultMap = hashMapOf<String, String>(
            "data[email]" to email,
            "data[name]" to name,
            "data[gender]" to ""
        )
        mLoginRepository.googleLogin(
            id,
            "google",
            notice_id,
            resultMap,
            invite_code,
            {
                otherError.postValue(BusinessStatus(it.code, it.message))
                loginFinished.call()
            }
        ) {
            couponBanner = it.banner
            couponList = it.convertToIndexCouponList()
            saveAuthentication(null, null, it)
            if (it.couponList?.isNotEmpty() == true) {
                TrackerUtils.logRegisterEvent("google")
            }
            loginFinished.call()
        }
    }

    fun loadCopyWriting() {
        // Fetches the text for the "account_register" key and posts it to registerLocalTips.
        mLoginRepository.copyWriting("account_register") {
            registerLocalTips.postValue(it.copyWriting)
        }
    }

    /**
     * 将未登录状态下的收藏口袋上传收藏
     */
    private fun clearFavoritesGoods() {
        // Builds a query string such as
        // "virtual_goods_id[]=12&virtual_goods_id[]=34&synchronization=1" for ids 12 and 34. %d
        // needs an integer id, and Locale.US keeps the digits in ASCII.
        val list = OutlineFavoritesGoodsManager.instance.getFavList()
        if (!list.isNullOrEmpty()) {
            val favGoodsIds = StringBuilder()
            for (index in 0..list.size - 1) {
                if (index > 0) {
                    favGoodsIds.append("&")
                }
                favGoodsIds.append(
                    String.format(
                        Locale.US, "%s[]=%d", "virtual_goods_id",
                        list[index].virtual_goods_id
                    )
                )
            }
            favGoodsIds.append("&synchronization=1")
            FdNetPresenter().move2Save(favGoodsIds.toString(), "", null)
        }
        // The local list is cleared whether or not the upload went out, since move2Save gets no
        // callback. The like sync then runs even when there were no favorites.
        OutlineFavoritesGoodsManager.instance.clear()
        syncOutlineLikeInfo()
    }

    /**
     * 同步未登录like
     */
    private fun syncOutlineLikeInfo() {
        // Joins gallery ids as "synchronization[]=a&synchronization[]=b", using %s so ids of any
        // type are formatted.
        val infos = OutlineFavoritesGoodsManager.instance.getOutlineLikeList()
        if (!infos.isNullOrEmpty()) {
            val favShowIds = StringBuilder()
            for (index in 0..infos.size - 1) {
                if (index > 0) {
                    favShowIds.append("&")
                }
                favShowIds.append(
                    String.format(
                        Locale.US, "%s[]=%s", "synchronization",
                        infos[index].gallery_id
                    )
                )
            }
            FdNetPresenter().likeBuyerShowSync(favShowIds.toString(), null)
        }
        // Cleared right after the request is sent, with no result callback, so the local likes are
        // dropped either way.
        OutlineFavoritesGoodsManager.instance.clearOutlineLikeList()
    }

    /**
     * Facebook sees every activity result, while Google sees only results carrying GOOGLE_SIGN_IN.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FacebookUtils.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_IN) {
            GoogleUtils.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun loadThirdPartySwitchInfo() {
        mLoginRepository.getThirdPartySwitch {
            // Names are matched case-insensitively against "facebook" and "google+"; other names
            // are ignored, and an empty or null list changes nothing.
            if (!it.isNullOrEmpty()) {
                it.forEach { shareType ->
                    if (shareType.equals("facebook", true)) {
                        facebookShareEnable.postValue(true)
                    } else if (shareType.equals("google+", true)) {
                        googlePlusShareEnable.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Expects "code", "msg" and "data" to be present. code must be numeric, and a JSON null msg
     * becomes "". When data is an array, only code and msg are set and every other field keeps its
     * Authentication default.
     */
    class AuthenticationDeserializer : JsonDeserializer<Authentication> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Authentication {
            val jsonObject = json.asJsonObject

            val codeElement = jsonObject.get("code")
            val msgElement = jsonObject.get("msg")

            val code = codeElement.asInt
            val msg = if (msgElement.isJsonNull) "" else msgElement.asString

            L.v("Authentication deserialize Are you here???")
            val ret = Authentication()
            ret.code = code
            ret.msg = msg

            val dataElement = jsonObject.get("data")
            if (dataElement.isJsonArray) {
                val dataArray = dataElement.asJsonArray
                val size = dataArray.size()
            } else {
                // Each field is copied only when present, so absent keys keep their defaults.
                // couponList and styleId are read only when they are JSON arrays, with each
                // element converted through JSONUtils.
                val dataObj = dataElement.asJsonObject
                if (dataObj != null) {
                    val uidElement = dataObj.get("uid")
                    val accessTokenElement = dataObj.get("accessToken")
                    val couponCodeElement = dataObj.get("couponCode")
                    val couponListElement = dataObj.get("couponList")
                    val arUidElement = dataObj.get("arUid")
                    val styleIdElement = dataObj.get("styleId")

                    val addressCountElemant = dataObj.get("addressCount")

                    if (uidElement != null) {
                        ret.uid = uidElement.asInt
                    }

                    if (accessTokenElement != null) {
                        ret.accessToken = accessTokenElement.asString
                    }

                    if (couponCodeElement != null) {
                        ret.couponCode = couponCodeElement.asString
                    }

                    if (arUidElement != null) {
                        ret.arUid = arUidElement.asString
                    }

                    if (couponListElement != null && couponListElement.isJsonArray) {
                        val jsonCouponList = couponListElement.asJsonArray
                        val couponList: MutableList<UserCouponBean> =
                            mutableListOf<UserCouponBean>()
                        jsonCouponList.forEach {
                            couponList.add(JSONUtils.json2Object(it, UserCouponBean::class.java))
                        }
                        ret.couponList = couponList
                    }

                    if (styleIdElement != null && styleIdElement.isJsonArray) {
                        val styleIdList = styleIdElement.asJsonArray
                        val styleIds = mutableListOf<String>()
                        styleIdList.forEach {
                            styleIds.add(JSONUtils.json2Object(it, String::class.java))
                        }
                        ret.styleId = styleIds
                    }
                    if (addressCountElemant != null) {
                        ret.addressCount = addressCountElemant.asInt
                    }
                }
            }

            return ret
        }
    }

    /**
     * Reads only the top-level id, name and email of the profile JSON. An absent name or email is
     * left out of the data map, and type is fixed to "facebook" whatever the input.
     */
    class FacebookRequestdataDeserializer : JsonDeserializer<FacebookRequestdata> {

        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): FacebookRequestdata {
            val jsonObject = json.asJsonObject
            val idElemant = jsonObject.get("id")
            val nameElemant = jsonObject.get("name")
            val emailElemant = jsonObject.get("email")

            L.v("FacebookRequestdata deserialize Are you here???")
            val ret = FacebookRequestdata()
            val map = HashMap<String, String>()

            if (idElemant != null) {
                ret.id = idElemant.asString
            }

            if (nameElemant != null) {
                map.put("name", nameElemant.asString)
            }

            if (emailElemant != null) {
                map.put("email", emailElemant.asString)
            }

            ret.data = map
            ret.type = "facebook"

            return ret
        }
    }
}
