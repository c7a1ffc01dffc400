/*
 * Binds the category layout to its views. The constructor maps the inflated view tree into a
 * seven-slot array and hands slots 1 to 6 to the parent class as typed fields. It also wires in an
 * included search title bar and a view stub that inflates its own layout later. No variables are
 * declared here, so most of the work is passing invalidation, the lifecycle owner and rebinding
 * down to the title bar binding and to the stub's binding once that exists. One dirty-flag word,
 * read and written under the instance lock, records whether a rebind is pending.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class FragmentCategoryV4BindingImpl extends FragmentCategoryV4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout whose binding is placed in slot 5; the 7 matches
        // the slot count later given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_title_bar_adapter"},
            new int[] {5},
            new int[] {R.layout.include_search_title_bar_adapter});
        // Maps view ids to slots; each slot number must match the cast order in the private
        // constructor, or a view lands in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_sort_detail_rv, 1);
        sViewsWithIds.put(R.id.category_sort_rv, 2);
        sViewsWithIds.put(R.id.damping_container, 3);
        sViewsWithIds.put(R.id.fl_title_bar_container, 4);
        sViewsWithIds.put(R.id.viewstub_nonet, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentCategoryV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the slot array that the private constructor unpacks;
        // the 7 must be the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the search title bar,
        // handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.DampingScrollView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.prirevik.fd.databinding.IncludeSearchTitleBarAdapterBinding) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the stub to this binding so that, once inflated, its binding can be reached from
        // executeBindings.
        this.viewstubNonet.setContainingBinding(this);
        // Registers the included binding as observed local field 0, so its changes return through
        // onFieldChange.
        setContainedBinding(this.searchTitleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the flag not tied to any variable, marking everything dirty;
                // the child is invalidated too so both rebind.
                mDirtyFlags = 0x2L;
        }
        searchTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flags set, a queued rebind in the included title bar still counts as
        // pending.
        if (searchTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout, so every id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both follow one lifecycle.
        searchTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitleBar((com.prirevik.fd.databinding.IncludeSearchTitleBarAdapterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitleBar(com.prirevik.fd.databinding.IncludeSearchTitleBarAdapterBinding SearchTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other field id returns false and
        // leaves the flags alone. For example, flags of 0x2 after invalidateAll become 0x3.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during the rebind
            // sets a new flag instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchTitleBar);
        // getBinding gives null until the stub has been inflated with a binding, so the stub is
        // rebound only after that.
        if (viewstubNonet.getBinding() != null) {
            executeBindingsOn(viewstubNonet.getBinding());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
