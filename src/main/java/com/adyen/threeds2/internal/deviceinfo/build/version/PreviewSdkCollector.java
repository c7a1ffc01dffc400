package com.adyen.threeds2.internal.deviceinfo.build.version;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * Collects the developer preview SDK version of this build.
 */
public class PreviewSdkCollector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return readPreviewSdk(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(437);
    }

    /**
     * Returns the developer preview SDK level for the running Android build.
     *
     * Specifically, this is the value of {@code Build.VERSION.PREVIEW_SDK_INT},
     * which is only read from Android M on.
     */
    public Integer readPreviewSdk(final Context context) throws CollectionException {
        // PREVIEW_SDK_INT was added in M; on release builds it is 0, which is returned as a normal
        // value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }

        return Build.VERSION.PREVIEW_SDK_INT;
    }
}
