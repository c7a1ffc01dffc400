// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): pull-down refresh / pull-up load-more container.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int REBOUND_DURATION = 250;

    protected RefreshState mState = RefreshState.None;
    protected RefreshKernel mKernel = new Kernel();

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mEnableFooterTranslationContent = true;
    protected boolean mEnableFooterFollowWhenLoadFinished = false;
    protected boolean mEnableOverScrollDrag = false;
    protected boolean mFooterNoMoreData = false;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected float mHeaderTriggerRate = 1f;
    protected float mFooterTriggerRate = 1f;

    protected int mSpinner;
    protected int mHeaderHeight;
    protected int mFooterHeight;
    private int mInitializedHeaderHeight = -1;
    private int mInitializedFooterHeight = -1;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean mIsBeingDragged;
    private ValueAnimator mReboundAnimator;
    private long mLastOpenTime;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            autoLoadMoreIfAtBottom();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    // ---------------------------------------------------------------- children and layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            }
        }
        findContent();
    }

    private View findContent() {
        if (mRefreshContent == null || mRefreshContent.getParent() != this) {
            mRefreshContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!isHeaderView(child) && !isFooterView(child)) {
                    mRefreshContent = child;
                    break;
                }
            }
        }
        return mRefreshContent;
    }

    private boolean isHeaderView(View v) {
        return mRefreshHeader != null && mRefreshHeader.getView() == v;
    }

    private boolean isFooterView(View v) {
        return mRefreshFooter != null && mRefreshFooter.getView() == v;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null && mRefreshHeader.getView().getParent() == this) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mInitializedHeaderHeight = -1;
        if (header != null) {
            View v = header.getView();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            addView(v, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT,
                    lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null && mRefreshFooter.getView().getParent() == this) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mInitializedFooterHeight = -1;
        if (footer != null) {
            View v = footer.getView();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            addView(v, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT,
                    lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
            footer.setNoMoreData(mFooterNoMoreData);
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxChildHeight = 0;
        View content = findContent();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == content) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            } else {
                LayoutParams lp = child.getLayoutParams();
                int hSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int wSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()),
                        MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
                child.measure(wSpec, hSpec);
                if (isHeaderView(child)) mHeaderHeight = child.getMeasuredHeight();
                if (isFooterView(child)) mFooterHeight = child.getMeasuredHeight();
            }
        }
        int contentWidth = content == null ? 0 : content.getMeasuredWidth();
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxChildHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View content = findContent();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (child == content) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + w, top + lp.topMargin + h);
            } else if (isHeaderView(child)) {
                child.layout(left, top - h, left + w, top);
            } else if (isFooterView(child)) {
                child.layout(left, bottom, left + w, bottom + h);
            }
        }
        if (mRefreshHeader != null && mInitializedHeaderHeight != mHeaderHeight) {
            mInitializedHeaderHeight = mHeaderHeight;
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
        if (mRefreshFooter != null && mInitializedFooterHeight != mFooterHeight) {
            mInitializedFooterHeight = mFooterHeight;
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the scroll watcher is hooked up on attach here. When no header or footer was set,
        // this stub adds none, unlike SmartRefreshLayout, which creates a default header and
        // footer at this point.
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ---------------------------------------------------------------- touch

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup && !(view instanceof SmartRefreshLayout)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private boolean isIdleForDrag() {
        return mState == RefreshState.None || mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh
                || mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad;
    }

    private boolean canPullUp() {
        View content = findContent();
        if (canScroll(content, 1)) return false;
        boolean notFull = !canScroll(content, -1);
        if (mEnableLoadMore && (!notFull || mEnableLoadMoreWhenContentNotFull)) return true;
        return mEnableOverScrollDrag;
    }

    private boolean canPullDown() {
        return !canScroll(findContent(), -1) && (mEnableRefresh || mEnableOverScrollDrag);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && isIdleForDrag()) {
                    float dy = ev.getY() - mDownY, dx = ev.getX() - mDownX;
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)
                            && (dy > 0 ? canPullDown() : canPullUp())) {
                        mIsBeingDragged = true;
                        mDownY += dy > 0 ? mTouchSlop : -mTouchSlop;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    onInterceptTouchEvent(ev);
                    return true;
                }
                float dy = (ev.getY() - mDownY) / 2f;
                int spinner;
                if (dy > 0) {
                    int max = mHeaderHeight > 0 ? (int) (mHeaderHeight * mHeaderMaxDragRate) : Integer.MAX_VALUE;
                    spinner = mEnableRefresh || mEnableOverScrollDrag ? (int) Math.min(dy, max) : 0;
                } else {
                    int max = mFooterHeight > 0 ? (int) (mFooterHeight * mFooterMaxDragRate) : Integer.MAX_VALUE;
                    spinner = canPullUp() ? (int) -Math.min(-dy, max) : 0;
                }
                moveSpinner(spinner, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    overSpinner();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The content may ask not to be intercepted, yet a pull at its edge still belongs to this layout.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    // ---------------------------------------------------------------- spinner

    protected void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mRefreshHeader != null) {
            float percent = mHeaderHeight == 0 ? 1f : 1f * spinner / mHeaderHeight;
            int max = (int) (mHeaderHeight * mHeaderMaxDragRate);
            if (isDragging) mRefreshHeader.onPulling(percent, spinner, mHeaderHeight, max);
            else mRefreshHeader.onReleasing(percent, spinner, mHeaderHeight, max);
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            float percent = mFooterHeight == 0 ? 1f : -1f * spinner / mFooterHeight;
            int max = (int) (mFooterHeight * mFooterMaxDragRate);
            if (isDragging) mRefreshFooter.onPulling(percent, -spinner, mFooterHeight, max);
            else mRefreshFooter.onReleasing(percent, -spinner, mFooterHeight, max);
        }
        if (!isDragging) return;
        if (spinner > 0 && mEnableRefresh && (mState == RefreshState.None || mState.isHeader())) {
            notifyStateChanged(spinner >= mHeaderHeight * mHeaderTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (spinner < 0 && mEnableLoadMore && !mFooterNoMoreData && (mState == RefreshState.None || mState.isFooter())) {
            notifyStateChanged(-spinner >= mFooterHeight * mFooterTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else if (spinner == 0 && (mState.isHeader() || mState.isFooter())
                && mState != RefreshState.Refreshing && mState != RefreshState.Loading) {
            notifyStateChanged(RefreshState.None);
        }
    }

    private void applySpinner() {
        View content = findContent();
        if (content != null) {
            content.setTranslationY(mSpinner < 0 && !mEnableFooterTranslationContent ? 0 : mSpinner);
        }
        if (mRefreshHeader != null) mRefreshHeader.getView().setTranslationY(Math.max(0, mSpinner));
        if (mRefreshFooter != null) mRefreshFooter.getView().setTranslationY(Math.min(0, mSpinner));
    }

    protected void animSpinner(int target, final Runnable onEnd) {
        if (mReboundAnimator != null) {
            mReboundAnimator.removeAllListeners();
            mReboundAnimator.cancel();
            mReboundAnimator = null;
        }
        if (mSpinner == target) {
            if (onEnd != null) onEnd.run();
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(REBOUND_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mReboundAnimator == animator) mReboundAnimator = null;
                if (onEnd != null) onEnd.run();
            }
        });
        mReboundAnimator = animator;
        animator.start();
    }

    /** Called when the finger leaves: decides whether the pull starts a refresh/load or bounces back. */
    protected void overSpinner() {
        switch (mState) {
            case Refreshing:
                animSpinner(mHeaderHeight, null);
                break;
            case Loading:
                animSpinner(mEnableFooterTranslationContent ? -mFooterHeight : 0, null);
                break;
            case PullDownToRefresh:
                mKernel.setState(RefreshState.PullDownCanceled);
                break;
            case PullUpToLoad:
                mKernel.setState(RefreshState.PullUpCanceled);
                break;
            case ReleaseToRefresh:
                setStateRefreshing();
                break;
            case ReleaseToLoad:
                setStateLoading();
                break;
            default:
                resetStatus();
        }
    }

    // ---------------------------------------------------------------- states

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null) mRefreshHeader.onStateChanged(this, old, state);
        if (mRefreshFooter != null) mRefreshFooter.onStateChanged(this, old, state);
    }

    protected void resetStatus() {
        animSpinner(0, new Runnable() {
            @Override
            public void run() {
                notifyStateChanged(RefreshState.None);
            }
        });
    }

    protected void setStateRefreshing() {
        mLastOpenTime = System.currentTimeMillis();
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
        notifyStateChanged(RefreshState.Refreshing);
        animSpinner(mHeaderHeight, null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
    }

    protected void setStateLoading() {
        mLastOpenTime = System.currentTimeMillis();
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
        }
        notifyStateChanged(RefreshState.Loading);
        animSpinner(mEnableFooterTranslationContent ? -mFooterHeight : 0, null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
        }
    }

    private void autoLoadMoreIfAtBottom() {
        View content = findContent();
        if (mEnableAutoLoadMore && mEnableLoadMore && !mFooterNoMoreData && mState == RefreshState.None
                && isShown() && content != null && canScroll(content, -1) && !canScroll(content, 1)) {
            setStateLoading();
        }
    }

    private int finishDelay(int delayed) {
        return delayed >= 0 ? delayed : Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - mLastOpenTime)), 300);
    }

    // ---------------------------------------------------------------- public API

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableRefresh) {
                    notifyStateChanged(RefreshState.ReleaseToRefresh);
                    setStateRefreshing();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(-1);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) return;
                int wait = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, true) : 0;
                notifyStateChanged(RefreshState.RefreshFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.RefreshFinish) resetStatus();
                    }
                }, Math.max(0, wait));
            }
        }, finishDelay(delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(-1);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading) return;
                int wait = mRefreshFooter != null ? mRefreshFooter.onFinish(SmartRefreshLayout.this, true) : 0;
                notifyStateChanged(RefreshState.LoadFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState != RefreshState.LoadFinish) return;
                        if (mFooterNoMoreData && mEnableFooterFollowWhenLoadFinished) {
                            // the "no more data" footer stays in sight under the content
                            notifyStateChanged(RefreshState.None);
                        } else {
                            resetStatus();
                        }
                    }
                }, Math.max(0, wait));
            }
        }, finishDelay(delayed));
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        if (noMoreData && mState == RefreshState.Loading) {
            finishLoadMore();
        }
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mEnableFooterTranslationContent = enabled;
        return this;
    }

    public RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    public RefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    private class Kernel implements RefreshKernel {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            switch (state) {
                case None:
                    resetStatus();
                    break;
                case PullDownCanceled:
                case PullUpCanceled:
                    notifyStateChanged(state);
                    resetStatus();
                    break;
                case Refreshing:
                    setStateRefreshing();
                    break;
                case Loading:
                    setStateLoading();
                    break;
                default:
                    notifyStateChanged(state);
            }
            return this;
        }
    }
}
