// Stands in for com.google.android.gms.auth.api.signin.GoogleSignIn of play-services-auth: no Google account service here, so sign-in ends cancelled unless a test sets an account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account the sign-in screen returned, or an ApiException with the status it reported. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null
                : data.getParcelableExtra(SignInHubActivity.EXTRA_ACCOUNT);
        if (account != null) {
            return Tasks.forResult(account);
        }
        Status status = data == null ? null : data.getParcelableExtra(SignInHubActivity.EXTRA_STATUS);
        if (status == null) {
            status = new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED);
        }
        return Tasks.forException(new ApiException(status));
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        if (account == null) {
            return false;
        }
        Set<Scope> needed = new HashSet<>(extension.getImpliedScopes());
        return account.getGrantedScopes().containsAll(needed);
    }

    /** Opens the sign-in screen to grant the extension's scopes; its answer reaches onActivityResult. */
    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        // The account and extension are ignored, so the screen is not told which scopes to grant;
        // the library puts them into its sign-in request.
        activity.startActivityForResult(new Intent(activity, SignInHubActivity.class), requestCode);
    }
}
