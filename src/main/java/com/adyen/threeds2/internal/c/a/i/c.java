package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reports the group identifier level 1, read only on API 18+ GSM devices.
 */
public final class c extends a_2 {
    @Override
    protected Object b(Context context) throws c_2 {
        return d(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(384);
    }

    protected String d(Context context) throws c_2 {
        TelephonyManager manager = c(context);
        // Only read on GSM phones (phone type 1) from API 18 on
        if (Build.VERSION.SDK_INT < 18 || manager.getPhoneType() != 1) {
            throw new c_2(c_2.a_2.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return manager.getGroupIdLevel1();
    }
}
