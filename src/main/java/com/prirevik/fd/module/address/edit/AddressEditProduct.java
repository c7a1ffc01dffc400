/*
 * Supplies the rows for the address edit list. A pull refresh asks the shared page presenter for
 * address data, and the address-list response replaces all current rows. Load more is disabled, so
 * the whole list arrives in one response and is shown as a single-column line layout.
 */
package com.prirevik.fd.module.address.edit;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.AddressBean;
import com.prirevik.fd.bean.model.AddressListBean;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;

public class AddressEditProduct extends FdBaseDataSourcePdt<AddressBean> {

    private static final String TAG = "AddressEditProduct::";

    @Override
    public void pullRefresh() {
        mNetPagePresenter.getAddressPageInfo();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onPullRefresh(Object data) {
        L.v(TAG+"onPullRefresh ");
        if (data instanceof AddressListBean) {
            AddressListBean addressListBean = (AddressListBean) data;
            // The old rows are cleared before the update so that a refresh replaces the list
            // instead of appending to it. Responses of any other type are ignored and leave the
            // list as it was.
            mDatas.clear();
            update(addressListBean.getAddress_list(), null);
        }
    }

    @Override
    public void onLoadMoreRefresh(Object data) {

    }

    @Override
    public RecyclerLayoutType getLayoutType() {
        return RecyclerLayoutType.LINE;
    }

    @Override
    public boolean checkCanDoLoadMore() {
        return false;
    }
}
