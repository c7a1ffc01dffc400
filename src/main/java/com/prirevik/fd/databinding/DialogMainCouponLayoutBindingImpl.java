/*
 * Binds the main coupon dialog layout to a MainDialogVM: it locates nine views, sets the title and
 * confirm texts from the login state, hooks two click listeners and gives the RecyclerView the
 * view model's coupon adapter. setVm and invalidateAll only record dirty bits and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, so the work it
 * does depends on the bits gathered since the last pass. Clicks go through
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.main.dialog.MainDialogCouponAdapter;
import com.prirevik.fd.module.main.dialog.MainDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

public class DialogMainCouponLayoutBindingImpl extends DialogMainCouponLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the nine-entry array from mapBindings; slots 0 to 4 are the
        // expression-bound views found by tag, and slots 5 to 8 are found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_container_layout, 5);
        sViewsWithIds.put(R.id.coupon_sub_title, 6);
        sViewsWithIds.put(R.id.lv_coupon_user_tabs, 7);
        sViewsWithIds.put(R.id.coupon_bottom_tips, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback379;
    @Nullable
    private final View.OnClickListener mCallback380;

    // bit 0x1: vm changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public DialogMainCouponLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMainCouponLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is tracked, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (FDFontTextView) bindings[8]
            , (LinearLayout) bindings[5]
            , (FDFontTextView) bindings[6]
            , (FDFontTextView) bindings[2]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[3]
            , (FDFontTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.couponTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvCouponUserTabs.setTag(null);
        this.tvCouponUserConfirm.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback379 = new OnClickListener(this, 1);
        mCallback380 = new OnClickListener(this, 2);
        // Must come last, after every view field is assigned, because the first executeBindings
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // 0x2 also passes the 0x3 mask that rebinds the adapter.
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
        if (BR.vm == variableId) {
            setVm((MainDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainDialogVM Vm) {
        // The field is written before the lock, and notifyPropertyChanged lets BR.vm observers
        // react before the scheduled rebind runs.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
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
            // Copying and clearing under one lock means a setVm arriving during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTvCouponUserConfirmAndroidStringAppFaveShopVmTvCouponUserConfirmAndroidStringHomeModuleCouponAlertButtonTitle = null;
        MainDialogCouponAdapter vmCouponAdapter = null;
        MainDialogVM vm = mVm;
        String vmCouponTitleAndroidStringAppHomeCouponAlertTitleVmCouponTitleAndroidStringHomeModuleCouponAlertTitle = null;
        boolean vmIsLoginIn = false;

        // Mask 0x3 passes for a new view model or a full rebind; after setVm(null),
        // vmCouponAdapter stays null and the list gets setAdapter(null).
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.couponAdapter()
                    vmCouponAdapter = vm.couponAdapter();
                }
        }
        // Login state is read only on a full rebind (0x2), so a later login or logout changes
        // neither text until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

                // read UserInfoManager.get().isLoginIn()
                vmIsLoginIn = UserInfoManager.get().isLoginIn();
            if((dirtyFlags & 0x2L) != 0) {
                if(vmIsLoginIn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read tvCouponUserConfirm.getResources().getString(vmIsLoginIn ? R.string.app_fave_shop : R.string.home_module_coupon_alert_button_title)
                vmTvCouponUserConfirmAndroidStringAppFaveShopVmTvCouponUserConfirmAndroidStringHomeModuleCouponAlertButtonTitle = tvCouponUserConfirm.getResources().getString(((vmIsLoginIn) ? (R.string.app_fave_shop) : (R.string.home_module_coupon_alert_button_title)));


                // read (vmIsLoginIn) ? (couponTitle.getResources().getString(R.string.app_home_coupon_alert_title)) : (couponTitle.getResources().getString(R.string.home_module_coupon_alert_title))
                vmCouponTitleAndroidStringAppHomeCouponAlertTitleVmCouponTitleAndroidStringHomeModuleCouponAlertTitle = ((vmIsLoginIn) ? (couponTitle.getResources().getString(R.string.app_home_coupon_alert_title)) : (couponTitle.getResources().getString(R.string.home_module_coupon_alert_title)));
        }
        // Example: on a full rebind with a logged-out user, the title gets
        // home_module_coupon_alert_title and the button gets
        // home_module_coupon_alert_button_title; when logged in, they get
        // app_home_coupon_alert_title and app_fave_shop.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.couponTitle, vmCouponTitleAndroidStringAppHomeCouponAlertTitleVmCouponTitleAndroidStringHomeModuleCouponAlertTitle);
            // Listeners are attached only on full rebinds; they need no reattaching after setVm
            // because each callback reads mVm when clicked.
            this.mboundView1.setOnClickListener(mCallback379);
            this.tvCouponUserConfirm.setOnClickListener(mCallback380);
            TextViewBindingAdapter.setText(this.tvCouponUserConfirm, vmTvCouponUserConfirmAndroidStringAppFaveShopVmTvCouponUserConfirmAndroidStringHomeModuleCouponAlertButtonTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A vm-only change (flags 0x1) reaches only this step and leaves the texts and
            // listeners as they were.
            this.rvCouponUserTabs.setAdapter(vmCouponAdapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId 1 comes from the ImageView and 2 from the confirm text view; with no view model
        // set, either click does nothing.
        switch(sourceId) {
            case 1: {
                MainDialogVM vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.couponCloseClick();
                }
                break;
            }
            case 2: {
                MainDialogVM vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.couponOkClick();
                }
                break;
            }
        }
    }
}
