/*
 * Concrete binding for item_pay_success_comment. The constructor finds the root RelativeLayout and
 * the seven id-carrying views in an eight-slot array and passes them to the base class. The layout
 * has no variables or expressions, so the dirty-flag cycle is only formal: invalidateAll sets bit
 * 0x1, and executeBindings clears it without touching any view.
 */
package com.prirevik.fd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemPaySuccessCommentBindingImpl extends ItemPaySuccessCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 7 index the array filled by mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ftv_title, 2);
        sViewsWithIds.put(R.id.ftv_tips, 3);
        sViewsWithIds.put(R.id.comment_rating_bar, 4);
        sViewsWithIds.put(R.id.ftv_error, 5);
        sViewsWithIds.put(R.id.ftv_submit, 6);
        sViewsWithIds.put(R.id.ll_not_now, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x1, and the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaySuccessCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPaySuccessCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables; this method reports true for every id and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this method does; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
