/*
 * Connects the change-password layout to its views and to one variable, module. A static table
 * gives each of eight views that have an id a fixed slot from 1 to 8 in the array mapBindings
 * builds. Slot 0 is the root. The private constructor hands slots 1 to 8 to the superclass in that
 * order. setVariable routes module to setModule, which only stores it. executeBindings reads and
 * zeroes the dirty flags without writing to any view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityChangepasswordLayoutBindingImpl extends ActivityChangepasswordLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array index that mapBindings fills with the view carrying that id. The
        // casts in the private constructor must use the same indices; for example, points_switch
        // is slot 6 and is cast to Switch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_pass_btn, 1);
        sViewsWithIds.put(R.id.cur_pass_clear_img, 2);
        sViewsWithIds.put(R.id.cur_pass_edit, 3);
        sViewsWithIds.put(R.id.new_pass_clear_img, 4);
        sViewsWithIds.put(R.id.new_pass_edit, 5);
        sViewsWithIds.put(R.id.points_switch, 6);
        sViewsWithIds.put(R.id.reenter_pass_clear_img, 7);
        sViewsWithIds.put(R.id.reenter_pass_edit, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityChangepasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangepasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's binding tag is cleared once it has been mapped. setRootTag then records this
        // binding on the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping assigns to null, and it serves as the
                // full-rebind marker. Because it is assigned rather than ORed, any pending bits
                // are replaced.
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
        // Any id other than BR.module returns false, which tells the caller this layout has no
        // such variable. A value of the wrong type fails the cast with ClassCastException.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.usercenter.settings.ChangePassAty.ModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.module.usercenter.settings.ChangePassAty.ModuleAdapter Module) {
        this.mModule = Module;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so an invalidateAll that races with this call is
            // not lost; it leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
