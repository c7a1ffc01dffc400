/*
 * Binds the pickup point layout's views and nests the binding of an included title bar layout.
 * mapBindings uses both the include table and the id table to fill 8 slots; slot 7 holds the title
 * bar's own binding. That child is registered as contained and observed as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * child, so the parent and the child are always invalidated, checked and bound together.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class FragmentPudoPickupPointBindingImpl extends FragmentPudoPickupPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 8 entries to match the bindings array size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under the view in slot 0. Its binding for include_native_title_bar goes
        // into slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {7},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 1 to 6. For example, R.id.nested_sv maps to slot 5, which becomes
        // the NestedScrollView field.
        sViewsWithIds.put(R.id.aet_zip_code_search, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.iv_clear_edit, 3);
        sViewsWithIds.put(R.id.iv_search_button, 4);
        sViewsWithIds.put(R.id.nested_sv, 5);
        sViewsWithIds.put(R.id.rv_pickup_point_content, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentPudoPickupPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is slot 0 for the root-level view, slots 1 to 6 for ids and slot 7 for the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPudoPickupPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange maps to the
        // title bar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // This links the title bar binding to this one, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; bit 0x1 is named for titleBar.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent can have no bits set while the child still has pending work, so both must be
        // checked.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other id falls through to false.
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding TitleBar, int fieldId) {
        // Only a change reported for every field at once (BR._all) sets bit 0x1 and counts as
        // handled. A single-field id returns false.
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
            // The lock makes taking and zeroing the flags one step against invalidateAll and
            // onChangeTitleBar.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child is bound on each pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
