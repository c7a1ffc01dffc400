/*
 * Builds the concrete binding for item_payment_method_v2. It finds the layout's views once through
 * mapBindings, hands them to the parent's fields and records itself on the root view. No variables
 * or observed fields are bound, so the rebind cycle only clears a dirty flag. The constructor ends
 * with invalidateAll, which marks work as pending and calls requestRebind. executeBindings later
 * resets the flag to zero, and hasPendingBindings reports whether that reset has happened yet.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemPaymentMethodV2BindingImpl extends ItemPaymentMethodV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the 19 ids use slots 1 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_parent_top, 1);
        sViewsWithIds.put(R.id.iv_payment_icon, 2);
        sViewsWithIds.put(R.id.tv_payment_method_name, 3);
        sViewsWithIds.put(R.id.iv_cod_tips_detail, 4);
        sViewsWithIds.put(R.id.tv_cod_tips_title, 5);
        sViewsWithIds.put(R.id.tv_payment_description, 6);
        sViewsWithIds.put(R.id.barrier_payment_name_bottom, 7);
        sViewsWithIds.put(R.id.barrier_top_container_bottom, 8);
        sViewsWithIds.put(R.id.tv_cod_tips_fee, 9);
        sViewsWithIds.put(R.id.group_cod_info, 10);
        sViewsWithIds.put(R.id.tv_recommend_points, 11);
        sViewsWithIds.put(R.id.iv_gold, 12);
        sViewsWithIds.put(R.id.group_recommend_payment_info, 13);
        sViewsWithIds.put(R.id.barrier_payment_method, 14);
        sViewsWithIds.put(R.id.tv_reduce_detail_end, 15);
        sViewsWithIds.put(R.id.tv_reduce_detail_bottom, 16);
        sViewsWithIds.put(R.id.iv_payment_select_button, 17);
        sViewsWithIds.put(R.id.v_parent_bottom, 18);
        sViewsWithIds.put(R.id.v_special_line, 19);
    }

    public ItemPaymentMethodV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is the 19 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, barrierPaymentMethod comes from bindings[14] because
        // R.id.barrier_payment_method was put at 14, and clRoot comes from slot 0, the root. The
        // leading 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[19]
            );
        // Clears the tag the root carried, then setRootTag records this binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough because no variable has its own flag. Any nonzero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied into any view; resetting the flag is the only work, and it makes
            // hasPendingBindings return false until the next invalidateAll. The field starts with
            // all 64 bits set, so once the superclass constructor returns, bindings count as
            // pending until the first run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
