/*
 * Stands in for a web view: loadUrl only shows the address as centred text, and a tap hands that
 * address to another app through an ACTION_VIEW intent. destroyView forgets the address so later
 * taps do nothing. reload and every bridge method are empty, so callbacks passed to them never
 * run.
 */
package com.prirevik.fd.widget.web.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.prirevik.fd.widget.web.IWebView;
import com.prirevik.fd.widget.web.bridge.BridgeHandler;
import com.prirevik.fd.widget.web.bridge.Function;

/**
 * Shown when the system web view cannot be created: the address of the page, as a link that opens
 * it in the device's browser. The bridge calls do nothing.
 */
public class FDNoneWebView extends TextView implements IWebView {
    private String mUrl;

    public FDNoneWebView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF2F6FD6);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        // A tap with no address loaded, or after destroyView, does nothing.
        setOnClickListener(v -> openInBrowser());
    }

    private void openInBrowser() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
            // Needed because the view's context need not be an Activity, and starting an activity
            // from another kind of context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadUrl(String url) {
        mUrl = url;
        setText(url);
    }

    @Override
    public void destroyView() {
        // The text stays on screen; only tapping it stops working.
        mUrl = null;
    }

    @Override
    public void reload() {
    }

    @Override
    public void callHandler(String handlerName, String data, Function<String, Void> callback) {
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
    }

    @Override
    public void unregisterHandler(String handlerName) {
    }
}
