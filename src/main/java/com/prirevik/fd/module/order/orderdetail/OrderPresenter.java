/*
 * Loads order details for the attached view through an FdNetPresenter. takeView must run first,
 * because getOrderDetailInfo calls the view at once. The loading state is shown before the request
 * starts and hidden on success or error.
 */
package com.prirevik.fd.module.order.orderdetail;

import com.prirevik.fd.bean.model.OrderDetailBean;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;

public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View mView;

    OrderPresenter() {
    }

    FdNetPresenter mPresenter = new FdNetPresenter();

    @Override
    public void takeView(OrderContract.View byIndex) {
        mView = byIndex;
    }

    @Override
    public void dropView() {
    }

    @Override
    public void getOrderDetailInfo(String orderSn) {
        mView.showLoading();
        mPresenter.getOrderDetailInfo(orderSn, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object response) {
                // The response is cast to OrderDetailBean for this request, and loading is hidden
                // only after the view has the data.
                mView.onRefreshOrderInfo((OrderDetailBean) response);
                mView.dismissLoading();
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                mView.dismissLoading();
                mView.showInfoError(errorCode, errorInfo);
            }
        });
    }
}
