/*
 * Declares the View and Presenter interfaces that connect the address edit screen to its
 * presenter, which handles refreshing the list, deleting by position and setting the default
 * address.
 */
package com.prirevik.fd.module.address.edit;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.AddressListBean;

public class AddressEditContract {
    public interface View{

        void showLoading();

        void hideLoading();
        void refreshData(AddressListBean AddressList);
    }

    public interface Presenter extends BasePresenter<View> {
        void refresh();

        void doDel(int position);

        void setDefaultAddr(AddAddrBean updateAddrBean);

    }

}
