/*
 * Binds the cash screen layout. A static table puts the included title bar in slot 2 and four
 * views with ids in slots 3 to 6. The constructor casts each slot into the base class fields. A
 * dirty-flag mask records whether the included title-bar binding changed (bit 0) or a full refresh
 * is pending (bit 1). The layout declares no variables, so executeBindings only clears the flags
 * and re-runs the title bar's own bindings.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ActivityGetcashmainBindingImpl extends ActivityGetcashmainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count given to mapBindings. Slots 0 and 1, the root and the
        // content LinearLayout, have no id entry and are found by their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title bar is included directly under the root (index 0) and stored in slot 2 with
        // its own layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {2},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.sv_content, 3);
        sViewsWithIds.put(com.prirevik.fd.R.id.iv_bg, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.bvp_banner, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.btn_invite, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGetcashmainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGetcashmainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title bar, watched as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.prirevik.fd.widget.banner.Banner) bindings[5]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Links incTitle so its changes come back through onFieldChange as local field 0.
        setContainedBinding(this.incTitle);
        // Binding tags are cleared once the views have been mapped.
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) stands for a full refresh. It overwrites the mask rather than
                // OR-ing into it.
                mDirtyFlags = 0x2L;
        }
        incTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in the included title bar also counts as a pending binding, even when this
        // binding's own flags are clear.
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding IncTitle, int fieldId) {
        // Only a whole-binding change (BR._all) of the title bar sets bit 0. Other field ids
        // return false.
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
        synchronized(this) {
            // Flags are cleared under the lock before the child binding is executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
