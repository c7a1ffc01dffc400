/*
 * Keeps an ordered list of items and builds one page view per item, reusing those views across a
 * pager whose count is huge when there are two or more items, so every pager position maps to item
 * position % count. start() rebuilds the pages, the dots and the adapter, then jumps near the
 * middle of that range. The page-change callbacks turn pager positions back into item indices for
 * the dots and for the outside listener. A self-reposting Runnable on the main-thread Handler
 * drives auto-play; touch, attach and detach stop or restart it, and each restart first removes
 * any pending post.
 */
package com.prirevik.fd.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.widget.banner.loader.ImageLoaderInterface;
import com.prirevik.fd.widget.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-playing picture carousel: update(list) shows one page per item, built by the image loader.
 * With more than one item the pages loop endlessly and advance every delayTime ms (paused while
 * touched), and a row of dots at the bottom marks the current item. Taps report the item index.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** Tap on the page of item {@code position}. */
    public interface OnBannerListener {
        void OnBannerClick(int position);
    }

    private final BannerViewPager mViewPager;
    private final LinearLayout mIndicator;
    /**
     * Items in display order; realCount() is their size, and every modulo below divides by it.
     */
    private final List<Object> mItems = new ArrayList<>();
    /**
     * One page view per item, index-aligned with mItems and refilled by buildPages(); the adapter
     * hands out these same objects instead of creating new ones.
     */
    private final List<View> mPageViews = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final float mDensity;
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private int mDelayTime = 2000;
    private boolean mIsAutoPlay = true;
    private int mIndicatorVisibility = VISIBLE;
    /**
     * Item index (0 to count - 1), not the raw pager position.
     */
    private int mCurrentItem;

    /**
     * Moves forward one pager position and posts itself again, so it keeps running until it is
     * removed or the item count or auto-play flag no longer allows it.
     */
    private final Runnable mAutoTask = new Runnable() {
        @Override
        public void run() {
            if (realCount() > 1 && mIsAutoPlay) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Pixels per dp, used to size the dots and their margins.
        mDensity = context.getResources().getDisplayMetrics().density;
        mViewPager = new BannerViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * mDensity);
        addView(mIndicator, lp);
        // The Banner itself receives the pager's events and forwards them, with positions reduced
        // to item indices, to mOnPageChangeListener.
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * The new delay takes effect from the next posting of the auto task.
     */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /**
     * Turning auto-play on does not post the task by itself; start(), startAutoPlay(), a touch
     * release or attaching to a window does.
     */
    public Banner isAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
        if (!isAutoPlay) {
            stopAutoPlay();
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** VISIBLE or GONE for the dots; they are never shown for a single item. */
    public Banner setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        // With zero or one item the dots stay GONE whatever is asked; the chosen value is kept and
        // applied by buildIndicator() once there are more items.
        mIndicator.setVisibility(realCount() > 1 ? visibility : GONE);
        return this;
    }

    /**
     * Only stores the items; nothing on screen changes until start() rebuilds the pages.
     */
    public Banner setImages(List<?> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        return this;
    }

    /** Replaces the items and starts again from the first. */
    public void update(List<?> items) {
        setImages(items);
        start();
    }

    /**
     * The steps run in this order because the new adapter reads mPageViews, and selectDot() needs
     * the dots that buildIndicator() has just made.
     */
    public Banner start() {
        stopAutoPlay();
        buildPages();
        buildIndicator();
        mViewPager.setAdapter(new BannerPagerAdapter());
        // Swiping is disabled for a single item, since there is nothing to swipe to.
        mViewPager.setScrollable(realCount() > 1);
        int start = 0;
        // For 4 items, Integer.MAX_VALUE / 2 is 1073741823 and 1073741823 % 4 is 3, so the start
        // is 1073741820, which is item 0 with about a billion positions on either side.
        if (realCount() > 1) {
            // Start in the middle of the loop so the user can swipe back from the first item.
            start = (Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % realCount());
        }
        mViewPager.setCurrentItem(start, false);
        // Set directly because the start position is always item 0, whatever page callbacks the
        // jump above may produce.
        mCurrentItem = 0;
        selectDot(0);
        startAutoPlay();
        return this;
    }

    /**
     * Removing first means repeated calls, for example from several touch releases, leave at most
     * one pending task.
     */
    public void startAutoPlay() {
        mHandler.removeCallbacks(mAutoTask);
        if (mIsAutoPlay && realCount() > 1) {
            mHandler.postDelayed(mAutoTask, mDelayTime);
        }
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoTask);
    }

    /**
     * Clears everything queued on mHandler, not just the auto task.
     */
    public void releaseBanner() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public BannerViewPager getViewPager() {
        return mViewPager;
    }

    private int realCount() {
        return mItems.size();
    }

    @SuppressWarnings("unchecked")
    private void buildPages() {
        // Each item gets a fresh view, so views from an earlier start() are dropped.
        mPageViews.clear();
        for (int i = 0; i < mItems.size(); i++) {
            View page = null;
            if (mImageLoader != null) {
                page = mImageLoader.createImageView(getContext());
            }
            // A loader may return null from createImageView; a centre-cropped ImageView is used
            // then, and the loader still fills it.
            if (page == null) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = iv;
            }
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mItems.get(i), page);
            }
            // The item index is captured per page, so a click reports 0 to count - 1 and not the
            // large pager position.
            final int index = i;
            page.setOnClickListener(v -> {
                if (mBannerListener != null) {
                    mBannerListener.OnBannerClick(index);
                }
            });
            mPageViews.add(page);
        }
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        // On a density-2 screen the dots are 12 px wide with 6 px on each side.
        int size = (int) (6 * mDensity);
        for (int i = 0; i < realCount(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = (int) (3 * mDensity);
            mIndicator.addView(dot, lp);
        }
        mIndicator.setVisibility(realCount() > 1 ? mIndicatorVisibility : GONE);
    }

    private void selectDot(int index) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // Each dot gets its own drawable, so recolouring one does not affect the others.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == index ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mIndicator.getChildAt(i).setBackground(d);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pressing pauses the carousel so it does not move under the finger; releasing, cancelling
        // or touching outside restarts the full delay.
        if (mIsAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        // Touches still go on to the pager and pages, so swipes and clicks keep working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting task while the view is off screen.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The count check avoids dividing by zero when there are no items.
        if (mOnPageChangeListener != null && realCount() > 0) {
            mOnPageChangeListener.onPageScrolled(position % realCount(), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (realCount() == 0) {
            return;
        }
        // For 4 items, position 1073741825 gives item 1.
        mCurrentItem = position % realCount();
        selectDot(mCurrentItem);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(mCurrentItem);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Zero items give an empty pager, and one item a single page; only with two or more
            // does the pager get the endless range.
            return realCount() > 1 ? Integer.MAX_VALUE : realCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // With n items, positions p and p + n share one view, so it is first taken out of
            // wherever it was added before; a view cannot have two parents.
            View view = mPageViews.get(position % realCount());
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // With two or three items the same view may already be shown for a neighbouring
            // position; only detach it when it is not the one on screen now.
            View view = (View) object;
            if (realCount() > 3 && view.getParent() == container) {
                container.removeView(view);
            }
        }
    }
}
