/*
 * Base for a paged list data source that sits between a network presenter and one or more list
 * views. The first registerListener builds the listener list, the data list and an FdNetPresenter,
 * which reports back through onSucess and onError. dataType 0 routes to onPullRefresh, 1 to
 * onLoadMoreRefresh and 2 to onPullRefreshWithFilter, and update appends a page and records its
 * paging state. notifyData then tells every listener about header changes and whether any data
 * exists. Removing the last listener, or calling clear, detaches the presenter and nulls the
 * lists, so a later registerListener starts over.
 */
package com.prirevik.fd.quickrecycler.datamanager;

import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.model.PagingBean;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.presenter.contract.FdDataSourcePdtContract;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.contract.FdShopContract;

import java.util.ArrayList;
import java.util.List;

public abstract class FdBaseDataSourcePdt<T> implements IFdBaseView, FdShopContract.Presenter {

    private static final String TAG = "FdBaseDataSourcePdt::";

    /**
     * Null until the first registerListener, and null again after the last unregister or clear.
     * onSucess, onError and the notify loops assume it is non-null, so they must only run while it
     * exists.
     */
    protected ArrayList<FdShopContract.View> mListeners;
    /**
     * 分页加载分页信息
     */
    public      PagingBean mNextPageInfo;
    /** 没有更多加载*/
    protected   boolean    mNoMore        = false;
    /** 是否第一次上来 初始化了 header */
    protected   boolean    mInitHeader    = false;
    /** 是否有 header*/
    protected   boolean    mHasHeader     = false;
    /** 上一次的 header 有没有*/
    private   boolean    mPrevHeaderStatus = false;
    /**
     * Items from all loaded pages. Nulled by the last unregister and by clear, and rebuilt by
     * registerListener.
     */
    protected List<T>      mDatas            = new ArrayList<>();

    /** 网络请求成功*/
    public static final int NOTIFY_LOAD_SUCESS  = 0;
    /** 加载失败刷新界面*/
    public static final int NOTIFY_LOAD_FAILED  = 1;
    /** 没有item 刷新界面*/
    public static final int NOTIFY_NO_ITEM      = 2;
    /** 加载失败 第一页*/
    public static final int NOTIFY_LOAD_FAILED_FIRST_PAGE = 3;


    /**
     * Built with this object as its view, so network results arrive at onSucess and onError.
     * Detached on the last unregister or on clear.
     */
    protected FdNetPresenter  mNetPagePresenter;

    /**
     * Listeners, data and presenter are created lazily on the first registerListener.
     */
    public FdBaseDataSourcePdt() {
        L.v(TAG+" createListener() :" + mListeners);

    }

    @Override
    public void registerListener(FdShopContract.View listener) {
        //TODO 即时申请？
        if (mListeners == null) {
            // These are built only while mListeners is null. A source emptied by its last
            // unregister therefore gets a fresh data list and presenter here, while a source still
            // holding listeners keeps its data.
            mListeners = new ArrayList<>();
            if (mDatas == null) {
                mDatas = new ArrayList<T>();
            }

            if (mNetPagePresenter == null) {
                mNetPagePresenter = new FdNetPresenter(this);
            }
        }

        if (mListeners != null && !mListeners.contains(listener)) {  //避免重新注册
            mListeners.add(listener);
            L.v(TAG + " registerListener() :" + mListeners.size() + "   " + mListeners);
        }
    }

    @Override
    public void unRegisterListener(FdShopContract.View listener) {
        //FIXME detach 关系
        if (mListeners != null) {
            L.v(TAG + "unRegisterListener start:" + mListeners.size() + "   mListeners" + mListeners);
            mListeners.remove(listener);
            L.v(TAG + " after unRegisterListener() :" + mListeners.size());

            //如果是最后一个，置空了
            if (mListeners.size() == 0) {
                L.v(TAG + "onDestroy::mNetPagePresenter detach start:");
                // Detaching and nulling lets the next registerListener build a new presenter and
                // data list, since it only rebuilds when mListeners is null.
                if (mNetPagePresenter != null) {
                    mNetPagePresenter.detachView();
                    mNetPagePresenter = null;
                }
                mListeners = null;
                mDatas = null;
            }
        }
    }

