package com.prirevik.fd.bean.model;

/**
 * Reply to the order-address request: the shipping address of the order, ready for the address
 * form.
 */
public class OrderListEditAddressBean {
    private AddAddrBean shipping_address;
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public AddAddrBean getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(AddAddrBean shipping_address) {
        this.shipping_address = shipping_address;
    }
}
