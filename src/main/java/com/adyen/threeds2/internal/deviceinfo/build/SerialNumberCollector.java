/*
 * Reads the hardware serial, choosing Build.getSerial on API 26 and later and the Build.SERIAL
 * field before that; the inherited check asks for one decoded permission only on the newer path.
 */
package com.adyen.threeds2.internal.deviceinfo.build;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.PermissionGuardedCollector;

import java.util.Collections;
import java.util.List;

/**
 * Collects the hardware serial number.
 */
public class SerialNumberCollector extends PermissionGuardedCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readSerial(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(434);
    }

    @Override
    protected List<String> requiredPermissions() {
        /* A permission is only needed from Android O on, where getSerial() is used. */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must branch on the same API 26 threshold as readSerial, so getSerial only runs once
            // its permission has been checked.
            return Collections.singletonList(StringDecoder.decode(435));

        } else {
            // An empty list lets both inherited checks pass trivially on older levels.
            return Collections.emptyList();
        }
    }

    protected String readSerial(Context context) throws CollectionException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Build.getSerial();

        } else {
            return Build.SERIAL;
        }
    }
}
