/*
 * Builds the rows for the cart list. A pull refresh requests the cart page, and onPullRefresh
 * flattens it in order: the free gift, then on-sale goods, then goods not on sale. It keeps the
 * earlier unselected state of each row. When the cart has no rows, it shows best-selling products
 * instead, and load more pages through them 10 at a time. mCartGoodsCount holds the row count from
 * the last refresh. That count controls the line or grid layout, the refresh and load-more gates,
 * and the header flags. The header is rebuilt whenever the cart switches between empty and
 * non-empty or the sticky state changes.
 */
package com.prirevik.fd.module.cart;

import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.model.BannerAdvertBean;
import com.prirevik.fd.bean.model.CartGoodsInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.model.CartGoodsListsBean;
import com.prirevik.fd.bean.model.CartPageBean;
import com.prirevik.fd.bean.model.GoodsSellingPageBean;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;

import java.util.ArrayList;
import java.util.List;

public class CartInfoProduct extends FdBaseDataSourcePdt {

    private static final String TAG = "CartInfoProduct::";
    /**
     * isShowStick is true when the latest cart page had on-sale goods. mOldStickStatus keeps the
     * previous refresh's value so that a change can be detected.
     */
    private boolean isShowStick;
    private boolean mOldStickStatus;
    /**
     * mCartGoodsCount is the number of cart rows accepted by the previous refresh, and 0 means the
     * list is in best-seller mode. currentCount is the count built by the refresh in progress.
     */
    private int mCartGoodsCount = 0;
    int currentCount = 0;

    CartInfoProduct() {
    }

    @Override
    public void onLoadMoreRefresh(Object data) {
        L.v("CartInfoProduct::onLoadMoreRefresh ");
        if (data instanceof GoodsSellingPageBean) {
            GoodsSellingPageBean moreData = (GoodsSellingPageBean) data;
            // Best-seller pages are only appended while the cart is empty. Pages that arrive after
            // the cart has goods are ignored.
            if (mCartGoodsCount == 0) {
                L.v("CartInfoProduct::onLoadMoreRefresh size:" + moreData.getData().size());
                update(moreData.getData(), moreData.getPaging());

            }
        }

    }

    @Override
    public void pullRefresh() {
        L.v("CartInfoProduct::pullRefresh ");
        mNetPagePresenter.getCartPageBeanInfo();
    }

    @Override
    public void loadMore() {
        L.v("CartInfoProduct::home-native-fragment----getNextPageInfo start111");
        // The cursor is an empty string when there is no paging info yet, which requests the first
        // page after the cart page's own best sellers.
        String after = mNextPageInfo == null || mNextPageInfo.getCursors() == null ? "" : mNextPageInfo.getCursors().getAfter();
        if (mCartGoodsCount == 0)
            mNetPagePresenter.getBestSellingNextPageInfo(after, 10);

    }


    /**
     * Every on-sale item starts selected. When the previous refresh had cart rows, mDatas still
     * holds them at this point because it is cleared later, and the cast assumes it holds only
     * wrappers. An item matching an unselected old row by rec_id and virtual_goods_id stays
     * unselected. For example, if rec 5 was unselected, the new rec 5 is added unselected, and a
     * new rec 6 is added selected.
     */
    private void initCartGoodsListOnSale(List<CartGoodsInfoWrapper> datas, List<CartGoodsInfo> cartGoodsInfosOnSale) {
        L.v(TAG + "initCartGoodsListOnSale " + cartGoodsInfosOnSale);
        boolean isSelect = true;
        if (null != cartGoodsInfosOnSale) {
            for (int i = 0; i < cartGoodsInfosOnSale.size(); i++) {
                L.v(TAG + "onPullRefresh-- " + i + "  gnum:" + cartGoodsInfosOnSale.get(i).getGoods_number());
                isSelect = true;
                // 保留之前未选中商品的选中状态
                if (mCartGoodsCount > 0) {
                    for (int j = 0; j < mDatas.size(); j++) {
                        CartGoodsInfoWrapper wrapper = (CartGoodsInfoWrapper) mDatas.get(j);
                        if (!(wrapper.isSelected())) {
                            CartGoodsInfo goodsInfo = wrapper.getmCartGoodsInfo();
                            if (goodsInfo.getRec_id() == cartGoodsInfosOnSale.get(i).getRec_id() && goodsInfo.getVirtual_goods_id() == cartGoodsInfosOnSale.get(i).getVirtual_goods_id()) {
                                isSelect = wrapper.isSelected();
                            }
                        }
                    }
                }
                // When the only on-sale item is a surprise gift, it is always added unselected,
                // whatever its earlier state was.
                if (cartGoodsInfosOnSale.size() == 1 && cartGoodsInfosOnSale.get(0).isIs_surprise_gift()) {
                    isSelect = false;
                }
                datas.add(new CartGoodsInfoWrapper(cartGoodsInfosOnSale.get(i), isSelect));
            }
        }
    }


