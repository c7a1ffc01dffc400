package com.adyen.threeds2.internal.c.a.g.c;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.b_2;
import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Same shape as the sibling a_2: one system setting read as an Integer, gated at API 23.
 */
public class c implements b_2 {
    @Override
    public Object a(Context context) throws c_2 {
        // Any c_2 thrown by b propagates unchanged, and a null result stays null.
        return b(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(324);
    }

    /**
     * Throws c_2 below API 23 and returns null when the setting does not exist.
     */
    public Integer b(Context context) throws c_2 {
        if (Build.VERSION.SDK_INT < 23) {
            throw new c_2(c_2.a_2.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        try {
            return Settings.System.getInt(context.getContentResolver(), StringDecoder.decode(325));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
