package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;
import com.adyen.threeds2.internal.deviceinfo.d_2;

import java.util.Collections;
import java.util.List;

/**
 * Base for the telephony readers; b declares the one requirement they all share.
 */
abstract class a_2 extends d_2 {
    @Override
    protected List<String> b() {
        // This single-entry list is the only requirement listed for every subclass.
        return Collections.singletonList(StringDecoder.decode(378));
    }

    TelephonyManager c(Context context) throws c_2 {
        // getSystemService may return null, for example on devices without telephony.
        TelephonyManager systemService = (TelephonyManager) context.getSystemService(StringDecoder.decode(379));
        if (systemService == null) {
            // A missing TelephonyManager is treated like an unsupported platform, so subclasses
            // never see null here.
            throw new c_2(c_2.a_2.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return systemService;
    }
}
