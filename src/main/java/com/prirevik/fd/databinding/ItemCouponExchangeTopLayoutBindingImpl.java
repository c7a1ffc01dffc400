/*
 * Binds the header of the points-exchange list, showing the available-points count from a
 * RewardsPointsExchange bean as text in point. setData marks bit 0x1 and invalidateAll marks the
 * static bit 0x2. executeBindings takes and clears the bits under the lock and rewrites the text
 * whenever either bit is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCouponExchangeTopLayoutBindingImpl extends ItemCouponExchangeTopLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are placed by resource id into slots 2, 3 and 4 of the 5-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.middle_view, 2);
        sViewsWithIds.put(R.id.points_count, 3);
        sViewsWithIds.put(R.id.point_flag, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ItemCouponExchangeTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCouponExchangeTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in its parameter order: middleView from 2, point from 1,
        // pointFlag from 4 and pointsCount from 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Only the root and point have their tags cleared here; the other views were placed by id.
        this.point.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The static bit 0x2 alone still passes the 0x3 mask, so the first pass writes "0"
                // into point before any data arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled; any other id returns false.
        if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.RewardsPointsExchange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.prirevik.fd.bean.RewardsPointsExchange Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is read through the same 0x3 mask as the static bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointPointsAvailable = null;
        com.prirevik.fd.bean.RewardsPointsExchange data = mData;
        int dataPointsAvailable = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves points_available at 0, so point shows "0" rather than blank.
                // Otherwise an int such as 1250 becomes "1250".
                if (data != null) {
                    // read data.points_available
                    dataPointsAvailable = data.getPoints_available();
                }
                // read String.valueOf(data.points_available)
                pointPointsAvailable = java.lang.String.valueOf(dataPointsAvailable);
        }
        // The text is written on every pass, whether the pass came from setData or from
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, pointPointsAvailable);
        }
    }
    // dirty flag: 0x1L data, 0x2L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
