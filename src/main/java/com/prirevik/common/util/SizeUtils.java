/*
 * Converts dp to pixels with the screen density, rounding half up: 10 dp at density 2.75 gives
 * 27.5 + 0.5, so 28 px.
 */
package com.prirevik.common.util;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
