package com.prirevik.fd.base.quickpullload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp;
import com.prirevik.fd.base.adapter.BindingViewHolder;
import com.prirevik.fd.base.presenter.BaseOnPullLoadInterface;
import com.prirevik.fd.base.presenter.BasePullLoadPresenter;
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData;
import com.prirevik.fd.bean.ConfigurableHomePageInfoKt;
import com.prirevik.fd.bean.Goods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Joins a pull-load presenter (which fetches pages) with a list on screen: builds the refresh
 * layout and the RecyclerView inside the given container, feeds the presenter's pages into a
 * BaseMultiTypeAdp, binds rows through the decorator, asks for the next page when the list is
 * scrolled to its end and shows the decorator's empty layout when too few rows arrived.
 *
 * @param <T> lifecycle event type of the screen (ActivityEvent or FragmentEvent)
 */
public class QucikPullLoadManager<T> implements BaseOnPullLoadInterface {

    private final Context mContext;
    public BasePullLoadPresenter<T> mDataPresenter;
    private final DecoratorAndClickInterface mDecorator;

    public RecyclerView mRecyclerView;
    public BaseMultiTypeAdp mAdp;
    public ImageView mIvFilter;
    private SmartRefreshLayout mRefreshLayout;
    private ViewGroup mContainer;
    private View mEmptyView;

    private int recyclerViewSpanCount = 2;
    private boolean is2To3 = false;
    private int twoToThreeSpanCount = 3;
    private boolean isSearchGoodsTag = false;
    private boolean enableLoadMore = true;
    private boolean canRefresh = true;
    private boolean refreshLayoutEnableOverScrollDrag = true;
    private RecyclerView.ItemDecoration recyclerViewItemDecoration;
    private boolean isLoading = false;
    private int mScrollY = 0;

    /**
     * @param decorator binds the rows and reacts to clicks; null uses the presenter's proxy (the
     *                  list type the presenter was built for)
     */
    public QucikPullLoadManager(@NonNull Context context, @NonNull BasePullLoadPresenter<T> presenter,
                                DecoratorAndClickInterface decorator) {
        mContext = context;
        mDataPresenter = presenter;
        mDecorator = decorator != null ? decorator : presenter.getMProxy();
        presenter.setMListener(this);
    }

    public DecoratorAndClickInterface getBaseDecoratorAndClickDecorator() {
        return mDecorator;
    }

    public void setupWithSwipeRefreshLayout(ViewGroup container, ViewGroup root) {
        setupWithSwipeRefreshLayout(container, root, true);
    }