    @Override
    public void onSucess(Object object, int dataType) {
        L.v(TAG + " onLoadSucess() :" + dataType + "   mListeners.size():" + mListeners.size() + "   " + mListeners);
        // 0 is a pull refresh, 1 a load-more page and 2 a filtered refresh. Any other value skips
        // the subclass hook, but notifyData still runs. Only a pull refresh also hands the raw
        // object to each listener's refresh.
        switch (dataType) {
            case 1: {
                onLoadMoreRefresh(object);
            }
            break;
            case 0: {
                onPullRefresh(object);
                L.v(TAG + " onSucess onPullRefresh() :" + mListeners.size());
                //刷新 Detail 页面数据
                dispatchOnDataRefreshListener(object);
            }
            break;
            case 2: {
                onPullRefreshWithFilter(object);
            }
            break;
            default: {
            }
            break;
        }

        notifyData(object);
    }

    /**
     * Reports header changes first and data state second. The first success after creation or
     * invilidate always reports the header; later ones report it only when mHasHeader differs from
     * the last reported value. Example: false on the first load reports false, a second false
     * reports nothing, and a later true reports true and is remembered.
     */
    protected void notifyData(Object object) {
        L.v(TAG + " notifyData RegisterListener() :" + mListeners.size());
        //FIXME 公用？  需要至少有一个 listener 才能处理
        if (mListeners.size() > 0) {
            L.v(TAG + " onLoadSucess() :" + "mInitHeader" + mInitHeader + "  mHasHeader:" + mHasHeader + " mPrevHeaderStatus:" + mPrevHeaderStatus);
            //TODO 优化。。。  还是太乱了
            if (!mInitHeader) { //第一次获取数据
                mInitHeader = true;
                mPrevHeaderStatus = mHasHeader;
                L.v(TAG + " onLoadSucess()111 : mHasHeader:" + mHasHeader + " mPrevHeaderStatus:" + mPrevHeaderStatus);
                notifyHeaderChanged(mHasHeader);
            } else {
                if (mPrevHeaderStatus != mHasHeader) {
                    notifyHeaderChanged(mHasHeader);
                    mPrevHeaderStatus = mHasHeader;  //TODO  设置成上一次状态
                    L.v(TAG + " onLoadSucess()222 : mHasHeader:" + mHasHeader + " mPrevHeaderStatus:" + mPrevHeaderStatus);
                }
            }

            //FIXME 使用哪种
            L.v(TAG + " onLoadSucess() size:" + mDatas.size());
            // An empty or absent list becomes NOTIFY_NO_ITEM instead of success, so an empty first
            // page shows the no-item state.
            if (mDatas != null && mDatas.size() > 0) {
                notifyDataChanged(NOTIFY_LOAD_SUCESS);
            } else {
                notifyDataChanged(NOTIFY_NO_ITEM);
            }
        }
    }

