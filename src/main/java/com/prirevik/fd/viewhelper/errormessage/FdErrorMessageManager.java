/*
 * Controls an error overlay inside a given container: it switches a FrameLayout between a
 * network-error view and a caller-supplied load-error view, or hides it entirely. Views are looked
 * up by id during construction, the load-error view arrives later through addView, and a retry
 * listener is attached with setNetTryAgain.
 */
package com.prirevik.fd.viewhelper.errormessage;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.viewhelper.ViewHelper;

public class FdErrorMessageManager extends ViewHelper {

    protected View mLoadErrorContent;

    protected View mNetErrorContent;

    protected FrameLayout mErrorContainer;

    Button mTryagainBtn;

    public FdErrorMessageManager(Context context, View container) {
        super(context, container);

        // Runs during construction, so the container must already hold the error_container,
        // neterror_message_content and neterror_btn views.
        initView();
    }

    /**
     * The only place mLoadErrorContent is set; call it before showNetError or showLoadError, since
     * both change that view's visibility.
     */
    public void addView(View mLoadErrorContent) {
        mErrorContainer.addView(mLoadErrorContent);
        this.mLoadErrorContent = mLoadErrorContent;
    }


    @Override
    public void initView() {
        mErrorContainer = (FrameLayout) mContainer.findViewById(R.id.error_container);
        mNetErrorContent = mContainer.findViewById(R.id.neterror_message_content);
        mTryagainBtn = (Button)mContainer.findViewById(R.id.neterror_btn);
        // The empty listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching views underneath.
        mErrorContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore
            }
        });
    }

    @Override
    public void onInit() {

    }


    @Override
    public void refreshView() {

    }

    @Override
    public void show() {

    }

    public void showNetError() {
        mErrorContainer.setVisibility(View.VISIBLE);

        mLoadErrorContent.setVisibility(View.INVISIBLE);
        mNetErrorContent.setVisibility(View.VISIBLE);
    }

    public void showLoadError() {
        mErrorContainer.setVisibility(View.VISIBLE);

        mNetErrorContent.setVisibility(View.INVISIBLE);
        mLoadErrorContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // Uses GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        if (mErrorContainer.getVisibility() != View.GONE) {
            mErrorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShow() {
        return mErrorContainer != null && mErrorContainer.getVisibility() == View.VISIBLE;
    }

    public void setNetTryAgain(OnClickListener onClickListener) {
        mTryagainBtn.setOnClickListener(onClickListener);
    }

}
