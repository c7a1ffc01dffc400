/*
 * Binds the views of a search-tags list item. The constructor finds one image view and two text
 * views in the inflated tree, passes them to the base binding and keeps the root LinearLayout. A
 * module object can be stored through setModule or setVariable. executeBindings writes nothing to
 * any view; it only clears the dirty flags that the all-ones start value and invalidateAll leave
 * pending.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KSearchTagsRecycleritemLayoutBindingImpl extends KSearchTagsRecycleritemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the iv_huo, ftv_key2 and ftv_key ids to slots 1, 2 and 3 of the bindings array, so
        // those views are found by id; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_huo, 1);
        sViewsWithIds.put(R.id.ftv_key2, 2);
        sViewsWithIds.put(R.id.ftv_key, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KSearchTagsRecycleritemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, one for the root and one for each of the three id-mapped
        // views, then hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KSearchTagsRecycleritemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so the tag no longer holds a binding marker once the view is
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single 0x2 bit, so hasPendingBindings
                // stays true until executeBindings runs.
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
        // Accepts only the module id; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.kotlin.module.search.SearchTagsAty.Module) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.kotlin.module.search.SearchTagsAty.Module Module) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mModule = Module;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Has nothing to bind, so it just resets the flags; after this, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
