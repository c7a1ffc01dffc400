/*
 * Implements the banner adapter binding. The public constructor maps the root into a two-slot
 * array, with the root at slot 0 and the banner image at slot 1. The private constructor passes
 * the slots to the parent in the order image, then root. setVariable routes BR.imgUrl to
 * setImgUrl, which only stores the string, and executeBindings touches no view and just clears the
 * dirty flags.
 */
package com.prirevik.fd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCommonProductsBannerLayoutAdapterBindingImpl extends ItemCommonProductsBannerLayoutAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 goes to the image view because slot 0 is the root, giving mapBindings a count of
        // 2.
        sViewsWithIds.put(R.id.iv_ad_banner, 1);
    }

    public ItemCommonProductsBannerLayoutAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsBannerLayoutAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent takes the image first and the root second, so bindings[1] is passed before
        // bindings[0].
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivProductAdBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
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
        // BR ids are int constants, so == selects the variable. An unknown id leaves the binding
        // unchanged and returns false.
        if (BR.imgUrl == variableId) {
            // A value under BR.imgUrl that is not a String throws ClassCastException here, while
            // null passes through.
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after the super constructor, so the constructor's invalidateAll
     * replaces all-bits-set with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
