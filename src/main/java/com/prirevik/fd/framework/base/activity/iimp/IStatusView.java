/*
 * Declares only the ViewStatus enum: error, empty, loading and no-network screen states.
 */
package com.prirevik.fd.framework.base.activity.iimp;

public interface IStatusView {
    enum ViewStatus {
        ERROR_VIEW, EMPTY_VIEW, LOADING_VIEW, NO_NETWORK_VIEW
    }
}
