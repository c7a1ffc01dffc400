/*
 * Carries a single Boolean result for an add-shop request.
 */
package com.prirevik.fd.bean.distb

data class DistbAddShopResult(val result: Boolean)
