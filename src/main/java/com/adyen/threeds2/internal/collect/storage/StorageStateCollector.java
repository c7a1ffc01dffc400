/*
 * Reports the external storage state string from Environment under the key at StringDecoder index
 * 431. collect delegates to readState, which ignores the Context it receives.
 */
package com.adyen.threeds2.internal.collect.storage;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import app.decoder.StringDecoder;

/**
 * Collects the external storage state.
 */
public class StorageStateCollector implements DeviceDataProvider {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return readState(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(431);
    }

    @NonNull
    public String readState(@NonNull final Context context) {
        // Environment.getExternalStorageState returns one of the Environment.MEDIA_* strings, such
        // as MEDIA_MOUNTED.
        return Environment.getExternalStorageState();
    }
}
