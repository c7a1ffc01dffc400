/*
 * Binds the main screen's layout, which has no includes, no variables and no watched fields. The
 * constructor gathers nine views by id into the parent class. The only state is a dirty-flag word
 * that invalidateAll sets and executeBindings clears.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child binding needs to be linked or forwarded to.
        sIncludes = null;
        // Id-to-slot table; for example R.id.rb_cart is placed in slot 4 and cast to
        // NavItemButton, and R.id.view_holder takes the last slot, 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_home_activity_container, 1);
        sViewsWithIds.put(R.id.iv_home_activity, 2);
        sViewsWithIds.put(R.id.rb_account, 3);
        sViewsWithIds.put(R.id.rb_cart, 4);
        sViewsWithIds.put(R.id.rb_category, 5);
        sViewsWithIds.put(R.id.rbHome, 6);
        sViewsWithIds.put(R.id.tv_nav_cart_count, 7);
        sViewsWithIds.put(R.id.v_check_in_tips, 8);
        sViewsWithIds.put(R.id.view_holder, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at 0 and the nine id'd views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched local fields, so nothing ever calls onFieldChange with a real id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.NavItemButton) bindings[3]
            , (com.prirevik.fd.widget.NavItemButton) bindings[4]
            , (com.prirevik.fd.widget.NavItemButton) bindings[5]
            , (com.prirevik.fd.widget.NavItemButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so bind on the same view can find it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag, and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no child, pending work depends only on the flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id, returns true and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No cases exist, so every change notice returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock; there are no expressions to apply afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
