/*
 * Binds a CategoryChildBean's name into the goodsSortName text view of one category goods item.
 * Setting the module variable, directly or through setVariable, marks a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, and writes the text
 * only when the module bit or the full-refresh bit is set. The image view is found by id and
 * passed to the parent, but it has no bound value.
 */
package com.prirevik.fd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCategoryV2GoodsBindingImpl extends ItemCategoryV2GoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the image view in slot 2 of the bindings array by its id, so mapBindings finds it
        // even though no expression uses it. Slots 0 and 1 hold the LinearLayout and the text
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_sort_img, 2);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemCategoryV2GoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 is the length of the bindings array, covering slots 0 to 2 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryV2GoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.goodsSortName.setTag(null);
        this.llCategoryItemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit. executeBindings
                // tests the mask 0x3, so this alone rewrites the text.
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.CategoryChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.CategoryChildBean Module) {
        this.mModule = Module;
        synchronized(this) {
            // ORs the module bit in, so a change made before the next executeBindings keeps any
            // bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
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
            // Copies and clears the flags in one locked step. A setter that runs during binding
            // then sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleName = null;
        com.prirevik.fd.bean.CategoryChildBean module = mModule;

        // Example: after construction the flags are 0x2, and setModule makes them 0x3. Either way
        // 0x3 masks to non-zero and the name is read. A null module leaves moduleName null, so the
        // text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (module != null) {
                    // read module.name
                    moduleName = module.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsSortName, moduleName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
