/*
 * Drives the tip bar and the cart button at the bottom of the goods detail page. One helper per
 * binding is cached on the root view's tag, so the static entry points share its two animators,
 * the tip height and the pending task. A tip slides up after its trigger delay; a timed task then
 * starts a dismissal with a three-second delay and runs the caller's callback at once, and a newer
 * tip replaces that task so the older one does nothing. showCheckoutBtn switches the cart button
 * between checkout, add-to-cart and sold-out states.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CheckoutTips;
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding;
import com.prirevik.fd.manager.FDCommonSwitchesManager;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.UrlUtil;

import java.util.Random;

public class GoodsDetailCurrentCheckoutHelperV5 {
    ActivityGoodsDetailV5Binding mBinding;
    /**
     * Shared by show and dismiss; each use cancels it and replaces its evaluator and listeners, so
     * one tip animation runs at a time.
     */
    ValueAnimator mCheckoutAnimator = new ValueAnimator();
    private ValueAnimator mCheckoutBtnAnimator = new ValueAnimator();
    private int mTipsHeight;
    /**
     * The most recently scheduled post-show task; older tasks compare themselves with it and
     * return without acting.
     */
    private Runnable mPendingCallback;

    private GoodsDetailCurrentCheckoutHelperV5(ActivityGoodsDetailV5Binding binding) {
        mBinding = binding;
        mCheckoutAnimator.setDuration(500);
        mCheckoutBtnAnimator.setDuration(500);
        // Fixed 53dp slide distance for the tip bar, converted to pixels once.
        mTipsHeight = CommonUtil.dip2px(mBinding.rootContainer.getContext(), 53);
    }


    /**
     * The first call stores a new helper under view_bind_helper_tag; later calls for the same root
     * reuse it and its running animators.
     */
    private static GoodsDetailCurrentCheckoutHelperV5 getHelper(@NonNull ActivityGoodsDetailV5Binding binding) {
        Object tag = binding.getRoot().getTag(R.id.view_bind_helper_tag);
        if (tag instanceof GoodsDetailCurrentCheckoutHelperV5) {
            return (GoodsDetailCurrentCheckoutHelperV5) tag;
        }
        GoodsDetailCurrentCheckoutHelperV5 helper = new GoodsDetailCurrentCheckoutHelperV5(binding);
        binding.getRoot().setTag(R.id.view_bind_helper_tag, helper);
        return helper;
    }

    public static void showCartTips(@NonNull ActivityGoodsDetailV5Binding binding, @Nullable CheckoutTips tips, @Nullable Runnable callback) {
        // Cart tips use black text; this hook runs when the slide-in starts, not at call time.
        getHelper(binding).showCartTips(tips, () -> {
            binding.tvCheckouttips.setTextColor(Color.BLACK);
        }, () -> {
            // The bar waits three seconds and then slides away, while the caller's callback runs
            // straight away without waiting for that.
            getHelper(binding).dissmissAllTips(3, null);
            if (callback != null) callback.run();
        });
    }

    /**
     * 显示slogan
     */
    public static void showCheckoutTips(@NonNull ActivityGoodsDetailV5Binding binding, @Nullable CheckoutTips tips, @Nullable Runnable callback) {
        getHelper(binding).showCartTips(tips, () -> {
            // Same flow as the cart tip, with green text.
            binding.tvCheckouttips.setTextColor(CommonUtil.getColor(R.color.color_00aa5b));
        }, () -> {
            getHelper(binding).dissmissAllTips(3, null);
            if (callback != null) callback.run();
        });
    }

    /**
     * 隐藏tipview
     */
    public static void dissmissTips(@NonNull ActivityGoodsDetailV5Binding binding) {
        // Dismisses with no start delay and nothing to run afterwards.
        getHelper(binding).dissmissAllTips(0, null);
    }

    /**
     * 更新checkout or 加购
     */
    public static void showCheckoutBtn(@NonNull ActivityGoodsDetailV5Binding binding, boolean isCheckout, boolean canBuy) {
        GoodsDetailCurrentCheckoutHelperV5 helper = GoodsDetailCurrentCheckoutHelperV5.getHelper(binding);
        // Stops any running color animation so it cannot overwrite the state set below.
        helper.mCheckoutBtnAnimator.cancel();
        if (isCheckout) {
            binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_checkout_title));
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked);
            binding.addToCartBtn.setEnabled(canBuy);
        } else {
            // Sold out hides buy-now; when the item is buyable, buy-now is shown only if the
            // switch allows it and is otherwise left as it was.
            if (!canBuy) {
                binding.buyNowBtn.setVisibility(View.GONE);
                binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_common_sold_out));
            } else {
                if (FDCommonSwitchesManager.Companion.getInstance().getDetailCanBuyNow()) {
                    binding.buyNowBtn.setVisibility(View.VISIBLE);
                }
                binding.addToCartBtn.setText(CommonUtil.getText(R.string.app_add_to_cart));
            }
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc);
            binding.addToCartBtn.setEnabled(canBuy);
        }
    }

    private void showCartTips(@Nullable CheckoutTips tips, @Nullable Runnable showHook, @Nullable Runnable callback) {
        // A tip without a trigger second is ignored entirely, so no callback is scheduled.
        if (tips == null || tips.getTriggerSecond() == null) return;
        String text = tips.getText();
        if (!TextUtils.isEmpty(text)) {
            Random random = new Random();
            // nextInt(5) gives 0 to 4, so #number# becomes a value from 2 to 6.
            int i = random.nextInt(5) + 2;
            text = text.replace("#number#", "" + i);
        }
        //mTriggerSecond 负责显示多少秒之后吧slogan显示处理
        showTips(tips.getTriggerSecond(), text, tips.getIcon(), showHook);
        DispatcherManager.get()
                .postToMainThread(mPendingCallback = new Runnable() {
                    @Override
                    public void run() {
                        // Returns when a newer tip has replaced this task, so only the latest
                        // tip's callback runs.
                        if (mPendingCallback != this) return;
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }, (tips.getTriggerSecond() + 1) * 1000);
    }

    private void dissmissAllTips(int delaySeconds, @Nullable Runnable callback) {
        // Cancelling here also fires the cancel listener of any show still attached, which hides
        // the bar before the slide-down begins.
        mCheckoutAnimator.cancel();
        //mTipsHeight 53dp
        final int height = mTipsHeight;
        mCheckoutAnimator.setIntValues(height, 0);
        mCheckoutAnimator.setEvaluator((TypeEvaluator<Integer>) (fraction, startValue, endValue) -> {
            if (startValue == null || endValue == null) return 0;
            // The offset grows from 0 to the full height, for example from 0 to about 159 px at 3x
            // density, moving the bar down out of view.
            int offset = (int) (fraction * (startValue - endValue));
            mBinding.llCheckouttips.setTranslationY(offset);
            return offset;
        });
        mCheckoutAnimator.removeAllListeners();
        mCheckoutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mCheckoutAnimator.removeAllListeners();
                mBinding.llCheckouttips.setVisibility(View.GONE);
                // Restores the hidden offset so the next show slides in from the same place.
                mBinding.llCheckouttips.setTranslationY(height);
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // A delaySeconds of 3 gives a 3000 ms wait before sliding down.
        mCheckoutAnimator.setStartDelay(delaySeconds * 1000);
        mCheckoutAnimator.start();
    }

    /**
     * slogan进行动画处理
     */
    private void showTips(int delaySeconds, CharSequence sequence, String icon, @Nullable Runnable showHook) {
        mCheckoutAnimator.cancel();

        Runnable showBlock = () -> {
            if (TextUtils.isEmpty(icon)) {
                mBinding.ivIcon.setVisibility(View.GONE);
            } else {
                mBinding.ivIcon.setVisibility(View.VISIBLE);
                PictureUtil.loadImage(mBinding.getRoot().getContext(), UrlUtil.refactorUrl(icon), mBinding.ivIcon);
            }
            final int height = mTipsHeight;
            //tvCheckoutTips显示的内容
            mBinding.tvCheckouttips.setText(sequence);
            //刚开始是int 0代表的是偏移量
            mCheckoutAnimator.setIntValues(height, 0);
            mBinding.llCheckouttips.setTranslationY(height);

            mCheckoutAnimator.setEvaluator((TypeEvaluator<Integer>) (fraction, startValue, endValue) -> {
                if (startValue == null || endValue == null) return 0;
                // This reverses the dismissal: the offset goes from the full height at fraction 0
                // to 0 at fraction 1, for example from 159 px to 79 px at the halfway point.
                int offset = (int) (startValue - fraction * (startValue - endValue));
                mBinding.llCheckouttips.setTranslationY(offset);
                return offset;
            });
            mCheckoutAnimator.removeAllListeners();
            mCheckoutAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    //开启动画的时候吧LinearLayout layout_checktout显示 但是设置翻译按照当前高度的偏移量 所以不可见
                    mBinding.llCheckouttips.setVisibility(View.VISIBLE);
                    mBinding.llCheckouttips.setTranslationY(height);
                    if (showHook != null) showHook.run();
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Listeners are dropped at the end so a later cancel cannot hide a tip that
                    // has finished showing.
                    mCheckoutAnimator.removeAllListeners();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    // A show that is cut short leaves the bar hidden at its offset.
                    mBinding.llCheckouttips.setVisibility(View.GONE);
                    mBinding.llCheckouttips.setTranslationY(height);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            mCheckoutAnimator.setStartDelay(delaySeconds * 1000);
            mCheckoutAnimator.start();
        };


        //有动画重新刷新
        if (mBinding.llCheckouttips.getVisibility() == View.VISIBLE) {
            dissmissAllTips(0, showBlock);
        } else {
            showBlock.run();
        }
    }

    /**
     * Uses the laid-out height when there is one; otherwise it measures with zero, which is an
     * unspecified spec, to get the content's natural height.
     */
    private int measureTipsHeight(CharSequence sequence) {
        mBinding.tvCheckouttips.setText(sequence);
        int height = mBinding.llCheckouttips.getHeight();
        if (height <= 0) {
            mBinding.llCheckouttips.measure(0, 0);
            height = mBinding.llCheckouttips.getMeasuredHeight();
        }
        return height;
    }

    private void showCartCheckoutBtnAnim(String text, int destColor, int srcColor) {
        mCheckoutBtnAnimator.cancel();
        Drawable background = mBinding.addToCartBtn.getBackground();
        // Skips the animation when the background already has the target color.
        if ((background instanceof ColorDrawable) && ((ColorDrawable) background).getColor() == destColor)
            return;

        mCheckoutBtnAnimator.setIntValues(srcColor, destColor);
        mCheckoutBtnAnimator.setEvaluator(new TypeEvaluator<Integer>() {
            private boolean updated = false;

            @Override
            public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                if (startValue == null || endValue == null) return destColor;
                // Alpha is pinned at 255, so the colors' own alpha is ignored and the blend stays
                // opaque.
                int startA = 255;
                int endA = 255;

                // The channels come from the captured srcColor and destColor; the evaluator's
                // arguments are only checked for null.
                int startR = Color.red(srcColor);
                int endR = Color.red(destColor);
                int startG = Color.green(srcColor);
                int endG = Color.green(destColor);
                int startB = Color.blue(srcColor);
                int endB = Color.blue(destColor);

                // Each channel is blended linearly: red going from 0 to 255 gives 127 at fraction
                // 0.5.
                int offsetA = (int) ((endA - startA) * fraction + startA);
                int offsetR = (int) ((endR - startR) * fraction + startR);
                int offsetG = (int) ((endG - startG) * fraction + startG);
                int offsetB = (int) ((endB - startB) * fraction + startB);
                int color = Color.argb(offsetA, offsetR, offsetG, offsetB);

                mBinding.addToCartBtn.setBackgroundColor(color);
                // The label changes once, just past the midpoint; the flag belongs to this
                // evaluator instance, and each call creates a new one.
                if (fraction > 0.5 && !updated) {
                    mBinding.addToCartBtn.setText(text);
                    updated = true;
                }
                return color;
            }
        });
        mCheckoutBtnAnimator.start();
    }
}
