/*
 * Binds the new-zone coupon dialog layout to a NewZoneExitCouponDialogVM. It holds the layout's
 * views, turns clicks into vm calls, and pushes vm and login state into the views. A two-bit dirty
 * mask drives the work: setVm sets bit 0x1 and invalidateAll sets bit 0x2, and both schedule a
 * rebind. executeBindings takes and clears the mask under the object lock. It reads the vm's
 * adapter and height on either bit, but it sets the login-dependent texts, visibility and
 * listeners only on bit 0x2. Click callbacks read mVm when the click happens, so they need no
 * rebind after the vm changes.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the five listeners created in the
 * constructor routes back here with its own source id.
 */
public class DialogNewZoneCouponLayoutBindingImpl extends DialogNewZoneCouponLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, and no view is located through an id map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView fontTextView2;
    /**
     * These text views are kept here rather than in the base binding, and they are reached only
     * through the bindings array.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView fontTextView3;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView fontTextView6;
    /**
     * There is one listener per clickable view, each created once in the constructor and reused on
     * every rebind; the numeric suffix equals the source id passed to OnClickListener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree into an array of 8 slots. Slot 0 holds the RelativeLayout
     * that becomes rlContainer.
     */
    public DialogNewZoneCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogNewZoneCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed to super must match the base constructor's parameter order; a
        // wrong index would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.couponContainerLayout.setTag(null);
        this.ivClose.setTag(null);
        this.fontTextView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.fontTextView2.setTag(null);
        this.fontTextView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.fontTextView3.setTag(null);
        this.fontTextView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.fontTextView6.setTag(null);
        this.rlContainer.setTag(null);
        this.rvCouponUserTabs.setTag(null);
        this.tvCouponUserConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind; until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the mask rather than ORing into it. Any pending 0x1 is still
            // covered, because executeBindings re-reads vm values for either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a rebind scheduled by setVm or invalidateAll has not yet run
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted, and a value of the wrong type throws ClassCastException at the
        // cast. Any other id returns false to report that it is not handled here.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM Vm) {
        // Only the dirty mask is guarded by the lock; the field itself is written outside it.
        // requestRebind then schedules executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the mask under the lock means a setVm arriving during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when vm is null: height 0 and a null adapter are still applied
        // below.
        int height = 0;
        com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM vm = mVm;
        com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogAdapter adapter = null;

        // Example: after setVm alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the adapter and
        // height are re-read. After invalidateAll the mask is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.layoutHeight
                    height = vm.getLayoutHeight();
                    // read vm.adapter
                    adapter = vm.getAdapter();
                }
        }
        // Example: after setVm alone, 0x1 & 0x2 is 0, so login state is not re-read. A login
        // change shows up only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.prirevik.fd.manager.UserInfoManager.get().isLoginIn()
                boolean floryManagerIsLoginIn = com.prirevik.fd.manager.UserInfoManager.get().isLoginIn();
            if((dirtyFlags & 0x2L) != 0) {
                if(floryManagerIsLoginIn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read com.prirevik.fd.manager.UserInfoManager.get().isLoginIn() ? View.GONE : View.VISIBLE
                int floryManagerIsLoginInViewGONEViewVISIBLE = floryManagerIsLoginIn ? View.GONE : View.VISIBLE;
                // read com.prirevik.fd.manager.UserInfoManager.get().isLoginIn() ? @string/app_newzone_alert_do_not_miss : @string/app_newzone_alert_tip_want_leave
                java.lang.String floryManagerIsLoginInAppNewzoneAlertDoNotMissAppNewzoneAlertTipWantLeave = null;
                // read com.prirevik.fd.manager.UserInfoManager.get().isLoginIn() ? @string/app_fave_shop : @string/app_get_now
                java.lang.String floryManagerIsLoginInAppFaveShopAppGetNow = null;

                // When logged in, the title uses app_newzone_alert_do_not_miss, the button uses
                // app_fave_shop, and fontTextView3 and fontTextView6 are set to GONE. When logged
                // out, they use app_newzone_alert_tip_want_leave and app_get_now, and both views
                // are VISIBLE.
                if(floryManagerIsLoginIn) {
                    floryManagerIsLoginInAppNewzoneAlertDoNotMissAppNewzoneAlertTipWantLeave = fontTextView2.getResources().getString(R.string.app_newzone_alert_do_not_miss);
                    floryManagerIsLoginInAppFaveShopAppGetNow = tvCouponUserConfirm.getResources().getString(R.string.app_fave_shop);
                }
                else {
                    floryManagerIsLoginInAppNewzoneAlertDoNotMissAppNewzoneAlertTipWantLeave = fontTextView2.getResources().getString(R.string.app_newzone_alert_tip_want_leave);
                    floryManagerIsLoginInAppFaveShopAppGetNow = tvCouponUserConfirm.getResources().getString(R.string.app_get_now);
                }

                if((dirtyFlags & 0x2L) != 0) {
                    // The listeners are final, so they are attached only on a full invalidation.
                    // The ids map as follows: rlContainer 1 outer, couponContainerLayout 2 inner,
                    // tvCouponUserConfirm 3 get now, fontTextView6 4 not now, ivClose 5 close.
                    this.couponContainerLayout.setOnClickListener(mCallback2);
                    this.ivClose.setOnClickListener(mCallback5);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView2, floryManagerIsLoginInAppNewzoneAlertDoNotMissAppNewzoneAlertTipWantLeave);
                    this.fontTextView3.setVisibility(floryManagerIsLoginInViewGONEViewVISIBLE);
                    this.fontTextView6.setOnClickListener(mCallback4);
                    this.fontTextView6.setVisibility(floryManagerIsLoginInViewGONEViewVISIBLE);
                    com.prirevik.fd.utils.BindingAdpUtils.setUnderline(fontTextView6, true);
                    this.rlContainer.setOnClickListener(mCallback1);
                    this.tvCouponUserConfirm.setOnClickListener(mCallback3);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponUserConfirm, floryManagerIsLoginInAppFaveShopAppGetNow);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvCouponUserTabs.setAdapter(adapter);
            // Passes a null Integer first and the vm height second; with no vm, this applies
            // height 0 along with a null adapter.
            com.prirevik.fd.utils.BindingAdpUtils.setLayoutParams(this.rvCouponUserTabs, (Integer) null, height);
        }
    }
    /**
     * Each OnClickListener calls this with its source id. mVm is read at click time, so a null vm
     * turns the click into a no-op, and an id outside 1 to 5 matches no case.
     */
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.closeClick();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.getNowClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.innerContainerClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.notNowClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.outerContainerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
