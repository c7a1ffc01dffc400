package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the phone count, available only from API 23.
 */
public final class s extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(382);
    }

    protected Integer d(Context context) throws CollectionException {
        // Below API 23 this throws CollectionException rather than calling a getter that does not exist.
        if (Build.VERSION.SDK_INT < 23) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return c(context).getPhoneCount();
    }
}
