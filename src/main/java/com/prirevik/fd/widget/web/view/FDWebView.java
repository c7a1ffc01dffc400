/*
 * Extends the system WebView with a bridge that exchanges plain strings with the page. Page calls
 * arrive on a background thread, are posted to mMainHandler and are dispatched to the handler
 * registered under that name, so mHandlers and mResponseCallbacks are read and changed by page
 * calls only on the main thread. Native calls store their callback under a fresh id and run a
 * script on the page; the page's respond() later takes the callback out by that id. The
 * WebViewClient and WebChromeClient forward load events to the single registered WebLoadListener,
 * and destroyView tears all of this down before destroying the view.
 */
package com.prirevik.fd.widget.web.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prirevik.fd.widget.web.IWebView;
import com.prirevik.fd.widget.web.bridge.BridgeHandler;
import com.prirevik.fd.widget.web.bridge.Function;
import com.prirevik.fd.widget.web.bridge.WebViewJavascriptBridge;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's web view with a two-way bridge between the page and native handlers.
 * Page to app: the page calls {@code window.FDBridge.callHandler(name, data, callbackId)}; the
 * registered BridgeHandler runs on the main thread and its answer goes back through
 * {@code window.FDBridgeCallback(callbackId, data)}. App to page: callHandler/send run
 * {@code window.FDBridgeReceive(json)} with the handler name, data and callback id; the page
 * answers through {@code FDBridge.respond(callbackId, data)}. Load progress, errors, titles and
 * URL claims go to the WebLoadListener.
 */
public class FDWebView extends WebView implements IWebView, WebViewJavascriptBridge {

    /** Page load events, and a chance to claim a URL before the web view loads it. */
    public interface WebLoadListener {
        void onProgressChanged(int newProgress);

        void onReceivedError(int errorCode, String description);

        void onPageFinished(String url);

        /**
         * Returning true means the listener has taken the URL and the web view does not load it.
         */
        boolean processUrl(String url);

        void onReceivedTitle(String title);
    }

    private static final String BRIDGE_NAME = "FDBridge";
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    /**
     * Callbacks waiting for the page's answer, keyed by the id sent with the message; an entry
     * leaves the map only when the page answers or destroyView runs.
     */
    private final Map<String, Function<String, Void>> mResponseCallbacks = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WebLoadListener mListener;
    /**
     * Counter behind the callback ids, giving native_cb_1, native_cb_2 and so on.
     */
    private long mCallbackSeq;

    public FDWebView(Context context) {
        this(context, null);
    }

    public FDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // With no listener this returns false, so the web view loads the URL itself.
                return mListener != null && mListener.processUrl(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mListener != null) {
                    mListener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main page counts; a missing picture or script does not.
                if (mListener != null && request.isForMainFrame()) {
                    mListener.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()));
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mListener != null) {
                    mListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mListener != null) {
                    mListener.onReceivedTitle(title);
                }
            }
        });
    }

    public void registerListener(WebLoadListener listener) {
        mListener = listener;
    }

    @Override
    public void destroyView() {
        // Pending posts from page calls are dropped first, so no handler runs against a destroyed
        // view; after destroy() the view must not be used again.
        mMainHandler.removeCallbacksAndMessages(null);
        mHandlers.clear();
        mResponseCallbacks.clear();
        mListener = null;
        stopLoading();
        removeJavascriptInterface(BRIDGE_NAME);
        destroy();
    }

    @Override
    public void callHandler(String handlerName, String data, Function<String, Void> callback) {
        String callbackId = null;
        if (callback != null) {
            // An id is made only when there is a callback, so a call without one sends no
            // callbackId and the page has nothing to answer.
            callbackId = "native_cb_" + (++mCallbackSeq);
            mResponseCallbacks.put(callbackId, callback);
        }
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            // Null data is sent as an empty string, so the page always gets a string field.
            message.put("data", data == null ? "" : data);
            if (callbackId != null) {
                message.put("callbackId", callbackId);
            }
        } catch (Exception ignored) {
            // put() only fails for non-finite numbers
        }
        // The JSON text is quoted into a JavaScript string literal, so the page receives a string
        // it must parse, not an object; if the page has not defined FDBridgeReceive, nothing runs.
        evaluateJavascript("window.FDBridgeReceive && window.FDBridgeReceive(" + JSONObject.quote(message.toString()) + ");", null);
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null name or handler is ignored; a second handler under the same name replaces the
        // first.
        if (handlerName != null && handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    @Override
    public void unregisterHandler(String handlerName) {
        mHandlers.remove(handlerName);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, Function responseCallback) {
        @SuppressWarnings("unchecked")
        Function<String, Void> cb = (Function<String, Void>) responseCallback;
        // With no handler name the message carries only data and, when there is a callback, its
        // id.
        callHandler(null, data, cb);
    }

    private void respondToPage(String callbackId, String data) {
        // A page call made without a callback id gets no answer at all.
        if (callbackId == null || callbackId.isEmpty()) {
            return;
        }
        evaluateJavascript("window.FDBridgeCallback && window.FDBridgeCallback("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(data == null ? "" : data) + ");", null);
    }

    /** Methods the page can call; they run on a background thread and hop to the main thread. */
    private class BridgeInterface {
        @JavascriptInterface
        public void callHandler(final String handlerName, final String data, final String callbackId) {
            // Posting moves the work off the background thread on which the page's calls arrive,
            // so handlers can touch views and the map.
            mMainHandler.post(() -> {
                BridgeHandler handler = mHandlers.get(handlerName);
                if (handler == null) {
                    // An unknown handler still answers with an empty string, so the page's
                    // callback is not left waiting.
                    respondToPage(callbackId, "");
                    return;
                }
                handler.handler(data, response -> {
                    respondToPage(callbackId, response);
                    return null;
                });
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            mMainHandler.post(() -> {
                // Removing the entry means each id is answered once; a second respond with the
                // same id finds nothing and is ignored.
                Function<String, Void> cb = mResponseCallbacks.remove(callbackId);
                if (cb != null) {
                    cb.apply(data);
                }
            });
        }
    }
}
