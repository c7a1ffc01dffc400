/*
 * Implements ItemCategoryDetailBinding by mapping a five-slot view array and keeping one text view
 * in step with the variable. Both setCategorySoft and invalidateAll set a bit in mDirtyFlags and
 * request a rebind. The later executeBindings call copies and clears the bits under the lock,
 * follows categorySoft to the name of its CategoryV2, and writes that name to categoryDetailName.
 * Bit 0x1 marks a changed variable and bit 0x2 marks a full refresh.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCategoryDetailBindingImpl extends ItemCategoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed because the name text view is found without an id. It is also the
        // view whose tag the constructor clears.
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.rvCategoryDetail, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root at 0, the name text view at 1, and the three ids above
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Tags are cleared on the name text view and on the root, the two slots that are not
        // looked up by id.
        this.categoryDetailName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit. Since executeBindings tests against 0x3, either this bit
                // or a variable change causes the text to be rewritten.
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
        // Any other id returns false, meaning the variable is not part of this layout. A non-null
        // value of the wrong class throws ClassCastException at the cast, while null is accepted.
        if (BR.categorySoft == variableId) {
            setCategorySoft((com.prirevik.fd.bean.CategorySoft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategorySoft(@Nullable com.prirevik.fd.bean.CategorySoft CategorySoft) {
        this.mCategorySoft = CategorySoft;
        synchronized(this) {
            // ORing keeps any pending refresh bit. For example, flags are 0x2 right after
            // construction, so setting a value gives 0x3, and a single executeBindings pass
            // handles both bits.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told about the change at once, but the text only changes when the
        // scheduled rebind runs.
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
        // The reads are null-safe. A null categorySoft, or a CategorySoft whose CategoryV2 is
        // null, leaves the name null, and setText then receives null.
        com.prirevik.fd.bean.CategorySoft categorySoft = mCategorySoft;
        java.lang.String categorySoftCategoryV2Name = null;
        com.prirevik.fd.bean.CategoryV2 categorySoftCategoryV2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (categorySoft != null) {
                    // read categorySoft.categoryV2
                    categorySoftCategoryV2 = categorySoft.getCategoryV2();
                }


                if (categorySoftCategoryV2 != null) {
                    // read categorySoft.categoryV2.name
                    categorySoftCategoryV2Name = categorySoftCategoryV2.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDetailName, categorySoftCategoryV2Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categorySoft
        flag 1 (0x2L): null
    flag mapping end*/
}
