// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.NetInfoModule (watches connectivity and reports the connection type).
package com.shuyu.gsyvideoplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetInfoModule {
    public interface NetChangeListener {
        void changed(String state);
    }

    public static final String CONNECTION_TYPE_NONE = "NONE";
    public static final String CONNECTION_TYPE_UNKNOWN = "UNKNOWN";

    private final Context mContext;
    private final NetChangeListener mListener;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                updateConnectivity();
            }
        }
    };
    private boolean mRegistered;
    private String mConnectivity = CONNECTION_TYPE_UNKNOWN;

    public NetInfoModule(Context context, NetChangeListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void onHostResume() {
        if (!mRegistered) {
            mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mRegistered = true;
        }
    }

    public void onHostPause() {
        if (mRegistered) {
            mContext.unregisterReceiver(mReceiver);
            mRegistered = false;
        }
    }

    /** "NONE", "WIFI", "MOBILE", ... (the network type name), or "UNKNOWN". */
    public String getCurrentConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return CONNECTION_TYPE_UNKNOWN;
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return CONNECTION_TYPE_NONE;
        String name = info.getTypeName();
        return name == null ? CONNECTION_TYPE_UNKNOWN : name.toUpperCase(java.util.Locale.US);
    }

    private void updateConnectivity() {
        String current = getCurrentConnectionType();
        if (!current.equalsIgnoreCase(mConnectivity)) {
            mConnectivity = current;
            if (mListener != null) mListener.changed(current);
        }
    }
}
