/*
 * Concrete binding for the description dialog, wiring eight views and no variables. The static
 * table maps seven view ids to slots, mapBindings fills an eight-slot array from the root, and the
 * private constructor casts each slot into the base constructor's parameter order. Only a dirty
 * flag is tracked: invalidateAll sets one bit and requests a rebind, hasPendingBindings reports
 * any nonzero value, and executeBindings clears it.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class DialogGoodsDetailDescriptionBindingImpl extends DialogGoodsDetailDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outside_view, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.close_img, 3);
        sViewsWithIds.put(R.id.description_title, 4);
        sViewsWithIds.put(R.id.description_rv, 5);
        // Slots 1 to 7 here must line up with the indices cast in the private constructor below.
        sViewsWithIds.put(R.id.add2cart_add_btn, 6);
        sViewsWithIds.put(R.id.description_scroll, 7);
    }
    public DialogGoodsDetailDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGoodsDetailDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 6 goes first as
        // add2cartAddBtn, and the root in slot 0 goes fourth as descriptionLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // descriptionLayout is the root view, so its tag is cleared before setRootTag tags the
        // root.
        this.descriptionLayout.setTag(null);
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
        // Stores nothing and reports true for any id.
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
            // Clearing the flag is the whole pass, so hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
