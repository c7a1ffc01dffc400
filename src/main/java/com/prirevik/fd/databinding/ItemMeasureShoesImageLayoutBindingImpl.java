/*
 * Builds the shoe measurement binding. Seventeen view ids are paired with slots 1 to 17, and
 * mapBindings gathers an 18-element array starting from the root. The private constructor casts
 * the slots into the superclass's view fields and then marks a first pass. With no variables, the
 * single dirty flag only tracks whether a pass is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemMeasureShoesImageLayoutBindingImpl extends ItemMeasureShoesImageLayoutBinding  {

    /**
     * Null because no included layouts are embedded.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so ids begin at 1. The highest slot is 17, which is why the array
        // size passed below is 18.
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.cl_container, 4);
        sViewsWithIds.put(R.id.iv_measure, 5);
        sViewsWithIds.put(R.id.v_guild, 6);
        sViewsWithIds.put(R.id.tv_step1, 7);
        sViewsWithIds.put(R.id.tv_content1, 8);
        sViewsWithIds.put(R.id.tv_step2, 9);
        sViewsWithIds.put(R.id.tv_content2, 10);
        sViewsWithIds.put(R.id.tv_step3, 11);
        sViewsWithIds.put(R.id.tv_content3, 12);
        sViewsWithIds.put(R.id.tv_note, 13);
        sViewsWithIds.put(R.id.v_note1, 14);
        sViewsWithIds.put(R.id.tv_note1, 15);
        sViewsWithIds.put(R.id.v_note2, 16);
        sViewsWithIds.put(R.id.tv_note2, 17);
    }
    /**
     * Holds the root ConstraintLayout from slot 0, which the superclass has no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeasureShoesImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers slot 0 plus the 17 id slots and must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMeasureShoesImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 4 (cl_container) first, then slot
        // 5 (iv_measure), then slots 8, 10 and 12 for the three content texts, and so on down to
        // slot 16 (v_note2). A cast throws ClassCastException if the layout view has another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root, so the view carries none afterward.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single pending-pass bit.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag without touching any view is enough because the layout holds no
        // expressions; afterward hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
