package com.prirevik.fd.bean.model;

/**
 * Reply to the order-address request: the shipping address of the order, ready for the address
 * form.
 */
public class OrderListEditAddressBean {
    private AddAddrBean shipping_address;

    public AddAddrBean getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(AddAddrBean shipping_address) {
        this.shipping_address = shipping_address;
    }
}
