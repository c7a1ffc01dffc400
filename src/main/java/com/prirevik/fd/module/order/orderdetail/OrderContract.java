/*
 * Pairs the order-detail view and presenter: the presenter loads one order by its serial number,
 * and the view gets either the detail bean or an error code with its message.
 */
package com.prirevik.fd.module.order.orderdetail;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.base.BaseView;
import com.prirevik.fd.bean.model.OrderDetailBean;

public class OrderContract {

    public interface View extends BaseView {

        void showInfoError(int errorCode, String errorInfo);

        void onRefreshOrderInfo(OrderDetailBean bean);
    }

    public interface Presenter extends BasePresenter<View> {

        void getOrderDetailInfo(String orderSn);
    }
}
