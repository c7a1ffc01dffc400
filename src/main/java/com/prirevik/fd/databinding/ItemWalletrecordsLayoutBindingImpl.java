/*
 * Shows one wallet record from a WalletListResultItem: the record time in tvDate, the specific way
 * in tvTitle and the points number in tvValue. setData sets bit 0x1 and requests a rebind.
 * executeBindings reads the three getters and writes the texts, writing nulls when no item is set.
 * No observable is registered, so a change inside the same item appears only after setData or
 * invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ItemWalletrecordsLayoutBindingImpl extends ItemWalletrecordsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id mapping is needed: all four slots are the root and three tagged texts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWalletrecordsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWalletrecordsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags, not the field order: title is 1, date is 2 and value
        // is 3.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and falls inside the 0x3 mask in executeBindings.
                // The first bind therefore writes the texts even before setData, with null values.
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
        if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.WalletListResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.prirevik.fd.bean.WalletListResultItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Set even when the same item is passed again, so the texts are re-read from its
            // getters on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setData during the bind keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSpecific_way = null;
        com.prirevik.fd.bean.WalletListResultItem data = mData;
        java.lang.String dataRecord_time = null;
        java.lang.String dataPoints_number = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.specific_way
                    dataSpecific_way = data.getSpecific_way();
                    // read data.record_time
                    dataRecord_time = data.getRecord_time();
                    // read data.points_number
                    dataPoints_number = data.getPoints_number();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataRecord_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataSpecific_way);
            // The points text is the getter's string as is, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataPoints_number);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so field changes never mark this row dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
