package com.prirevik.fd.framework.utils;

import android.app.Activity;

import didikee.com.permissionshelper.PermissionsHelper;

/**
 * Runs runtime permission requests through one PermissionsHelper at a time; the screen forwards
 * its permission and activity results to getPermissionsHelper().
 */
public class RequestPermissions {

    private static volatile RequestPermissions sInstance;

    private PermissionsHelper mPermissionsHelper;

    private RequestPermissions() {
    }

    public static RequestPermissions getInstance() {
        if (sInstance == null) {
            synchronized (RequestPermissions.class) {
                if (sInstance == null) {
                    sInstance = new RequestPermissions();
                }
            }
        }
        return sInstance;
    }

    /**
     * The helper of the request in progress, or null before the first request.
     */
    public PermissionsHelper getPermissionsHelper() {
        return mPermissionsHelper;
    }

    /**
     * Calls listener.onAllNeedPermissionsGranted() at once when every permission is held,
     * otherwise asks for the missing ones; the answer comes through the helper's result methods.
     */
    public void checkPermissions(Activity activity, String[] permissions,
                                 PermissionsHelper.onAllNeedPermissionsGrantedListener listener) {
        if (activity == null || permissions == null || permissions.length == 0) {
            if (listener != null) {
                listener.onAllNeedPermissionsGranted();
            }
            return;
        }
        if (mPermissionsHelper != null) {
            mPermissionsHelper.onDestroy();
        }
        mPermissionsHelper = new PermissionsHelper(activity, permissions);
        mPermissionsHelper.setonAllNeedPermissionsGrantedListener(listener);
        if (mPermissionsHelper.checkAllPermissions(permissions)) {
            mPermissionsHelper.onDestroy();
            mPermissionsHelper = null;
            if (listener != null) {
                listener.onAllNeedPermissionsGranted();
            }
        } else {
            mPermissionsHelper.startRequestNeedPermissions();
        }
    }
}
