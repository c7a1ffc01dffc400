/*
 * Defines both sides of a paged product list. A View receives data, item and header change
 * notifications. A generic Presenter<T> owns the list data, reports paging and layout choices,
 * runs load-more and pull-refresh, and keeps a set of registered Views.
 */
package com.prirevik.fd.quickrecycler.contract;

import com.prirevik.fd.presenter.contract.FdDataSourcePdtContract;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;

import java.util.List;

public class FdShopContract {

    public interface View {
        void onDataChanged(int type);

        void onItemChange(int position, String orderSn);

        void onItemRangeChange(int start, int count, String payload);

        void onDataChange();

        void onItemRemove(int position);

        void onHeaderChanged(boolean hasHeader);

        void onRefreshComplete();

        void refresh(Object object);
    }

    /**
     * 分页加载dataprovider
     */
    public interface Presenter<T> {

        /**
         * In FdBaseDataSourcePdt this depends on paging state, while checkCanDoLoadMore always
         * returns true.
         */
        boolean hasNextPage();

        int getNormalViewCallBackFlag();  //默认的类型值

        int getHeadViewCallBackFlag();  //默认类型值

        boolean showSticky();

        List<T> getDataSource();

        RecyclerLayoutType getLayoutType();

        void loadMore();

        void pullRefresh();

        boolean checkCanDoLoadMore();

        boolean checkCanDoRefresh();

        boolean isShowNoItemDlg();

        void unRegisterListener(View listener);

        void registerListener(View listener);

        void onDestroy(FdDataSourcePdtContract.View listener);
    }
}
