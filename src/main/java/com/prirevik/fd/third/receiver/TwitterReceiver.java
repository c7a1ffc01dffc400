/*
 * Broadcast receiver whose onReceive does nothing, so every broadcast delivered to it is ignored.
 */
package com.prirevik.fd.third.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TwitterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
