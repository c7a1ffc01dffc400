/*
 * Wraps a single ProductsListBean so that a reply holding only a product list is read through one
 * getter and setter.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.ProductsListBean;

public class ProductsListData {
    private ProductsListBean productsList;  //商品列表

    public ProductsListBean getProductsList() {
        return productsList;
    }

    public void setProductsList(ProductsListBean productsList) {
        this.productsList = productsList;
    }


}