    /**
     * Puts the refresh layout with its list into container; root is searched for the filter
     * button (ivFilter).
     *
     * @param scrollHooks whether scrolling is reported to the decorator (scroll/globalScroll)
     */
    public void setupWithSwipeRefreshLayout(ViewGroup container, ViewGroup root, boolean scrollHooks) {
        mContainer = container;
        mRefreshLayout = new SmartRefreshLayout(mContext);
        mRecyclerView = new RecyclerView(mContext);
        mRecyclerView.setId(R.id.recycler_view);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(mRefreshLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (root != null) {
            mIvFilter = root.findViewById(R.id.ivFilter);
        }
        mDataPresenter.setFilterView(mIvFilter);
        if (mIvFilter != null && mDecorator != null) {
            mIvFilter.setOnClickListener(v -> mDecorator.onFilterClick());
        }

        Map<Integer, Integer> layoutMap = mDataPresenter.getMLayoutMap();
        BaseAdapter.ClickListener clickListener = mDecorator != null ? mDecorator.getMClickListener() : null;
        mAdp = new BaseMultiTypeAdp(mContext, layoutMap != null ? layoutMap : new HashMap<>(), clickListener);
        mAdp.setMDecorator((holder, position, viewType, data) -> {
            if (data.getMData() instanceof Goods) {
                // a product row binds its prices and saved state from the product's status (kShopPrice, kSaveFlag ...)
                ConfigurableHomePageInfoKt.refreshStatus((Goods) data.getMData());
            }
            if (holder instanceof BindingViewHolder) {
                try {
                    ((BindingViewHolder<?>) holder).getBinding().setVariable(com.prirevik.fd.BR.module, data.getMData());
                } catch (ClassCastException e) {
                    // the row's layout binds a model of its own (the order card's Module), which the decorator sets below
                }
            }
            if (mDecorator != null && holder instanceof BindingViewHolder) {
                mDecorator.convertRecyclerItemData(((BindingViewHolder<?>) holder).getBinding(), position, viewType, data);
            }
            return Unit.INSTANCE;
        });
        applyAdapterModes();

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, recyclerViewSpanCount));
        RecyclerView.ItemDecoration decoration = mDataPresenter.getItemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mScrollY += dy;
                if (scrollHooks && mDecorator != null) {
                    mDecorator.scroll(dy);
                    mDecorator.globalScroll(mScrollY);
                }
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        mRefreshLayout.setEnableLoadMore(false);
        applyRefreshEnable();
        mRefreshLayout.setOnRefreshListener(layout -> pull());
        if (mDecorator != null) {
            mDecorator.initView();
        }
        autoPull();
    }

    private void applyAdapterModes() {
        if (mAdp == null) return;
        mAdp.set2To3(is2To3);
        mAdp.setTwoToThreeSpanCount(twoToThreeSpanCount);
        mAdp.setSearchGoodsTag(isSearchGoodsTag);
    }

    private void applyRefreshEnable() {
        if (mRefreshLayout == null) return;
        boolean decoratorAllows = mDecorator == null || mDecorator.isRefreshEnable();
        mRefreshLayout.setEnableRefresh(canRefresh && decoratorAllows);
        mRefreshLayout.setEnableOverScrollDrag(refreshLayoutEnableOverScrollDrag);
    }

    /** Loads the first page again. */
    public void pull() {
        attachAdapter();
        isLoading = false;
        mDataPresenter.pull(null);
    }

    /** The adapter joins the list at the first load, so callers can still set it up after setup. */
    private void attachAdapter() {
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mAdp);
            cardsTakeTwoToThreeSpans();
        }
    }

    /**
     * Attaching the adapter sets its span sizes: in a 2-to-3 list (BaseQucikPullLoadAty's 6 spans) its
     * 2-to-3 cards (1155, 1160 ...) take twoToThreeSpanCount, its other cards (weekly hot's grid, 1020)
     * one span, a sixth of the row. Those take twoToThreeSpanCount too, two a row, as the discount
     * grid's cards take one of its two spans; rows (lines, heads) keep theirs.
     */
    private void cardsTakeTwoToThreeSpans() {
        if (!(mRecyclerView.getLayoutManager() instanceof GridLayoutManager)) return;
        GridLayoutManager grid = (GridLayoutManager) mRecyclerView.getLayoutManager();
        GridLayoutManager.SpanSizeLookup byAdapter = grid.getSpanSizeLookup();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int span = byAdapter.getSpanSize(position);
                return is2To3 && span == 1 ? Math.min(twoToThreeSpanCount, grid.getSpanCount()) : span;
            }
        });
    }

    /** Shows the refresh header and loads the first page. */
    public void autoPull() {
        if (mRefreshLayout == null || !mRefreshLayout.autoRefresh()) {
            pull();
        }
    }

    private void loadMore() {
        boolean decoratorAllows = mDecorator == null || mDecorator.isLoadMoreEnable();
        if (!enableLoadMore || !decoratorAllows || isLoading || !mDataPresenter.hasMoreData()) return;
        isLoading = true;
        mDataPresenter.load();
    }

    public void setBackgroundColor(int color) {
        if (mContainer != null) mContainer.setBackgroundColor(color);
    }

    // ---- BaseOnPullLoadInterface

    @Override
    public void notifyCommonDataChanged(@NonNull Object data) {
        if (mDecorator != null) mDecorator.convertCommonData(data);
    }

    @Override
    public void removeItemDataChanged(int viewType) {
        if (mAdp != null) mAdp.remove(viewType);
    }

    @Override
    public void notifyItemDataChanged(@NonNull MultiTypeRecyclerItemData data) {
        if (mAdp != null) mAdp.itemChange(data);
    }

    /**
     * A first page (isMore false) replaces the rows; a further page is appended. The load-more
     * row a previous page ended with is dropped first.
     */
    @Override
    public void notifyRecyclerDataChanged(@NonNull List<MultiTypeRecyclerItemData> datas, boolean isMore) {
        isLoading = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (mAdp == null) return;
        attachAdapter();
        if (isMore) {
            mAdp.remove(BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE);
            mAdp.addAll(datas, true);
        } else {
            mAdp.addAll(datas, false);
        }
        updateEmptyView();
    }

    @Override
    public void error(int code, @NonNull String msg) {
        isLoading = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    private void updateEmptyView() {
        if (mDecorator == null || mContainer == null) return;
        boolean showEmpty = mAdp.getItemCount() <= mDecorator.showEmptyWhenItemCount();
        if (showEmpty && mEmptyView == null && mDecorator.getEmptyLayout() > 0) {
            ViewGroup target = mDecorator.getEmptyTarget() instanceof ViewGroup
                    ? (ViewGroup) mDecorator.getEmptyTarget() : mContainer;
            mEmptyView = LayoutInflater.from(mContext).inflate(mDecorator.getEmptyLayout(), target, false);
            Function0<Unit> click = mDecorator.getEmptyClickEvent();
            if (click != null) {
                mEmptyView.setOnClickListener(v -> click.invoke());
            }
            target.addView(mEmptyView);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        }
    }

    // ---- settings (read by Kotlin as properties)

    public int getRecyclerViewSpanCount() {
        return recyclerViewSpanCount;
    }

    public void setRecyclerViewSpanCount(int spanCount) {
        recyclerViewSpanCount = spanCount;
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(spanCount);
        }
    }

    public boolean is2To3() {
        return is2To3;
    }

    public void set2To3(boolean value) {
        is2To3 = value;
        applyAdapterModes();
    }

    public int getTwoToThreeSpanCount() {
        return twoToThreeSpanCount;
    }

    public void setTwoToThreeSpanCount(int count) {
        twoToThreeSpanCount = count;
        applyAdapterModes();
    }

    public boolean isSearchGoodsTag() {
        return isSearchGoodsTag;
    }

    public void setSearchGoodsTag(boolean value) {
        isSearchGoodsTag = value;
        applyAdapterModes();
    }

    public boolean getEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public boolean getCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean value) {
        canRefresh = value;
        applyRefreshEnable();
    }

    public boolean getRefreshLayoutEnableOverScrollDrag() {
        return refreshLayoutEnableOverScrollDrag;
    }

    public void setRefreshLayoutEnableOverScrollDrag(boolean value) {
        refreshLayoutEnableOverScrollDrag = value;
        applyRefreshEnable();
    }

    public RecyclerView.ItemDecoration getRecyclerViewItemDecoration() {
        return recyclerViewItemDecoration;
    }

    public void setRecyclerViewItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (mRecyclerView != null) {
            if (recyclerViewItemDecoration != null) mRecyclerView.removeItemDecoration(recyclerViewItemDecoration);
            if (decoration != null) mRecyclerView.addItemDecoration(decoration);
        }
        recyclerViewItemDecoration = decoration;
    }
}
