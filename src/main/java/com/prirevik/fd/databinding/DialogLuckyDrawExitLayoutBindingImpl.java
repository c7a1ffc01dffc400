/*
 * Concrete binding for the lucky-draw exit dialog: it wires five click listeners to the model,
 * underlines one text view, and loads the top image from the model's imgUrl LiveData. mDirtyFlags
 * carries three bits, 0x1 for an imgUrl change, 0x2 for a replaced model and 0x4 for a full
 * rebind, set by the LiveData callback, setVm and invalidateAll. executeBindings consumes these
 * bits. A new model or a new LiveData value re-reads the URL and reloads the image, while
 * listeners and the underline are applied only on a full rebind. Clicks read mVm at click time and
 * are ignored while it is null.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class DialogLuckyDrawExitLayoutBindingImpl extends DialogLuckyDrawExitLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed, so every view is found through its binding tag, and mapBindings fills
        // six slots with the root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback154;

    public DialogLuckyDrawExitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLuckyDrawExitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-field slot, index 0, which
        // executeBindings fills with vm.getImgUrl().
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.couponContainerLayout.setTag(null);
        this.ivClose.setTag(null);
        // The slot-3 text view has no public field on the base class, so it is kept here for its
        // listener and underline.
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlContainer.setTag(null);
        this.topImage.setTag(null);
        this.tvCouponUserConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback155 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback153 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback154 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings: listener setup (0x4) and the image
                // load (0x7).
                mDirtyFlags = 0x4L;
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
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next bind re-reads imgUrl from the new
            // model and moves the LiveData observation over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImgUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImgUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmImgUrl, int fieldId) {
        // Only the whole-object change id is handled. Returning true tells the base class to
        // schedule a rebind, with 0x1 set.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImgUrlGetValue = null;
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImgUrl = null;

        // For example, a LiveData update sets only 0x1. Since 0x1 & 0x7 is nonzero, the URL is
        // re-read, but 0x1 & 0x4 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.imgUrl
                    vmImgUrl = vm.getImgUrl();
                }
                // This is called even when vmImgUrl is null, so that slot 0 is released from a
                // previous model's LiveData instead of staying observed.
                updateLiveDataRegistration(0, vmImgUrl);


                // With no model or no LiveData, the URL stays null and null is what reaches the
                // image loader.
                if (vmImgUrl != null) {
                    // read vm.imgUrl.getValue()
                    vmImgUrlGetValue = vmImgUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // couponContainerLayout sits inside the root, so its own listener takes taps on it,
            // and those taps reach innerContainerClick rather than outerContainerClick.
            this.couponContainerLayout.setOnClickListener(mCallback154);
            this.ivClose.setOnClickListener(mCallback157);
            this.mboundView3.setOnClickListener(mCallback156);
            // The underline is fixed, so it is applied once along with the listeners.
            com.prirevik.fd.utils.BindingAdpUtils.setUnderline(this.mboundView3, true);
            this.rlContainer.setOnClickListener(mCallback153);
            this.tvCouponUserConfirm.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits and passes the possibly null URL, with null as the
            // third argument, to loadImageDefault.
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.topImage, vmImgUrlGetValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and calls the model only when it is non-null. For
        // example, a tap on the close icon (id 5) calls closeClick, and a tap on the root
        // container (id 1) calls outerContainerClick.
        switch(sourceId) {
            case 5: {
                com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.closeClick();
                }
                break;
            }
            case 3: {
                com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.confirmClick();
                }
                break;
            }
            case 4: {
                com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.notNowClick();
                }
                break;
            }
            case 1: {
                com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.outerContainerClick();
                }
                break;
            }
            case 2: {
                com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.innerContainerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imgUrl
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
