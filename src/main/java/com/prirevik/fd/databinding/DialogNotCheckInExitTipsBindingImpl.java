/*
 * Binds the not-check-in exit tips dialog to a NotCheckInExitDialogVM, and its only dynamic
 * behaviour is click routing. Three listeners are attached once on a full invalidation and forward
 * to the vm's onGetStartedClick, onNotNowClick and onCloseClick. Setting the vm marks bit 0x1 and
 * schedules a rebind, but executeBindings acts only on bit 0x2 from invalidateAll, so a new vm
 * changes no view. Clicks still pick up a new vm because they read mVm when they fire.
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

public class DialogNotCheckInExitTipsBindingImpl extends DialogNotCheckInExitTipsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id get fixed slots 4 to 14 in the bindings array. Slots 0 to 3 hold the
        // root and the three views that take listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.tv_main_title, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.cl_points_coupon_tips, 7);
        sViewsWithIds.put(R.id.iv_coin, 8);
        sViewsWithIds.put(R.id.tv_points_question_mark, 9);
        sViewsWithIds.put(R.id.tv_points_text, 10);
        sViewsWithIds.put(R.id.tv_center_add_text, 11);
        sViewsWithIds.put(R.id.iv_coupon, 12);
        sViewsWithIds.put(R.id.tv_coupon_question_mark, 13);
        sViewsWithIds.put(R.id.tv_coupon_text, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * The field names do not follow the source ids: mCallback6 has id 1, mCallback8 has id 2 and
     * mCallback7 has id 3, and the click switch goes by the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public DialogNotCheckInExitTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogNotCheckInExitTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: slot 1 is tvFunctionButton, slot 2
        // is tvNotNow and slot 3 is ivClose.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        this.ivClose.setTag(null);
        // The root ConstraintLayout is kept only here, because the base binding has no field for
        // it.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvFunctionButton.setTag(null);
        this.tvNotNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and is the only bit executeBindings acts on.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm and flags bit 0x1. No view depends on the vm, so the resulting rebind changes
     * nothing visible, and clicks see the new vm on their next call.
     */
    public void setVm(@Nullable com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 passed to super), so there are no changes to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets a concurrent setVm or invalidateAll
        // schedule its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM vm = mVm;

        // Example: after invalidateAll the mask is 0x2, so the three listeners and the underline
        // on tvNotNow are applied. After setVm alone the mask is 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback7);
            this.tvFunctionButton.setOnClickListener(mCallback6);
            this.tvNotNow.setOnClickListener(mCallback8);
            com.prirevik.fd.utils.BindingAdpUtils.setUnderline(tvNotNow, true);
        }
    }
    /**
     * Dispatches by source id: 1 is get started, 2 is not now and 3 is close. A null vm, or any
     * other id, leaves the click unhandled.
     */
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM vm = mVm;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onNotNowClick();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onCloseClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onGetStartedClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
