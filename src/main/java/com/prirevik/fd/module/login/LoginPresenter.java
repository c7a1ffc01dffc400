/*
 * Implements the login contract on top of the Facebook SDK and Google Sign-In, bound to one
 * Activity and one view. initFbSdk must run first. It creates the CallbackManager that routes
 * Facebook results to the view, and it builds the Google sign-in client when Play services are
 * available. onActivityResult then passes each result to that callback manager and handles the
 * Google request code itself. Facebook login reuses an unexpired access token instead of opening
 * the SDK login. loadFbProfile asks the Graph API for the current user's fields.
 */
package com.prirevik.fd.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

import java.net.HttpURLConnection;
import java.util.Arrays;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * A Google result reaches the view only if the sign-in intent was started with this request
     * code.
     */
    private static final int GOOGLE_SIGN_IN = 10001;

    /**
     * Stays null until initFbSdk runs; onActivityResult checks for that before forwarding.
     */
    protected CallbackManager mCallbackManager;

    private Activity mActivity;

    private LoginContract.View mView;

    /**
     * Built at most once, because initFbSdk skips it when already set. It stays null when Play
     * services are unavailable, which turns googleSignOut into a no-op.
     */
    private GoogleSignInClient mGoogleSignInClient;

    public LoginPresenter(Activity activity, LoginContract.View view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * Left empty; the view is fixed by the constructor instead.
     */
    @Override
    public void takeView(Object view) {

    }

    @Override
    public void dropView() {

    }

    @Override
    public void initFbSdk() {
        mCallbackManager = CallbackManager.Factory.create();
        // The callback is registered on the LoginManager singleton, so Facebook results only reach
        // it after being forwarded through mCallbackManager in onActivityResult.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                L.v("facebook login success:" + result.toString());
                mView.onFbLoginSuccess(result);
            }

            @Override
            public void onCancel() {
                L.v("facebook login onCancel:");
                mView.onFbLoginCancel();
            }

            @Override
            public void onError(FacebookException error) {
                L.v("facebook login onError:" + error.getMessage());
                mView.onFbLoginFailed(error.getMessage());
            }
        });

        int googlePlayResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mActivity);
        if (googlePlayResult == ConnectionResult.SUCCESS && mGoogleSignInClient == null) {
            // The server client id goes to requestIdToken so the returned account carries an ID
            // token for that backend, along with the email and the drive.appdata scope.
            String idToken = mActivity.getString(R.string.server_client_id);
            L.d("LoginPresenter", "idToken :" + idToken);
            GoogleSignInOptions gso = new GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                    .requestIdToken(idToken)
                    .requestEmail()
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso);
        }

    }

    @Override
    public void facebookSignout() {
        L.v("facebook sing out start");
        // Dropping the cached current token makes the next startFbLogin see null and open a fresh
        // SDK login.
        if (AccessToken.getCurrentAccessToken() != null) {
            L.v("facebook sing out sucess");
            AccessToken.setCurrentAccessToken(null);
        }
    }

    @Override
    public void startFbLogin() {
        // Without a network, the user gets a toast and the view gets no callback at all.
        if (!CommonUtil.isNetworkAvailable(mActivity)) {
            CommonUtil.ToastS(R.string.home_no_internet);
            return;
        }
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        L.v("startFbLogin---accessToken:" + accessToken);
        // A still-valid token reports success at once with a null LoginResult. Otherwise the SDK
        // login UI opens, and its outcome comes back through onActivityResult and the callback
        // registered in initFbSdk.
        if (accessToken != null && !accessToken.isExpired()) {
            mView.onFbLoginSuccess(null);
        } else {
            L.v("startFbLogin---accessToken == null");
            LoginManager.getInstance().logInWithReadPermissions(
                    mActivity,
                    Arrays.asList("public_profile", "user_friends", "email"));
        }
    }

    @Override
    public void loadFbProfile() {
        L.v("loadFbProfile--1111-");
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        // With no current token, the view gets null right away and no Graph request is made.
        String accessToken = currentAccessToken == null ? null : currentAccessToken.getToken();
        if(accessToken == null) {
            L.v("loadFbProfile--fail- accessToken:" + accessToken);
            mView.onLoadFbProfileResult(null);
            return;
        }

        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                (object, response) -> {
                    try {
                        // Only an HTTP 200 passes the JSON text on. Any other code, or any
                        // exception while reading it, gives the view null.
                        if (response.getConnection().getResponseCode() == HttpURLConnection.HTTP_OK) {
                            L.v("loadFbProfile--getResponseCode200 " + object.toString());
                            mView.onLoadFbProfileResult(object.toString());
                        } else {
                            L.v("loadFbProfile--getResponseCode- error");
                            mView.onLoadFbProfileResult(null);
                        }
                    } catch (Exception ex) {
                        L.v("loadFbProfile--getResponseCode- Exception");
                        mView.onLoadFbProfileResult(null);
                        ex.printStackTrace();
                    }
                });
        Bundle parameters = new Bundle();
        // These fields make up the JSON object the view receives.
        parameters.putString("fields", "id,name,email,birthday");
        request.setParameters(parameters);
        request.executeAsync();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on to Facebook whenever initFbSdk has run, whatever the request
        // code.
        if(mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == GOOGLE_SIGN_IN) {
            // The Task holds either the signed-in account or the failure; the view decides which.
            // The loading indicator is dismissed afterwards.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            mView.onHandleGoogleLoginResult(task);

            if (mView != null) {
                mView.dismissLoading();
            }
        }
    }

    @Override
    public void googleSignOut() {
        if (mGoogleSignInClient != null) {
            // Both a sign-out and a full revoke are issued. Their listeners are bound to the
            // activity and only log completion.
            mGoogleSignInClient.signOut().addOnCompleteListener(mActivity,
                    task -> L.d("LoginPresenter", "signOut onComplete:" + task));

            mGoogleSignInClient.revokeAccess().addOnCompleteListener(mActivity,
                    task -> L.d("LoginPresenter", "revokeAccess onComplete:" + task));
        }
    }
}
