/*
 * Gates every value read behind a permission check: collect first confirms that the manifest
 * requests each name from requiredPermissions, then, from API 23, that each name is granted at
 * runtime, and only then calls readValue. Because collect is final, subclasses supply just these
 * two hooks.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.decoder.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * {@link DeviceDataProvider} that requires Android permissions.
 */
public abstract class PermissionGuardedCollector implements DeviceDataProvider {

    @Override
    public final Object collect(final Context context) throws CollectionException {
        // Order matters: readValue runs only after checkPermissions returns, so subclasses can
        // call protected APIs without checking again.
        this.checkPermissions(context);
        return this.readValue(context);
    }

    private void checkPermissions(final Context context) throws CollectionException {
        String packageName = context.getPackageName();

        PackageInfo packageInfo;
        PackageManager packageManager = context.getPackageManager();
        try {
            int flags = PackageManager.GET_PERMISSIONS;
            packageInfo = packageManager.getPackageInfo(packageName, flags);

        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package becomes an unchecked RuntimeException, not a
            // CollectionException, so it escapes callers that only catch the latter.
            throw new RuntimeException(StringDecoder.decode(420) + packageName, e);
        }

        // Read once and reused by both loops, so a list that varies by SDK level stays consistent;
        // an empty list passes both checks.
        List<String> requiredPermissions = this.requiredPermissions();
        // requestedPermissions is null when the app declares no permissions at all
        String[] requestedPermissions = packageInfo.requestedPermissions;
        List<String> permissionList = requestedPermissions != null
                ? Arrays.asList(requestedPermissions)
                : Collections.<String>emptyList();
        for (String permission : requiredPermissions) {
            if (!permissionList.contains(permission)) {
                throw new CollectionException(CollectionException.ErrorCode.MISSING_PERMISSION, null);
            }
        }

        /* Declared permissions must also be granted at runtime from Android M on. */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : requiredPermissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    throw new CollectionException(CollectionException.ErrorCode.MISSING_PERMISSION, null);
                }
            }
        }
    }

    protected abstract List<String> requiredPermissions();

    protected abstract Object readValue(Context context) throws CollectionException;
}
