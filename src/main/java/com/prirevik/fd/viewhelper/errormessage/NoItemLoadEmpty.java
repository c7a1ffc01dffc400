/*
 * Empty-state description that uses the no-item layout and leaves the inflated view unchanged.
 */
package com.prirevik.fd.viewhelper.errormessage;

import android.view.View;

import com.prirevik.fd.R;

public class NoItemLoadEmpty implements LoadEmptyViewInterface {
    public NoItemLoadEmpty() {
    }

    @Override
    public int getViewResId() {
        return R.layout.include_error_noitem_layout;
    }

    @Override
    public void initView(View contentView) {

    }
}
