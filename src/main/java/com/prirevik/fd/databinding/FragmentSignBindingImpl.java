/*
 * Binds the sign-in layout's nineteen views and routes clicks on seven of them to one
 * OnViewClickEvent handler. The constructor creates seven OnClickListener wrappers, each holding
 * this binding and a source id from 1 to 7. executeBindings attaches them to the views only when
 * the full-rebind bit 0x2 is set. On a click, _internalCallbackOnClick reads mEvent at that moment
 * and switches on the source id to call the matching handler method. setEvent changes only which
 * handler later clicks reach; the listeners already on the views stay the same.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class FragmentSignBindingImpl extends FragmentSignBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags exist, so no child binding needs to be set up.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 19 in this order. For example, R.id.btn_sign is slot 8 and becomes
        // the btnSign field used in executeBindings.
        sViewsWithIds.put(R.id.account_layout, 1);
        sViewsWithIds.put(R.id.btn_checkout, 2);
        sViewsWithIds.put(R.id.btn_clearemail, 3);
        sViewsWithIds.put(R.id.btn_clearpasswd, 4);
        sViewsWithIds.put(R.id.btn_facebook, 5);
        sViewsWithIds.put(R.id.btn_googleplus, 6);
        sViewsWithIds.put(R.id.btn_passwdshow, 7);
        sViewsWithIds.put(R.id.btn_sign, 8);
        sViewsWithIds.put(R.id.et_account, 9);
        sViewsWithIds.put(R.id.et_passwd, 10);
        sViewsWithIds.put(R.id.password_layout, 11);
        sViewsWithIds.put(R.id.tv_emailerror, 12);
        sViewsWithIds.put(R.id.tv_forgot, 13);
        sViewsWithIds.put(R.id.tv_joinus, 14);
        sViewsWithIds.put(R.id.tv_passwderror, 15);
        sViewsWithIds.put(R.id.tv_signmore, 16);
        sViewsWithIds.put(R.id.v_emailline, 17);
        sViewsWithIds.put(R.id.v_passwdline, 18);
        sViewsWithIds.put(R.id.v_signmore_line, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback field is created once in the constructor and never reassigned. Its number is
     * the source id it reports on a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 20 is slot 0 for the root-level view plus the 19 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the slot numbers; slots 9 and 10, for example, must hold
        // AppCompatEditText views.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag on the root-level view is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Each wrapper calls back into this binding with its own number, which
        // _internalCallbackOnClick uses to pick the handler.
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        // This runs after the callbacks exist, so the first executeBindings can attach non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which is the bit executeBindings checks before attaching
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value means the listeners still need to be set or reset.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable(BR.event, handler) stores it and returns true; any other id returns false
        // and stores nothing.
        if (BR.event == variableId) {
            // A value that is not a SignFragment.OnViewClickEvent throws ClassCastException.
            setEvent((com.prirevik.fd.module.login.SignFragment.OnViewClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.prirevik.fd.module.login.SignFragment.OnViewClickEvent Event) {
        // This only replaces mEvent. Because listeners read mEvent at click time, a handler set
        // after the first bind still receives clicks.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so the listener setup below runs only
            // once per invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Source ids: 1 sign in, 2 clear e-mail, 3 clear password, 4 Facebook, 5 Google, 6 forgot
        // password, 7 checkout as guest.
        if ((dirtyFlags & 0x2L) != 0) {

            // The pairing between views and callbacks is what sends, for example, a click on
            // btnCheckout to source id 7 and so to onCheckoutClick.
            this.btnSign.setOnClickListener(mCallback1);
            this.btnClearemail.setOnClickListener(mCallback2);
            this.btnClearpasswd.setOnClickListener(mCallback3);
            this.btnFacebook.setOnClickListener(mCallback4);
            this.btnGoogleplus.setOnClickListener(mCallback5);
            this.tvForgot.setOnClickListener(mCallback6);
            this.btnCheckout.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.module.login.SignFragment.OnViewClickEvent event = mEvent;
        // A click before the event is set does nothing.
        if (event == null) {
            return;
        }
        // A source id outside 1 to 7 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                event.onSignClick();
                break;
            }
            case 2: {
                event.onClearAccountClick();
                break;
            }
            case 3: {
                event.onClearPasswdClick();
                break;
            }
            case 4: {
                // Cases 4 and 5 pass on the clicked view; the other cases call their handler with
                // no arguments.
                event.onFacebookClick(callbackArg_0);
                break;
            }
            case 5: {
                event.onGoogleClick(callbackArg_0);
                break;
            }
            case 6: {
                event.onForgotClick();
                break;
            }
            case 7: {
                event.onCheckoutClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
