/*
 * Concrete binding for the CVV tips dialog: it maps the inflated tree into a five-slot array,
 * hands four views to the parent's fields and keeps the root container privately. No variables or
 * observable fields are bound, so the only dirty bit is 0x1. The constructor's invalidateAll sets
 * that bit, and the next executeBindings applies the regular font to the confirm button once.
 * Later passes do nothing until invalidateAll runs again.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

@SuppressWarnings("unchecked")
public class DialogCreditCvvTipsBindingImpl extends DialogCreditCvvTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are array slots filled by mapBindings: 2 to 4 for views found by id, with slot 0
        // the root and slot 1 the confirm button.
        sViewsWithIds.put(R.id.cl_dialog_container, 2);
        sViewsWithIds.put(R.id.iv_credit_cvv_notice, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit until the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public DialogCreditCvvTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCreditCvvTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed; bindings[1] becomes tvConfirmBtn.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmBtn.setTag(null);
        setRootTag(root);
        // Marks the font binding pending; requestRebind schedules executeBindings rather than
        // running it on the spot.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a flag set during the update for the next pass
        // rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The font name is a string resource resolved through the button's own Resources.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvConfirmBtn, tvConfirmBtn.getResources().getString(R.string.text_font_regular));
        }
    }
}
