// Stand-in for BaseRecyclerViewAdapterHelper 2.x loadmore.SimpleLoadMoreView: the default footer, built in code (spinner / failed / no more).
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    @Override
    public int getLayoutId() {
        // Returns 0, where the library returns its footer layout resource; this stub builds the
        // footer in code through createView, a method the library class lacks.
        return 0;
    }

    /** The footer view: one child per status, only one of them visible at a time. */
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar loading = new ProgressBar(context);
        loading.setId(LOADING_ID);
        root.addView(loading, new FrameLayout.LayoutParams(height * 3 / 4, height * 3 / 4, Gravity.CENTER));
        root.addView(text(context, FAIL_ID, "Load failed, tap to retry"), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(text(context, END_ID, "No more data"), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    private static TextView text(Context context, int id, String text) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(text);
        tv.setVisibility(View.GONE);
        return tv;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }
}
