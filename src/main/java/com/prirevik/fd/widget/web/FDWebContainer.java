/*
 * Hosts a web view under a thin progress bar and a zero-height white view, stacked in one
 * FrameLayout. init tries to build an FDWebView and wire its load listener. Progress values drive
 * the bar, load errors overlay an empty layout whose click reloads, titles go to the PageCallback,
 * and URL checks go to the UrlProcessHandler. If building the FDWebView throws, an FDNoneWebView
 * is used instead. Public methods forward loading and bridge calls to the held IWebView, while
 * back navigation acts only when that object is a WebView.
 */
package com.prirevik.fd.widget.web;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.ClickEvent;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.NODataUtil;
import com.prirevik.fd.widget.web.bridge.BridgeHandler;
import com.prirevik.fd.widget.web.bridge.Function;
import com.prirevik.fd.widget.web.view.FDNoneWebView;
import com.prirevik.fd.widget.web.view.FDWebView;

public class FDWebContainer extends FrameLayout {
    /**
     * Holds either the FDWebView or the FDNoneWebView fallback, so forwarding methods can call it
     * without a null check; it joins the layout only if it is a View.
     */
    private IWebView mWebView;
    private ProgressBar mProgressBar;
    private UrlProcessHandler mUrlProcessHandler;
    private PageCallback mPageCallback;
    private View mStatusBarView;

    public FDWebContainer(Context context) {
        super(context);
        init();
    }

    public FDWebContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FDWebContainer(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this. Children are added in drawing order, so the progress bar and
     * the status bar view are drawn over the web view.
     */
    private void init() {
        try {
            this.mWebView = new FDWebView(getContext());
            // The cast is needed because registerListener belongs to FDWebView, not to IWebView.
            FDWebView webView = (FDWebView) this.mWebView;
            webView.registerListener(new FDWebView.WebLoadListener() {
                @Override
                public void onProgressChanged(int newProgress) {
                    if (null != mProgressBar) {
                        L.e("FDWebContainer", "newProgress " + newProgress);
                        // At 100 the bar is hidden; any other value, for example 40, shows it and
                        // sets its progress to 40. The visibility checks skip redundant
                        // setVisibility calls.
                        if (newProgress == 100) {
                            if (mProgressBar.getVisibility() != GONE) {
                                mProgressBar.setVisibility(GONE);
                            }
                        } else {
                            if (mProgressBar.getVisibility() != VISIBLE) {
                                mProgressBar.setVisibility(VISIBLE);
                            }
                            mProgressBar.setProgress(newProgress);
                        }
                    }
                }

                @Override
                public void onReceivedError(int errorCode, String description) {
                    if (null == mWebView) {
                        return;
                    }
                    // The empty layout is shown over the web view; clicking it reloads the page
                    // first and then dismisses the overlay.
                    NODataUtil.INSTANCE.show((View) mWebView, R.layout.activity_emptylayout, new
                            ClickEvent() {
                                @Override
                                public void onNoDataClick() {
                                    mWebView.reload();
                                    NODataUtil.INSTANCE.dismiss((View) mWebView);
                                }
                            });
                }

                @Override
                public void onPageFinished(String url) {
                }

                @Override
                public boolean processUrl(String url) {
                    // With no handler registered this returns false for every URL.
                    return mUrlProcessHandler != null && mUrlProcessHandler.processUrl(url);
                }

                @Override
                public void onReceivedTitle(String title) {
                    if (null != mPageCallback) {
                        mPageCallback.onReceivedTitle(title);
                    }
                }

            });
        } catch (Exception e) {
            // Any exception while creating or wiring the FDWebView lands here, and the fallback
            // keeps mWebView non-null for the forwarding methods below.
            e.printStackTrace();
            this.mWebView = new FDNoneWebView(getContext());
        }
        if (mWebView instanceof View) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            addView((View) mWebView, layoutParams);
        }

        // Inflated with no parent, so its size comes from lp: full width and px_10 high.
        mProgressBar = (ProgressBar) LayoutInflater.from(getContext()).inflate(R.layout
                .item_webview_progress_layout, null);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) CommonUtil.getDimension(R.dimen.px_10));
        addView(mProgressBar, lp);

        mStatusBarView = new View(getContext());
        // Height 0 keeps this view invisible until a caller resizes it through getStatusBarView.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0);
        mStatusBarView.setBackgroundColor(Color.WHITE);
        addView(mStatusBarView, layoutParams);

    }

    public View getStatusBarView() {
        return mStatusBarView;
    }

    public void loadUrl(String url) {
        // JavaScript is enabled again before each load, and only on a real WebView; the fallback
        // view only receives loadUrl.
        if (mWebView instanceof WebView) {
            ((WebView) mWebView).getSettings().setJavaScriptEnabled(true);
        }
        mWebView.loadUrl(url);
    }

    public void callHandler(String handlerName, String data, Function<String,
            Void> callBack) {
        mWebView.callHandler(handlerName, data, callBack);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        mWebView.registerHandler(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        mWebView.unregisterHandler(handlerName);
    }

    public void onDestroy() {
        mWebView.destroyView();
        // Dropping the callback stops titles from reaching it after teardown.
        mPageCallback = null;
    }

    /**
     * 是否需要打开新网页前进行一次URL验证
     */

    public void registerProcessHandler(UrlProcessHandler urlProcessHandler) {
        // Only one handler is kept; passing null makes processUrl return false again.
        this.mUrlProcessHandler = urlProcessHandler;
    }

    public void addPageCallback(PageCallback pageCallback) {
        // Replaces any earlier callback rather than adding to it.
        mPageCallback = pageCallback;
    }

    public boolean canGoBack() {
        // Always false for a view that is not a WebView, such as the fallback.
        if (mWebView instanceof WebView) {
            return ((WebView) mWebView).canGoBack();
        }
        return false;
    }

    /**
     * 网页回退
     */
    public void goBack() {
        if (mWebView instanceof WebView) {
            ((WebView) mWebView).goBack();
        }
    }

    public interface PageCallback {
        void onReceivedTitle(String title);
    }

    public interface UrlProcessHandler {
        boolean processUrl(String url);
    }
}
