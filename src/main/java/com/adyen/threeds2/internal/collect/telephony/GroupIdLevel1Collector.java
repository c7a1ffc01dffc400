/*
 * Reports the SIM's group identifier level 1 as a String under a decoded key, with readValue
 * forwarding to readGroupIdLevel1.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class GroupIdLevel1Collector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readGroupIdLevel1(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(384);
    }

    protected String readGroupIdLevel1(Context context) throws CollectionException {
        // The manager is fetched before the version check so its phone type can be tested. A
        // missing service therefore fails here first, and on API 17 the || short-circuits so
        // getPhoneType is never called.
        TelephonyManager manager = getTelephonyManager(context);
        // Only read on GSM phones (phone type 1) from API 18 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2
                || manager.getPhoneType() != TelephonyManager.PHONE_TYPE_GSM) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return manager.getGroupIdLevel1();
    }
}
