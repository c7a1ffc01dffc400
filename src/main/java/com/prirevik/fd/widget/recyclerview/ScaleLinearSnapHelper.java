package com.prirevik.fd.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Centre snap helper for the scaled card list. SnapScaleHelper turns snapping off
 * (setMNoNeedToScroll(true)) when the list rests at either end, so the first and last cards stay
 * at the edge instead of being pulled to the centre.
 */
public class ScaleLinearSnapHelper extends LinearSnapHelper {
    private boolean mNoNeedToScroll = false;

    public void setMNoNeedToScroll(boolean noNeedToScroll) {
        mNoNeedToScroll = noNeedToScroll;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (mNoNeedToScroll) {
            return new int[]{0, 0};
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
