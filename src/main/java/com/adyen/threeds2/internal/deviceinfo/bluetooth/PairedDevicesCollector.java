/*
 * Lists the adapter's bonded devices as a JSONArray with one JSONObject per device, built by
 * toJson. It runs after the inherited permission check and gets its adapter from
 * BluetoothCollectorBase.
 */
package com.adyen.threeds2.internal.deviceinfo.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the list of paired Bluetooth devices.
 */
public class PairedDevicesCollector extends BluetoothCollectorBase {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readPairedDevices(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(423);
    }

    /**
     * Returns the set of paired devices in a JSON format.
     */
    protected JSONArray readPairedDevices(Context context) throws CollectionException {
        // Created first so that a missing adapter or a null bonded set returns an empty array,
        // never null.
        JSONArray json = new JSONArray();

        final BluetoothAdapter bluetoothAdapter = this.getBluetoothAdapter(context);
        if (bluetoothAdapter != null) {
            Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
            if (devices != null) {
                for (BluetoothDevice bluetoothDevice : devices) {
                    JSONObject device = this.toJson(bluetoothDevice);
                    json.put(device);
                }
            }

        }

        return json;
    }

    private JSONObject toJson(BluetoothDevice bluetoothDevice) {
        try {
            JSONObject json = new JSONObject();
            // org.json's put with a null value drops the key, so a device without a name has no
            // name entry.
            json.put(StringDecoder.decode(424), bluetoothDevice.getName());
            json.put(StringDecoder.decode(425), bluetoothDevice.getAddress());
            // Device type is only read on API 18 and later, so older devices produce three keys
            // per entry instead of four.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                json.put(StringDecoder.decode(426), bluetoothDevice.getType());
            }
            json.put(StringDecoder.decode(427), bluetoothDevice.getBondState());
            return json;

        } catch (JSONException e) {
            // JSONException is wrapped as unchecked so readPairedDevices need not declare it.
            throw new RuntimeException(StringDecoder.decode(428), e);
        }
    }
}
