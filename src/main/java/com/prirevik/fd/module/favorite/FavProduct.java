/*
 * Supplies the favorites list in one of two modes, chosen by login state on each call. Logged out,
 * pullRefresh builds a FavoritesList from the local store and runs it through onPullRefresh, the
 * refresh listeners and notifyData at once, with no paging. Logged in, it requests page 1, and
 * each response stores the next page number from getAfter for loadMore.
 */
package com.prirevik.fd.module.favorite;

import com.prirevik.fd.bean.FavoritesList;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;

import java.util.ArrayList;

public class FavProduct extends FdBaseDataSourcePdt<Goods> {

    /**
     * Page number for the next request; reset to 1 on every logged-in refresh.
     */
    private int mAfter = 1;
    /**
     * Total from the latest pull refresh; load-more pages leave it unchanged.
     */
    private int mFavCount;

    @Override
    public void pullRefresh() {
        if (!UserInfoManager.get().isLoginIn()) {
            ArrayList<Goods> localFavList = OutlineFavoritesGoodsManager.Companion.getInstance().getFavList();

            FavoritesList favoritesList = new FavoritesList(localFavList.size(), localFavList, null);
            onPullRefresh(favoritesList);
            dispatchOnDataRefreshListener(favoritesList);
            notifyData(favoritesList);
        } else {
            mAfter = 1;
            mNetPagePresenter.getFavPageInfo(mAfter);
        }
    }

    @Override
    public void loadMore() {
        if (UserInfoManager.get().isLoginIn()) {
            mNetPagePresenter.getFavPageInfo(mAfter);
        }
    }

    @Override
    public void onLoadMoreRefresh(Object object) {
        if (object instanceof FavoritesList) {
            FavoritesList list = (FavoritesList) object;
            update(list.getFavorites_list(), null);
            mAfter = list.getAfter();
        }
    }

    @Override
    public void onPullRefresh(Object object) {
        // The list is cleared even when the object is not a FavoritesList, which then leaves it
        // empty.
        mDatas.clear();

        if (object instanceof FavoritesList) {
            FavoritesList list = (FavoritesList) object;
            mFavCount = list.getFavorites_count();
            update(list.getFavorites_list(), null);
            mAfter = list.getAfter();
        }
    }

    @Override
    public RecyclerLayoutType getLayoutType() {
        return RecyclerLayoutType.LINE;
    }

    public int getFavCount() {
        return mFavCount;
    }

    public FdNetPresenter getNetPresenter(){
        return mNetPagePresenter;
    }

    @Override
    public boolean checkCanDoRefresh() {
        return true;
    }

    /**
     * Load more is offered only when logged in, matching loadMore, which sends nothing otherwise.
     */
    @Override
    public boolean checkCanDoLoadMore() {
        return UserInfoManager.get().isLoginIn();
    }

    @Override
    public boolean hasNextPage() {
        return !isNoMore();
    }
}
