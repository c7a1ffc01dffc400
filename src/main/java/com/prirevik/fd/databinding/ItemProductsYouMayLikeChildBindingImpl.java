/*
 * Shows the name of a PlistRouteSnItem on the navigation button label. The constructor maps the
 * four views into the abstract type's fields and schedules a full pass. setModule stores the item,
 * marks dirty bit 0x1 and requests a rebind, and executeBindings then reads getName() once and
 * writes it to navigationButtonTv. The entrance image and the button icon are only located here
 * and are never written.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.PlistRouteSnItem;

public class ItemProductsYouMayLikeChildBindingImpl extends ItemProductsYouMayLikeChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have no expression to slots 2 and 3; the root at 0 and the label
        // at 1 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_route_sn_entrance, 2);
        sViewsWithIds.put(R.id.navigation_button_iv, 3);
    }
    /**
     * All bits start set, and the constructor's invalidateAll overwrites them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemProductsYouMayLikeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductsYouMayLikeChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Clears the binding tags once the views have been mapped.
        this.navigationButtonRootCl.setTag(null);
        this.navigationButtonTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets 0x2, while setModule sets 0x1; the 0x3 mask in
                // executeBindings reacts to both bits.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.module == variableId) {
            setModule((PlistRouteSnItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable PlistRouteSnItem Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the copy and the clear happen under one lock, a setModule during the pass
            // marks a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleName = null;
        com.prirevik.fd.bean.PlistRouteSnItem module = mModule;

        // With a null module, moduleName stays null and the label is cleared instead of keeping
        // the previous item's name.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read module.name
                    moduleName = ((module != null) ? module.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationButtonTv, moduleName);
        }
    }

    /**
     * The binding observes no fields, so this always returns false and never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
