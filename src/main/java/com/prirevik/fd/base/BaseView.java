/*
 * View contract with callbacks to show and dismiss loading, plus result codes 0 for success and 1
 * for failure.
 */
package com.prirevik.fd.base;

public interface BaseView {

    int RESULT_SUCCESS = 0;

    int RESULT_FAILED = 1;

    void showLoading();

    void dismissLoading();
}