    /**
     * The free gift is added selected, and only when at least one on-sale item exists. Because it
     * is called before the on-sale builder, the gift becomes the first row.
     */
    private void initFreeGift(List<CartGoodsInfoWrapper> datas, List<CartGoodsInfo> cartGoodsInfosOnSale, CartGoodsInfo freeGift) {
        L.v(TAG, " initFreeGift :" + freeGift + ", cartGoodsInfosOnSale: " + cartGoodsInfosOnSale);
        if (null != cartGoodsInfosOnSale && cartGoodsInfosOnSale.size() > 0 && null != freeGift) {
            datas.add(new CartGoodsInfoWrapper(freeGift, true));
        }

    }

    /**
     * Rows that are not on sale are added as selected, and only the first of them is flagged with
     * setOutOfStockFirstItem.
     */
    private void initCartGoodsListNotOnSale(List<CartGoodsInfoWrapper> datas, List<CartGoodsInfo> cartGoodsInfosNotOnSale) {
        if (null != cartGoodsInfosNotOnSale) {
            for (int i = 0; i < cartGoodsInfosNotOnSale.size(); i++) {
                CartGoodsInfoWrapper item = new CartGoodsInfoWrapper(cartGoodsInfosNotOnSale.get(i), true);
                if (i == 0) {
                    item.setOutOfStockFirstItem(true);
                }
                datas.add(item);
            }
        }

    }


    @Override
    public void onPullRefresh(Object data) {
        L.v("CartInfoProduct::onPullRefresh ");
        if (data instanceof CartPageBean) {
            CartPageBean cartPageBean = (CartPageBean) data;
            CartGoodsListsBean cartGoodsListsBean = cartPageBean.getCart_goods_lists();
            // mHasHeader is set on every cart page response, including one whose goods lists are
            // missing.
            mHasHeader = true;
            List<String> adverts = new ArrayList<>();
            if (null != cartGoodsListsBean) {
                List<CartGoodsInfoWrapper> cartGoodsInfos = new ArrayList<>();

                if (null != cartGoodsListsBean.getGoods_on_sale() && cartGoodsListsBean.getGoods_on_sale().size() > 0) {
                    L.v(TAG + "showSticky cartGoodsListsBean.getGoods_on_sale():" + cartGoodsListsBean.getGoods_on_sale().size());
                    isShowStick = true;
                } else {
                    L.v(TAG + "showSticky not");
                    isShowStick = false;
                }
                initFreeGift(cartGoodsInfos, cartGoodsListsBean.getGoods_on_sale(), cartGoodsListsBean.getFree_gift());

                initCartGoodsListOnSale(cartGoodsInfos, cartGoodsListsBean.getGoods_on_sale());

                initCartGoodsListNotOnSale(cartGoodsInfos, cartGoodsListsBean.getGoods_not_on_sale());

                // The count includes the free gift row. For example, a gift plus 2 on-sale items
                // and 1 item not on sale gives 4.
                currentCount = cartGoodsInfos.size();
                if (currentCount > 0) {
                    mDatas.clear();
                    update(cartGoodsInfos, null);
                } else { // 没有商品才会初始化best sell
                    mDatas.clear();
                    GoodsSellingPageBean best_selling = cartPageBean.getBest_selling();
                    // If the best-selling list is also empty, the list is left cleared with no
                    // rows.
                    if (null != best_selling.getData() && best_selling.getData().size() > 0) {
                        update(best_selling.getData(), best_selling.getPaging());
                    }

                }
                // banner advert
                initAdverts(adverts, cartPageBean.getBanner_advert());
                // The header is rebuilt when the cart goes from empty to non-empty, from non-empty
                // to empty, or when the sticky state flips. For example, a previous count of 0 and
                // a current count of 3 resets mInitHeader.
                if ((currentCount > 0 && mCartGoodsCount == 0) || (currentCount == 0 && mCartGoodsCount > 0) || mOldStickStatus != isShowStick) {
                    mInitHeader = false;
                }

                // The old values are updated only after the comparison above, so the next refresh
                // compares against this one.
                mOldStickStatus = isShowStick;
                mCartGoodsCount = currentCount;
            }
            // This is called even when cart_goods_lists is null, and in that case adverts is empty
            // and the counts keep their previous values.
            parseData(data, adverts);

        }
    }

