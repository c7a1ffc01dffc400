/*
 * Drives the shopping-cart screen: each refresh first fetches the user's coupons, then lets the
 * base class reload the cart page, and parseData turns the returned CartPageBean into goods count,
 * page state, summary totals and coupon text. refreshSummary recalculates totals from the current
 * goods, ranks the coupons, applies the best one and broadcasts the result to every registered
 * listener. Edits such as quantity change, removal, move-to-save and out-of-stock clear go through
 * the CartTaskDataSource and, on success, trigger a full refresh. The auto-buy flag set by
 * doAutoBuyWhenRefresh survives one refresh cycle, changes which ids are bought, and is cleared
 * after the purchase is started or the coupon fetch fails.
 */
package com.prirevik.fd.module.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.model.CartPageBean;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.utils.CommonUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CartPresenter extends CartInfoProduct implements CartContract.Presenter {
    private static final String TAG = "CartPresenter::";
    /**
     * Performs every remote cart and coupon operation and the selection and best-coupon
     * calculations for this presenter.
     */
    CartTaskDataSource mTaskRepository;
    /**
     * Totals shared with the views. The same instance is recalculated on each refresh and passed
     * to every listener.
     */
    SummaryInfo mSummaryInfo;
    /**
     * Goods list taken from the base class in parseData. It is null until the first cart page is
     * parsed.
     */
    private List<CartGoodsInfoWrapper> mCartGoods;
    private double mExchangeRate;
    /**
     * Set only by a successful coupon fetch in pullRefresh. parseData and refreshSummary rely on
     * that fetch having run first.
     */
    private List<UserCouponWrapper> mUserCouponWrapperList;
    /**
     * Server-reported item count. Zero before the first parse, so isEmpeyCart is true until data
     * arrives.
     */
    private int mGoodsCount = 0;
    /**
     * Makes logCartEvent record its event once, until setInited(false) re-arms it.
     */
    private boolean isInited = false;
    /**
     * Single view used for dialogs, toasts and auto-buy. It is set only by topView, not by
     * takeView.
     */
    private CartContract.View mView;
    private MutableLiveData<Void> mRefreshLayoutEnable = new MutableLiveData<>();
    /**
     * True from doAutoBuyWhenRefresh until the following parseData starts the purchase or the
     * coupon fetch fails.
     */
    private boolean isAutoDoBuy = false;

    CartPresenter() {
        L.v(TAG + "   new CartPresenter---");
        mSummaryInfo = new SummaryInfo();
        mTaskRepository = new CartTaskRepository();
    }

    @Override
    protected void parseData(Object resultObj, List<String> orders) {
        // Other result types are ignored, so the page, summary and coupons change only for a
        // CartPageBean.
        if (resultObj instanceof CartPageBean) {
            CartPageBean cartPageBean = (CartPageBean) resultObj;
            mGoodsCount = (cartPageBean.getCart_goods_lists().getCart_goods_count());
            mCartGoods = getDataSource();
            logCartEvent();
            L.v(TAG + "  notifyEvent -cartGoodsCountRefresh--" + mGoodsCount);
            CommonUtil.notifyEvent(EventType.cartGoodsCountRefresh, mGoodsCount + "", "");
            // The page state follows the server's count, not the size of mCartGoods.
            if (isEmpeyCart()) {
                switchPage(CartContract.CartPageStaus.EmptyCart);
            } else {
                switchPage(CartContract.CartPageStaus.NormalCart);
            }
            int free_shipping_base_price = cartPageBean.getCart_goods_lists().getFree_shipping_base_price();
            mSummaryInfo.setShipping_price(free_shipping_base_price);
            mSummaryInfo.setPoints_multiple(cartPageBean.getPointsMultiple());
            mSummaryInfo.setAddItemsSwitch(cartPageBean.addItemsSwitch);
            mExchangeRate = cartPageBean.getCart_goods_lists().getExchange_rate();
            // Only a logged-out user with coupons gets the sign-in tip, and only when the page
            // carries a banner advert.
            if (!UserInfoManager.get().isLoginIn() && mUserCouponWrapperList.size() > 0) {
                if (cartPageBean.getBanner_advert() != null && cartPageBean.getBanner_advert().size() > 0) {
                    for (int i = 0; i < mUserCouponWrapperList.size(); i++) {
                        if (mUserCouponWrapperList.get(i).isNosign()) {
                            String logintips = CommonUtil.getString(R.string.app_login_get_extra_tips2);
                            // The placeholder is filled with 20 converted at the current rate. For
                            // example, a rate of 0.93 gives 18.6, which UP rounding at scale 0
                            // makes 19. With a rate of zero or less, the plain 20 is used.
                            if (logintips.contains("{currency_symbol_20}")) {
                                BigDecimal tmp = new BigDecimal(20);
                                if (mExchangeRate > 0) { // 将20美元按汇率换算为当地货币
                                    BigDecimal value = tmp.multiply(BigDecimal.valueOf(mExchangeRate));
                                    // Here the value passes through a float and Math.ceil before
                                    // rounding to scale 0.
                                    if (CommonUtil.isSpecialCountry()) { //向上取整
                                        tmp = BigDecimal.valueOf(Math.ceil(value.floatValue())).setScale(0, RoundingMode.UP);
                                    } else {
                                        tmp = value.setScale(0, RoundingMode.UP);
                                    }
                                }
                                String extrastring = CommonUtil.formatDollarRule(tmp + "");
                                logintips = logintips.replace("{currency_symbol_20}", extrastring);
                                mUserCouponWrapperList.get(i).setAd(logintips);
                                mUserCouponWrapperList.get(i).setmExchangeValue(extrastring + " " + CommonUtil.getString(R.string.app_off));
                            }
                        }
                    }
                }
            }

            // Runs after mExchangeRate and the coupon texts are updated, because the summary and
            // coupon recalculation read them.
            refreshSummary();
            refreshBannerAdvert(orders);
            // The purchase starts only after the summary is rebuilt with the auto-buy flag. The
            // flag is cleared even when no view is attached.
            if (isAutoDoBuy) {
                if (mView != null) { //隐藏loading框
                    mView.hideLoadingDlg();
                    mView.doAutoBuy();
                }
                isAutoDoBuy = false;
            }
        }
    }

    @Override
    public void takeView(CartContract.View view) {
        L.v(TAG + "   new takeView---" + view);
        resetHeadStatus();
    }

    @Override
    public void dropView() {
    }

    @Override
    public void dropView(CartContract.View view) {
        L.v(TAG + "   dropView---" + view);

    }

    @Override
    public void onPullRefresh(Object obj) {
        // Posting null only signals the refresh layout. postValue lets this run off the main
        // thread.
        super.onPullRefresh(obj);
        //刷新结束后，刷新刷新控件的状态
        mRefreshLayoutEnable.postValue(null);
    }

    @Override
    public LiveData<Void> getRefreshLayoutStateLiveData() {
        return mRefreshLayoutEnable;
    }

    @Override
    public void onLoadMoreRefresh(Object obj) {
        if (mView != null) {
            mView.onRefreshComplete();
        }
        super.onLoadMoreRefresh(obj);
    }

    @Override
    public void pullRefresh() {
        L.v("pullRefresh " + "presenter" + this.toString());
        // In auto-buy mode the dialog is shown here, and parseData or onFail hides it.
        if (isAutoDoBuy && mView != null) {//显示loading框
            mView.showLoadingDlg();
        }
        mTaskRepository.getCouponInfo(new CartTaskDataSource.CouponInfoCallBack() {
            @Override
            public void onSucess(List<UserCouponWrapper> list) {
                mUserCouponWrapperList = list;
                // The cart page is reloaded only once coupons are stored, so parseData never sees
                // a list left over from an earlier fetch.
                CartPresenter.super.pullRefresh();
            }

            @Override
            public void onFail(int logonDisabled, String msg) {
                // A failed fetch cancels a pending auto-buy, so a later manual refresh will not
                // start a purchase.
                isAutoDoBuy = false;
                if (mView != null) {
                    mView.hideLoadingDlg();
                    mView.onRefreshComplete();
                    if (mView instanceof NativeCartFragment) {
                        ((NativeCartFragment) mView).onShowNetError();
                    }
                }
                refreshHideLoadingDlg();
            }
        });
    }

    private void refreshSummary() {
        // An empty cart is summarised from a new empty list, not from mCartGoods.
        mSummaryInfo.initSummary(isEmpeyCart() ? new ArrayList<>() : mCartGoods, mExchangeRate, true, isAutoDoBuy);
        if (!isEmpeyCart()) {
            int count = mSummaryInfo.getCount();
            for (CartGoodsInfoWrapper cartGoodsInfoWrapper : mCartGoods) {
                if (cartGoodsInfoWrapper.getmCartGoodsInfo() != null && cartGoodsInfoWrapper.getmCartGoodsInfo().isIs_gift() && count > 0) { //先减去赠品数量
                    count--;
                }
            }
            // Each coupon is re-evaluated against the current goods and totals before sorting, so
            // the comparison uses fresh values.
            for (UserCouponWrapper userCoupon : mUserCouponWrapperList) {
                userCoupon.refreshByGoods(mCartGoods, mExchangeRate, mSummaryInfo);
            }

            // Wrappers without a bean sort first. The rest are ordered by compareCoupon.
            Collections.sort(mUserCouponWrapperList, (o1, o2) -> {
                UserCouponBean bean1 = o1.getBean();
                UserCouponBean bean2 = o2.getBean();
                if (bean1 == null && bean2 != null) {
                    return -1;
                } else if (bean1 != null && bean2 == null) {
                    return 1;
                }
                return o1.compareCoupon(o2);
            });

            // The sort must come before this broadcast and the best-coupon lookup, because the
            // chosen index refers to the sorted order.
            refreshCouponList(mUserCouponWrapperList);

            int bestCouponPos = mTaskRepository.getBestCouponPos(mUserCouponWrapperList, mCartGoods, mSummaryInfo);
            mSummaryInfo.setCurrentCouponIndex(bestCouponPos);
            // Relies on getBestCouponPos returning an index within the list, because get is called
            // on it directly.
            mSummaryInfo.recalculateWhenCouponChangeOnCart(mUserCouponWrapperList.get(bestCouponPos));
            L.v(TAG + "   refreshSummary---" + mSummaryInfo.toString());
        }
        refreshSummaryInfo(mSummaryInfo);
        // Listeners get a null order list here, unlike the server orders passed in parseData.
        refreshBannerAdvert(null);
        doRefreshStickHeader();
    }

    private void logCartEvent() {
        // Emits a full or empty cart event on the first parse only.
        if (isInited == false) {
            if (mGoodsCount > 0) {
                CartEventUtil.recordEvent_cart_full_qty();
            } else {
                CartEventUtil.recordEvent_cart_empty_qty();
            }
            isInited = true;
        }
    }

    @Override
    public void updateCouponCode(int index, UserCouponWrapper wrapper) {
        mSummaryInfo.setCurrentCouponIndex(index);
        mSummaryInfo.recalculateWhenCouponChangeOnCart(wrapper);
        refreshSummaryInfo(mSummaryInfo);
        doStickRefresh();
    }

    @Override
    public void updateCart(int recId, int goodsNum, String goodsId, String goodsSpec) {
        // Edits on an empty cart are dropped without showing a dialog.
        if (isEmpeyCart()) return;
        refreshShowLoadingDlg();
        mTaskRepository.updateCart(recId, goodsNum, goodsId, goodsSpec, new CartTaskDataSource.CartTaskCallBack() {
            @Override
            public void onSucess() {
                // On success the whole cart is reloaded rather than patched locally, and the
                // loading dialog stays visible until that reload.
                refresh();
            }

            @Override
            public void onFail(int logonDisabled, String msg) {
                refreshHideLoadingDlg();
                // As in the remove and save handlers, logonDisabled == -1 shows no toast.
                if (logonDisabled != -1) {
                    showModifiedItemFailedToast();
                }
            }
        });
    }

    @Override
    public boolean checkCanSelect() {
        return super.checkCanSelect();
    }


    @Override
    public boolean checkCanBuy(List<Integer> Rec_ids) {
        return super.checkCanBuy(Rec_ids);
    }


    @Override
    public List<Integer> getRec_ids(SummaryInfo goodsSumm) {
        // A null summary yields an empty, mutable list.
        if (goodsSumm == null) {
            return new ArrayList<>();
        }
        // While auto-buy is pending, the no-login selection of ids is bought.
        if (isAutoDoBuy) {
            return goodsSumm.getNoLoginRec_ids();
        }
        return goodsSumm.getRec_ids();
    }

    @Override
    public String getFreeGiftGoodsId(SummaryInfo goodsSumm) {
        if (isAutoDoBuy) {
            return goodsSumm.getNoLoginFreeGiftId();
        }
        return goodsSumm.getFreeGiftGoodsId();
    }

    /**
     * 全选
     */
    @Override
    public void doAllSelect(boolean isAllSelect) {
        // The repository marks every item and returns a count. Rows 0 through that count inclusive
        // get the select-image payload.
        int setCartgoodsSelected = mTaskRepository.setCartgoodsSelected(isAllSelect, mCartGoods);
        refreshSummary();
        notifyItemRangeChange(0, setCartgoodsSelected + 1, CartTaskRepository.REFRESH_SELECT_IMG);
        notifyItemChanged(2, "");
    }

    /**
     * 单选状态改变
     */
    @Override
    public void doSingleSelectStatusChanged() {
        refreshSummary();
        doStickRefresh();
    }

    /**
     * Row 0 is always refreshed and row 2 is always refreshed with an empty payload. Row 1 is
     * refreshed only when the cart has items.
     */
    private void doStickRefresh() {
        notifyItemChanged(0, CartTaskRepository.REFRESH_SELECT_IMG);
        if (!isEmpeyCart()) {
            notifyItemChanged(1, CartTaskRepository.REFRESH_SELECT_IMG);
        }
        notifyItemChanged(2, "");
    }

    private void doRefreshStickHeader() {
        notifyItemChanged(1, CartTaskRepository.REFRESH_SELECT_IMG);
    }

    @Override
    public void doRemove(int pos) {
        refreshShowLoadingDlg();
        mTaskRepository.doRemove(pos, new CartTaskDataSource.CartTaskCallBack() {
            @Override
            public void onSucess() {
                refresh();
            }

            @Override
            public void onFail(int logonDisabled, String msg) {
                refreshHideLoadingDlg();
                if (logonDisabled != -1) {
                    showRemovedFailedToast();
                }
            }
        });
    }

    /**
     * 删除已选商品
     */
    @Override
    public void doRemove() {
        refreshShowLoadingDlg();
        // The copy keeps mCartGoods intact. At most one gift entry is dropped, and the break also
        // stops the loop over the list it just changed, which would otherwise throw
        // ConcurrentModificationException.
        List<CartGoodsInfoWrapper> removelist = new ArrayList<>(mCartGoods);
        for (CartGoodsInfoWrapper item : removelist) {
            if (item.getmCartGoodsInfo().isIs_gift()) {
                removelist.remove(item);//去掉赠品
                break;
            }
        }
        // This passes true as the second argument, while the out-of-stock clear passes the whole
        // list with false.
        mTaskRepository.delCart(removelist, true, new CartTaskDataSource.CartTaskCallBack() {
            @Override
            public void onSucess() {
                refresh();
            }

            @Override
            public void onFail(int logonDisabled, String msg) {
                refreshHideLoadingDlg();
                if (logonDisabled != -1) {
                    showRemovedFailedToast();
                }
            }
        });
    }

    @Override
    public void doMove2Save(int groupId, int pos) {
        refreshShowLoadingDlg();
        mTaskRepository.doMove2Save(groupId, pos, new CartTaskDataSource.CartTaskCallBack() {
            @Override
            public void onSucess() {
                // The view is told about the move before the cart reloads.
                if (mView != null) {
                    mView.onMove2SaveSucess();
                }
                refresh();
            }

            @Override
            public void onFail(int logonDisabled, String msg) {
                refreshHideLoadingDlg();
                if (logonDisabled != -1) {
                    showAddFavFailedToast();
                }
            }
        });
    }

    @Override
    public void doMove2Save() {
        refreshShowLoadingDlg();
        // Copies the goods and drops the first gift, the same way the bulk removal does.
        List<CartGoodsInfoWrapper> removelist = new ArrayList<>(mCartGoods);
        for (CartGoodsInfoWrapper item : removelist) {
            if (item.getmCartGoodsInfo().isIs_gift()) {
                removelist.remove(item);//去掉赠品
                break;
            }
        }
        mTaskRepository.doMove2Save(removelist, new CartTaskDataSource.CartTaskCallBack() {
            @Override
            public void onSucess() {
                if (mView != null) {
                    mView.onMove2SaveSucess();
                }
                refresh();
            }

            @Override
            public void onFail(int logonDisabled, String msg) {
                refreshHideLoadingDlg();
                if (logonDisabled != -1) {
                    showAddFavFailedToast();
                }
            }
        });
    }

    @Override
    public void swichEditStatus() {
        if (isEmpeyCart()) return;
        // The range starts at row 1 and spans one row per goods entry.
        notifyItemRangeChange(1, mCartGoods.size(), CartTaskRepository.REFRESH_EDITAREA);
    }

    @Override
    public void refresh() {
        // Shows the dialog, then runs the full coupon-then-cart reload.
        refreshShowLoadingDlg();
        pullRefresh();
    }

    @Override
    public boolean isAllSelected() {
        return mTaskRepository.isAllSelected(mCartGoods);
    }

    @Override
    public void doOutOfStockClear() {
        refreshShowLoadingDlg();
        // A failure only hides the dialog and shows no toast.
        mTaskRepository.delCart(mCartGoods, false, new CartTaskDataSource.CartTaskCallBack() {
            @Override
            public void onSucess() {
                refresh();
            }

            @Override
            public void onFail(int logonDisabled, String msg) {
                refreshHideLoadingDlg();
            }
        });
    }

    @Override
    public void setInited(boolean inited) {
        isInited = inited;
    }


    @Override
    public boolean isEmpeyCart() {
        // A negative count also counts as empty.
        return mGoodsCount <= 0;
    }

    @Override
    public void topView(CartContract.View view) {
        mView = view;
    }

    private void refreshCouponList(List<UserCouponWrapper> mUserCouponBeans) {
        // Broadcasts go to every base-class listener cast to CartContract.View, not only to mView.
        if (mListeners != null) {
            for (int i = 0; i < mListeners.size(); i++) {
                CartContract.View view = (CartContract.View) mListeners.get(i);
                view.onRefreshCouponList(mUserCouponWrapperList);
            }
        }
    }

    private void showModifiedItemFailedToast() {
        if (mView != null) {
            mView.showModifiedItemFailedToast();
        }
    }

    private void showRemovedFailedToast() {
        if (mView != null) {
            mView.showRemovedFailedToast();
        }
    }

    private void showAddFavFailedToast() {
        if (mView != null) {
            mView.showAddFavFailedToast();
        }
    }

    private void refreshShowLoadingDlg() {
        if (mView != null) {
            mView.showLoadingDlg();
        }
    }

    private void refreshHideLoadingDlg() {
        if (mView != null) {
            mView.hideLoadingDlg();
        }
    }


    private void refreshBannerAdvert(List<String> orders) {
        if (mListeners != null) {
            for (int i = 0; i < mListeners.size(); i++) {
                CartContract.View view = (CartContract.View) mListeners.get(i);
                L.v(TAG + " refreshBannerAdvert--" + view);
                view.onRefreshBannerAdvert(orders);
            }
        }
    }

    private void refreshSummaryInfo(SummaryInfo info) {
        if (mListeners != null) {
            for (int i = 0; i < mListeners.size(); i++) {
                CartContract.View view = (CartContract.View) mListeners.get(i);
                view.onRefreshSummaryInfo(info);
            }
        }
    }

    public void switchPage(CartContract.CartPageStaus page) {
        if (mListeners != null) {
            for (int i = 0; i < mListeners.size(); i++) {
                CartContract.View view = (CartContract.View) mListeners.get(i);
                view.onSwitchPage(page);
            }
        }
    }

    @Override
    public void doAutoBuyWhenRefresh() {
        // The flag is set before pullRefresh so that its loading branch and the auto-buy step in
        // parseData both apply.
        isAutoDoBuy = true;
        refreshShowLoadingDlg();
        pullRefresh();
    }

    @Override
    public int getHeadViewCallBackFlag() {
        return super.getHeadViewCallBackFlag();
    }

}
