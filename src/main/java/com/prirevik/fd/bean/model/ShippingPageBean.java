/*
 * Holds an order_shipped text and a list of ShippingBean entries, each carrying only a shipping
 * description.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

public class ShippingPageBean {

    private String order_shipped;
    /**
     * Stays null until set, so callers that iterate it must check for null.
     */
    private List<ShippingBean> shipping;

    public List<ShippingBean> getShipping() {
        return shipping;
    }

    public String getOrder_shipped() {
        return order_shipped;
    }

    public void setShipping(List<ShippingBean> shipping) {
        this.shipping = shipping;
    }

    public static class ShippingBean {
        private String shipping_description;

        public String getShipping_description() {
            return shipping_description;
        }

        public void setShipping_description(String shipping_description) {
            this.shipping_description = shipping_description;
        }
    }
}
