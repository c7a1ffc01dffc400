/*
 * Keeps the ImageView's size in step with two LiveData integers on the view model. setVm and the
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, rereads vm.resizeHeight and vm.resizeWidth,
 * re-registers observers on them and passes both values to BindingAdpUtils.resize. Any pending bit
 * triggers the whole read and resize, so a change in either dimension reapplies both.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class ItemMainDialogBannerLayoutBindingImpl extends ItemMainDialogBannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a two-slot view array: index 0 is the root LinearLayout and index 1 the
     * ImageView, matching the casts below. The separate 2 passed to super is the number of
     * observed LiveData slots.
     */
    public ItemMainDialogBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMainDialogBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 alone is enough because executeBindings acts on
                // any bit inside the 0xf mask.
                mDirtyFlags = 0x8L;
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
            setVm((com.prirevik.fd.module.main.dialog.MainDialogBannerRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.main.dialog.MainDialogBannerRecyclerVM Vm) {
        // Bit 0x4 marks the view model itself as replaced; the rebind request makes
        // executeBindings run on a later pass rather than inside this call.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is resizeHeight and 1 is
        // resizeWidth. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResizeHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmResizeWidth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResizeHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmResizeHeight, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true
        // returned, which makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResizeWidth(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmResizeWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.main.dialog.MainDialogBannerRecyclerVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmResizeHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmResizeWidth = null;
        java.lang.Integer vmResizeWidthGetValue = null;
        int androidIntegerIdentity = 0;
        java.lang.Integer vmResizeHeightGetValue = null;
        int androidIntegerIdentity1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.resizeHeight
                    vmResizeHeight = vm.getResizeHeight();
                    // read vm.resizeWidth
                    vmResizeWidth = vm.getResizeWidth();
                }
                // Moves observer slot 0 to the current LiveData, or drops it when vm or its getter
                // gives null, so a swapped view model stops feeding the old instances.
                updateLiveDataRegistration(0, vmResizeHeight);
                updateLiveDataRegistration(1, vmResizeWidth);

                if (vmResizeHeight != null) {
                    // read vm.resizeHeight.getValue()
                    vmResizeHeightGetValue = vmResizeHeight.getValue();
                }
                if (vmResizeWidth != null) {
                    // read vm.resizeWidth.getValue()
                    vmResizeWidthGetValue = vmResizeWidth.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.resizeHeight.getValue())
                androidIntegerIdentity1 = androidx.databinding.ViewDataBinding.safeUnbox(vmResizeHeightGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.resizeWidth.getValue())
                androidIntegerIdentity = androidx.databinding.ViewDataBinding.safeUnbox(vmResizeWidthGetValue);
        }
        // safeUnbox turns a null vm, LiveData or value into 0, so with no view model resize
        // receives 0 for both sizes.
        if ((dirtyFlags & 0xfL) != 0) {

            // Width is passed before height: androidIntegerIdentity holds resizeWidth and
            // androidIntegerIdentity1 holds resizeHeight. For example, width 320 and height 180
            // reach resize as (imageView, 320, 180).
            com.prirevik.fd.utils.BindingAdpUtils.resize(this.imageView, androidIntegerIdentity, androidIntegerIdentity1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resizeHeight
        flag 1 (0x2L): vm.resizeWidth
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
