// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshFooter.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** @return true if the footer shows the no-more-data state itself */
    boolean setNoMoreData(boolean noMoreData);
}
