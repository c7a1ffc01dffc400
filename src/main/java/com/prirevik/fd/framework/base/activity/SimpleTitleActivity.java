/*
 * Activity base that wraps each screen in a shared title layout: onCreate installs
 * simple_title_base_activity through the superclass, and the overridden setContentView inflates
 * the subclass layout into the ll_content frame instead of replacing the window content.
 * Subclasses must call setContentView after super.onCreate, because ll_content exists only once
 * the base layout is set.
 */
package com.prirevik.fd.framework.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.framework.base.presenter.BasePresenter;

public class SimpleTitleActivity<T, P extends BasePresenter<T>> extends AbstractBaseActivity<T, P> {
    private FrameLayout llContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls super, since the override here would look up ll_content before it exists.
        super.setContentView(R.layout.simple_title_base_activity);
    }

    @Override
    public void setContentView(int layoutResID) {
        llContent = (FrameLayout) findViewById(R.id.ll_content);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View childView = inflater.inflate(layoutResID, null);
        childView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        llContent.addView(childView);
    }
}
