/*
 * Binds a size-chart row layout that has no data variables. A static table maps four view ids to
 * slots 1 to 4 of the bindings array, and slot 0 is the root RelativeLayout. The constructor casts
 * each slot and passes it to the abstract binding. The dirty flag only records that a rebind is
 * pending, and executeBindings has nothing to write to any view, so it just clears that flag.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class SizeChartItemLayoutClearanceAdapterBindingImpl extends SizeChartItemLayoutClearanceAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its index in the array that mapBindings fills. The private constructor
        // casts index 2 to the size text, 1 to the size layout, 4 to the price text and 3 to the
        // down icon, so changing a number here needs the matching cast changed.
        sViewsWithIds.put(R.id.ftv_size_layout, 1);
        sViewsWithIds.put(R.id.ftv_size, 2);
        sViewsWithIds.put(R.id.image_icon_down, 3);
        sViewsWithIds.put(R.id.ftv_size_price, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SizeChartItemLayoutClearanceAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at index 0 plus the four id-mapped views. It must be at
        // least one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SizeChartItemLayoutClearanceAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for everything. Setting it makes
                // hasPendingBindings report true until executeBindings runs.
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
        // True is returned for any variableId, although this layout declares no variables to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the pending flag is the only work.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
