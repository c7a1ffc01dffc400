/*
 * Ties the developer-settings layout to its binding object, pulling eleven id-bearing views and
 * one included title bar binding out of a single mapping of the view tree. Construction maps the
 * tree, casts each array slot into the matching field of the parent class, tags the root and
 * schedules a first pass. A long of dirty bits is shared by invalidateAll, onChangeTitleBar,
 * hasPendingBindings and executeBindings, all guarded by synchronizing on this. Beyond the title
 * bar, whose pending bindings are run from executeBindings, no view here has bound values.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityDevelopCenterBindingImpl extends ActivityDevelopCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: index 0 is the root, 1 to 10 and 12 are the id-bearing views listed below, and
        // 11 is the included title bar, whose binding setIncludes places at that index inside the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {11},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot; index 11 is skipped here because the include owns
        // it.
        sViewsWithIds.put(R.id.btn_app_version_change_default, 1);
        sViewsWithIds.put(R.id.btn_copy_firebase_fcm, 2);
        sViewsWithIds.put(R.id.btn_snowplow_app_id_copy, 3);
        sViewsWithIds.put(R.id.rv_wasabi_config, 4);
        sViewsWithIds.put(R.id.switch_request_wasabi, 5);
        sViewsWithIds.put(R.id.til_api_address, 6);
        sViewsWithIds.put(R.id.til_app_version, 7);
        sViewsWithIds.put(R.id.til_firebase_fcm_token, 8);
        sViewsWithIds.put(R.id.til_snowplow_app_id, 9);
        sViewsWithIds.put(R.id.til_web_address, 10);
        sViewsWithIds.put(R.id.tv_wasabi_switch_text, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityDevelopCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must equal the IncludedLayouts size, since every index from 0 to 12 is read back
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDevelopCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order here must match the parent constructor's parameter order, because
        // each cast reads a fixed slot; swapping two TextInputLayout slots would compile and
        // silently mix up the fields.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.CompoundButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is cleared once mapping has used it; setRootTag below attaches
        // this binding to the root instead.
        this.mboundView0.setTag(null);
        // Makes titleBar a child binding so the overrides below can hand invalidation, lifecycle
        // and execution down to it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A new instance starts with all bits set; this leaves only the catch-all 0x2, so
                // hasPendingBindings is true until the first pass clears it.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any set bit, for example 0x2 right after construction or 0x1 after a
        // title bar change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar receives the same lifecycle owner, so both bindings observe one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other id is unknown and reports no change.
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding TitleBar, int fieldId) {
        // Only the whole-object change id sets a flag; a change to a single property of the title
        // bar returns false and leaves the bits untouched.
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
        // Taking and zeroing the flags in one locked step lets bits set during the pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
