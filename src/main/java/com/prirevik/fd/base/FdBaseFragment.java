/*
 * Gives a fragment the same list lifecycle as FdBaseActivity, reusing its attachList,
 * attachErrorViews, defaultLayoutManager and PullLoader, with mContentView as the root the views
 * are laid into. initView builds the list, the error views and a back-to-top button. onInit needs
 * the list from initView; it registers with the data source, builds the adapter and asks for the
 * first page. The data source then drives the fragment through onDataChanged and the item
 * notifications, which shift data positions by one while a header row is in the adapter.
 */
package com.prirevik.fd.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

import com.prirevik.fd.quickrecycler.contract.FdShopContract;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.sticky.StickyRecyclerHeadersDecoration;
import com.prirevik.fd.viewhelper.errormessage.FdErrorMessageManager;
import com.prirevik.fd.viewhelper.errormessage.LoadEmptyViewInterface;
import com.prirevik.fd.viewhelper.errormessage.NoItemLoadEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment form of FdBaseActivity: one pull-to-refresh, load-more list fed by a paged data source,
 * laid into the fragment's own layout (mContentView).
 */
public abstract class FdBaseFragment extends BaseFragment implements FdShopContract.View,
        QucikAdapterWrapper.OnItemClickLitener {

    /**
     * Null until onInit, so every later use checks it first.
     */
    protected FdBaseDataSourcePdt mDataPresenter;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout ptrClassicFrameLayout;
    protected QucikAdapterWrapper mAdapter;
    protected FdBaseActivity.PullLoader mLoader;
    protected FdErrorMessageManager mErrorMessageManager;
    /**
     * Keeps the header shift in step with the adapter, as in FdBaseActivity: data row 0 is adapter
     * row 1 while a header is added.
     */
    private boolean mHeaderAdded = false;

    @Override
    protected void initView() {
        super.initView();
        // With no inflated content view nothing is attached, so onInit later finds no list and
        // stays idle.
        View root = mContentView;
        if (root == null) return;
        // Fragment.getContext is null while the fragment is detached, so this must run while it is
        // attached.
        ptrClassicFrameLayout = FdBaseActivity.attachList(getContext(), root);
        mRecyclerView = ptrClassicFrameLayout.findViewById(R.id.recycler_view);
        mLoader = new FdBaseActivity.PullLoader(ptrClassicFrameLayout);
        // Try again hides the errors and reloads the first page. What shows next depends on the
        // data source's next notification.
        mErrorMessageManager = FdBaseActivity.attachErrorViews(getContext(), root, getLoadErrorView(), v -> {
            hideErrorView();
            if (mDataPresenter != null) mDataPresenter.pullRefresh();
        });
        // The back-to-top button: the layout's iv_to_top, or a detached view when the layout has
        // none, so subclasses can always click it; a click scrolls the list to the top.
        mStick2topImg = root.findViewById(R.id.iv_to_top);
        if (mStick2topImg == null) mStick2topImg = new View(getContext());
        mStick2topImg.setOnClickListener(v -> onStick2Top(0));
    }

    protected View mStick2topImg;

    /** Scrolls the list to the given row; 0 is the top. */
    protected void onStick2Top(int position) {
        if (mRecyclerView != null) mRecyclerView.scrollToPosition(position);
    }

    /**
     * Creates the data source (getDataSource), builds the adapter from the row callbacks and asks
     * for the first page.
     */
    @Override
    protected void onInit() {
        mDataPresenter = getDataSource();
        // Without a data source or a list the fragment gets no listener, adapter, gestures or
        // load.
        if (mDataPresenter == null || mRecyclerView == null) return;
        mDataPresenter.registerListener(this);

        mAdapter = new QucikAdapterWrapper(mDataPresenter.getDataSource());
        mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.NORMAL, getNormalViewCallback(mDataPresenter.getNormalViewCallBackFlag()));
        // The header is added only when the subclass both wants one and returns a callback for it.
        if (isHasHeader()) {
            QucikAdapterWrapper.Callback head = getHeadViewCallback(mDataPresenter.getHeadViewCallBackFlag());
            if (head != null) {
                mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.HEADER, head);
                mHeaderAdded = true;
            }
        }
        // The sticky callback and its decoration go in together, and the callback is always asked
        // for with 0.
        if (mDataPresenter.showSticky()) {
            QucikAdapterWrapper.Callback sticky = getStickyViewCallback(0);
            if (sticky != null) {
                mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.STICKYHEADER, sticky);
                mRecyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
            }
        }
        mAdapter.setOnItemClickLitener(this);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        mRecyclerView.setLayoutManager(layoutManager != null ? layoutManager : FdBaseActivity.defaultLayoutManager(getContext(), mDataPresenter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.start();

        // The gestures follow what the data source supports before any page is loaded.
        mLoader.setCanRefresh(mDataPresenter.checkCanDoRefresh());
        mLoader.setCanLoadMore(mDataPresenter.checkCanDoLoadMore());
        ptrClassicFrameLayout.setOnRefreshListener(layout -> {
            if (mDataPresenter != null) mDataPresenter.pullRefresh();
        });
        // On the last page the footer is closed right away, since no load runs whose notification
        // would finish it.
        ptrClassicFrameLayout.setOnLoadMoreListener(layout -> {
            if (mDataPresenter != null && mDataPresenter.hasNextPage()) {
                mDataPresenter.loadMore();
            } else {
                ptrClassicFrameLayout.finishLoadMore();
            }
        });
        // Requested last, once the listener and adapter are set, so the first notification finds
        // both ready.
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
     * Shows the shared net error block first, then runs the subclass hook. The manager is null
     * when the root was not a ViewGroup.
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
        // The spinners stop for every result. Then success hides the errors, no items shows the
        // empty view, and a failed first page shows the net error. Other types leave the views
        // unchanged.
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
        // The adapter is redrawn whatever the type, then onFinish tells the subclass the load has
        // ended.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        onFinish();
    }

    @Override
    public void onItemChange(int position, String orderSn) {
        // One is added while a header is present: data row 2 becomes adapter row 3.
        if (mAdapter != null) mAdapter.notifyItemChanged(position + (mHeaderAdded ? 1 : 0), orderSn);
    }

    @Override
    public void onItemRangeChange(int start, int count, String payload) {
        if (mAdapter != null) mAdapter.notifyItemRangeChanged(start + (mHeaderAdded ? 1 : 0), count, payload);
    }

    @Override
    public void onDataChange() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRemove(int position) {
        // Uses the same header shift as the change notifications, so the right row is animated
        // out.
        if (mAdapter != null) mAdapter.notifyItemRemoved(position + (mHeaderAdded ? 1 : 0));
    }

    @Override
    public void onHeaderChanged(boolean hasHeader) {
        if (mAdapter == null || mDataPresenter == null) return;
        QucikAdapterWrapper.Callback head = hasHeader ? getHeadViewCallback(mDataPresenter.getHeadViewCallBackFlag()) : null;
        // The old header callback is removed before the new one is added. A null callback leaves
        // the list without a header, and mHeaderAdded stays in step with the adapter.
        if (mHeaderAdded) mAdapter.removeCallback(QucikAdapterWrapper.ITEM_TYPE.HEADER);
        mHeaderAdded = head != null;
        if (head != null) mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.HEADER, head);
        // Every row moves by one when the header comes or goes, hence a full redraw.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // Only the spinners stop. The error views and the adapter wait for onDataChanged.
        if (mLoader != null) mLoader.finish();
    }

    @Override
    public void refresh(Object object) {
    }

    /** Position from which the sticky header stays pinned; past the list by default. */
    public int getStickPosition() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onDestroy() {
        // Unregistered before the fragment is destroyed, so the data source stops calling back
        // into it.
        if (mDataPresenter != null) {
            mDataPresenter.unRegisterListener(this);
        }
        super.onDestroy();
    }
}
