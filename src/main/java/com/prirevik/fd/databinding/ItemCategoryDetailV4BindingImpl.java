/*
 * Implements ItemCategoryDetailV4Binding by mapping a five-slot view array and keeping the name
 * text view in step with a CategoryV2. Both setCategorySoft and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the bits under the
 * lock, and if either bit is set it writes the variable's name to categoryDetailName. The
 * dirty-flag cycle matches ItemCategoryDetailBindingImpl; only the depth of the name lookup
 * differs.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCategoryDetailV4BindingImpl extends ItemCategoryDetailV4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The name text view takes slot 1 without an id entry; the root takes slot 0.
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.rvCategoryDetail, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryDetailV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryDetailV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.categoryDetailName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call the flags are 0x2, so the first executeBindings writes the text even if
        // no variable has been set; in that case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the refresh bit. executeBindings tests against 0x3, so this bit alone is
                // enough to rewrite the text.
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
        // Only BR.categorySoft is handled here, and any other id returns false. A non-null value
        // that is not a CategoryV2 throws ClassCastException.
        if (BR.categorySoft == variableId) {
            setCategorySoft((com.prirevik.fd.bean.CategoryV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategorySoft(@Nullable com.prirevik.fd.bean.CategoryV2 CategorySoft) {
        this.mCategorySoft = CategorySoft;
        synchronized(this) {
            // ORing keeps a pending refresh: setting a value while the flags are 0x2 makes them
            // 0x3, and one pass clears both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categorySoft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CategoryV2 categorySoft = mCategorySoft;
        java.lang.String categorySoftName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A single null check is enough because the name comes straight from the variable;
                // a null variable sends null to setText.
                if (categorySoft != null) {
                    // read categorySoft.name
                    categorySoftName = categorySoft.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDetailName, categorySoftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categorySoft
        flag 1 (0x2L): null
    flag mapping end*/
}
