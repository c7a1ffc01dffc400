/*
 * Declares the listener callbacks a paged data source uses to tell its UI about data, item range,
 * header and refresh changes.
 */
package com.prirevik.fd.presenter.contract;

public class FdDataSourcePdtContract {

    public interface View {
        void notifyDataChanged(int type);
        void notifyItemChanged(int position, String orderSn);
        void notifyItemRangeChange(int start, int count, String payload);
        void notifyDataChange();
        void notifyItemRemove(int position);
        void notifyHeaderChanged(boolean hasHeader);
        void notifyRefreshComplete();
        void refresh(Object object);
    }

}
