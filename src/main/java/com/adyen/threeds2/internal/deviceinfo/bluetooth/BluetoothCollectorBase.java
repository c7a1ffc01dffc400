/*
 * Shared base for the Bluetooth collectors: it requires one decoded permission name and resolves
 * the adapter through the system BluetoothManager, which subclasses call from readValue after the
 * inherited permission checks pass.
 */
package com.adyen.threeds2.internal.deviceinfo.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.PermissionGuardedCollector;

import java.util.Collections;
import java.util.List;

abstract class BluetoothCollectorBase extends PermissionGuardedCollector {
    @Override
    protected List<String> requiredPermissions() {
        return Collections.singletonList(StringDecoder.decode(429));
    }

    BluetoothManager getBluetoothManager(final Context context)
            throws CollectionException {
        // The manager service is only looked up on API 18 and later; older levels, or a null
        // lookup, fall through to the UNSUPPORTED throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(StringDecoder.decode(430));
            if (bluetoothManager != null) {
                return bluetoothManager;
            }
        }

        throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    BluetoothAdapter getBluetoothAdapter(final Context context) throws CollectionException {
        // getAdapter may yield null on hardware without Bluetooth, so subclasses handle a null
        // adapter.
        return this.getBluetoothManager(context).getAdapter();

    }
}
