package com.adyen.threeds2.internal.deviceinfo;

import android.content.Context;

/**
 * Reads one device data value; the value is reported under {@link #getKey()}.
 */
public interface DeviceDataProvider {

    /**
     * Returns the value, or throws {@link CollectionException} with the reason it could not be
     * read.
     */
    Object collect(Context context) throws CollectionException;

    String getKey();
}
