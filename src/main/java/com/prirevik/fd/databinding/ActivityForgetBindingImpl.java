/*
 * Binds the forgot-password layout: it finds the clear button, submit button, account field, error
 * text and an included title bar, and sends clicks on the two buttons to a
 * ForgotActivity.OnViewClickEvent. The constructor maps the views, creates click relays numbered 1
 * and 2, and calls invalidateAll, so the first executeBindings attaches the relays. Each relay
 * reports its number to _internalCallbackOnClick, which reads the current event at click time.
 * mDirtyFlags, guarded by this object's lock, records pending work, and title bar work is passed
 * to its own binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityForgetBindingImpl extends ActivityForgetBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots, matching the count given to mapBindings: slot 0 is the root, slot 4
        // is the included title bar, and slots 1–3 and 5 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {4},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the cast order in the private constructor; for example, slot 3
        // must hold the EditText.
        sViewsWithIds.put(R.id.btn_clearaccount, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.et_account, 3);
        sViewsWithIds.put(R.id.tv_accounterror, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar to this binding, so that its rebind requests go through this binding
        // and run in executeBindingsOn.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // This sets bit 0x4, so the first pass attaches both click relays.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh covers any other pending bit.
                mDirtyFlags = 0x4L;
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
        // Pending work in the title bar counts here too, because executeBindings also runs it.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value for BR.event that is not an OnViewClickEvent fails
        // at the cast.
        if (BR.event == variableId) {
            setEvent((com.prirevik.fd.module.login.ForgotActivity.OnViewClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.prirevik.fd.module.login.ForgotActivity.OnViewClickEvent Event) {
        // Only the reference is stored and no rebind is asked for, because clicks read mEvent when
        // they happen.
        this.mEvent = Event;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0x1; a true result makes
        // the base class schedule a rebind.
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
        // Flags are copied and cleared under the lock, so bits set by another thread during the
        // pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Source ids: 1 clear e-mail, 2 submit.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are set only on a full refresh (0x4); the relays never change, so
            // later passes skip this.
            this.btnClearaccount.setOnClickListener(mCallback1);
            this.btnSubmit.setOnClickListener(mCallback2);
        }
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.module.login.ForgotActivity.OnViewClickEvent event = mEvent;
        // A click before the event is set does nothing.
        if (event == null) {
            return;
        }
        // Ids other than 1 and 2 pass through without a call.
        switch(sourceId) {
            case 1: {
                event.onClearAccountClick();
                break;
            }
            case 2: {
                event.onSubmitClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
