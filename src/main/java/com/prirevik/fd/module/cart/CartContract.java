/*
 * Defines the contract between the cart screen and its presenter. The View extends the shared shop
 * list view with callbacks for loading dialogs, failure toasts, summary, coupon and banner
 * refreshes, page switching and automatic buying. The Presenter covers selection, editing,
 * removing, moving items to saved, cart quantity updates, coupon choice and purchase checks, and
 * it also exposes a LiveData that signals refresh layout state.
 */
package com.prirevik.fd.module.cart;

import androidx.lifecycle.LiveData;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.quickrecycler.contract.FdShopContract;

import java.util.List;

public class CartContract {
    public interface View extends FdShopContract.View {
        void showLoadingDlg();

        void hideLoadingDlg();

        void showRemovedFailedToast();

        void showModifiedItemFailedToast();

        void showAddFavFailedToast();

        void onRefreshSurfaceFinished();

        void onRefreshSummaryInfo(SummaryInfo summaryInfo);

        void onRefreshCouponList(List<UserCouponWrapper> coupons);

        void onRefreshCouponPos(int pos);

        void onMove2SaveSucess();

        void resetRefreshLayout(boolean isCanLoadMore, boolean isCanRefresh);

        void onRefreshBannerAdvert(List<String> adverts);

        /**
         * The page state can only be EmptyCart or NormalCart, as declared by CartPageStaus below.
         */
        void onSwitchPage(CartPageStaus eCartPageStaus);

        void doAutoBuy();
    }

   public interface Presenter extends BasePresenter<View>{

        boolean isAllSelected();

        void doAllSelect(boolean select);
        void setInited(boolean isinit);
        void doSingleSelectStatusChanged();
        void refresh();
        String getFreeGiftGoodsId(SummaryInfo summaryInfo);

        void doOutOfStockClear();

        boolean checkCanSelect();

        boolean isEmpeyCart();

        void swichEditStatus();

        void doRemove();

        void doRemove(int pos);

        /**
         * One overload takes sumcount and maxCount and the other takes no arguments; the
         * implementation decides how the counts are used.
         */
        void doMove2Save(int sumcount,int maxCount);

        void doMove2Save();

        void updateCart(int recId, int qunatity, String actionCartForChecked, String attr);

        void updateCouponCode(int position,UserCouponWrapper bean);

        boolean checkCanBuy(List<Integer> rec_ids);

        List<Integer> getRec_ids(SummaryInfo summaryInfo);

        LiveData<Void> getRefreshLayoutStateLiveData();

        void doAutoBuyWhenRefresh();

        void dropView(View view);

        void topView(View view);
    }
    public enum CartPageStaus{
        EmptyCart,NormalCart
    }
}
