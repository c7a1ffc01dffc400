/*
 * Wraps the checkout coupon item, whose only data-driven part is the included coupon layout; this
 * binding has no variables of its own. Invalidation, pending checks, the lifecycle owner and each
 * bind pass are passed down to the included binding. A whole-binding change reported by that
 * binding sets bit 0x1, so this binding schedules a pass too.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemUnifiedCouponForCheckoutBindingImpl extends ItemUnifiedCouponForCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The include inside view 0, the root, lands in slot 1 as a binding of
        // item_unified_coupon_layout_6110.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_unified_coupon_layout_6110"},
            new int[] {1},
            new int[] {R.layout.item_unified_coupon_layout_6110});
        sViewsWithIds = new SparseIntArray();
        // The two tip texts have no expressions and are reached by id in slots 2 and 3.
        sViewsWithIds.put(R.id.tv_checkout_xy_tips, 2);
        sViewsWithIds.put(R.id.tv_disable_tips, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUnifiedCouponForCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the slots filled: 0 is the root, 1 the include, and 2 and 3 the tip texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUnifiedCouponForCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, and local field 0 is the included binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.unifiedCouponLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass redraw the included layout in full.
        unifiedCouponLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers only need to check this
        // binding.
        if (unifiedCouponLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as its parent.
        unifiedCouponLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnifiedCouponLayout((com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnifiedCouponLayout(com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding UnifiedCouponLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any single field id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them; the
            // only work is running the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(unifiedCouponLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unifiedCouponLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
