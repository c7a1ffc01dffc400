/*
 * Concrete binding for activity_account_settings_new: the constructor maps the inflated tree into
 * a 22-slot array, passes the typed entries to the superclass and creates ten click listeners that
 * all route back into _internalCallbackOnClick. Pending work is tracked as bits in mDirtyFlags,
 * with 0x1 for the title bar include, 0x2 for vm and 0x4 for a full initial pass. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings later clears them, attaches the
 * listeners only on a full pass and forwards to the include. Each click ends in vm.onViewClick
 * with the clicked view and is dropped while no vm is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityAccountSettingsNewBindingImpl extends ActivityAccountSettingsNewBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of view slots. Slot 0, the root LinearLayout, includes
        // include_simple_title_bar, whose binding is placed in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title_bar"},
            new int[] {11},
            new int[] { com.prirevik.fd.R.layout.include_simple_title_bar});
        // Views that have ids but no expressions get slots 12 to 21; slots 1 to 10 hold the
        // clickable views, which the constructor detaches from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_sv, 12);
        sViewsWithIds.put(R.id.ftv_country, 13);
        sViewsWithIds.put(R.id.iv_country_arrow, 14);
        sViewsWithIds.put(R.id.ftv_language, 15);
        sViewsWithIds.put(R.id.iv_language_arrow, 16);
        sViewsWithIds.put(R.id.ftv_currency, 17);
        sViewsWithIds.put(R.id.iv_currency_arrow, 18);
        sViewsWithIds.put(R.id.cache_size_text, 19);
        sViewsWithIds.put(R.id.iv_clear_cache_arrow, 20);
        sViewsWithIds.put(R.id.tv_version, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityAccountSettingsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the array using sIncludes and sViewsWithIds,
        // so the slot numbers below must match those tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, covering the single observed child, the title bar include,
        // which onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.prirevik.fd.databinding.IncludeSimpleTitleBarBinding) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Registers the include as a child so its changes report back through onFieldChange and
        // its lifecycle follows this binding.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.settingsTvSignIn.setTag(null);
        this.vChangePasswordBg.setTag(null);
        this.vClearCacheBg.setTag(null);
        this.vCountryBg.setTag(null);
        this.vCurrencyBg.setTag(null);
        this.vLanguageBg.setTag(null);
        this.vNotificationBg.setTag(null);
        this.vProfileBg.setTag(null);
        this.vRateAppBg.setTag(null);
        this.vShippingAddressBg.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.prirevik.fd.generated.callback.OnClickListener(this, 10);
        mCallback47 = new com.prirevik.fd.generated.callback.OnClickListener(this, 8);
        mCallback45 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback43 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.prirevik.fd.generated.callback.OnClickListener(this, 9);
        mCallback46 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback44 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback41 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x4 so the first executeBindings attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so only 0x4 remains; that also replaces the all-ones starting
     * value. The include is invalidated too so its own views rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own flag is set or the include still has bindings to run; the
     * include is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.vm, telling the caller that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x2, and executeBindings has no branch for that bit, so changing vm alters nothing
     * on screen; clicks still reach the new model because the handler reads mVm at click time.
     */
    @Override
    public void setVm(@Nullable com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwarded so the included title bar observes data with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar include registered by setContainedBinding; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.prirevik.fd.databinding.IncludeSimpleTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to every property (BR._all) marks 0x1 and returns true to ask for a rebind;
     * other property ids are ignored.
     */
    private boolean onChangeIncludeTitleBar(com.prirevik.fd.databinding.IncludeSimpleTitleBarBinding IncludeTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and reset under the lock, so changes that arrive during this pass set fresh
     * bits for the next one. After construction the flags are 0x4 and all ten listeners are set;
     * after a later setVm alone they are 0x2 and only the include runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel vm = mVm;
        if ((dirtyFlags & 0x4L) != 0) {

            this.settingsTvSignIn.setOnClickListener(mCallback49);
            this.vChangePasswordBg.setOnClickListener(mCallback45);
            this.vClearCacheBg.setOnClickListener(mCallback48);
            this.vCountryBg.setOnClickListener(mCallback40);
            this.vCurrencyBg.setOnClickListener(mCallback42);
            this.vLanguageBg.setOnClickListener(mCallback41);
            this.vNotificationBg.setOnClickListener(mCallback46);
            this.vProfileBg.setOnClickListener(mCallback44);
            this.vRateAppBg.setOnClickListener(mCallback47);
            this.vShippingAddressBg.setOnClickListener(mCallback43);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includeTitleBar);
    }
    /**
     * vm is read once into a local so a concurrent setVm cannot change it between the null check
     * and the call. All ten ids take the same path and pass the clicked view, so the model must
     * tell rows apart by that view. For example, tapping vCountryBg fires mCallback40 with id 1,
     * and case 1 calls vm.onViewClick(vCountryBg); an id outside 1 to 10 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
