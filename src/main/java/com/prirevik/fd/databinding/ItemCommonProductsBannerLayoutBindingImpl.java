/*
 * Implements the banner layout binding. Construction maps the root and the banner image into a
 * two-slot array, hands them to the parent image-first, clears the root's tag, links the root
 * through setRootTag and then invalidates. setVariable accepts only BR.imgUrl, and setImgUrl just
 * records the string. executeBindings updates no view and resets the dirty flags to 0.
 */
package com.prirevik.fd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCommonProductsBannerLayoutBindingImpl extends ItemCommonProductsBannerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image takes slot 1, and the root fills slot 0, for two slots in total.
        sViewsWithIds.put(R.id.iv_ad_banner, 1);
    }

    public ItemCommonProductsBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[1] (the image) precedes bindings[0] (the root) to match the parent's parameter
        // order.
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
            // A nonzero mask means hasPendingBindings reports true until executeBindings clears
            // it.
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
        // An unknown id returns false and stores nothing.
        if (BR.imgUrl == variableId) {
            // A non-String value throws ClassCastException, while a null value is stored as null.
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
     * Overwritten by invalidateAll in the constructor body, since field initializers run right
     * after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
