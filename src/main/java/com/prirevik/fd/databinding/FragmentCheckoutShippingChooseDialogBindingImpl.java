/*
 * Concrete binding for fragment_checkout_shipping_choose_dialog that looks up eight views under
 * the root ConstraintLayout and hands them to the parent in constructor order. The layout binds
 * nothing. Construction sets the full-rebind flag and requests a rebind, and the first
 * executeBindings just clears that flag. From then on, hasPendingBindings reports false unless
 * invalidateAll runs again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class FragmentCheckoutShippingChooseDialogBindingImpl extends FragmentCheckoutShippingChooseDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so the eight ids take slots 1 to 8 and the array below has 9
        // entries; each slot number must match the cast that reads it in the constructor.
        sViewsWithIds.put(R.id.outside_view, 1);
        sViewsWithIds.put(R.id.cl_shipping_choose_container, 2);
        sViewsWithIds.put(R.id.tv_delivery_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_shipping_method, 5);
        sViewsWithIds.put(R.id.v_separate_line, 6);
        sViewsWithIds.put(R.id.tv_shipping_note, 7);
        sViewsWithIds.put(R.id.tv_shipping_note2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCheckoutShippingChooseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the slot array in one walk of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutShippingChooseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // The root is kept only so its layout tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that DataBindingUtil can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-rebind bit, then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared; nothing is stored and every id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (count 0), so nothing outside can trigger a rebind through this
        // path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
