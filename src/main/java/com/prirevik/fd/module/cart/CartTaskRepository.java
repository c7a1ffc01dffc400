/*
 * Carries out cart operations for the cart screen. It turns selected cart rows into query-style id
 * strings and sends update, delete and move-to-favorites requests through one shared
 * FdNetPresenter. Each cart-changing request reports success, or the error code and message, to
 * its CartTaskCallBack when one is given; the server's reply object is not read. Some work needs
 * no network: marking all on-sale rows selected or unselected, checking whether every row is
 * selected, and picking the coupon with the largest discount.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.model.UserCoupons;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理购物车数据
 */

public class CartTaskRepository implements CartTaskDataSource {

    public static String REFRESH_SELECT_IMG = "just_selct_img";
    public static String REFRESH_EDITAREA = "just_edit_are";
    private static final String TAG = "CartPresenter::";
    /**
     * One network client is shared by every request here; each call passes its own listener, so
     * every reply reaches only the callback of the request that made it.
     */
    FdNetPresenter mNetPresenter = new FdNetPresenter();

    /**
     * Package-private, so instances can only be created from inside the cart package.
     */
    CartTaskRepository() {
    }

    /**
     * Posts a MessageEvent on the default EventBus; any subscriber registered for MessageEvent
     * receives the type, tag and data.
     */
    protected void notifyEvent(EventType type, String tag, String data) {
        EventBus.getDefault().post(new MessageEvent(type, tag, data));
    }


