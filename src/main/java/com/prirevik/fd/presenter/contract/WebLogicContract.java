/*
 * Pairs the view and presenter of an in-app web page. The presenter sets up and drives a WebView
 * through initWebView, loadData and reloadPage. It also handles messages from the page through
 * dispatchMessage, fbLoginForWeb and forwarded activity results. The view supplies a payment id
 * and an order number. It receives page progress, title, start, finish and error events, plus the
 * success or failure of each dispatched action.
 */
package com.prirevik.fd.presenter.contract;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.base.BaseView;

public class WebLogicContract {

    public interface View extends BaseView {

        String getPaymentId();

        String getIntentOrderSn();

        void onDispatchCallBackFail(String actionName);

        void onDispatchCallBackSuccess(String param);

        void presentedUrlCancelCloseWarning();

        void presentUrl(String presentUrl);

        //显示FB登录界面
        void onFbLoginClicked();

        //控制去向商铺
        void onAppBackToHome();

        void onProgressChanged(int newProgress);

        void onReceivedTitle(String title);

        void onPageFinished(String url);

        void onPageStarted(String url, Bitmap bitmap);

        void onLoadPageError(int errorCode, String description, String failingUrl);
    }

    public interface Presenter extends BasePresenter {

        void dispatchMessage(String title, String params);

        void fbLoginForWeb(String sessionFB);

        void loadData(String url);

        void initWebView(WebView webView, String url, String title);

        void reloadPage();

        void onActivityResult(int requestCode, int resultCode, Intent data);

    }

}
