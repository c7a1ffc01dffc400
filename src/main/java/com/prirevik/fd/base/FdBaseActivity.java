/*
 * Gives list screens a shared lifecycle. initView finds or builds the refresh layout and the list
 * inside the content view, then lays the error views over them. onInit takes the subclass's data
 * source, registers this screen as its listener, builds the adapter from the row callbacks and
 * asks for the first page. After that the data source drives the screen through onDataChanged and
 * the item notifications, which stop the spinners, switch the error views and tell the adapter
 * what changed. onInit needs initView to have run first: with no list it returns without doing
 * anything.
 */
package com.prirevik.fd.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.contract.FdShopContract;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.sticky.StickyRecyclerHeadersDecoration;
import com.prirevik.fd.viewhelper.errormessage.FdErrorMessageManager;
import com.prirevik.fd.viewhelper.errormessage.LoadEmptyViewInterface;
import com.prirevik.fd.viewhelper.errormessage.NoItemLoadEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Screen holding one pull-to-refresh, load-more list fed by a paged data source
 * (FdBaseDataSourcePdt). Subclasses give the data source, the row callbacks and what a click does;
 * this class wires list, refresh layout and error views together and reacts to the source's
 * notifications.
 */
public abstract class FdBaseActivity extends BaseActivity implements FdShopContract.View,
        QucikAdapterWrapper.OnItemClickLitener {

    /**
     * Set in onInit from getDataSource and null until then, so every later use checks it first.
     */
    protected FdBaseDataSourcePdt mDataPresenter;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout ptrClassicFrameLayout;
    protected QucikAdapterWrapper mAdapter;
    protected PullLoader mLoader;
    protected FdErrorMessageManager mErrorMessageManager;
    /**
     * True while a header callback is in the adapter. The item notifications then add 1 to a data
     * position, so data row 0 is adapter row 1.
     */
    private boolean mHeaderAdded = false;

    /**
     * Refresh and load-more switches of the refresh layout; both end up off when the data source
     * says it cannot do them.
     */
    public static class PullLoader {
        /**
         * May be null. Then the setters only store their flags, isRefreshing reports false and
         * finish does nothing.
         */
        private final SmartRefreshLayout mLayout;
        private boolean mCanRefresh = true;
        private boolean mCanLoadMore = true;

        public PullLoader(SmartRefreshLayout layout) {
            mLayout = layout;
        }

        public void setCanRefresh(boolean canRefresh) {
            mCanRefresh = canRefresh;
            if (mLayout != null) mLayout.setEnableRefresh(canRefresh);
        }

        public void setCanLoadMore(boolean canLoadMore) {
            mCanLoadMore = canLoadMore;
            if (mLayout != null) mLayout.setEnableLoadMore(canLoadMore);
        }

        public boolean isCanRefresh() {
            return mCanRefresh;
        }

        public boolean isCanLoadMore() {
            return mCanLoadMore;
        }

        public boolean isRefreshing() {
            return mLayout != null && mLayout.isRefreshing();
        }

        /**
         * Both indicators are stopped because onDataChanged calls this after every load, whether a
         * pull-refresh or a load-more started it.
         */
        public void finish() {
            if (mLayout != null) {
                mLayout.finishRefresh();
                mLayout.finishLoadMore();
            }
        }
    }

    /**
     * Finds the list and its refresh layout in the screen's layout (ids ptr_frame and
     * recycler_view); a layout without them gets both added below its other views.
     */
    static SmartRefreshLayout attachList(Context context, View root) {
        // Either view may already be in the layout. If both are present they are used as they are,
        // and the list must already sit inside the refresh layout, since initView looks it up from
        // there. If only the list is present, it is moved into a new refresh layout. If only the
        // refresh layout is present, a new list is put inside it. If neither is present, both are
        // created.
        SmartRefreshLayout refreshLayout = root.findViewById(R.id.ptr_frame);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        if (refreshLayout == null) {
            refreshLayout = new SmartRefreshLayout(context);
            // The ids are set so initView can look the list up under the refresh layout by
            // R.id.recycler_view, the same way as in a layout that declares them.
            refreshLayout.setId(R.id.ptr_frame);
            if (recyclerView == null) {
                recyclerView = new RecyclerView(context);
                recyclerView.setId(R.id.recycler_view);
            } else if (recyclerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) recyclerView.getParent()).removeView(recyclerView);
            }
            // An existing list was first detached from its old parent, because a view can have
            // only one parent.
            refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // In a LinearLayout the refresh layout gets height 0 and weight 1, so it fills the
            // space left below the other views instead of pushing them out. Other ViewGroups get
            // match-parent both ways. A root that is no ViewGroup gets nothing added.
            if (root instanceof LinearLayout) {
                ((LinearLayout) root).addView(refreshLayout, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            } else if (root instanceof ViewGroup) {
                ((ViewGroup) root).addView(refreshLayout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (recyclerView == null) {
            recyclerView = new RecyclerView(context);
            recyclerView.setId(R.id.recycler_view);
            refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return refreshLayout;
    }

    /**
     * Error views: the net error block of include_error_layout plus the screen's own empty view
     * (getLoadErrorView), laid over the list.
     */
    static FdErrorMessageManager attachErrorViews(Context context, View root, LoadEmptyViewInterface emptyView,
                                                  View.OnClickListener tryAgain) {
        // A root that is not a ViewGroup gets no error views. The caller then keeps a null
        // manager, and the show and hide methods check for that.
        if (!(root instanceof ViewGroup)) return null;
        // The root is passed only for layout params (attach false). The error layout is then added
        // last, so it is drawn above the list.
        View errorLayout = LayoutInflater.from(context).inflate(R.layout.include_error_layout, (ViewGroup) root, false);
        ((ViewGroup) root).addView(errorLayout);
        FdErrorMessageManager manager = new FdErrorMessageManager(context, errorLayout);
        // A null empty view falls back to NoItemLoadEmpty, the same one getLoadErrorView returns
        // by default.
        LoadEmptyViewInterface empty = emptyView != null ? emptyView : new NoItemLoadEmpty();
        // The cast requires the root of include_error_layout to be a FrameLayout.
        View emptyContent = LayoutInflater.from(context).inflate(empty.getViewResId(), (FrameLayout) errorLayout, false);
        empty.initView(emptyContent);
        manager.addView(emptyContent);
        manager.setNetTryAgain(tryAgain);
        // Hidden at start. onDataChanged shows or hides it once the first load reports back.
        manager.hide();
        return manager;
    }

    /**
     * The GRID layout type gets two columns. Any other type, or a null source, gets a vertical
     * linear list. Used only when getLayoutManager returns null.
     */
    static RecyclerView.LayoutManager defaultLayoutManager(Context context, FdBaseDataSourcePdt source) {
        if (source != null && source.getLayoutType() == RecyclerLayoutType.GRID) {
            return new GridLayoutManager(context, 2);
        }
        return new LinearLayoutManager(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // The first child of android.R.id.content is the root of the view this screen set as its
        // content. With no content set, nothing is attached and onInit later finds no list.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (root == null) return;
        ptrClassicFrameLayout = attachList(this, root);
        mRecyclerView = ptrClassicFrameLayout.findViewById(R.id.recycler_view);
        mLoader = new PullLoader(ptrClassicFrameLayout);
        // Try again hides the error views, then reloads the first page. The data source's next
        // notification decides what shows afterwards.
        mErrorMessageManager = attachErrorViews(this, root, getLoadErrorView(), v -> {
            hideErrorView();
            if (mDataPresenter != null) mDataPresenter.pullRefresh();
        });
    }

    /**
     * Creates the data source (getDataSource), builds the adapter from the row callbacks and asks
     * for the first page.
     */
    @Override
    protected void onInit() {
        mDataPresenter = getDataSource();
        // With no data source or no list the screen stays bare: no listener, adapter, gestures or
        // load.
        if (mDataPresenter == null || mRecyclerView == null) return;
        mDataPresenter.registerListener(this);

        // The adapter is built over what the data source's getDataSource returns. The callbacks
        // added next decide how each row type is drawn.
        mAdapter = new QucikAdapterWrapper(mDataPresenter.getDataSource());
        mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.NORMAL, getNormalViewCallback(mDataPresenter.getNormalViewCallBackFlag()));
        // A header row is added only when the subclass wants one and also returns a callback for
        // it. mHeaderAdded records this for the position shift in the notifications.
        if (isHasHeader()) {
            QucikAdapterWrapper.Callback head = getHeadViewCallback(mDataPresenter.getHeadViewCallBackFlag());
            if (head != null) {
                mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.HEADER, head);
                mHeaderAdded = true;
            }
        }
        // The decoration needs the STICKYHEADER callback in the adapter, so the two are added
        // together or not at all. getStickyViewCallback is always asked with 0 here.
        if (mDataPresenter.showSticky()) {
            QucikAdapterWrapper.Callback sticky = getStickyViewCallback(0);
            if (sticky != null) {
                mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.STICKYHEADER, sticky);
                mRecyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
            }
        }
        mAdapter.setOnItemClickLitener(this);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        mRecyclerView.setLayoutManager(layoutManager != null ? layoutManager : defaultLayoutManager(this, mDataPresenter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.start();

        // The gestures follow what the data source supports. For example, a source that cannot
        // load more leaves the load-more gesture off.
        mLoader.setCanRefresh(mDataPresenter.checkCanDoRefresh());
        mLoader.setCanLoadMore(mDataPresenter.checkCanDoLoadMore());
        ptrClassicFrameLayout.setOnRefreshListener(layout -> {
            if (mDataPresenter != null) mDataPresenter.pullRefresh();
        });
        // On the last page the footer is closed at once, because no load starts and so no
        // onDataChanged call would come to finish it.
        ptrClassicFrameLayout.setOnLoadMoreListener(layout -> {
            if (mDataPresenter != null && mDataPresenter.hasNextPage()) {
                mDataPresenter.loadMore();
            } else {
                ptrClassicFrameLayout.finishLoadMore();
            }
        });
        // The first page is requested last, after the listener and adapter are in place, so its
        // notification finds both ready.
        mDataPresenter.pullRefresh();
    }

    public abstract FdBaseDataSourcePdt getDataSource();

    public abstract QucikAdapterWrapper.Callback getNormalViewCallback(int viewType);

    public QucikAdapterWrapper.Callback getHeadViewCallback(int flag) {
        return null;
    }

    public QucikAdapterWrapper.Callback getStickyViewCallback(int position) {
        return null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    public abstract boolean isHasHeader();

    /** Called once a load ends, successful or not. */
    public abstract void onFinish();

    public abstract void onShowNetError();

    public abstract void onShowLoadError();

    /** The view shown when the list is empty or its first page failed. */
    public LoadEmptyViewInterface getLoadErrorView() {
        return new NoItemLoadEmpty();
    }

    /** The dimming view behind pop-ups, where a screen's layout has one; null otherwise. */
    protected View mShadowView;

    /** Hook for screens that dim the list behind a pop-up: 1 shows the shadow, 0 hides it. */
    public void onShadowShow(int showOrHide) {
    }

    @Override
    public void onItemLongClick(View view, Object data, int position) {
        onLongItemClick(view, data, position);
    }

    public void onLongItemClick(View view, Object data, int position) {
    }

    public boolean isRefreshing() {
        return mLoader != null && mLoader.isRefreshing();
    }

    /**
     * The shared error view is shown first, then the subclass hook runs. The same order holds for
     * showLoadError.
     */
    public void showNetError() {
        if (mErrorMessageManager != null) mErrorMessageManager.showNetError();
        onShowNetError();
    }

    public void showLoadError() {
        if (mErrorMessageManager != null) mErrorMessageManager.showLoadError();
        onShowLoadError();
    }

    public void hideErrorView() {
        if (mErrorMessageManager != null) mErrorMessageManager.hide();
    }

    @Override
    public void onDataChanged(int type) {
        // Every load ends here. The spinners stop first, then the type picks the view: success
        // hides the errors, no items shows the empty view, and a failed first page shows the net
        // error. Any other type leaves the error views as they are.
        if (mLoader != null) mLoader.finish();
        switch (type) {
            case FdBaseDataSourcePdt.NOTIFY_LOAD_SUCESS:
                hideErrorView();
                break;
            case FdBaseDataSourcePdt.NOTIFY_NO_ITEM:
                showLoadError();
                break;
            case FdBaseDataSourcePdt.NOTIFY_LOAD_FAILED_FIRST_PAGE:
                showNetError();
                break;
            default:
                break;
        }
        // The adapter is redrawn for every type, and onFinish runs last so the subclass sees the
        // updated list.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        onFinish();
    }

    @Override
    public void onItemChange(int position, String orderSn) {
        // Shifted past the header row when one is present: data row 4 becomes adapter row 5.
        // orderSn travels as the change payload.
        if (mAdapter != null) mAdapter.notifyItemChanged(position + (mHeaderAdded ? 1 : 0), orderSn);
    }

    @Override
    public void onItemRangeChange(int start, int count, String payload) {
        // The start is shifted the same way. count stays unchanged because the header sits in
        // front of the range, not inside it.
        if (mAdapter != null) mAdapter.notifyItemRangeChanged(start + (mHeaderAdded ? 1 : 0), count, payload);
    }

    @Override
    public void onDataChange() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRemove(int position) {
        // A wrong shift would animate the removal of the row next to the removed one.
        if (mAdapter != null) mAdapter.notifyItemRemoved(position + (mHeaderAdded ? 1 : 0));
    }

    @Override
    public void onHeaderChanged(boolean hasHeader) {
        if (mAdapter == null || mDataPresenter == null) return;
        // The header flag is fetched again, so the new header can differ from the one built in
        // onInit.
        QucikAdapterWrapper.Callback head = hasHeader ? getHeadViewCallback(mDataPresenter.getHeadViewCallBackFlag()) : null;
        // The old callback is removed before a new one is added, so the HEADER type never holds
        // two callbacks. mHeaderAdded then follows what is actually in the adapter, which the
        // position shift relies on.
        if (mHeaderAdded) mAdapter.removeCallback(QucikAdapterWrapper.ITEM_TYPE.HEADER);
        mHeaderAdded = head != null;
        if (head != null) mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.HEADER, head);
        // The whole list is redrawn because adding or dropping the header moves every row by one.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // Only the spinners stop. The error views and the adapter are left to onDataChanged.
        if (mLoader != null) mLoader.finish();
    }

    @Override
    public void refresh(Object object) {
    }

    /** Asks the data source for its first page again, e.g. after the user signs in. */
    public void refresh() {
        if (mDataPresenter != null) mDataPresenter.pullRefresh();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the screen is destroyed, so the data source stops calling
        // into it.
        if (mDataPresenter != null) {
            mDataPresenter.unRegisterListener(this);
        }
        super.onDestroy();
    }
}
