/*
 * Empty marker type, passed as the presenter's second constructor argument.
 */
package com.prirevik.fd.framework.base.activity.iimp;

public interface IBaseView<T> {
}
