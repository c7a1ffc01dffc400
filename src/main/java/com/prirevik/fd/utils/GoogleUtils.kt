/*
 * Wraps Google Play services checks and Google sign-in. login stores the caller's ThirdCallback
 * and starts the sign-in intent with the given request code. The host activity must pass that
 * result to onActivityResult, which reads the account from the intent, reports through the stored
 * callback and then clears it. Play services count as usable unless the problem is one the user
 * can resolve, and getUserErrorDialog supplies the dialog for that case. googleSignout builds the
 * same sign-in options as login, then both signs out and revokes access.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.ThirdCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import java.util.HashMap

object GoogleUtils {

    /**
     * GooglePlayService服务是否可用
     */
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // SUCCESS gives true and a user-resolvable error gives false; an unresolvable error also
        // gives true, so callers go on as if services were present.
        val result = googleApiAvailability.isGooglePlayServicesAvailable(context)
        //服务可用或错误不可由用户解决时，判断成可用
        return result == ConnectionResult.SUCCESS || !googleApiAvailability.isUserResolvableError(
            result
        )
    }

    fun getUserErrorDialog(activity: Activity): Dialog? {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // The application context is used for the check; a dialog is returned only for a
        // user-resolvable error, and null otherwise, which mirrors the false case of
        // isGooglePlayServicesAvailable.
        val result = googleApiAvailability.isGooglePlayServicesAvailable(activity.application)
        return if (result != ConnectionResult.SUCCESS && googleApiAvailability.isUserResolvableError(
                result
            )
        ) {
            googleApiAvailability.getErrorDialog(
                activity,
                result,
                2404
            )
        } else {
            null
        }
    }

    //登录结果回调
    private var mCallback: ThirdCallback? = null

    /**
     * Google的登录
     * @param callback 登录结果回调
     */
    fun login(activity: Activity, callback: ThirdCallback, requestCode: Int) {
        // The callback is stored before any check so onActivityResult can report to it; only one
        // sign-in is tracked, and a second login replaces the first callback.
        mCallback = callback
        val application = activity.application
        //判断Google服务是否可用
        if (!isGooglePlayServicesAvailable(application)) {
            // The flow ends here, so the sign-in intent is not started after this error callback.
            callback.onError(-1, Exception(""))
            mCallback = null
            return
        }
        // Requesting an ID token for this server client id is what lets account.idToken be set
        // later; onActivityResult treats a missing token as failure.
        val clientId = FDApplication.getInstance().resources.getString(R.string.server_client_id)
        val googleSignInClient = GoogleSignIn.getClient(
            activity, GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestScopes(Scope(Scopes.DRIVE_APPFOLDER))
                .requestIdToken(clientId)
                .requestEmail().build()
        )
        googleSignInClient?.let {
            val signInIntent = it.signInIntent
            // The result arrives in the activity under requestCode and must be forwarded to
            // onActivityResult below.
            activity.startActivityForResult(signInIntent, requestCode)
        } ?: callback.onError(-1, Exception(""))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The outcome is read from data alone; a failed sign-in task makes getResult throw
        // ApiException, which is handled in the catch.
        val getAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account =
                getAccountTask.getResult(ApiException::class.java)
            if (account != null) {
                val name = account.displayName
                val givenName = account.givenName
                val familyName = account.familyName
                val email = account.email
                val id = account.id
                val idToken = account.idToken
                val serverAuthCode = account.serverAuthCode
                // id, idToken, email and display name are all required; an account missing any of
                // them, such as one with no display name, is reported through onError.
                if (id != null && idToken != null && email != null && name != null) {
                    //登录成功
                    val nameValuePairs = HashMap<String, String>()
                    nameValuePairs["personId"] = id
                    nameValuePairs["noticeId"] = idToken
                    nameValuePairs["personEmail"] = email
                    nameValuePairs["personName"] = name
                    mCallback?.onSuccess(2, nameValuePairs)
                } else {
                    //登录失败
                    mCallback?.onError(-1, Exception(""))
                }
            } else {
                //登录失败
                mCallback?.onError(-1, Exception(""))
            }
        } catch (e: ApiException) {
            // The failure status code and message are logged, and an analytics event is recorded
            // before onError.
            L.e(
                "LoginPresenter",
                e.statusCode.toString() + ", msg:" + e.message
            )
            L.d("LogEvent", "sign_in&up_failure_google")
            AnalyticsAssistUtil.logEvent("sign_in&up_failure_google")
            //登录失败
            mCallback?.onError(-1, e)
        } finally {
            // The callback is cleared on every path, so any later result reaches no callback until
            // login stores a new one.
            mCallback = null
        }
    }

    /**
     * Google登录登出
     */
    fun googleSignout() {
        val app = Utils.getApp()
        // Without usable Play services, nothing is signed out or revoked.
        if (isGooglePlayServicesAvailable(app)) {
            val server_client_id = CommonUtil.getText(R.string.server_client_id)
            // These options mirror the ones in login, so the client matches the sign-in
            // configuration.
            val gso = GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestScopes(Scope(Scopes.DRIVE_APPFOLDER))
                .requestIdToken(server_client_id)
                .requestEmail()
                .build()
            val mGoogleSignInClient = GoogleSignIn.getClient(Utils.getApp(), gso)
            mGoogleSignInClient?.let { client ->
                client?.signOut()?.addOnCompleteListener {
                    //do nothings
                }
            }
            // revokeAccess starts right after signOut without waiting for it to finish; only its
            // completion is logged.
            mGoogleSignInClient?.let { client ->
                client?.revokeAccess()?.addOnCompleteListener { task ->
                    L.d("LoginPresenter", "revokeAccess onComplete:$task")
                }
            }
        }
    }
}
