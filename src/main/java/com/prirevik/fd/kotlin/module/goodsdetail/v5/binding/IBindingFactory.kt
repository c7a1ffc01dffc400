/*
 * Generic factory contract; out T lets factories of subtypes stand in.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding

interface IBindingFactory<out T> {
    fun create(): T
}
