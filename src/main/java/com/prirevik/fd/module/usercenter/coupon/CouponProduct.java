/*
 * Supplies the coupon list as a single unpaged load: pullRefresh requests the user's coupons, and
 * onPullRefresh wraps each returned coupon in a UserCouponWrapper and hands the list to update.
 * Load-more and refresh checks both return false, so paging is switched off.
 */
package com.prirevik.fd.module.usercenter.coupon;

import com.prirevik.fd.bean.model.UserCoupons;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;

import java.util.ArrayList;
import java.util.List;

public class CouponProduct extends FdBaseDataSourcePdt<UserCouponWrapper> {
    @Override
    public void pullRefresh() {
        mNetPagePresenter.getCouponsInfo();
    }

    @Override
    public void onPullRefresh(Object t) {
        // Cleared before the type check, so a reply that is not UserCoupons leaves the list empty
        // without calling update.
        mDatas.clear();
        if (t instanceof UserCoupons) {
            List<UserCouponWrapper> productList = new ArrayList<>();
            UserCoupons mData = (UserCoupons) t;
            // A null or empty user_coupons gives an empty page.
            for (int i = 0; mData.getUser_coupons() != null && i < mData.getUser_coupons().size(); i++) {
                UserCouponWrapper data = new UserCouponWrapper(mData.getUser_coupons().get(i));
                // Each wrapper gets refresh(0, 0, 0) before it is added.
                data.refresh(0, 0, 0);
                productList.add(data);
            }
            update(productList, null);
        }
    }

    @Override
    public void onLoadMoreRefresh(Object data) {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public boolean checkCanDoLoadMore() {
        return false;
    }

    @Override
    public boolean checkCanDoRefresh() {
        return false;
    }

    @Override
    public RecyclerLayoutType getLayoutType() {
        // Rows are laid out as a single-column line list.
        return RecyclerLayoutType.LINE;
    }
}
