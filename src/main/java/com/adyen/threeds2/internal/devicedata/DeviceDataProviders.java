package com.adyen.threeds2.internal.devicedata;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import java.util.List;

/**
 * The providers that make up one {@link DeviceDataType}.
 */
final class DeviceDataProviders {
    private final DeviceInfoSource source;

    private DeviceDataProviders(DeviceInfoSource source) {
        this.source = source;
    }

    static DeviceDataProviders forType(DeviceDataType type) {
        switch (type) {
            case DEVICE_INFO:
            default:
                return new DeviceDataProviders(new DeviceInfoCollector());
        }
    }

    /** A fresh list on every call. */
    List<DeviceDataProvider> getProviders() {
        return source.collectEntries();
    }
}
