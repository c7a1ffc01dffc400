package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reports the MMS UA profile URL, available only from API 19.
 */
public final class m extends a_2 {
    @Override
    protected Object b(Context context) throws c_2 {
        return d(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(370);
    }

    protected String d(Context context) throws c_2 {
        // Below API 19 this throws c_2 rather than calling a getter that does not exist.
        if (Build.VERSION.SDK_INT < 19) {
            throw new c_2(c_2.a_2.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return c(context).getMmsUAProfUrl();
    }
}
