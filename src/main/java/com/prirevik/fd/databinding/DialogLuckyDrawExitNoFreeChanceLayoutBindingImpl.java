/*
 * Binds the exit dialog's views and wires a single click. A tap on `tvCouponUserConfirm` calls
 * `confirmClick()` on the current model, if one is set. Two dirty bits drive rebinding: 0x1 marks
 * a model change and 0x2 marks a full refresh. `executeBindings` attaches the listener only on a
 * full refresh. A model change still schedules a pass, but no view needs new values, because the
 * listener reads `mVm` at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class DialogLuckyDrawExitNoFreeChanceLayoutBindingImpl extends DialogLuckyDrawExitNoFreeChanceLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2–5 of the bindings array. Slots 0 and 1, the root and the confirm
     * text, are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_container_layout, 2);
        sViewsWithIds.put(R.id.top_image, 3);
        sViewsWithIds.put(R.id.bubble_image, 4);
        sViewsWithIds.put(R.id.lucky_draw_flag, 5);
    }
    /**
     * Routes clicks to `_internalCallbackOnClick` with source id 1. It is created once and reused
     * on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogLuckyDrawExitNoFreeChanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array with the layout's views, which the private constructor then casts
        // into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLuckyDrawExitNoFreeChanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.RtlImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Clears the tags used to locate these views during `mapBindings`.
        this.rlContainer.setTag(null);
        this.tvCouponUserConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer has already set every bit. Setting 0x2 here means the first
        // binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. Nothing is lost, because a
                // 0x2 pass covers everything a 0x1 pass would.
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
        // Only `BR.vm` is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Set under the same lock `executeBindings` uses to read and clear the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them atomically. Bits set after this point
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog vm = mVm;
        // Example: after `setVm` alone the snapshot is 0x1, and 0x1 & 0x2 is 0, so the listener is
        // not reattached. After `invalidateAll` it is 0x2, and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCouponUserConfirm.setOnClickListener(mCallback1);
        }
    }

    /**
     * `sourceId` is not checked because only callback 1 exists. A click while `mVm` is null does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.confirmClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