    /**
     * Each fan-out loop calls the listeners by index, in registration order.
     */
    private void notifyDataChanged(int type) {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onDataChanged(type);
        }
    }

    private void notifyHeaderChanged(boolean hasHeader) {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onHeaderChanged(hasHeader);
        }
    }

    public void notifyItemChanged(int position, String orderSn) {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onItemChange(position, orderSn);
        }
    }

    public void notifyItemRangeChange(int start, int count, String payload) {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onItemRangeChange(start, count, payload);
        }
    }

    /**
     * ui 改变了数据
     */
    public void notifyDataChange() {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onDataChange();
        }
    }

    public void notifyItemRemove(int position) {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onItemRemove(position);
        }
    }

    protected void dispatchOnDataRefreshListener(Object object) {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).refresh(object);
        }
    }

    /**
     * 重置 header 初始化状态，下次加载成功时重新通知 header
     */
    protected void invilidate() {
        mInitHeader = false;
    }

    @Override
    public void onError(int errorcode, String errorInfo, int dataType) {
        // dataType is ignored. A failure with items already loaded reports NOTIFY_LOAD_FAILED; one
        // with no items, such as a failed first page, reports NOTIFY_LOAD_FAILED_FIRST_PAGE.
        if (mListeners.size() > 0) {
            //FIXME 统一使用哪个
            if (mDatas!=null  && mDatas.size() > 0) { //加载更多失败？？？
                notifyDataChanged(NOTIFY_LOAD_FAILED); //加载更多失败？？？
            } else {
                notifyDataChanged(NOTIFY_LOAD_FAILED_FIRST_PAGE);
            }
        }
    }

    @Override
    public boolean hasNextPage() {
        // True only when the last page wasn't empty and its paging bean has a non-empty next link.
        // A null bean or an empty next link gives false.
        return !mNoMore && (mNextPageInfo != null && !TextUtils.isEmpty(mNextPageInfo.getNext()));
    }

    protected void update(List<T> datas, PagingBean pageBean) {
        // A non-empty page is appended to mDatas, which must exist, and clears mNoMore; a null or
        // empty page sets it. Example: pages of 20 and then 0 items leave 20 items and hasNextPage
        // false.
        if (datas != null && datas.size() > 0) {
            L.v("FdBaseDataSourcePdt::---goodsInfos---" + datas.size());
            mDatas.addAll(datas);
            mNoMore = false;
        } else {
            mNoMore = true;
        }

        // Stored even when null, which ends paging through hasNextPage.
        this.mNextPageInfo = pageBean;
        if (mNextPageInfo != null) {
            L.v("FdBaseDataSourcePdt::---mNextPageInfo---" + mNextPageInfo.getNext());
        }
    }

    protected boolean isNoMore() {
        return mNoMore;
    }

    @Override
    public List<T> getDataSource() {
        return mDatas;
    }


    @Override
    public void onDestroy(FdDataSourcePdtContract.View view) {
        //TODO 更好注销，移除Listener
        if (mListeners != null) {
            L.v("FdBaseDataSourcePdt::onDestroy::mNetPagePresenter remove before mListeners.size:" + mListeners.size());
            // Only removes the view; the presenter and lists stay even when none remain.
            // remove(Object) drops it only if an equal element is registered.
            mListeners.remove(view);
            L.v("FdBaseDataSourcePdt::onDestroy::mNetPagePresenter after remove mListeners.size:" + mListeners.size());
        }
    }

    /**
     * Tears down listeners, presenter and data whatever the listener count; a later
     * registerListener rebuilds them.
     */
    public void clear() {
        L.v(TAG + "-----clear");
        //TODO 做处理哪些？
        if (mListeners != null) {
            mListeners.clear();
            mListeners = null;
        }

        if (mNetPagePresenter != null) {
            mNetPagePresenter.detachView();
            mNetPagePresenter = null;
        }

        if (mDatas != null) {
            mDatas.clear();
            mDatas = null;
        }
    }

    /**
     * Defaults for subclasses to override: grid layout, no sticky header, load-more and refresh
     * always allowed, both view flags 0, and the no-item dialog shown.
     */
    @Override
    public RecyclerLayoutType getLayoutType() {
        return RecyclerLayoutType.GRID;
    }

    @Override
    public boolean showSticky() {
        return false;
    }

    @Override
    public boolean checkCanDoLoadMore() {
        return true;
    }

    @Override
    public boolean checkCanDoRefresh() {
        return true;
    }

    @Override
    public int getNormalViewCallBackFlag() {
        return 0;
    }

    @Override
    public int getHeadViewCallBackFlag() {
        return 0;
    }

    @Override
    public boolean isShowNoItemDlg() {
        return true;
    }

    /**
     * @param object  商品信息
     */
    public abstract void onLoadMoreRefresh(Object object);

    /**
     * @param object  商品信息
     */
    public abstract void onPullRefresh(Object object);

    /**
     * Hook for dataType 2. It does nothing unless a subclass overrides it.
     */
    public void onPullRefreshWithFilter(Object object) {

    }
}
