package com.adyen.threeds2.internal.deviceinfo.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Collects the Media Access Control (MAC) address of the Bluetooth adapter.
 */
public class BluetoothAddressCollector extends BluetoothCollectorBase {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readAddress(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(421);
    }

    /**
     * Obtains the MAC address of the Bluetooth adapter that belongs to the
     * current local device.
     *
     * A Bluetooth adapter may be absent if the device doesn't support
     * Bluetooth.
     */
    protected String readAddress(Context context)
            throws CollectionException {
        // A missing adapter yields null instead of an exception, so absence of Bluetooth is
        // reported as a value.
        BluetoothAdapter bluetoothAdapter = this.getBluetoothAdapter(context);
        return bluetoothAdapter != null ? bluetoothAdapter.getAddress() : null;
    }
}
