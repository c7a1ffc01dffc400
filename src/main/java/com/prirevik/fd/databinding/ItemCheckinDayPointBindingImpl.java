/*
 * Implements the check-in day point binding: it locates the root container and three child views,
 * accepts a CycleArray through setVariable or setModle, and runs bind passes that only reset the
 * pending flags.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCheckinDayPointBindingImpl extends ItemCheckinDayPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three children have ids but no binding tag, so they get fixed slots 1 to 3; slot 0,
        // the root RelativeLayout, is found by its tag.
        sViewsWithIds.put(R.id.points_day, 1);
        sViewsWithIds.put(R.id.points_img, 2);
        sViewsWithIds.put(R.id.points_get_txt, 3);
    }

    public ItemCheckinDayPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckinDayPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor: day text, container, reward text, then image.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.pointsDayContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and assigning it also drops any other pending bit.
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
        // Only BR.modle is accepted; any other id makes the method return false.
        if (BR.modle == variableId) {
            setModle((com.prirevik.fd.bean.CycleArray) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModle(@Nullable com.prirevik.fd.bean.CycleArray Modle) {
        this.mModle = Modle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass writes no view and only resets the flags, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
