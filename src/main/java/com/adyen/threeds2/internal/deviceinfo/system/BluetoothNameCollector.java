package com.adyen.threeds2.internal.deviceinfo.system;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.PermissionGuardedCollector;

import java.util.Collections;
import java.util.List;

/**
 * Collects the friendly name of the Bluetooth adapter.
 *
 * A Bluetooth adapter may be absent if the device doesn't support Bluetooth.
 */
public final class BluetoothNameCollector extends PermissionGuardedCollector {
    @Override
    public String getKey() {
        return StringDecoder.decode(387);
    }

    @Override
    protected List<String> requiredPermissions() {
        return Collections.singletonList(StringDecoder.decode(388));
    }

    /**
     * Returns the Bluetooth name of the local device, or {@code null} if
     * there's no Bluetooth adapter.
     */
    @Override
    protected Object readValue(final Context context) throws CollectionException {
        // BluetoothManager needs JELLY_BEAN_MR2, so older platforms fail rather than return null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }

        BluetoothManager bluetoothManager;
        BluetoothAdapter bluetoothAdapter = null;

        bluetoothManager = (BluetoothManager) context.getSystemService(StringDecoder.decode(389));
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }

        // Null means no Bluetooth service or adapter, distinct from the unsupported-platform
        // exception above.
        return bluetoothAdapter != null ? bluetoothAdapter.getName() : null;
    }
}
