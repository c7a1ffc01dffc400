// Stands in for com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes of play-services-auth.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Unlike the library class, defines only the cancellation code, without the failure and
 * in-progress codes or getStatusCodeString.
 */
public final class GoogleSignInStatusCodes extends CommonStatusCodes {

    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
