package com.adyen.threeds2.internal.devicedata;

import app.decoder.StringDecoder;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of device data the SDK reports; each is collected by the providers of
 * {@link DeviceDataProviders#forType}.
 */
public enum DeviceDataType {
    /** The device information of the EMVCo 3DS SDK specification. */
    DEVICE_INFO(292, true);

    private final int valueIndex;
    private final boolean supported;

    DeviceDataType(int valueIndex, boolean supported) {
        this.valueIndex = valueIndex;
        this.supported = supported;
    }

    public static List<DeviceDataType> types() {
        return Arrays.asList(values());
    }

    /** The version tag put beside the data. */
    public String getValue() {
        return StringDecoder.decode(valueIndex);
    }

    public boolean isSupported() {
        return supported;
    }
}
