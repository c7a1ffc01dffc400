/*
 * Reports whether the device can make voice calls, as a Boolean, and only from API 22 up.
 * readValue forwards to readVoiceCapable, which checks the platform version before it looks up the
 * telephony service, so older devices fail without touching that service.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class VoiceCapableCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readVoiceCapable(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(383);
    }

    protected Boolean readVoiceCapable(Context context) throws CollectionException {
        // Below API 22 this throws CollectionException rather than calling a getter that does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return getTelephonyManager(context).isVoiceCapable();
    }
}
