package com.adyen.threeds2.internal.c.a.g.c;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.b_2;
import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reads one system setting as an Integer, only from API 23 on; the setting name comes from
 * StringDecoder.
 */
public class a_2 implements b_2 {
    @Override
    public Object a(Context context) throws c_2 {
        // Boxes the result as Object for the b_2 contract, so a null from b passes straight
        // through.
        return b(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(326);
    }

    /**
     * Returns null rather than failing when the setting is absent; below API 23 it throws c_2
     * instead.
     */
    public Integer b(Context context) throws c_2 {
        if (Build.VERSION.SDK_INT < 23) {
            throw new c_2(c_2.a_2.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        try {
            return Settings.System.getInt(context.getContentResolver(), StringDecoder.decode(327));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
