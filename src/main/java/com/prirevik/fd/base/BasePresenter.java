/*
 * Generic presenter contract: takeView binds a view of type T and dropView releases it.
 */
package com.prirevik.fd.base;

public interface BasePresenter<T> {
    void takeView(T view);

    void dropView();
}
