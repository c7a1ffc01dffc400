/*
 * Binds the order-items dialog layout, which has no binding variables: it only collects its six
 * views and exposes them through the parent class. The dirty-flag methods still follow the usual
 * invalidate and rebind cycle, but executeBindings has nothing to write, so a rebind just clears
 * the flags.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public class DialogCheckoutOrderItemBindingImpl extends DialogCheckoutOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five child views are found by id at bindings indices 1 to 5; index 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.outside_view, 1);
        sViewsWithIds.put(R.id.cl_order_items_container, 2);
        sViewsWithIds.put(R.id.tv_order_items_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_order_items_container, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogCheckoutOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCheckoutOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map as 2 container, 4 close icon, 1 outside view, 5 RecyclerView and 3 title, in
        // the order the parent constructor's parameters expect.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (View) bindings[1]
            , (RecyclerView) bindings[5]
            , (FDFontTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit stands for a full refresh and replaces the all-ones start
                // value.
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
        // No variable is declared for this layout, so any id is accepted and nothing is stored.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; after it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
