/*
 * Connects an inflated measurement-image layout to typed view references. A static table pairs 22
 * view ids with slots 1 to 22, and mapBindings fills a 23-element array of views starting from the
 * root. The private constructor then casts each slot to its view type and hands the views to the
 * superclass. The layout has no bound variables, so the dirty flag only records that a first pass
 * is pending, and executeBindings just clears it. invalidateAll, hasPendingBindings and
 * executeBindings share that flag under the instance lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemMeasureImageLayoutBindingImpl extends ItemMeasureImageLayoutBinding  {

    /**
     * Null because the layout embeds no included layouts, so only the views listed in
     * sViewsWithIds plus the root are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are indexes into the array mapBindings returns. Slot 0 is the root, so ids
        // start at 1, and the highest slot, 22, is why the array size below is 23.
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.iv_measure, 4);
        sViewsWithIds.put(R.id.iv_dot1, 5);
        sViewsWithIds.put(R.id.tv_lb1, 6);
        sViewsWithIds.put(R.id.iv_dot2, 7);
        sViewsWithIds.put(R.id.tv_lb2, 8);
        sViewsWithIds.put(R.id.iv_dot3, 9);
        sViewsWithIds.put(R.id.tv_lb3, 10);
        sViewsWithIds.put(R.id.iv_dot4, 11);
        sViewsWithIds.put(R.id.tv_lb4, 12);
        sViewsWithIds.put(R.id.iv_dot5, 13);
        sViewsWithIds.put(R.id.tv_lb5, 14);
        sViewsWithIds.put(R.id.iv_dot6, 15);
        sViewsWithIds.put(R.id.tv_lb6, 16);
        sViewsWithIds.put(R.id.tv_desc1, 17);
        sViewsWithIds.put(R.id.tv_desc2, 18);
        sViewsWithIds.put(R.id.tv_desc3, 19);
        sViewsWithIds.put(R.id.tv_desc4, 20);
        sViewsWithIds.put(R.id.tv_desc5, 21);
        sViewsWithIds.put(R.id.tv_desc6, 22);
    }
    /**
     * The root ConstraintLayout sits at slot 0; it is kept here because the superclass receives no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeasureImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the largest slot in sViewsWithIds, so adding a view id
        // means raising it too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemMeasureImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 (cl_container)
        // comes first and slot 1 (v_line) last. Each cast must match the view class in the layout,
        // or construction fails with ClassCastException. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root in the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // This runs after the field initializer, so the flags drop from all ones to 0x1, and it
        // also schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock.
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
        // With nothing to bind, a pass only resets the flag, after which hasPendingBindings
        // reports false until invalidateAll runs again.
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
