/*
 * Concrete binding for dialog_checked_in_exit_tips. It pushes the view model's title span into
 * tvTitle, writes a fixed points label and routes clicks on tvFunctionButton to the model. Two
 * dirty bits drive executeBindings: setVm sets 0x1, and invalidateAll, which the constructor calls
 * once, sets 0x2. The title is refreshed when either bit is set, while the label and click
 * listener are applied only on 0x2. Clicks come back through _internalCallbackOnClick, which reads
 * mVm at click time, so swapping the model needs no new listener.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogCheckedInExitTipsBindingImpl extends DialogCheckedInExitTipsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_step1, 4);
        sViewsWithIds.put(R.id.ll_account, 5);
        sViewsWithIds.put(R.id.iv_account, 6);
        sViewsWithIds.put(R.id.riv_step_icon, 7);
        sViewsWithIds.put(R.id.cl_check_in_tips, 8);
        sViewsWithIds.put(R.id.v_red_bg, 9);
        sViewsWithIds.put(R.id.space_red_bg_bottom, 10);
        sViewsWithIds.put(R.id.space_coin_start, 11);
        sViewsWithIds.put(R.id.space_text_end, 12);
        sViewsWithIds.put(R.id.iv_coin, 13);
        sViewsWithIds.put(R.id.tv_check_in_tips, 14);
        sViewsWithIds.put(R.id.tv_step2, 15);
        sViewsWithIds.put(R.id.ll_exchange_tips, 16);
        sViewsWithIds.put(R.id.iv_circle_shadow, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the view in slot 2, which has no public field because it has no id. Its only binding
     * is the fixed points label.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback302;

    public DialogCheckedInExitTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 3 hold the views found through binding tags, and 4 to 17 hold the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogCheckedInExitTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used leaves these views without binding markers. Only
        // the root keeps a tag, set by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFunctionButton.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The listener created just above carries callback id 1 and routes clicks into
        // _internalCallbackOnClick. invalidateAll then sets 0x2, replacing the all-ones starting
        // value of mDirtyFlags, so the first pass attaches that listener to tvFunctionButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, dropping any pending 0x1. The title is still reread
                // because executeBindings tests it with mask 0x3.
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
        // Only BR.vm is accepted, and a value of another type for it fails the cast with
        // ClassCastException. Any other id returns false and stores nothing.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM Vm) {
        // The assignment happens outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for BR.vm before the
        // rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field inside the model is watched. Changes within
        // the model reach the views only when setVm or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and reset under the lock, so a setVm arriving mid-pass sets a
        // fresh bit for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString vmTitleSpan = null;
        com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM vm = mVm;

        // For example, right after construction the flags are 0x2. If setVm runs before the first
        // pass, they become 0x3, so the title is read and every block below runs. A later setVm
        // alone gives 0x1, which refreshes the title but leaves the label and listener as they
        // were.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, vmTitleSpan stays null and tvTitle is then given null text.
            if(vm != null) {
                // read vm.titleSpan
                vmTitleSpan = vm.getTitleSpan();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The number 100 is fixed in the expression and the suffix comes from
            // R.string.app_checkout_summary_points. Neither is read from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "100 " + this.mboundView2.getResources().getString(R.string.app_checkout_summary_points));
            this.tvFunctionButton.setOnClickListener(mCallback302);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleSpan);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM vm = mVm;



        // A click that arrives while no model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onGetItClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
