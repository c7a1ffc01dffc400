/*
 * Binds the home screen layout's views to typed fields and accepts one variable, a MainViewModel,
 * through setVariable or setVm. mapBindings fills the slot array from the static id table, and the
 * private constructor casts each slot and ends with invalidateAll to schedule the first rebind. A
 * single mDirtyFlags word under the instance lock records pending work: bit 0x1 is named for vm
 * and bit 0x2 for a full rebind. executeBindings takes and clears that word.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout, so no nested binding has to be set up.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots. For example, R.id.et_search_content maps to slot
        // 1, which becomes the FDSearchEditTextWithDelFunc field.
        sViewsWithIds.put(R.id.et_search_content, 1);
        sViewsWithIds.put(R.id.place_holder, 2);
        sViewsWithIds.put(R.id.riv_signup_anim, 3);
        sViewsWithIds.put(R.id.rootContainer, 4);
        sViewsWithIds.put(R.id.signup_iv, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.top_notification_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 covers slot 0 for the root-level view and slots 1 to 8 for the ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what that slot holds; slot 3, for example, has to be a
        // LottieAnimationView.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDSearchEditTextWithDelFunc) bindings[1]
            , (android.view.View) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag on the root-level view is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2, the full-rebind bit, leaves the vm bit 0x1 clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable(BR.vm, model) stores the model and returns true. Any other id stores nothing
        // and returns false.
        if (BR.vm == variableId) {
            // A value that is not a MainViewModel throws ClassCastException here.
            setVm((com.prirevik.fd.module.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.main.MainViewModel Vm) {
        // This only assigns mVm. It neither sets a dirty bit nor asks for a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock clears the pending state that hasPendingBindings reports. No
            // view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
