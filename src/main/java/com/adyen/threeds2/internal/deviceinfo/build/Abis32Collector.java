/*
 * Reports the device's 32-bit ABIs as a JSONArray in the order the platform lists them, for API 21
 * and later.
 */
package com.adyen.threeds2.internal.deviceinfo.build;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import org.json.JSONArray;

/**
 * Collects the 32-bit ABIs supported by the device.
 */
public class Abis32Collector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return readAbis32(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(438);
    }

    /**
     * Returns the 32-bit ABIs supported by the device in JSON format.
     */
    public JSONArray readAbis32(final Context context) throws CollectionException {
        // SUPPORTED_32_BIT_ABIS exists from API 21; earlier levels report the value as unsupported
        // instead of returning an empty array.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }

        JSONArray abis32 = new JSONArray();

        final String[] supportedAbis = Build.SUPPORTED_32_BIT_ABIS;
        // A null or an empty platform array both yield an empty JSONArray, never null.
        if (supportedAbis != null) {
            for (final String abi : supportedAbis) {
                abis32.put(abi);
            }
        }

        return abis32;
    }
}
