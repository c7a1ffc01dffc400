/*
 * Describes an empty-state view by its layout resource id and a setup hook for the inflated view.
 */
package com.prirevik.fd.viewhelper.errormessage;

import android.view.View;

public interface LoadEmptyViewInterface {

    int getViewResId();

    void initView(View contentView);
}
