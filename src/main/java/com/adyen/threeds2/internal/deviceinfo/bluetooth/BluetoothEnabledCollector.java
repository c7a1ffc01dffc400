/*
 * Reports whether the Bluetooth adapter is on, after the inherited permission check and manager
 * lookup from BluetoothCollectorBase.
 */
package com.adyen.threeds2.internal.deviceinfo.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Collects whether Bluetooth is enabled.
 */
public class BluetoothEnabledCollector extends BluetoothCollectorBase {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readEnabled(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(422);
    }

    protected Boolean readEnabled(Context context) throws CollectionException {
        BluetoothAdapter bluetoothAdapter = this.getBluetoothAdapter(context);
        // A missing adapter yields null rather than false, so absent hardware stays distinct from
        // Bluetooth switched off.
        return bluetoothAdapter != null ? bluetoothAdapter.isEnabled() : null;
    }
}
