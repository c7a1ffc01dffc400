// Stands in for com.google.android.gms.wallet.AutoResolvableResult of play-services-wallet.
package com.google.android.gms.wallet;

import android.content.Intent;

public interface AutoResolvableResult {

    void putIntoIntent(Intent intent);
}
