/*
 * Adds continue and open-app callbacks, the latter given a Uri, to ChallengeListener.
 */
package com.adyen.threeds2.internal.ui.listener;

import android.net.Uri;

public interface OutOfBandChallengeListener extends ChallengeListener {
    void onContinue();

    void onOpenApp(Uri uri);
}
