/*
 * Plays an add-to-cart effect in its own overlay window: a full-screen, untouchable layout holding
 * one image that flies along a curve from a start point to a destination while spinning and
 * shrinking. When the flight ends, the window is removed and a listener is told. Callers set the
 * start with setImageLayoutParams and the destination with setDesP, then call initShowAnimator,
 * which captures those values. Finally showAnimator or startAnimation attaches the window and
 * starts the flight, and a Handler message with what 1 does the same.
 */
package com.prirevik.fd.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.UrlUtil;

@SuppressLint("HandlerLeak")
public class CartAnimationLayout extends FrameLayout {
    private ImageView mImageView;

    private OnCartAnimationListener mOnCartAnimationListener;


    private static final String TAG = "GuideLayout::";
    /**
     * Bound to the looper of the constructing thread; only message code 1 does anything, running
     * showAnimator on that thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    showAnimator();
                    break;
            }
        }
    };
    /**
     * Built by initShowAnimator, so it stays null until that method is called.
     */
    private AnimatorSet mShowAnimatorSet;
    private AnimatorSet mHideAnimatorSet;

    public void setOnCartAnimationListener(OnCartAnimationListener onCartAnimationListener) {
        mOnCartAnimationListener = onCartAnimationListener;
    }

    public CartAnimationLayout(final Context context) {
        this(context, null);
    }

    public CartAnimationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartAnimationLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mImageView = new ImageView(context);
        // FrameLayout's default parameters fill the layout, so the image is full size until
        // setImageLayoutParams resizes it.
        ViewGroup.LayoutParams layoutParams = generateDefaultLayoutParams();
        mImageView.setLayoutParams(layoutParams);
        // -1 marks a coordinate as not yet set; isDesPInited and show test these sentinels.
        mDesX = -1;
        mDesY = -1;
        mStartX = -1;
        mStartY = -1;
        mImageView.setBackgroundResource(R.drawable.shape_add2cart_goods_img);

        addView(mImageView);
        setAnimator();
        // Window parameters are fixed here, so the overlay type reflects the overlay permission as
        // of construction.
        getWindowManager(context);


