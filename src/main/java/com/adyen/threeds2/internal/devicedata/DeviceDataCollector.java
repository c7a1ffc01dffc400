/*
 * Collects device data up front. The private constructor is reached only through create, which
 * passes the application context. For each type returned by DeviceDataType.types(), it runs that
 * type's providers and caches one JSON object. Each cached object holds the type's value, the
 * collected data, the per-provider collection warnings and the shared array of caller warning IDs.
 * getDeviceData only reads this cache, and it rejects unsupported types and types that were never
 * collected.
 */
package com.adyen.threeds2.internal.devicedata;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;
import com.adyen.threeds2.internal.error.SdkError;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceDataCollector {
    /**
     * LinkedHashMap keeps the types in the order types() returned them.
     */
    private final Map<DeviceDataType, JSONObject> deviceDataMap = new LinkedHashMap<>();

    private DeviceDataCollector(Context context, List<Warning> warnings) {
        // The warnings are converted once, and this same JSONArray instance is put into every
        // type's result.
        JSONArray warningIDs = warningsToJson(warnings);

        for (DeviceDataType type : DeviceDataType.types()) {
            try {
                JSONObject result = collectData(context, type);
                result.put(
                        StringDecoder.decode(
                                294),
                        warningIDs);
                deviceDataMap.put(type, result);
            } catch (JSONException e) {
                throw SdkError.DEVICE_DATA_FAILURE.wrap(e);
            }
        }
    }

    public static DeviceDataCollector create(Context context, List<Warning> warnings) {
        // The collector and every provider receive the application context, not the context that
        // was passed in.
        Context applicationContext = context.getApplicationContext();
        return new DeviceDataCollector(applicationContext, warnings);
    }

    public JSONObject getDeviceData(DeviceDataType type) {
        // Support is checked before the cache lookup, so an unsupported type fails even if its
        // data was collected.
        if (!type.isSupported()) {
            throw SdkError.DEVICE_DATA_FAILURE.toException();
        }
        JSONObject data = deviceDataMap.get(type);
        // The lookup yields null when the type was not among types() at construction.
        if (data == null) {
            throw SdkError.DEVICE_DATA_FAILURE.toException();
        }
        return data;
    }

    private JSONObject collectData(Context context, DeviceDataType deviceDataType)
            throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject warnings = new JSONObject();

        DeviceDataProviders provider = DeviceDataProviders.forType(deviceDataType);

        // When a provider throws CollectionException, no data entry is written for it. Its reason
        // is recorded under the same key in the warnings object instead.
        for (DeviceDataProvider providerType : provider.getProviders()) {
            final String resultKey = providerType.getKey();

            try {
                Object value = providerType.collect(context);
                // Empty values are stored as a fixed marker string.
                if (isEmptyValue(value)) {
                    data.put(resultKey, StringDecoder.decode(
                            295));
                } else {
                    data.put(resultKey, value);
                }
            } catch (CollectionException e) {
                warnings.put(resultKey, e.getReason());
            }
        }

        object.put(StringDecoder.decode(296),
                deviceDataType.getValue());
        object.put(StringDecoder.decode(297),
                data);
        object.put(StringDecoder.decode(298),
                warnings);

        return object;
    }

    private JSONArray warningsToJson(List<Warning> original) {
        JSONArray result = new JSONArray();
        for (Warning warning : original) {
            result.put(warning.getID());
        }

        return result;
    }

    /**
     * Null, an empty string, an empty JSON array and an empty JSON object count as empty. Any
     * other value, including 0 or false, is stored as it is.
     */
    private boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }

        if (value instanceof String && ((String) value).isEmpty()) {
            return true;
        }

        if (value instanceof JSONArray && ((JSONArray) value).length() == 0) {
            return true;
        }

        if (value instanceof JSONObject && ((JSONObject) value).length() == 0) {
            return true;
        }

        return false;
    }
}
