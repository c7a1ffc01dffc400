/*
 * Tracks which section of a goods-detail list (detail, review or more) sits at the top just below
 * a title bar, and plays a fly-to-cart animation. anchorRecord scans the adapter items and stores
 * the review row index and the first "more" row index. anchorLocation then reads the visible rows
 * of a RecyclerView and posts one of the ANCHOR constants to anchorPosition. Call initAnchor
 * before anchorRecord for a new list, because the "more" index is only written while it is still
 * -1. startAddCartAnimation is independent of the anchor state.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.vm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Application
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.extensions.forEachWithIndex

class GoodsDetailVM(application: Application) : AndroidViewModel(application) {

    /**
     * Values posted to anchorPosition to name the section at the top of the list.
     */
    companion object {
        const val ANCHOR_DETAIL = 1
        const val ANCHOR_REVIEW = 2
        const val ANCHOR_MORE = 3
    }

    /**
     * Adapter indices of the review row and the first "more" row; -1 means not recorded, and
     * anchorLocation then treats that section as absent.
     */
    val anchorReviewPosition: MutableLiveData<Int> = MutableLiveData(-1)
    val anchorMorePosition: MutableLiveData<Int> = MutableLiveData(-1)
    val anchorPosition: MutableLiveData<Int> = MutableLiveData(ANCHOR_DETAIL)

    /**
     * Without this reset, anchorMorePosition would keep a stale index, since anchorRecord only
     * writes it while it is -1.
     */
    fun initAnchor() {
        anchorReviewPosition.value = -1
        anchorMorePosition.value = -1
    }

    fun anchorRecord(list: List<MultiTypeRecyclerItemData>) {
        // Each row of view type 6 overwrites the review index, so the last such row wins, while
        // only the first row of type 7 or 8 is kept as the "more" index.
        list.forEachWithIndex { index, item ->
            if (item.mViewType == 6) {
                anchorReviewPosition.value = index
            } else if (anchorMorePosition.value == -1 && (item.mViewType == 7 || item.mViewType == 8)) {
                anchorMorePosition.value = index
            }
        }
    }

    /**
     * With review at 10 and more at 15, a first usable row of 12 gives ANCHOR_REVIEW, 15 or later
     * gives ANCHOR_MORE, and 3 gives ANCHOR_DETAIL. Layout managers other than LinearLayoutManager
     * leave anchorPosition unchanged.
     */
    fun anchorLocation(recyclerView: RecyclerView, titleBarHeight: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val anchorLocation = previewAnchorLocation(
                layoutManager,
                layoutManager.findFirstVisibleItemPosition(),
                titleBarHeight
            )
            // Review only wins when the first usable row lies between the review row and the
            // "more" row; if no "more" row was recorded (-1), any row from the review row on wins.
            if ((anchorReviewPosition.value != -1 && anchorLocation >= (anchorReviewPosition.value
                    ?: -1)) && (anchorMorePosition.value == -1 || anchorLocation < (anchorMorePosition.value ?: -1))
            ) {
                anchorPosition.value = ANCHOR_REVIEW
            } else if ((anchorMorePosition.value
                    != -1 && anchorLocation >= (anchorMorePosition.value ?: -1))
            ) {
                anchorPosition.value = ANCHOR_MORE
            } else {
                anchorPosition.value = ANCHOR_DETAIL
            }
        }
    }

    /**
     * Walks forward from location until a row's bottom edge lies below titleHeight, meaning it
     * shows beneath the title bar, or until the index reaches itemCount. A position with no
     * laid-out view counts as bottom 0 and is skipped. Example: titleHeight 120, row 4 bottom 80,
     * row 5 bottom 300 returns 5.
     */
    private fun previewAnchorLocation(
        layoutManager: LinearLayoutManager,
        location: Int,
        titleHeight: Int
    ): Int {
        var realLocation = location
        while (true) {
            val bottom = layoutManager.findViewByPosition(realLocation)?.bottom ?: 0
            if (bottom > titleHeight || realLocation >= layoutManager.itemCount) {
                return realLocation
            }
            realLocation++
        }
    }

    /**
     * Pops origin from 2.5x to 1x in 250 ms. After a 100 ms delay it flies origin onto target over
     * 350 ms while shrinking it to 0.2x. Origin is visible for the run and hidden at the end.
     */
    fun startAddCartAnimation(origin: View, target: View) {
        origin.clearAnimation()
        // Translation is cleared before getLocationInWindow, which includes it, so the offsets
        // below are measured from origin's resting place.
        origin.translationX = 0f
        origin.translationY = 0f
        origin.scaleX = 0f
        origin.scaleY = 0f
        val scaleX1 = ObjectAnimator.ofFloat(origin, "scaleX", 2.5f, 1f)
        scaleX1.duration = 250
        val scaleY1 = ObjectAnimator.ofFloat(origin, "scaleY", 2.5f, 1f)
        scaleY1.duration = 250
        val scaleSet1 = AnimatorSet()
        scaleSet1.playTogether(scaleX1, scaleY1)
        val originLocation = IntArray(2)
        val destLocation = IntArray(2)
        origin.getLocationInWindow(originLocation)
        target.getLocationInWindow(destLocation)
        val moveX2 = ObjectAnimator.ofFloat(
            origin,
            "translationX",
            (destLocation[0] - originLocation[0]).toFloat()
        )
        // Decelerating X against linear Y bends the flight path into a curve instead of a straight
        // line.
        moveX2.interpolator = DecelerateInterpolator()
        val moveY2 = ObjectAnimator.ofFloat(
            origin,
            "translationY",
            (destLocation[1] - originLocation[1]).toFloat()
        )
        moveY2.interpolator = LinearInterpolator()
        val animatorSet2 = AnimatorSet()
        animatorSet2.playTogether(moveX2, moveY2)

        val animatorX3 = ObjectAnimator.ofFloat(origin, "scaleX", 1.0f, 0.2f)
        val animatorY3 = ObjectAnimator.ofFloat(origin, "scaleY", 1.0f, 0.2f)
        val set2 = AnimatorSet()
        set2.playTogether(animatorX3, animatorY3)

        val set3 = AnimatorSet()
        set3.playTogether(animatorSet2, set2)
        // This duration is applied to every child animator, none of which sets its own.
        set3.startDelay = 100
        set3.duration = 350

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(scaleSet1, set3)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                origin.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Translation and scale stay at their end values until the next call resets them.
                origin.visibility = View.INVISIBLE
            }
        })
        animatorSet.start()
    }

}
