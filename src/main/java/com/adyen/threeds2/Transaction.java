package com.adyen.threeds2;

import android.app.Activity;

import com.adyen.threeds2.parameters.ChallengeParameters;

/**
 * One 3-D Secure authentication (EMVCo 3DS Transaction).
 */
public interface Transaction {

    /** What the 3DS server needs for the authentication request (AReq). */
    AuthenticationRequestParameters getAuthenticationRequestParameters();

    /**
     * Runs the challenge with the ACS named in the parameters; the outcome goes to the receiver.
     *
     * @param timeout minutes, at least 5
     */
    void doChallenge(Activity currentActivity, ChallengeParameters challengeParameters,
                     ChallengeStatusReceiver challengeStatusReceiver, int timeout);

    ProgressDialog getProgressView(Activity currentActivity);

    void close();
}
