/*
 * Implements the exchange-coupon binding as pure view lookup: it maps ten view ids to slots 1 to
 * 10, takes the root from slot 0, and casts each slot into its field. The dirty-flag cycle still
 * runs, with invalidateAll setting one bit and executeBindings clearing it. No view is changed
 * during that cycle, because nothing here reads or writes a view.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogExchangeCouponLayoutBindingImpl extends DialogExchangeCouponLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot. If two ids shared a slot number, one field would point at the
        // wrong view after the constructor's casts.
        sViewsWithIds.put(R.id.rl_center_content, 1);
        sViewsWithIds.put(R.id.v_top_space, 2);
        sViewsWithIds.put(R.id.ftv_title, 3);
        sViewsWithIds.put(R.id.ftv_subtitle, 4);
        sViewsWithIds.put(R.id.ftv_tips, 5);
        sViewsWithIds.put(R.id.ftv_sure, 6);
        sViewsWithIds.put(R.id.ftv_other, 7);
        sViewsWithIds.put(R.id.v_bottom_space, 8);
        sViewsWithIds.put(R.id.riv_icon, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }

    public DialogExchangeCouponLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root at index 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogExchangeCouponLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            );
        // The root is the one view not found by id. Its layout tag is cleared here before
        // setRootTag stores the binding on it.
        this.rlContainer.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags, and hasPendingBindings returns
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
