/*
 * Reports whether external storage can be used: the app must hold write permission, storage must
 * be mounted, and at least 10 MB must be free. isSDCardUsable checks these in that order and stops
 * at the first false.
 */
package com.prirevik.fd.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.prirevik.fd.base.FDApplication;

import java.io.File;

public class SdcardManager {

    private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static Boolean isSDCardUsable() {
        return hasExternalStoragePermission(FDApplication.getInstance()) && isSDCardReadyReadWrite() && isSDCardHasEnoughFreeSpace();
    }

    private static Boolean hasExternalStoragePermission(Context context) {
        return context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }


    private static Boolean isSDCardReadyReadWrite() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static Boolean isSDCardHasEnoughFreeSpace() {
        Boolean bool = false;
        File rootDir = Environment.getExternalStorageDirectory();
        if (rootDir == null) {
            return bool;
        }
        // Integer division floors to whole MB of 1024*1024 bytes, so 10,485,759 free bytes gives 9
        // and fails.
        Long freeSpace = rootDir.getFreeSpace()/(1024*1024);
        if (freeSpace >= 10) {
            return true;
        }
        return bool;
    }
}
