package com.adyen.threeds2.internal.deviceinfo.system;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * Collects the device manufacturer name and model.
 */
public final class DeviceModelCollector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return this.readModel(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(396);
    }

    /**
     * Returns the manufacturer name and the device model joined by a
     * separator.
     */
    public String readModel(final Context context) {
        String manufacturer = Build.MANUFACTURER;
        String androidDeviceName = Build.MODEL;
        // Neither part is checked for null; a null field would appear as the text "null".
        return manufacturer + StringDecoder.decode(397) + androidDeviceName;
    }
}
