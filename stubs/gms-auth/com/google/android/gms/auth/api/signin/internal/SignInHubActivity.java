// Stands in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity of play-services-auth: answers cancelled unless a test set an account.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {

    public static final String EXTRA_OPTIONS = "config";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String EXTRA_STATUS = "googleSignInStatus";

    private static GoogleSignInAccount nextResultForTest;

    /** For tests only: the next sign-in screen returns this account instead of cancelling. */
    public static synchronized void setNextResultForTest(GoogleSignInAccount account) {
        nextResultForTest = account;
    }

    private static synchronized GoogleSignInAccount takeNextResult() {
        GoogleSignInAccount account = nextResultForTest;
        nextResultForTest = null;
        return account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows no account picker and finishes at once; a test's account is also saved as the
        // default signed-in account before it is returned.
        GoogleSignInAccount account = takeNextResult();
        Intent data = new Intent();
        if (account != null) {
            GoogleSignInOptions options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
            Storage.getInstance(this).saveDefaultGoogleSignInAccount(account,
                    options != null ? options : GoogleSignInOptions.DEFAULT_SIGN_IN);
            data.putExtra(EXTRA_ACCOUNT, account);
            data.putExtra(EXTRA_STATUS, Status.RESULT_SUCCESS);
            setResult(RESULT_OK, data);
        } else {
            data.putExtra(EXTRA_STATUS, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }
}
