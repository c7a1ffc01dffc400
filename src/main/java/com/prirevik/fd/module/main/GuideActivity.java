/*
 * Shows a three-page first-launch guide inside an outer two-page pager. Swiping from the guide
 * page onto the second, empty page fades everything out and closes the activity. initView stores
 * launch_flag, builds the guide pages and their dot indicators, and wires two transformers plus a
 * scroll listener. The inner transformer scales pages and dots and cross-fades the "show now"
 * button with the dots around the last page. The scroll listener cross-fades the background
 * images. A notification opt-in dialog is shown on start and its answer is logged as an analytics
 * event, and a fdloginFinish message event sends the user to the home activity.
 */
package com.prirevik.fd.module.main;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.databinding.ActivityGuideBinding;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.widget.FDDialogFragment;
import com.prirevik.fd.widget.RtlViewPager;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动引导界面
 */
public class GuideActivity extends BaseActivity {

    /**
     * Bound in setContentView; initView reads rlContent and vpContent from it, so binding must
     * happen first.
     */
    private ActivityGuideBinding mBinding;
    //把引导页的每一个view放进该list
    private List<View> guideViewList = new ArrayList<View>();
    //把底部圆点放进该list
    private List<View> indexViewlist = new ArrayList<View>();
    //导航图片
    private Integer[] guidePics = {R.drawable.guide_src_img1,
            R.drawable.guide_src_img2,
            R.drawable.guide_src_img3};
    //导航背景图片
    private Integer[] guideBgPics = {R.drawable.guide_bg_img1,
            R.drawable.guide_bg_img2,
            R.drawable.guide_bg_img3};
    //标题
    private int[] titles = {R.string.guide_title1, R.string.guide_title2, R.string.guide_title3};
    //副标题
    private int[] subtitles = {R.string.guide_subtitle1, R.string.guide_subtitle2, R.string.guide_subtitle3};

    //底部圆点指示器
    private LinearLayout mDotLayout;
    /**
     * Found inside mVContent, not inside the guide pages; onViewClick finishes the activity when
     * it is tapped.
     */
    private View mTvShowNow;//进入按钮
    private RtlViewPager mVpGuide;
    private ImageView mIvBg;
    //引导页数目
    private static final int guidePageCount = 3;
    /**
     * Guide pages rest at 0.9 scale and reach 1.0 when centred. For example, position -0.5 gives
     * 0.5 * 0.1 + 0.9 = 0.95.
     */
    private static final float MIN_SCALE = 0.9f;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void setContentView(View rootView) {
        super.setContentView(rootView);
        // Keeps the binding for the root the base class inflated from getLayoutId.
        mBinding = (ActivityGuideBinding) DataBindingUtil.bind(rootView);
    }

    /**
     * Outer pager pages: index 0 holds the whole guide and index 1 is an empty layout whose
     * arrival closes the activity.
     */
    private View mVContent, mVEmpty, mVpViews[] = new View[2];

    @Override
    protected void initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();

