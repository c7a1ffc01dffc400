// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshKernel.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
    RefreshKernel setState(RefreshState state);
}
