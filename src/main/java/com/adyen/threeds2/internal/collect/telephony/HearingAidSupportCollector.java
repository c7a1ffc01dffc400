/*
 * Reports whether the telephony stack supports hearing-aid compatibility, as a Boolean, and only
 * from API 23 up. readValue forwards to readHearingAidSupport, which checks the platform version
 * before fetching the telephony manager, so an old device fails without looking up the system
 * service.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class HearingAidSupportCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readHearingAidSupport(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(368);
    }

    protected Boolean readHearingAidSupport(Context context) throws CollectionException {
        // Older platforms throw CollectionException because the getter does not exist there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return getTelephonyManager(context).isHearingAidCompatibilitySupported();
    }
}
