package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.databinding.ItemCartProgressCouponLayoutBinding
import com.prirevik.fd.databinding.ItemCartTopTitleTipsBinding
import com.prirevik.fd.extensions.visible
import java.util.ArrayDeque
import kotlin.math.roundToInt

class CartFragment : BaseFragment<FragmentCartBinding>() {

    /**
     * Target progress values waiting for the running animation to finish. onAnimationEnd drains
     * them in FIFO order and skips any equal to the progress just reached.
     */
    private val mProgressAnimatorPending = ArrayDeque<Int>()

    //优惠券进度条动画时长以及动画
    private var mCurrentPlayTime = 1000L
    private var mPreCouponProgress = 0
    private var mCouponProgressAnimator: ObjectAnimator? = null
    /**
     * Animates the coupon progress bar from start to end on a 0 to 100 scale. With more than two
     * coupons the stops are at 33, 67 and 100; otherwise they are at 50 and 100. Dots, labels and
     * padlocks along the way are updated to match.
     */
    private fun couponProgressAnimation(
        binding: ItemCartProgressCouponLayoutBinding,
        start: Int,
        end: Int,
        duration: Long = 1000,
        couponSize: Int,
    ) {
        // Direction decides whether the listener unlocks stops as progress climbs or relocks them
        // as it falls. When start equals end, the decreasing branch runs.
        val isAdd = end - start > 0
        val animation = ObjectAnimator.ofInt(
            binding.progressBar,
            "progress",
            start,
            end
        )
        animation.duration = duration
        animation.addUpdateListener {
            // Remaining time of this run. If another target is queued when the run ends, the next
            // animation is started with this as its duration, so a chained run gets the time left
            // over rather than a fresh 1000 ms.
            mCurrentPlayTime = duration - it.currentPlayTime
            val curProgress = it.animatedValue as Int
            mPreCouponProgress = curProgress
            if (isAdd) {
                if (couponSize > 2) {
                    when {
                        curProgress >= 100 -> {
                            binding.rightDot.isSelected = true
                            binding.rightTopCouponValue.isEnabled = true
                            binding.rightBottomCouponValue.visible(false)

                            couponProgressLockAnimation(
                                binding.rightTopCouponValueStatus,
                                false
                            )
                        }
                        // 66.666664f.roundToInt() is 67, so the middle coupon unlocks at 67
                        // percent, not 66.
                        curProgress >= 66.666664f.roundToInt() -> {
                            binding.middleDot.isSelected = true
                            binding.middleTopCouponValue.isEnabled = true
                            binding.middleBottomCouponValue.visible(false)
                            couponProgressLockAnimation(
                                binding.middleTopCouponValueStatus,
                                false
                            )
                        }
                        // Third branch of the increasing ladder: reached only when progress is
                        // below 67. It reads mPreCouponProgress, which the line above set to
                        // curProgress, so the two are the same here.
                        mPreCouponProgress >= 33 -> {
                            binding.leftDot.isSelected = true
                            binding.leftTopCouponValue.isEnabled = true
                            binding.leftBottomCouponValue.visible(false)
                            couponProgressLockAnimation(
                                binding.leftTopCouponValueStatus,
                                false
                            )
                        }
                    }
                } else {
                    when {
                        curProgress >= 100 -> {
                            binding.rightDot.isSelected = true
                            binding.rightTopCouponValue.isEnabled = true
                            binding.rightBottomCouponValue.visible(false)

                            couponProgressLockAnimation(
                                binding.rightTopCouponValueStatus,
                                false
                            )
                        }
                        curProgress >= 50 -> {
                            binding.leftDot.isSelected = true
                            binding.leftTopCouponValue.isEnabled = true
                            binding.leftBottomCouponValue.visible(false)

                            couponProgressLockAnimation(
                                binding.leftTopCouponValueStatus,
                                false
                            )
                        }
                    }
                }
            } else {
                if (couponSize > 2) {
                    when {
                        curProgress < 33 -> {
                            binding.leftDot.isSelected = false
                            binding.leftTopCouponValue.isEnabled = false
                            binding.leftBottomCouponValue.visible(true)
                            binding.leftBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.leftTopCouponValueStatus,
                                true
                            )
                        }
                        // Decreasing ladder: each frame relocks only the first matching stop.
                        // Below 33 only the left stop relocks, and between 33 and 66 only the
                        // middle one does.
                        curProgress < 66.666664f.roundToInt() -> {
                            binding.middleDot.isSelected = false
                            binding.middleTopCouponValue.isEnabled = false
                            binding.middleBottomCouponValue.visible(true)
                            binding.middleBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.middleTopCouponValueStatus,
                                true
                            )
                        }
                        // Last branch of the decreasing ladder, reached for progress 67 to 99. The
                        // right stop relocks as soon as progress drops below 100.
                        mPreCouponProgress < 100 -> {
                            binding.rightDot.isSelected = false
                            binding.rightTopCouponValue.isEnabled = false
                            binding.rightBottomCouponValue.visible(true)
                            binding.rightBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.rightTopCouponValueStatus,
                                true
                            )
                        }
                    }
                } else {
                    when {
                        curProgress < 50 -> {
                            binding.leftDot.isSelected = false
                            binding.leftTopCouponValue.isEnabled = false
                            binding.leftBottomCouponValue.visible(true)
                            binding.leftBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.leftTopCouponValueStatus,
                                true
                            )
                        }
                        curProgress < 100 -> {
                            binding.rightDot.isSelected = false
                            binding.rightTopCouponValue.isEnabled = false
                            binding.rightBottomCouponValue.visible(true)
                            binding.rightBottomHighlightCouponValueGroup.visible(false)

                            couponProgressLockAnimation(
                                binding.rightTopCouponValueStatus,
                                true
                            )
                        }
                    }
                }
            }
        }

        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Resets the chained duration for the next run that is started fresh.
                mCurrentPlayTime = 1000L
                binding.leftBottomHighlightCouponValueGroup.visible(false)
                binding.middleBottomHighlightCouponValueGroup.visible(false)
                binding.rightBottomHighlightCouponValueGroup.visible(false)
                // Highlights only the highest stop reached, after clearing all three groups above.
                // For example, ending at 70 shows the middle group only.
                if (couponSize > 2) {
                    when {
                        mPreCouponProgress >= 100 -> {
                            binding.rightBottomHighlightCouponValueGroup.visible(true)
                        }
                        mPreCouponProgress >= 66.666664f.roundToInt() -> {
                            binding.middleBottomHighlightCouponValueGroup.visible(true)
                        }
                        mPreCouponProgress >= 33 -> {
                            binding.leftBottomHighlightCouponValueGroup.visible(true)
                        }
                    }

                    // Plays the bounce on the top coupon layout only when progress stops between
                    // stops. Exactly 33, exactly 67 or 100 and above do not bounce.
                    if (mPreCouponProgress < 100
                        && mPreCouponProgress != 33
                        && mPreCouponProgress != 66.666664f.roundToInt()
                    ) {
                        couponProgressTipsAnimation(binding.topCouponLayout)
                    }
                } else {
                    when {
                        mPreCouponProgress >= 100 -> {
                            binding.rightBottomHighlightCouponValueGroup.visible(true)
                        }
                        mPreCouponProgress >= 50 -> {
                            binding.leftBottomHighlightCouponValueGroup.visible(true)
                        }
                    }

                    if (mPreCouponProgress < 100
                        && mPreCouponProgress != 50
                    ) {
                        couponProgressTipsAnimation(binding.topCouponLayout)
                    }
                }

                //继续播放队列中与当前进度不同的下一个目标进度
                while (mProgressAnimatorPending.isNotEmpty()) {
                    val end = mProgressAnimatorPending.poll()
                    if (end != null && end != mPreCouponProgress) {
                        this@CartFragment.couponProgressAnimation(
                            binding,
                            mPreCouponProgress,
                            end,
                            mCurrentPlayTime,
                            couponSize
                        )
                        break
                    }

                }
            }
        })
        // Keeps a reference to the most recently started animator. Each chained run replaces it.
        mCouponProgressAnimator = animation
        animation.start()
    }

    /**
     * Brief press effect on a view: scale to 90 percent, then back to full size.
     */
    private fun couponProgressTipsAnimation(view: View) {
        val animationSX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f)
        val animationSY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f)
        val animatorSetPart1 = AnimatorSet().apply {
            duration = 4
            playTogether(animationSX, animationSY)
        }
        val animationSX2 = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1f)
        val animationSY2 = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1f)
        val animatorSetPart2 = AnimatorSet().apply {
            duration = 4
            playTogether(animationSX2, animationSY2)
        }
        val animatorSet = AnimatorSet().apply {
            // The outer duration of 200 applies to each child set, overriding their own 4 ms.
            duration = 200
            playSequentially(animatorSetPart1, animatorSetPart2)
        }
        animatorSet.start()
    }

    /**
     * Flips the padlock icon by shrinking it to zero and growing it back. The drawable swaps when
     * the shrink starts, and the tint changes when the grow starts.
     */
    private fun couponProgressLockAnimation(view: ImageView, lock: Boolean) {
        // The tag holds the last lock state applied to this icon. A repeat request for the same
        // state returns early, so per-frame callbacks from the update listener do not restart the
        // flip.
        if (view.tag == lock) {
            return
        } else {
            view.tag = lock
        }
        val animationSX1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f)
        val animationSY1 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f)
        val animatorSetPart1 = AnimatorSet().apply {
            duration = 10
            addListener(
                CouponProgressLockOutSetListener(
                    view,
                    lock
                )
            )
            playTogether(animationSX1, animationSY1)
        }
        val animationSX2 = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
        val animationSY2 = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        val animatorSetPart2 = AnimatorSet().apply {
            duration = 10
            addListener(
                CouponProgressLockInSetListener(
                    view,
                    lock
                )
            )
            playTogether(animationSX2, animationSY2)
        }
        val animatorSet = AnimatorSet().apply {
            // The outer set's duration of 500 overrides the 10 ms given to each child set, so each
            // half runs 500 ms.
            duration = 500
            playSequentially(animatorSetPart1, animatorSetPart2)
        }
        animatorSet.start()
    }

    private class CouponProgressLockOutSetListener(
        private val view: ImageView,
        private val lock: Boolean
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            view.setImageResource(if (lock) R.drawable.padlock_close else R.drawable.padlock_open)
        }
    }

    private class CouponProgressLockInSetListener(
        private val view: ImageView,
        private val lock: Boolean
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (lock) {
                view.clearColorFilter()
            } else {
                // Unlocked padlocks are tinted with color_FE4C75. Locked ones have the tint
                // removed.
                view.setColorFilter(ContextCompat.getColor(view.context, R.color.color_FE4C75))
            }
        }
    }

    var mClickEventHelper: CartClickEventHelper? = null

    private fun convertGoodsTopController(binding: ItemCartTopTitleTipsBinding) {
        // With no helper attached, this counts as all selected. A tap then requests deselecting
        // all, but through a null helper, so nothing happens.
        val isAllSelected = mClickEventHelper?.isAllSelected() ?: true
        trackEventUseScreenReferrer {
            it clickComponent "ALL"
        }
        binding.ivAllSelectedFlag.isSelected = isAllSelected
        binding.ivAllSelectedFlag.setOnClickListener {
            trackEventUseScreenReferrer {
                it clickComponent "ALL_SELECT_BTN"
            }
            // Uses the selection state captured when the binding was converted, not the state at
            // tap time. A tap always requests the opposite of what was shown when the row was
            // bound.
            mClickEventHelper?.doAllGoodsSelectedChanged(!isAllSelected) {}
        }
        binding.ivBtnDelAll.setOnClickListener {
            trackEventUseScreenReferrer {
                it clickComponent "DELETE_ALL_BTN"
            }
            mClickEventHelper?.delGoodsList()
        }
    }

}