        setOnKeyListener(new OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                L.v(TAG + "GuideLayout keycode:" + keyCode + "   KeyEvent.KEYCODE_BACK:" + KeyEvent.KEYCODE_BACK);
                return false;
            }
        });
    }

    /**
     * Records the curve's start point: startX becomes the start margin and marginTop the top
     * margin, and both are kept in mStartX and mStartY for initShowAnimator. The image also gets
     * the given size and px_2 padding on every side.
     */
    public void setImageLayoutParams(int startX, int marginTop, int imgWidth, int imgHeight) {

        LayoutParams layoutParams = (LayoutParams) mImageView.getLayoutParams();
        layoutParams.topMargin = marginTop;
        layoutParams.setMarginStart(startX);
        mStartX = startX;
        mStartY = marginTop;
        layoutParams.height = imgHeight;
        layoutParams.width = imgWidth;
        int padding = getResources().getDimensionPixelSize(R.dimen.px_2);
        mImageView.setPadding(padding, padding, padding, padding);
        mImageView.setLayoutParams(layoutParams);

    }

    public void setImageUrl(String url) {

        PictureUtil.loadImageDefault(getContext(), UrlUtil.refactorUrl(url), R.drawable.flash_sale_default, mImageView);
    }

    private int mDesX;
    private int mDesY;
    private int mStartX;
    private int mStartY;

    /**
     * Only mDesY is tested, which is enough because setDesP always writes both coordinates.
     */
    public boolean isDesPInited() {

        //如果 mDesY == -1 表示还没有设置目的地信息；
        return mDesY != -1;
    }

    /**
     * Stores the destination shifted by fixed offsets, so a target of (500, 1200) is kept as (440,
     * 1050). Calling it after initShowAnimator does not change an animator that is already built.
     */
    public void setDesP(int desX, int desY) {

        this.mDesX = desX - 60;
        this.mDesY = desY - 150;
    }

    /**
     * Reads the start and destination at call time, so setImageLayoutParams and setDesP must come
     * first, or the -1 sentinels become curve points. The control point takes the destination's x
     * and sits 150 above the start: start (100, 800) and destination (440, 1050) give (440, 650),
     * so the image first rises, then drops to the target.
     */
    public void initShowAnimator() {
        int controllX = mDesX;
        int controllY = mStartY - 150;


        Point controllPoint = new Point(controllX, controllY);
        Point pointP0 = new Point(mStartX, mStartY);
        Point pointP2 = new Point(mDesX, mDesY);

        ValueAnimator objectAnimator = ValueAnimator.ofObject(new MyTypeEvaluator(controllPoint), pointP0, pointP2);

        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point pointF = (Point) animation.getAnimatedValue();
                // setX and setY place the image at the evaluated point in this layout's
                // coordinates, overriding its laid-out position through translation.
                mImageView.setX(pointF.x);
                mImageView.setY(pointF.y);

                Log.e("TAG", pointF.x + ":" + pointF.y);
            }
        });
        // Despite the names, the first animator spins the image through 720 degrees, two full
        // turns, and the other two shrink its horizontal and vertical scale to zero, so it
        // vanishes as it arrives.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mImageView, "rotation", 0.0f, 720.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mImageView, "scaleX", 1.0f, 0.0f);
        ObjectAnimator scaleZAnim = ObjectAnimator.ofFloat(mImageView, "scaleY", 1.0f, 0.0f);

        mShowAnimatorSet = new AnimatorSet();
        mShowAnimatorSet.playTogether(scaleXAnim, objectAnimator, scaleYAnim, scaleZAnim);
        // All four run together for 700 ms, and the fast-out-linear-in interpolator starts slowly
        // and accelerates, so the flight speeds up toward the target.
        mShowAnimatorSet.setDuration(700);
        mShowAnimatorSet.setInterpolator(new FastOutLinearInInterpolator());
        mShowAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                L.v(TAG + "   onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The window is removed at the end of every run, so each later showAnimator call
                // adds it again; the listener is notified after removal.
                wManager.removeView(CartAnimationLayout.this);
                L.v(TAG + "   onAnimationEnd 000");

                if (mOnCartAnimationListener != null) {
                    L.v(TAG + "   onAnimationEnd");
                    mOnCartAnimationListener.OnCartAnimationFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private WindowManager wManager;
    private WindowManager.LayoutParams wmParams;

    private View addView;

    private void getWindowManager(Context context) {
        wManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        // From API 23 the system-alert type is used only when overlay permission has been granted;
        // otherwise, and on older versions, the toast window type is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getContext())) {
                wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        wmParams.format = -2;
        // Not focusable and not touchable, so input goes to the windows beneath while the
        // full-screen, centred overlay is shown.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        wmParams.gravity = Gravity.CENTER;
        wmParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }


    /**
     * Computes the quadratic Bézier point (1-t)²·P0 + 2t(1-t)·C + t²·P2, with C fixed at
     * construction, truncated to ints. For P0 (100, 800), C (440, 650) and P2 (440, 1050) at t =
     * 0.5: x = 25 + 220 + 110 = 355, and y = 200 + 325 + 262.5, which is cut to 787.
     */
    public static class MyTypeEvaluator implements TypeEvaluator<Point> {

        private Point controllPoint;

        public MyTypeEvaluator(Point controllPoint) {
            this.controllPoint = controllPoint;
        }

        @Override
        public Point evaluate(float t, Point startValue, Point endValue) {

            float v = 1 - t;
            float v1 = (v) * (v) * startValue.x + 2 * t * (v) * controllPoint.x + t * t * endValue.x;
            float v2 = (v) * (v) * startValue.y + 2 * t * (v) * controllPoint.y + t * t * endValue.y;
            return new Point((int) v1, (int) v2);
        }
    }


    private static class ViewWrapper {

        private View mTarget;

        public ViewWrapper(View target) {

        }


        public int getWidth() {
            return 0;
        }


        public void setWidth(int width) {

        }
    }

    /**
     * 初始化隐藏动画
     */
    private void setAnimator() {

        // Fades alpha from 1 to 0 over 1500 ms and is created once here, unlike the show
        // animation.
        mHideAnimatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mImageView, "alpha", 1.0f, 0.0f);
        mHideAnimatorSet.playTogether(objectAnimator);
        mHideAnimatorSet.setDuration(1500);
    }

    public void hide() {
    	mImageView.setVisibility(INVISIBLE);
    }
    
    public void showAnimator() {

    	// Requires that initShowAnimator has run and that the layout is not currently in the
    	// window manager.
    	wManager.addView(CartAnimationLayout.this,wmParams);

        mShowAnimatorSet.start();
        L.v(TAG + "  showAnimator---" + mImageView.getVisibility());
    }

    public void hideAnimator() {

        mHideAnimatorSet.start();
        // When the fade ends the image turns INVISIBLE, but the overlay window stays attached.
        mHideAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mImageView.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public interface OnCartAnimationListener {
        void OnCartAnimationFinish();
    }
    
    public void show() {
    	// Makes the image visible again only after a start point was set and only from INVISIBLE,
    	// not GONE, then attaches the window with no animation.
    	if (mStartX != -1) {
	    	if (mImageView.getVisibility() == View.INVISIBLE) {
				mImageView.setVisibility(View.VISIBLE);
			}
    	}
    	L.v(TAG + "  mImageView.setVisibilit---" + mImageView.getVisibility());
        wManager.addView(CartAnimationLayout.this,wmParams);
    }

    /**
     * This no-argument overload attaches the whole layout as an overlay window, unlike the
     * inherited addView(View) used in the constructor.
     */
    public void addView() {
    	wManager.addView(CartAnimationLayout.this,wmParams);
    }

    public void removeView() {
    	wManager.removeView(CartAnimationLayout.this);
    }

    public void startAnimation() {
    	showAnimator();
    }
}
