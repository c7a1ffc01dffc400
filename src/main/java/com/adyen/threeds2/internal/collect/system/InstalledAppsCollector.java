/*
 * Builds a JSONArray with one object per installed application, each holding the ApplicationInfo
 * name and packageName under keys from StringDecoder indices 303 and 304. collectInstalledApps
 * fetches the list through the inherited getPackageManager and hands each entry to toJson; collect
 * returns the array under key 302.
 */
package com.adyen.threeds2.internal.collect.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.decoder.StringDecoder;

/**
 * Collects installed apps info.
 */
public class InstalledAppsCollector extends SystemInfoCollector {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return collectInstalledApps(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(302);
    }

    @NonNull
    public JSONArray collectInstalledApps(@NonNull final Context context) {
        JSONArray installedApps = new JSONArray();
        // Flags 0 asks for the default ApplicationInfo fields only; a null list leaves the array
        // empty.
        List<ApplicationInfo> appsInstalled = getPackageManager(context).getInstalledApplications(0);
        if (appsInstalled != null) {
            for (ApplicationInfo applicationInfo : appsInstalled) {
                installedApps.put(toJson(applicationInfo));
            }
        }

        return installedApps;
    }

    @NonNull
    private JSONObject toJson(@NonNull final ApplicationInfo applicationInfo) {
        try {
            final JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(303), applicationInfo.name);
            json.put(StringDecoder.decode(304), applicationInfo.packageName);
            return json;
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked with the message at index 305, so
            // toJson needs no throws clause and collectInstalledApps keeps its plain signature.
            throw new RuntimeException(StringDecoder.decode(305), e);
        }
    }
}
