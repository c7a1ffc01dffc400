package com.adyen.threeds2.internal.c.a.h;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.b_2;
import com.adyen.threeds2.internal.deviceinfo.c_2;

import java.io.File;

/**
 * Reports the total byte size of the filesystem holding the data directory.
 */
public class a_2 implements b_2 {
    @Override
    public Object a(Context context) throws c_2 {
        return b(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(432);
    }

    public Long b(Context context) throws c_2 {
        // StatFs.getTotalBytes exists only from API 18, so older devices get c_2 instead of a
        // NoSuchMethodError.
        if (Build.VERSION.SDK_INT < 18) {
            throw new c_2(c_2.a_2.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        File dataDirectory = Environment.getDataDirectory();
        // This is total capacity, not free space, and it is returned as a long so large volumes do
        // not overflow an int.
        return new StatFs(dataDirectory.getPath()).getTotalBytes();
    }
}
