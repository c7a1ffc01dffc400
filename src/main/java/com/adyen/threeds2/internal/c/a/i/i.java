package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reports TTY mode support, available only from API 23.
 */
public final class i extends a_2 {
    @Override
    protected Object b(Context context) throws c_2 {
        return d(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(372);
    }

    protected Boolean d(Context context) throws c_2 {
        // Below API 23 this throws c_2 rather than calling a getter that does not exist.
        if (Build.VERSION.SDK_INT < 23) {
            throw new c_2(c_2.a_2.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return c(context).isTtyModeSupported();
    }
}
