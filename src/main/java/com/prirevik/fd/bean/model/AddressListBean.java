/*
 * Wraps a list of AddressBean entries together with a getPoint string. The list may stay null
 * until addAddressBean first needs it, while setAddress_list replaces it outright.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressListBean {
    private List<AddressBean> address_list;
    private String getPoint;

    public List<AddressBean> getAddress_list() {
        return address_list;
    }

    public void setAddress_list(List<AddressBean> address_list) {
        this.address_list = address_list;
    }

    /**
     * Creates an ArrayList on demand, so appending works right after construction or after
     * setAddress_list(null).
     */
    public void addAddressBean(AddressBean bean) {
        if (address_list == null)
            address_list = new ArrayList<>();
        address_list.add(bean);
    }

    public String getGetPoint() {
        return getPoint;
    }

    public void setGetPoint(String getPoint) {
        this.getPoint = getPoint;
    }
}
