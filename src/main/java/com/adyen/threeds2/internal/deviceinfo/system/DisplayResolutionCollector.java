package com.adyen.threeds2.internal.deviceinfo.system;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * Collects the display resolution from the context's display metrics.
 */
public final class DisplayResolutionCollector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return this.readResolution(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(401);
    }

    /**
     * Returns the display width and height in pixels joined by a separator.
     */
    public String readResolution(final Context context) {
        Resources resources = context.getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Pixels reflect the current orientation, so width and height swap when the device
        // rotates.
        return displayMetrics.widthPixels + StringDecoder.decode(402) + displayMetrics.heightPixels;
    }
}
