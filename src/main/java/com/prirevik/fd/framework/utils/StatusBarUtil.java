package com.prirevik.fd.framework.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Status bar measurements.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Height of the status bar in pixels, or 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
