/*
 * SmartRefreshLayout that installs its own header and footer as soon as it is constructed. The
 * header comes from the AppDiffManager singleton, while the footer is an FDRefreshFooter kept in a
 * field for getFDRefreshFooter. A release during pull-up is turned into a cancel, and finishStatus
 * ends whichever load or refresh is active.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.prirevik.appdiff.AppDiffManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class FDSmartRefreshLayout extends SmartRefreshLayout {
    private static final String TAG = "FDSmartRefreshLayout";
    private RefreshHeader mFDRefreshHeader;
    private FDRefreshFooter mFDRefreshFooter;

    public FDSmartRefreshLayout(Context context) {
        super(context);
        initView(null);
    }

    public FDSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public FDSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * The attrs argument is not read, and each constructor runs this after super so getContext is
     * already valid.
     */
    private void initView(AttributeSet attrs) {
        mFDRefreshHeader = AppDiffManager.Companion.getInstance().getFDRefreshHeader(getContext());
        mFDRefreshFooter = new FDRefreshFooter(getContext());
        setRefreshHeader(mFDRefreshHeader);
        setRefreshFooter(mFDRefreshFooter);
    }

    public FDRefreshFooter getFDRefreshFooter() {
        return mFDRefreshFooter;
    }

    @Override
    protected void overSpinner() {
        // When the spinner is released in PullUpToLoad, the state is set directly to
        // PullUpCanceled instead of going through the base class's release handling.
        if (mState == RefreshState.PullUpToLoad) {
            mKernel.setState(RefreshState.PullUpCanceled);
        } else {
            super.overSpinner();
        }
    }

    public void finishStatus() {
        // Loading is checked first, so at most one finish call is made, and nothing happens when
        // neither operation is active.
        if (isLoading()) {
            finishLoadMore();
        }else if (isRefreshing()) {
            finishRefresh();
        }
    }
}
