package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the group identifier level 1, read only on API 18+ GSM devices.
 */
public final class c extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(384);
    }

    protected String d(Context context) throws CollectionException {
        TelephonyManager manager = c(context);
        // Only read on GSM phones (phone type 1) from API 18 on
        if (Build.VERSION.SDK_INT < 18 || manager.getPhoneType() != 1) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return manager.getGroupIdLevel1();
    }
}
