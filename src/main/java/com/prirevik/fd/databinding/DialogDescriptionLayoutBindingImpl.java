/*
 * Binds an AbstractDescriptionDialogVM to the description dialog. Five LiveData values set the
 * content text, its maximum lines and visibility, the confirm label, and whether the close icon
 * and the not-now text show, while four click listeners forward taps to the view model. Each
 * LiveData owns a dirty bit, and setVm and invalidateAll add their own; executeBindings reads only
 * values whose bits are set, re-registers observers on them and writes only the views they feed.
 * onFieldChange turns a LiveData change into its bit, and _internalCallbackOnClick routes clicks
 * by source id.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

@SuppressWarnings("unchecked")
public class DialogDescriptionLayoutBindingImpl extends DialogDescriptionLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only coupon_container_layout is found by id alone, in slot 5; slots 0 to 4 hold the
        // views that carry bindings, and the constructor clears their tags.
        sViewsWithIds.put(R.id.coupon_container_layout, 5);
    }
    // views
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;
    /**
     * Each listener wraps this binding and a source id, and every tap comes back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    /**
     * Bits: 0x1 notNowVisible, 0x2 closeVisible, 0x4 contentMaxLines, 0x8 content, 0x10
     * confirmContent, 0x20 vm, 0x40 full refresh; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;
    public DialogDescriptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for bound views and 5 for the coupon container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDescriptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots tracked, matching localFieldId 0 to 4 in
        // onFieldChange; bindings[2] becomes tvCouponUserConfirm and bindings[0] the root
        // container.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlContainer.setTag(null);
        this.tvCouponUserConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback104 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Sets 0x40, which is in every mask executeBindings checks (0x61, 0x62, 0x64, 0x68, 0x70),
        // so the first pass reads all five values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.base.vm.AbstractDescriptionDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.base.vm.AbstractDescriptionDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in each value mask, so a new vm makes every getter run again and moves the
            // observers onto its LiveData objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case's cast matches the LiveData registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNotNowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCloseVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmContentMaxLines((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmConfirmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotNowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotNowVisible, int fieldId) {
        // A LiveData change arrives with BR._all; it sets this value's bit and returns true so a
        // rebind is requested, while other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCloseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentMaxLines(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmContentMaxLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmConfirmContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bit set while views are being written
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNotNowVisible = null;
        boolean vmNotNowVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCloseVisible = null;
        int vmContentMaxLinesGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
        java.lang.String vmContentGet = null;
        int vmCloseVisibleGetVmContentInt8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmContentMaxLines = null;
        int vmNotNowVisibleGetVmContentNullInt0Int8 = 0;
        int vmContentNullInt0Int8 = 0;
        java.lang.String vmConfirmContentGet = null;
        boolean vmContentNull = false;
        boolean vmCloseVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirmContent = null;
        com.prirevik.fd.base.vm.AbstractDescriptionDialogVM vm = mVm;

        // 0x7f is the union of the seven request bits; without any of them, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers notNowVisible, vm and refresh. For example, after setVm the flags hold
            // 0x20; 0x20 & 0x61 is nonzero, so this branch re-reads the value.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.notNowVisible
                        vmNotNowVisible = vm.getNotNowVisible();
                    }
                    // Registration happens even when the LiveData is null, which drops the
                    // observer of any previous one so only the current object can set 0x1.
                    updateLiveDataRegistration(0, vmNotNowVisible);


                    if (vmNotNowVisible != null) {
                        // read vm.notNowVisible.getValue()
                        vmNotNowVisibleGet = ViewDataBinding.safeUnbox(vmNotNowVisible.getValue());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmNotNowVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.notNowVisible.getValue() ? View.VISIBLE : View.GONE
                    vmNotNowVisibleGetVmContentNullInt0Int8 = ((vmNotNowVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.closeVisible
                        vmCloseVisible = vm.getCloseVisible();
                    }
                    // Slot 1: a change here sets 0x2 via onChangeVmCloseVisible.
                    updateLiveDataRegistration(1, vmCloseVisible);


                    if (vmCloseVisible != null) {
                        // read vm.closeVisible.getValue()
                        vmCloseVisibleGet = ViewDataBinding.safeUnbox(vmCloseVisible.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmCloseVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.closeVisible.getValue() ? View.VISIBLE : View.GONE
                    vmCloseVisibleGetVmContentInt8 = ((vmCloseVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.contentMaxLines
                        vmContentMaxLines = vm.getContentMaxLines();
                    }
                    updateLiveDataRegistration(2, vmContentMaxLines);


                    if (vmContentMaxLines != null) {
                        // read vm.contentMaxLines.getValue()
                        vmContentMaxLinesGet = ViewDataBinding.safeUnbox(vmContentMaxLines.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    // Slot 3 feeds both the text and the visibility of the content view.
                    updateLiveDataRegistration(3, vmContent);


                    if (vmContent != null) {
                        // read vm.content.getValue()
                        vmContentGet = vmContent.getValue();
                    }


                    // read !android.text.TextUtils.isEmpty(vm.content.getValue())
                    vmContentNull = !android.text.TextUtils.isEmpty(vmContentGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmContentNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (!android.text.TextUtils.isEmpty(vm.content.getValue())) ? View.VISIBLE : View.GONE
                    vmContentNullInt0Int8 = ((vmContentNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.confirmContent
                        vmConfirmContent = vm.getConfirmContent();
                    }
                    // Slot 4 feeds the confirm label's text.
                    updateLiveDataRegistration(4, vmConfirmContent);


                    if (vmConfirmContent != null) {
                        // read vm.confirmContent.getValue()
                        vmConfirmContentGet = vmConfirmContent.getValue();
                    }
            }
        }
        // Only a full refresh attaches the click listeners and underlines the not-now text, since
        // none of these read the view model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivClose.setOnClickListener(mCallback107);
            this.mboundView3.setOnClickListener(mCallback106);
            com.prirevik.fd.utils.BindingAdpUtils.setUnderline(this.mboundView3, true);
            this.rlContainer.setOnClickListener(mCallback104);
            this.tvCouponUserConfirm.setOnClickListener(mCallback105);
        }
        // Each write is guarded by the same mask as the read that produced its value, so views
        // whose inputs did not change keep their state.
        if ((dirtyFlags & 0x62L) != 0) {
            // This mask must equal the one that computed the value; on a mismatch the default 0,
            // which is View.VISIBLE, would be written.
            this.ivClose.setVisibility(vmCloseVisibleGetVmContentInt8);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView1.setMaxLines(vmContentMaxLinesGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmContentGet);
            this.mboundView1.setVisibility(vmContentNullInt0Int8);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView3.setVisibility(vmNotNowVisibleGetVmContentNullInt0Int8);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponUserConfirm, vmConfirmContentGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at tap time, so clicks reach the most recently set view model; with none
        // set, taps are ignored.
        com.prirevik.fd.base.vm.AbstractDescriptionDialogVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // Source ids come from the constructor: 1 outer container, 2 confirm text, 3 not-now
            // text, 4 close icon.
            switch(sourceId) {
                case 3: {
                    vm.notNowClick();
                    break;
                }
                case 1: {
                    vm.outerContainerClick();
                    break;
                }
                case 4: {
                    vm.closeClick();
                    break;
                }
                case 2: {
                    vm.confirmClick();
                    break;
                }
            }
        }
    }
}
