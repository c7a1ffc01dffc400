/*
 * Reports the device's 64-bit ABIs as a JSONArray, keeping the platform's order, on API 21 and
 * later.
 */
package com.adyen.threeds2.internal.deviceinfo.build;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import org.json.JSONArray;

/**
 * Collects the 64-bit ABIs supported by the device.
 */
public class Abis64Collector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return readAbis64(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(433);
    }

    /**
     * Returns the 64-bit ABIs supported by the device in JSON format.
     */
    public JSONArray readAbis64(final Context context) throws CollectionException {
        // SUPPORTED_64_BIT_ABIS appears in API 21, so older levels throw UNSUPPORTED rather than
        // returning an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }

        JSONArray abis64 = new JSONArray();

        final String[] supportedAbis = Build.SUPPORTED_64_BIT_ABIS;
        // A device with no 64-bit ABIs, like null platform data, gives an empty JSONArray, never
        // null.
        if (supportedAbis != null) {
            for (final String abi : supportedAbis) {
                abis64.put(abi);
            }
        }

        return abis64;
    }

}
