/*
 * Reports the MMS user-agent profile URL from the telephony manager under a decoded key. readValue
 * forwards to readMmsUAProfUrl, which rejects platforms below API 19 before it looks up the
 * telephony service, so the service is never queried on those devices.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class MmsUAProfUrlCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readMmsUAProfUrl(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(370);
    }

    protected String readMmsUAProfUrl(Context context) throws CollectionException {
        // Below API 19 this throws CollectionException rather than calling a getter that does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return getTelephonyManager(context).getMmsUAProfUrl();
    }
}
