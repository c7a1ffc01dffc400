/*
 * Binds one filter or sort row. The wrapped bean's name goes to the text view, and the selection
 * flag goes to the image view through BindingAdpUtils.show. The view model picks the text color
 * for the item, and a click on the inner LinearLayout is passed to the view model's onItemClick.
 * The vm and data setters set separate dirty bits. executeBindings updates only the views whose
 * inputs changed. The click handler reads mVm and mData when the click happens, not values
 * captured at bind time.
 */
package com.prirevik.fd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class ItemCategorycommonLayoutBindingImpl extends ItemCategorycommonLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView3;

    // OnClickListeners for views
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemCategorycommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots hold the root RelativeLayout and the three children that are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategorycommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.RtlImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback is created, so the first executeBindings has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It lies inside both the 0x6 and 0x7 masks, so the first
                // pass sets the listener, text, icon and color.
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
            setVm((com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.FilterSortBeanWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.prirevik.fd.bean.FilterSortBeanWrapper Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelected = false;
        java.lang.String dataBeanName = null;
        com.prirevik.fd.bean.FilterSortBeanWrapper data = mData;
        int vmGetTextColor = 0;
        com.prirevik.fd.bean.FilterSortBean dataBean = null;
        com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel vm = mVm;

        // The outer mask covers every input, so nothing is computed when no bit is set.
        if ((dirtyFlags & 0x7L) != 0) {


            // The name and selection depend only on data (0x2) or a full refresh (0x4), so a
            // change to vm alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.selected
                    dataIsSelected = data.isSelected();
                    // read data.bean
                    dataBean = data.getBean();
                }


                if (dataBean != null) {
                    // read data.bean.name
                    dataBeanName = dataBean.getName();
                }
            }


                // The color depends on both vm and data, so any bit recomputes it. A null vm
                // leaves it 0, a fully transparent color once setTextColor applies it.
                if (vm != null) {
                    // read vm.getTextColor(data)
                    vmGetTextColor = vm.getTextColor(data);
                }
        }
        // Example: after setVm alone the flags are 0x1. Then 0x1&0x4 and 0x1&0x6 are 0 while
        // 0x1&0x7 is 1, so only the text color is rewritten.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBeanName);
            // With null data the name is null and selected is false, so the text is cleared and
            // show receives false.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView3, dataIsSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(vmGetTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.prirevik.fd.kotlin.module.catesort.CategoryCommonViewModel vm = mVm;
        // data
        com.prirevik.fd.bean.FilterSortBeanWrapper data = mData;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A null vm turns the click into a no-op. data is not checked and may reach onItemClick as
        // null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onItemClick(data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
