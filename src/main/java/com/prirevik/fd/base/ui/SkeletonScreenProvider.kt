/*
 * Wraps the inflated skeleton layout in an FDSkeletonScreenContainer and attaches it, filling its
 * parent, either to the view found by skeletonScreenRootId inside skeletonScreenLayout or to
 * skeletonScreenLayout itself, then returns the container to the caller.
 */
package com.prirevik.fd.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prirevik.fd.widget.FDSkeletonScreenContainer
import com.prirevik.fd.widget.ISkeletonScreenLayoutRes
import com.prirevik.fd.widget.skeletonScreenLayout
import com.prirevik.fd.widget.skeletonScreenLayoutResId
import com.prirevik.fd.widget.skeletonScreenRootId

interface SkeletonScreenProvider : ISkeletonScreenLayoutRes {

    fun setupSkeleton(layoutInflater: LayoutInflater) : FDSkeletonScreenContainer? {
        // A zero layout id means no skeleton: nothing is inflated and null is returned.
        if (skeletonScreenLayoutResId != 0) {
            val skeletonScreenContainer = FDSkeletonScreenContainer(skeletonScreenLayout.context)

            // Inflated without a parent, so the MATCH_PARENT params passed here are what make it
            // fill the container.
            skeletonScreenContainer.addView(
                layoutInflater.inflate(skeletonScreenLayoutResId, null),
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            if (skeletonScreenRootId != 0) {
                // If no view has that id, the safe call skips the add and the container is still
                // returned, unattached.
                skeletonScreenLayout
                    .findViewById<ViewGroup>(skeletonScreenRootId)
                    ?.addView(
                        skeletonScreenContainer,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
            } else {
                skeletonScreenLayout.addView(
                    skeletonScreenContainer,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            return skeletonScreenContainer
        }
        return null
    }
}
