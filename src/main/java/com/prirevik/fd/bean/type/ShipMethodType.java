/*
 * Lists five shipping method kinds, starting with NONE.
 */
package com.prirevik.fd.bean.type;

public enum ShipMethodType {
    NONE,
    SHIPPING_FREE,
    SHIPPING_STANDARD,
    SHIPPING_EXPRESS,
    SHIPING_COD
}
