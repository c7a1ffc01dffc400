package com.prirevik.fd.bean.model;

/**
 * Default shipping address of the checkout page; nothing reads its fields yet.
 */
public class ShippingAddressBean {
}
