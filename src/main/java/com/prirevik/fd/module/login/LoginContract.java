/*
 * Pairs the presenter and view interfaces for the third-party login screen. The presenter drives
 * the Facebook and Google sign-in flows and forwards activity results. The view receives each
 * outcome as a callback.
 */
package com.prirevik.fd.module.login;

import android.content.Intent;

import com.facebook.login.LoginResult;
import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.base.BaseView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

public class LoginContract {

    public interface Presenter extends BasePresenter {
        void initFbSdk();
        void startFbLogin();
        void loadFbProfile();
        void facebookSignout();
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void googleSignOut();
    }

    public interface View extends BaseView {

        void onFbLoginFailed(String msg);

        void onFbLoginCancel();

        /**
         * The result can be null when the presenter finds an unexpired Facebook token and skips
         * the SDK login.
         */
        void onFbLoginSuccess(LoginResult result);

        /**
         * Receives the Graph profile JSON text, or null when there is no token, a non-200 response
         * or an error.
         */
        void onLoadFbProfileResult(String result);

        void onHandleGoogleLoginResult(Task<GoogleSignInAccount> completedTask);
    }
}
