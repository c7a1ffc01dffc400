/*
 * Carries an optional ProductsListBean, which is null when the constructor argument is omitted.
 */
package com.prirevik.fd.bean

class PlistRecommendBean   (var productsArray: ProductsListBean?=null)
