// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.util.DensityUtil.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {
    /** dp to px with the system display density, rounded to nearest. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
