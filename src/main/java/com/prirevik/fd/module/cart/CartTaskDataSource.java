/*
 * Contract for the cart's remote operations and the local selection and coupon calculations. The
 * asynchronous operations report through one of two callbacks: CouponInfoCallBack delivers the
 * coupon list, and CartTaskCallBack reports plain success or failure.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;

import java.util.List;

public interface CartTaskDataSource {
    void getCouponInfo(CouponInfoCallBack callback);

    void updateCart(int recId, int goodsNum, String goodsId, String goodsSpec, CartTaskCallBack callback);

    void delCart(List<CartGoodsInfoWrapper> delList, boolean isChoosed, CartTaskCallBack callback);

    void doRemove(int pos, CartTaskCallBack callback);

    void doMove2Save(int groupId, int pos, CartTaskCallBack callback);

    void doMove2Save(List<CartGoodsInfoWrapper> removelist, CartTaskCallBack callback);

    /**
     * Returns an index into list that the caller uses directly as the applied coupon.
     */
    int getBestCouponPos(List<UserCouponWrapper> list, List<CartGoodsInfoWrapper> goodlist, SummaryInfo goodsSumm);

    /**
     * The returned count is used by the caller to size a row-refresh range.
     */
    int setCartgoodsSelected(boolean isAllSelect, List<CartGoodsInfoWrapper> goodList);

    boolean isAllSelected(List<CartGoodsInfoWrapper> mCartGoods);

    interface CartTaskCallBack {
        void onSucess();

        /**
         * CartPresenter reads the code on every failure, and a value of -1 suppresses its toast
         * for update, remove and save.
         */
        void onFail(int logonDisabled, String msg);
    }

    interface CouponInfoCallBack {
        void onSucess(List<UserCouponWrapper> list);

        void onFail(int logonDisabled, String msg);
    }
}