        // Posting defers the read until the decor view is attached and has layout params. Its
        // height is then copied onto rlContent.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams decorViewLP = getWindow().getDecorView().getLayoutParams();
                ViewGroup.LayoutParams rlContentLP = mBinding.rlContent.getLayoutParams();
                rlContentLP.height = decorViewLP.height;
                mBinding.rlContent.setLayoutParams(rlContentLP);
            }
        });

        // Stored as soon as the guide opens, whether or not the user reaches the end.
        SPUtils.putBoolean("launch_flag", true);
        mVContent = LayoutInflater.from(this).inflate(R.layout.item_guide_1_layout, null);
        mVEmpty = LayoutInflater.from(this).inflate(R.layout.item_guide_2_layout, null);
        mVpViews[0] = mVContent;
        mVpViews[1] = mVEmpty;
        // The outer transformer uses mDotLayout, mTvShowNow, mIvBg and mVpGuide, which are looked
        // up just below.
        initViewPage();



        mDotLayout = mVContent.findViewById(R.id.ll_launch_guide_index_wrapper);
        mTvShowNow = mVContent.findViewById(R.id.tv_shownow);
        mIvBg = mVContent.findViewById(R.id.iv_bg);
        mVpGuide = mVContent.findViewById(R.id.vp_launch_guide);

        /**添加引导选项*/
        for (int i = 0; i < guidePageCount; i++) {
            // buildGuideItem adds each dot to mDotLayout, so the lookups above must come first.
            // Entry i of guideViewList and entry i of indexViewlist belong to the same page.
            buildGuideItem(getLayoutInflater(), i);
        }

        /**初始化第一个选项的缩放和透明度*/
        int idx = CommonUtil.isRtl(GuideActivity.this) ? indexViewlist.size() - 1 : 0;
        // 0.63 scale and 0.4 alpha are the resting dot values; the transformer grows the active
        // dot towards 1.0 and 1.0.
        setDotScaleAndAlpha(indexViewlist.get(idx), 0.63f, 0.4f);

        /**给ViewPager添加缩放动画*/
        mVpGuide.setOffscreenPageLimit(guidePageCount);
        mVpGuide.setPageTransformer(false, (page, position) -> {
            // The transformer only gets the view, so its page number comes from its position in
            // guideViewList.
            int index = guideViewList.indexOf(page);
            L.d(TAG, "index1:=>" + index + " Position=>" + position);
            // Dot scale here is 1 + 0.37 * position and alpha is 1 + 0.6 * position. At position
            // -0.5 that gives scale 0.815, alpha 0.7 and page scale 0.95.
            if(position >= -1 && position < 0) { //page0 至 page1
                page.setScaleX((1 + position) * (1 - MIN_SCALE) + MIN_SCALE);
                page.setScaleY((1 + position) * (1 - MIN_SCALE) + MIN_SCALE);

                int i = index;
                if (CommonUtil.isRtl(GuideActivity.this)) {
                    // Mirrors the dot index for RTL, so page 0 lights dot 2 and page 2 lights dot
                    // 0.
                    i = indexViewlist.size() - index - 1;
                }
                setDotScaleAndAlpha(indexViewlist.get(i),
                        0.63f + position * 0.37f + 0.37f,
                        0.4f + position * 0.6f + 0.6f);
            } else if (position >= 0 && position < 1) { //page1 至 page2
                // At position 0.25 the page scales to 0.975 and its dot to 0.63 + 0.75 * 0.37 =
                // 0.9075, with alpha 0.85.
                page.setScaleX((1 - position) * (1 - MIN_SCALE) + MIN_SCALE);
                page.setScaleY((1 - position) * (1 - MIN_SCALE) + MIN_SCALE);
                // The last page's dot is left alone while that page sits right of centre; its dot
                // is only driven from the negative side.
                if(index != 2) {
                    int i = index;
                    if (CommonUtil.isRtl(GuideActivity.this)) {
                        i = indexViewlist.size() - index - 1;
                    }
                    setDotScaleAndAlpha(indexViewlist.get(i),
                            0.63f + (1 - position) * 0.37f,
                            0.4f + (1 - position) * 0.6f);
                }
            }

            // For the last page, the button alpha is 1 - |position| and the dot alpha is
            // |position|. At 0.3 that gives a button at 0.7 and dots at 0.3.
            if(index == 2 && position >= -1 && position <= 1) {//从page2 开始-> 处理按钮动画
                if(position > 0) {
                    mTvShowNow.setAlpha(1 - position);
                    mDotLayout.setAlpha(position);
                } else {
                    mTvShowNow.setAlpha(1 + position);
                    mDotLayout.setAlpha(-position);
                }
            }

            // A button above 0.2 hides the dots first, but the next check shows them again if
            // their own alpha is above 0.2. Between 0.2 and 0.8 both are visible.
            if(mTvShowNow.getAlpha() > 0.2f) {
                mTvShowNow.setVisibility(View.VISIBLE);
                mDotLayout.setVisibility(View.INVISIBLE);
            } else {
                mTvShowNow.setVisibility(View.INVISIBLE);
            }

            if(mDotLayout.getAlpha() > 0.2f) {
                mDotLayout.setVisibility(View.VISIBLE);
            } else {
                mDotLayout.setVisibility(View.INVISIBLE);
            }
        });

        /**设置PagerAdapter*/
        mVpGuide.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = guideViewList.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(guideViewList.get(position));
            }

            @Override
            public int getCount() {
                return guideViewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mVpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Holds the latest scroll state, so onPageScrolled can tell when the pager is
            // settling.
            private int currState;
            // Fixed at 1.0, so the computed fade reaches mIvBg unchanged.
            private float initAlph = 1.0f;
            private boolean toRight = false;
            // Loaded once, indexed the same way as the guide pages.
            private Drawable drawable[] = {getResources().getDrawable(guideBgPics[0]),
                    getResources().getDrawable(guideBgPics[1]),
                    getResources().getDrawable(guideBgPics[2])
            };

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int cur = mVpGuide.getCurrentItem();

                // Dragging from the current item counts as moving right. While the pager settles
                // after a rightward drag the empty branch keeps toRight unchanged, so the fade
                // does not switch direction mid-animation.
                if (cur == position && positionOffset >= 0) {
                    toRight = true;
                } else if (toRight && currState == ViewPager.SCROLL_STATE_SETTLING) {

                } else {
                    toRight = false;
                }

                float newAlph;

                // The background fades from 1 to 0 over the first half of a swipe and back to 1
                // over the second half, with the image swapped at the midpoint. Offset 0.25 gives
                // alpha 0.5 on this page's image, and 0.75 gives 0.5 on the next one.
                if (toRight) {
                    if (positionOffset < 0.5) {
                        if (mIvBg.getDrawable() != drawable[position]) {
                            mIvBg.setImageDrawable(drawable[position]);
                        }
                        newAlph = 1 - positionOffset * 2;
                    } else {
                        // On the last page there is no next image, so the current one stays.
                        if (position + 1 < drawable.length && mIvBg.getDrawable() != drawable[position + 1]) {
                            mIvBg.setImageDrawable(drawable[position + 1]);
                        }
                        newAlph = positionOffset * 2 - 1;
                    }
                } else {
                    if (positionOffset < 0.5) {
                        if (mIvBg.getDrawable() != drawable[position]) {
                            mIvBg.setImageDrawable(drawable[position]);
                        }
                        newAlph = 1 - positionOffset * 2;
                    } else {
                        // When not moving right, the second half shows the current item's image
                        // instead of the next page's image.
                        if (mIvBg.getDrawable() != drawable[cur]) {
                            mIvBg.setImageDrawable(drawable[cur]);
                        }
                        newAlph = positionOffset * 2 - 1;
                    }
                }

                mIvBg.setAlpha(newAlph * initAlph);
            }

            @Override
            public void onPageSelected(int position) {
                // Only logs the dot's scale; dot appearance is set by the transformer.
                View v = indexViewlist.get(position);
                L.d(TAG, "Scale=>" + v.getScaleX());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                currState = state;
            }
        });

        // The activity is the listener; the click is handled in onViewClick.
        mTvShowNow.setOnClickListener(this);
        showGuideOpenNotificationDlg();
    }

    private void showGuideOpenNotificationDlg() {
        // A null answer counts as declined. Returning null satisfies the callback's return type.
        FDDialogFragment fdNoticeDlg = DialogFactory.INSTANCE.createGuideOpenNotificationDlg(this, sure -> {
            if(sure != null && sure == true) {
                AnalyticsAssistUtil.logEvent("notice_first_on");
            } else {
                AnalyticsAssistUtil.logEvent("notice_first_off");
            }
            return null;
        });

        // Skips the fragment transaction once the activity is already finishing.
        if (!isFinishing()) {
            fdNoticeDlg.show(getSupportFragmentManager(), "guide_open_notificationDlg");
        }
    }

    @Override
    public void finish() {
        super.finish();

        // RTL plays only an enter animation from the left; other layouts slide in from the right
        // and out to the left.
        if (CommonUtil.isRtl(this)) {
            overridePendingTransition(R.anim.in_from_left, 0);
        } else {
            overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
        }
    }

    private void initViewPage() {
        mBinding.vpContent.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mVpViews[position];
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mVpViews[position]);
            }

            @Override
            public int getCount() {
                return mVpViews.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        // On the guide page, position is folded to be negative, so a swipe in either direction
        // fades it. At -0.5 everything is at alpha 0.5, and from -0.95 the activity finishes.
        mBinding.vpContent.setPageTransformer(false, (page, position) -> {
            if (page == mVContent) {
                if (position > 0) {
                    position = -position;
                }
                // Only the visible widget is faded, so a hidden one keeps the alpha the inner
                // transformer gave it.
                if (mDotLayout.getVisibility() == View.VISIBLE) {
                    mDotLayout.setAlpha(1 + position);
                }
                if (mTvShowNow.getVisibility() == View.VISIBLE) {
                    mTvShowNow.setAlpha(1 + position);
                }
                mVEmpty.setAlpha(1 + position);
                mIvBg.setAlpha(1 + position);
                mVpGuide.setAlpha(1 + position);
                if (position <= -0.95f) {
                    finish();
                }
            }
        });
    }

    /**
     * 设置控件的大小和透明度
     */
    private void setDotScaleAndAlpha(View view, float scale, float alpha) {
        // Scale is applied on both axes so the dot grows evenly.
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(alpha);
    }

    /**
     * 初始化化每一个引导页选项
     */
    private void buildGuideItem(LayoutInflater inflater, Integer position) {
        View guidePageItem = inflater.inflate(R.layout.guide_vp_item, null, false);
        ImageView pic = (ImageView) guidePageItem.findViewById(R.id.iv_launch_guide_item_pic);
        pic.setImageResource(guidePics[position]);
        ((TextView) guidePageItem.findViewById(R.id.tv_title)).setText(titles[position]);
        ((TextView) guidePageItem.findViewById(R.id.tv_content)).setText(subtitles[position]);
        //缩放初始化
        guidePageItem.setScaleX(MIN_SCALE);
        guidePageItem.setScaleY(MIN_SCALE);
        guideViewList.add(guidePageItem);
//初始化圆点指示器
        View view = new View(this);
        view.setBackgroundResource(R.drawable.shape_guide_dot_img);
        // Each dot's width and height come from the px_90 and px_27 dimensions.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.px_90), (int) getResources().getDimension(R.dimen.px_27));

        // Every dot except the last gets a 10dp gap after it. Setting both the right margin and
        // the end margin keeps the spacing in RTL.
        if (position < guidePageCount - 1) {
            lp.rightMargin = CommonUtil.dip2px(this, 10);
            lp.setMarginEnd(CommonUtil.dip2px(this, 10));
        }
        view.setLayoutParams(lp);
        view.setScaleX(0.63f);
        view.setScaleY(0.63f);
        view.setAlpha(0.4f);
        // Requires mDotLayout to be assigned; the dot is also stored at the same index as its
        // page.
        mDotLayout.addView(view);
        indexViewlist.add(view);
    }

    @Override
    protected void onInit() {

    }

    @Override
    protected void onViewClick(View v) {
        // Tapping the button just closes the guide, using the animations chosen in finish.
        if (v.getId() == R.id.tv_shownow) {
            finish();
            L.v(" guide guide4_skip");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it cannot dismiss the guide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        // Only fdloginFinish is acted on; other events are ignored.
        switch (event.getEventType()) {
            case fdloginFinish:
                toHomeAndFinish();
                break;
            default:
                break;
        }
    }

    private void toHomeAndFinish() {
        // The home activity is opened before this one finishes.
        ActivityUtil.toHomeActivity(this);
        finish();
    }
}
