/*
 * Implements the invite-friends binding, which has no variables of its own but contains an
 * included title bar binding. The constructor maps 12 slots, registers the title bar as a
 * contained binding and invalidates everything. It then keeps the title bar in step: invalidation,
 * pending checks, the lifecycle owner and each rebind are all passed on to it. A change event from
 * the title bar sets bit 0x1 in this binding's mask.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KActivityInviteFriendBindingImpl extends KActivityInviteFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root, the included title bar and ten views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the root layout at index 0 includes one layout, placed in slot 1 of the
        // bindings array, as a title bar binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invite_title_txt1, 2);
        sViewsWithIds.put(R.id.invite_title_txt2, 3);
        sViewsWithIds.put(R.id.rules_btn_layout, 4);
        sViewsWithIds.put(R.id.rules_txt, 5);
        sViewsWithIds.put(R.id.my_invite_code, 6);
        sViewsWithIds.put(R.id.invite_benifit1, 7);
        sViewsWithIds.put(R.id.invite_benifit2, 8);
        sViewsWithIds.put(R.id.invite_benifit3, 9);
        sViewsWithIds.put(R.id.btn_invite_help, 10);
        sViewsWithIds.put(R.id.btn_invite_friends, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public KActivityInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KActivityInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the title bar alone, handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.StrokeTextView) bindings[2]
            , (com.prirevik.fd.widget.StrokeTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the invalidate-all bit, then invalidates the child too so
                // both rebind.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own mask is
        // 0.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so lifecycle-aware bindings in the title bar follow
        // this activity.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar registered by the 1 passed to super; other IDs
                // return false.
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Only an all-fields change sets bit 0x1 and returns true; any specific field ID
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The mask is cleared without any views being set here, then the title bar's own bindings
        // run.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
