/*
 * Reports the total size in bytes of the partition holding the data directory, keyed by a decoded
 * string. collect hands back whatever readTotalBytes returns, and readTotalBytes asks StatFs about
 * the file system at the data directory's path.
 */
package com.adyen.threeds2.internal.collect.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;
import com.adyen.threeds2.internal.deviceinfo.CollectionException;

import java.io.File;

public class DataPartitionSizeCollector implements DeviceDataProvider {
    @Override
    public Object collect(Context context) throws CollectionException {
        return readTotalBytes(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(432);
    }

    public Long readTotalBytes(Context context) throws CollectionException {
        // StatFs.getTotalBytes exists only from API 18, so older devices get CollectionException instead of a
        // NoSuchMethodError.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        File dataDirectory = Environment.getDataDirectory();
        // getTotalBytes gives the partition's whole capacity, used and free space together. The
        // primitive long is boxed into the Long that collect returns as an Object.
        return new StatFs(dataDirectory.getPath()).getTotalBytes();
    }
}
