// Stands in for com.google.android.gms.auth.api.signin.GoogleSignInClient of play-services-auth.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class)
                .putExtra(SignInHubActivity.EXTRA_OPTIONS, options);
    }

    /** Forgets the stored account. */
    public Task<Void> signOut() {
        Storage.getInstance(context).clear();
        return Tasks.forResult(null);
    }

    /** Forgets the stored account and its grants. */
    public Task<Void> revokeAccess() {
        // Only clears the local store; the library also revokes the app's grants on Google's
        // servers.
        Storage.getInstance(context).clear();
        return Tasks.forResult(null);
    }
}