    @Override
    public void updateCart(int rec_id, int quantity, String parent_id, String spec_str, CartTaskCallBack callback) {

        // The row's new quantity and spec are sent as given; the server's result object is
        // ignored, and only success or failure reaches the callback.
        mNetPresenter.updateCart(rec_id, quantity, parent_id, spec_str, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object obj) {
                L.v(TAG + "onRrefresh ---");
                if (callback != null) {
                    callback.onSucess();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                L.v(TAG + "onRrefresh onError---");
                if (callback != null) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    /**
     * isfav picks the target rows: true deletes selected on-sale rows, false deletes selected rows
     * that are not on sale.
     */
    @Override
    public void delCart(List<CartGoodsInfoWrapper> goodsInfoWrappers, boolean isfav, CartTaskCallBack callback) {

        // 获取需要删除的商品id
        boolean isNeedNet = false;
        StringBuilder recIds = new StringBuilder();
        for (int i = 0; i < goodsInfoWrappers.size(); i++) {
            CartGoodsInfoWrapper mCartGoodsInfoWrapper = goodsInfoWrappers.get(i);
            boolean isOnefav;
            if (isfav) {
                isOnefav = mCartGoodsInfoWrapper.isOnSale();
            } else {
                isOnefav = !mCartGoodsInfoWrapper.isOnSale();
            }
            // 需要删除的是失效商品吗？
            if (mCartGoodsInfoWrapper.isSelected() && isOnefav) {
                // The separator goes before every id except the first, so rows with rec_id 5 and 9
                // give "rec_ids[]=5&rec_ids[]=9".
                if (recIds.length() > 0) {
                    recIds.append("&");
                }
                // Locale.US keeps the %d digits ASCII whatever the device locale is, since the
                // string becomes request parameters.
                recIds.append(String.format(Locale.US, "%s[]=%d", "rec_ids", goodsInfoWrappers.get(i).getmCartGoodsInfo().getRec_id()));

                isNeedNet = true;
            }
        }


        // 没有数据不需要网络请求
        if (!isNeedNet) {
            // Returning here means the callback is never called, so a caller waiting on it gets no
            // signal when nothing matched.
            return;
        }

        mNetPresenter.delCart(recIds.toString(), new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object obj) {
                L.v(TAG + "onRrefresh ---");
                if (callback != null) {
                    callback.onSucess();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                L.v(TAG + "onRrefresh onError---");
                if (callback != null) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void doMove2Save(int virtual_goods_id, int rec_id, CartTaskCallBack callback) {

        // Moves a single row by id, for example rec_id 12 becomes "rec_ids[]=12". Unlike the list
        // version, it does not add goods to the local favorites store for logged-out users.
        String recIds = String.format(Locale.US, "%s[]=%d", "rec_ids", rec_id);
        String virtualGoodsIds = String.format(Locale.US, "%s[]=%d", "virtual_goods_id", virtual_goods_id);

        mNetPresenter.move2Save(virtualGoodsIds, recIds, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object obj) {
                L.v(TAG + "onRrefresh ---");
                if (callback != null) {
                    callback.onSucess();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                L.v(TAG + "onRrefresh onError---");
                if (callback != null) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    /**
     * 从购物车中存入收藏夹
     */
    private void move2save(List<CartGoodsInfoWrapper> goodsInfoWrappers, CartTaskCallBack callback) {

        // 获取需要保存的商品id
        boolean isNeedNet = false;
        // The two builders are kept in step: both get the same separator on each match, so the
        // n-th rec_id and the n-th virtual_goods_id belong to the same row.
        StringBuilder virtualGoodsIds = new StringBuilder();
        StringBuilder recIds = new StringBuilder();
        for (int i = 0; i < goodsInfoWrappers.size(); i++) {
            CartGoodsInfoWrapper mCartGoodsInfoWrapper = goodsInfoWrappers.get(i);
            // 需要保存成功的，必须是切中的有效商品
            if (mCartGoodsInfoWrapper.isSelected() && mCartGoodsInfoWrapper.isOnSale()) {
                // Checking only recIds is enough because both builders always grow together.
                if (recIds.length() > 0) {
                    virtualGoodsIds.append("&");
                    recIds.append("&");
                }
                recIds.append(String.format(Locale.US, "%s[]=%d", "rec_ids", goodsInfoWrappers.get(i).getmCartGoodsInfo().getRec_id()));
                virtualGoodsIds.append(String.format(Locale.US, "%s[]=%d", "virtual_goods_id", goodsInfoWrappers.get(i).getmCartGoodsInfo().getVirtual_goods_id()));
                isNeedNet = true;
            }
        }


        // 没有数据不需要网络请求
        if (!isNeedNet) {
            return;
        }

        mNetPresenter.move2Save(virtualGoodsIds.toString(), recIds.toString(), new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object obj) {
                L.v(TAG + "onRrefresh ---");
                // 未登录用户转储数据
                if (!UserInfoManager.get().isLoginIn()) {
                    for (CartGoodsInfoWrapper goodsInfoWrapper : goodsInfoWrappers) {
                        if (goodsInfoWrapper.isSelected() && goodsInfoWrapper.isOnSale()) {
                            OutlineFavoritesGoodsManager.Companion.getInstance().addFavGoods(goodsInfoWrapper.getmCartGoodsInfo());
                        }
                    }

                }
                if (callback != null) {
                    callback.onSucess();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                L.v(TAG + "onRrefresh onError---");
                if (callback != null) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Returns how many on-sale rows were changed, not the list size; rows not on sale keep their
     * selection either way.
     */
    @Override
    public int setCartgoodsSelected(boolean isFullSelected, List<CartGoodsInfoWrapper> goodsInfoWrappers) {

        if (isFullSelected) {
            return doAllSelectdTure(goodsInfoWrappers);
        } else {
            return doAllSelectedFalse(goodsInfoWrappers);
        }
    }

    /**
     * Each coupon is first refreshed against the given goods, exchange rate and summary, and only
     * then are its enabled flag and discount read. The first enabled coupon with the strictly
     * largest discount wins, so ties keep the earlier index. An empty list, no enabled coupon, or
     * no discount above zero returns 0, which in a list from getCouponInfo is the entry built from
     * null. Example: enabled discounts 0, 3, 5, 5 give index 2.
     */
    @Override
    public int getBestCouponPos(List<UserCouponWrapper> userCouponWrappers, List<CartGoodsInfoWrapper> orderGoods, SummaryInfo summaryInfo) {

        float maxValue = 0;

        int pos = 0;
        for (int i = 0; i < userCouponWrappers.size(); i++) {
            UserCouponWrapper userCouponWrapper = userCouponWrappers.get(i);
            userCouponWrapper.refreshByGoods(orderGoods, summaryInfo.getExchangeRate(), summaryInfo);
            if (!userCouponWrapper.isEnable()){
                continue;
            }

            float nDiscountValue = userCouponWrapper.getDiscountValue();
            if (maxValue < nDiscountValue) {
                maxValue = nDiscountValue;
                pos = i;
            }
        }
        return pos;
    }


    @Override
    public void getCouponInfo(CouponInfoCallBack callBack) {
        mNetPresenter.getCouponsInfo(new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object obj) {
                // A null reply delivers an empty list. Otherwise the list starts with one extra
                // entry built from null and true, so real coupons begin at index 1.
                List<UserCouponWrapper> dataList = new ArrayList<>();
                if (obj != null) {
                    dataList.add(new UserCouponWrapper(null, true));
                    // The cast expects the presenter to return UserCoupons for this request; any
                    // other type throws ClassCastException.
                    UserCoupons mUserCoupons = (UserCoupons) obj;
                    if (mUserCoupons.getUser_coupons() != null) {
                        for (int i = 0; i < mUserCoupons.getUser_coupons().size(); i++) {
                            dataList.add(new UserCouponWrapper(mUserCoupons.getUser_coupons().get(i)));
                        }
                    }
                }
                // Unlike the cart callbacks, callBack has no null check, so callers must pass one.
                callBack.onSucess(dataList);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callBack.onFail(errCode, errMsg);
            }
        });
    }

    /**
     * 全选操作
     */
    private int doAllSelectdTure(List<CartGoodsInfoWrapper> goodsInfoWrappers) {
        L.v(TAG + "  doAllSelectdTure:" + goodsInfoWrappers.size());
        int count = 0;
        for (int i = 0; i < goodsInfoWrappers.size(); i++) {
            L.v(TAG + "  i:" + i + "  name:" + goodsInfoWrappers.get(i).getmCartGoodsInfo().getGoods_name() + "   goodsInfoWrappers.get(i).isOnSale()：" + goodsInfoWrappers.get(i).isOnSale());
            // Only on-sale rows are selected and counted; the rest keep their current state.
            if (goodsInfoWrappers.get(i).isOnSale()) {
                count++;
                L.v(TAG + "  setSelected");
                goodsInfoWrappers.get(i).setSelected(true);
            }
        }
        L.v(TAG + "  count:" + count);
        return count;
    }

    /**
     * Counterpart of the select-all pass: clears selection on on-sale rows and returns how many
     * there were.
     */
    private int doAllSelectedFalse(List<CartGoodsInfoWrapper> goodsInfoWrappers) {
        int count = 0;
        for (int i = 0; i < goodsInfoWrappers.size(); i++) {
            if (goodsInfoWrappers.get(i).isOnSale()) {
                count++;
                goodsInfoWrappers.get(i).setSelected(false);
            }
        }
        return count;
    }

    @Override
    public void doRemove(int rec_id, CartTaskCallBack callback) {
        // Deletes one row by id whatever its selected or on-sale state, through the same delete
        // request that delCart uses.
        String recIds = String.format(Locale.US, "%s[]=%d", "rec_ids", rec_id);
        mNetPresenter.delCart(recIds, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object obj) {
                L.v(TAG + "onRrefresh ---");
                if (callback != null) {
                    callback.onSucess();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                L.v(TAG + "onRrefresh onError---");
                if (callback != null) {
                    callback.onFail(errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void doMove2Save(List<CartGoodsInfoWrapper> goodsInfoWrappers, CartTaskCallBack callback) {
        this.move2save(goodsInfoWrappers, callback);
    }

    @Override
    public boolean isAllSelected(List<CartGoodsInfoWrapper> goodsInfoWrappers) {
        // A null or empty list counts as all selected. Rows not on sale are checked too, so one
        // unselected off-sale row makes this false.
        if (goodsInfoWrappers != null) {
            for (int i = 0; i < goodsInfoWrappers.size(); i++) {
                if (!goodsInfoWrappers.get(i).isSelected()) {
                    return false;
                }
            }
        }


        return true;
    }
}