    /**
     * This hook does nothing here. It receives the raw page object and the filtered banner titles
     * after each cart refresh.
     */
    protected void parseData(Object data, List<String> adverts) {

    }

    /**
     * A logged-in user keeps titles whose show value is "2" or "3", and a logged-out user keeps
     * "1" or "3", so "3" is kept in both states. For example, a title with show "1" is dropped
     * once the user logs in.
     */
    private void initAdverts(List<String> adverts, List<BannerAdvertBean> cartPageBean) {
        for (int i = 0; i < cartPageBean.size(); i++) {
            String showId = cartPageBean.get(i).getShow();
            String title = cartPageBean.get(i).getTitle();
            L.v(TAG + " onPullRefresh --- showId" + showId + "  title:" + title);
            if (UserInfoManager.get().isLoginIn()) {
                if (TextUtils.equals(showId, "2") || TextUtils.equals(showId, "3")) {
                    adverts.add(title);
                }
            } else {
                if (TextUtils.equals(showId, "1") || TextUtils.equals(showId, "3")) {
                    adverts.add(title);
                }
            }
        }
    }

    @Override
    public boolean checkCanDoLoadMore() {
        // Load more is allowed only when the list is empty or the cart has no goods, which means
        // only in best-seller mode.
        if (mDatas == null || mDatas.size() <= 0 || mCartGoodsCount <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean checkCanDoRefresh() {
        // Refresh is blocked while best sellers are shown with rows present. This keeps a pull
        // from interrupting best-seller paging, and it is allowed when the list is empty or the
        // cart has goods.
        return mDatas == null || mDatas.size() <= 0 || mCartGoodsCount != 0;
    }

    public boolean checkCanSelect() {
        // canSelect starts as true, so an empty list, or one with no goods wrappers, reports that
        // selection is allowed.
        boolean canSelect = true;
        if (null != mDatas && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                Object item = mDatas.get(i);
                if (item instanceof CartGoodsInfoWrapper) {
                    CartGoodsInfoWrapper goodsInfoWrapper = (CartGoodsInfoWrapper) item;
                    if (null != goodsInfoWrapper.getmCartGoodsInfo()) {
                        // Any selectable goods row allows selection; refused only when every goods
                        // row is a gift.
                        canSelect = !goodsInfoWrapper.getmCartGoodsInfo().isIs_surprise_gift() && !goodsInfoWrapper.getmCartGoodsInfo().isIs_gift();
                        if (canSelect) {
                            return true;
                        }
                    }
                }
            }
        }
        // The loop reaches this point only when no row allowed selection, so the value is false if
        // any goods row was checked.
        return canSelect;
    }

    /**
     * Only a purchase of exactly one rec id is checked, and it is refused when that row is a
     * surprise gift. Lists with several ids, a null list or an empty list all return true.
     */
    public boolean checkCanBuy(List<Integer> rec_ids) {
        if (null != mDatas && mDatas.size() > 0) {
            if (rec_ids != null && rec_ids.size() == 1) {
                int recId = rec_ids.get(0);
                for (int i = 0; i < mDatas.size(); i++) {
                    Object item = mDatas.get(i);
                    if (item instanceof CartGoodsInfoWrapper) {
                        CartGoodsInfoWrapper goodsInfoWrapper = (CartGoodsInfoWrapper) item;
                        CartGoodsInfo goodsInfo = goodsInfoWrapper.getmCartGoodsInfo();
                        if (null != goodsInfo && goodsInfo.getRec_id() == recId && goodsInfo.isIs_surprise_gift()) {
                            return false;
                        }
                    }
                }
            }

        }
        return true;
    }

    @Override
    public boolean showSticky() {
        L.v(TAG + "showSticky:" + isShowStick);
        return isShowStick;
    }

    /**
     * Cart goods are shown as a single column, and best sellers in the empty-cart state are shown
     * as a grid.
     */
    @Override
    public RecyclerLayoutType getLayoutType() {
        if (mCartGoodsCount > 0) {
            L.v(TAG + "mInitHeader11 LINE" + currentCount);
            return RecyclerLayoutType.LINE;
        } else {
            L.v(TAG + "mInitHeader11: GRID" + currentCount);
            return RecyclerLayoutType.GRID;
        }

    }

    /**
     * Both flags return the cart goods count, so a value of 0 marks best-seller mode and any
     * positive value marks cart mode.
     */
    @Override
    public int getHeadViewCallBackFlag() {
        return mCartGoodsCount;
    }

    @Override
    public int getNormalViewCallBackFlag() {
        return mCartGoodsCount;
    }

    /**
     * This forces a header rebuild in the same way as the change detection in onPullRefresh.
     */
    public void resetHeadStatus() {
        mInitHeader = false;
    }
}
