/*
 * Fills the gallery title row with two string resources joined by a space. With no variables or
 * observables, the only dirty bit is the one invalidateAll sets. The text is therefore written on
 * the first pass after construction, and again only after another invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemGalleryTitleBindingImpl extends ItemGalleryTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id-only views, so both slots of the two-slot array come from the layout's binding
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGalleryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 is the title view and slot 0 the root layout.
     */
    private ItemGalleryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses; executeBindings tests nothing else.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports true without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With resources "A" and "B" the title reads "A B"; both are resolved from the title
        // view's own resources on each pass.
        if ((dirtyFlags & 0x1L) != 0) {

            // @string/app_gallery_listTip + ' ' + @string/app_gallery_tipmore
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, ((titleTv.getResources().getString(R.string.app_gallery_listTip)) + (" ") + (titleTv.getResources().getString(R.string.app_gallery_tipmore))));
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
