/*
 * Sends each refreshed Firebase instance ID token to a token login and to a startup post, with
 * fresh presenters built on every refresh. The login shares a repository bound to a lazily created
 * main scope, and that scope is cancelled in onDestroy so its coroutines stop with the service.
 */
package com.prirevik.fd.third.service

import com.prirevik.fd.module.login.FdLoginPresenter
import com.prirevik.fd.module.login.repository.LoginRepository
import com.prirevik.fd.presenter.FdBasePresenter
import com.prirevik.fd.presenter.FdNetPresenter
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class FdFirebaseInstanceIDService : FirebaseInstanceIdService() {
    private val mScope by lazy { MainScope() }
    private val mLoginRepository: LoginRepository by lazy { LoginRepository(mScope) }
    /**
     * Called when the InstanceID token is generated or updated.
     */
    override fun onTokenRefresh() {
        // A null token ends the refresh without sending anything.
        val refreshedToken = FirebaseInstanceId.getInstance().getToken() ?: return
        sendRegistrationToServer(refreshedToken)
    }

    /**
     * Sends the token to the login and startup endpoints.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        FdLoginPresenter().startFdLoginWithToken(token,mLoginRepository)
        // Both callbacks are empty, so a failed startup post is not retried or reported here.
        FdNetPresenter().postStartup(token, object : FdBasePresenter.OnRrefreshListener {
            override fun onRrefresh(o: Any) {
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    companion object {
        private const val TAG = "MyFirebaseIIDService"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy scope here creates it if no refresh ever used it, then cancels it.
        mScope.cancel()
    }
}
