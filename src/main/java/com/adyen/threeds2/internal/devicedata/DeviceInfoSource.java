package com.adyen.threeds2.internal.devicedata;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import java.util.List;

/**
 * Lists the providers of one kind of device data, in output order.
 */
abstract class DeviceInfoSource {
    abstract List<DeviceDataProvider> collectEntries();
}
