/*
 * Drives a two-label tab header (sign in and register) and a sliding indicator from an
 * RtlViewPager. setViewPager installs a page listener that dims both labels, brightens the
 * selected one and moves the indicator by changing its start margin. It also forwards each event
 * to an optional PageChangeListener. In RTL layouts, page and label indices are mirrored with size
 * - 1 - index, so label 0 still opens the matching page. Child lookups, the label list and the
 * click handlers are set up in onFinishInflate, and the listener and click code depend on that
 * having run.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginViewPagerIndicator extends RelativeLayout {

    private LinearLayout imageView;    //指示器
    private TextView signTextView;
    private TextView regTextView;
    public RtlViewPager mViewPager;
    private int mPosition = 0;
    private PageChangeListener onPageChangeListener;
    private List<TextView> mTextViewList;
    /**
     * Base start margin of the indicator in pixels; onFinishInflate sets it to 0.
     */
    int leftpos; //ViewPager滑动时的margin取值
    /**
     * Pixels the indicator moves per page.
     */
    int shift;

    public interface PageChangeListener {

        public void onPageScrolled(int currentIndex, float currentIndexOffset, int offset);

        public void onPageSelected(int currentIndex);

        public void onPageScrollStateChanged(int state);

    }

    public LoginViewPagerIndicator(Context context) {
        super(context);
        initView();
    }

    public LoginViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoginViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = (LinearLayout) findViewById(R.id.slide_img);

        leftpos = 0;
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        // For example, a 1080 px wide display at density 3 gives 103 dp = 309 px, so shift = 1080
        // - 618 = 462.
        shift = display.getWidth() - 2 * dip2px(getContext(), 103);

        signTextView = (TextView) findViewById(R.id.signtext);
        regTextView = (TextView) findViewById(R.id.regtext);
        // List order fixes the mapping: label 0 is sign in and label 1 is register, for
        // highlighting and clicks.
        mTextViewList = new ArrayList<>();
        mTextViewList.add(signTextView);
        mTextViewList.add(regTextView);
        setItemClickEvent();

        highLightTextView(0);
        L.v("onFinishInflate initView----" + imageView + " sign:" + signTextView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Runs from the constructors, before any XML children are added, so these lookups are done
     * again in onFinishInflate.
     */
    private void initView() {
        imageView = (LinearLayout) findViewById(R.id.slide_img);
        signTextView = (TextView) findViewById(R.id.signtext);
        regTextView = (TextView) findViewById(R.id.regtext);
        L.v("initView----" + imageView + " sign:" + signTextView);
    }


    /**
     * Adds 0.5 before truncating to round to the nearest pixel, e.g. 103 dp at density 2.75 gives
     * 283.25 + 0.5, which becomes 283.
     */
    public static int dip2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void scroll(int position, float offset) {
        float startMarginStart;
        if (CommonUtil.isRtl(getContext())) {
            // In RTL the mirrored position drops as the pager moves forward, so the offset is
            // subtracted; e.g. position 1, offset 0.5, shift 462 gives 231.
            startMarginStart = leftpos + (position - offset) * shift;
        } else {
            startMarginStart = leftpos + (position + offset) * shift;
        }

        MarginLayoutParams margin = (MarginLayoutParams) imageView.getLayoutParams();
        // The new params are set again so the margin change triggers a relayout.
        margin.setMarginStart((int) startMarginStart);
        imageView.setLayoutParams(margin);
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public void setViewPager(RtlViewPager viewpager, int defaltIndex) {
        mViewPager = viewpager;
        // Replaces any page listener already on the pager; then setCurrentItem moves to the
        // requested page.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int currentIndex) {
                resetTextViewColor();
                if (CommonUtil.isRtl(getContext())) {
                    // With two labels in RTL, page 0 maps to label 1 and page 1 to label 0.
                    currentIndex = mTextViewList.size() - 1 - currentIndex;
                }
                highLightTextView(currentIndex);
                // Stores the label index (mirrored in RTL), not the raw page index.
                mPosition = currentIndex;

                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(currentIndex);
                }
            }

            @Override
            public void onPageScrolled(int currentIndex, float currentIndexOffset, int offset) {
                int position = currentIndex;
                if (CommonUtil.isRtl(getContext())) {
                    position = mTextViewList.size() - 1 - currentIndex;
                }
                scroll(position, currentIndexOffset);
                if (onPageChangeListener != null) {
                    // Forwards the raw pager index, not the mirrored one.
                    onPageChangeListener.onPageScrolled(currentIndex, currentIndexOffset, offset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int index) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(index);
                }
            }
        });
        mViewPager.setCurrentItem(defaltIndex);
    }

    /**
     * All labels go to half alpha before one is brightened; the null check covers calls made
     * before onFinishInflate.
     */
    private void resetTextViewColor() {
        if (null == mTextViewList) {
            return;
        }
        for (int i = 0; i < mTextViewList.size(); i++) {
            mTextViewList.get(i).setAlpha(0.5f);
        }
    }

    /**
     * currentIndex must be a valid label index, 0 or 1.
     */
    protected void highLightTextView(int currentIndex) {
        L.v("highLightTextView" + currentIndex);
        if (null == mTextViewList) {
            return;
        }
        mTextViewList.get(currentIndex).setAlpha(1.0f);
    }

    public void setItemClickEvent() {
        if (null == mTextViewList) {
            return;
        }
        for (int i = 0; i < mTextViewList.size(); i++) {
            final int j = i;
            mTextViewList.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the label to its page, e.g. in RTL label 0 opens page 1; an analytics
                    // event is logged only when the page actually changes.
                    int page = CommonUtil.isRtl(getContext()) ? mTextViewList.size() - 1 - j : j;
                    if (j == 0) {
                        if (mViewPager.getCurrentItem() != page) {
                            AnalyticsAssistUtil.logEvent("register_switch_signin_click");
                        }
                    } else {
                        if (mViewPager.getCurrentItem() != page) {
                            AnalyticsAssistUtil.logEvent("sign_switch_register_click");
                        }
                    }
                    mViewPager.setCurrentItem(page);
                }
            });
        }
    }

    public int getSelectedPosition() {
        // Stays 0 until the first onPageSelected callback.
        return mPosition;
    }

    public void setTab(int index) {
        // Takes a raw pager index, with no RTL mirroring.
        mViewPager.setCurrentItem(index);
    }
}
