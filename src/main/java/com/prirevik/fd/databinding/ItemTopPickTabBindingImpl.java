/*
 * Binds the two-tab header. Each tab's name and its selected state, held in a MutableLiveData of
 * the tab bean, drive the tab text, its selected styling and the visibility of an indicator image.
 * Taps on either tab call the view model. Setters store a value, set a dirty bit and request a
 * rebind; each selected-state LiveData is registered as a local field (top rated 0, hot selling
 * 1), so a change in it sets bit 0x1 or 0x2 through onFieldChange. executeBindings reads the bits
 * once and redoes only the blocks they select, rereading a tab name only when its bean changed.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

/**
 * Implements the callback listener so the two tab listeners reach _internalCallbackOnClick with
 * source ids 1 and 2.
 */
public class ItemTopPickTabBindingImpl extends ItemTopPickTabBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every view in the layout is found through the markers that
        // binding expressions leave.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This indicator image's visibility follows the hot-selling tab's selected state; mboundView4
     * follows the top-rated tab's.
     */
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView2;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView4;
    /**
     * This listener has source id 1 and goes on the hot-selling text; mCallback35 has source id 2
     * and goes on the top-rated text.
     */
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;

    public ItemTopPickTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 5 views of the layout into slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTopPickTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields for the two selected-state LiveData objects.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.RtlImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.RtlImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHotSelling.setTag(null);
        this.tvTopRated.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block in executeBindings tests bit 0x20, so this forces a full refresh and
                // attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // The branch order only decides which id is checked first; a variable id this layout lacks
        // returns false.
        boolean variableSet = true;
        if (BR.topRatedBean == variableId) {
            setTopRatedBean((com.prirevik.fd.bean.TopPickTabBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.toppick.TopPickGoodsViewModel) variable);
        }
        else if (BR.hotSellingBean == variableId) {
            setHotSellingBean((com.prirevik.fd.bean.TopPickTabBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopRatedBean(@Nullable com.prirevik.fd.bean.TopPickTabBean TopRatedBean) {
        this.mTopRatedBean = TopRatedBean;
        synchronized(this) {
            // Bit 0x4 reruns the top-rated blocks, including its name and its LiveData
            // registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topRatedBean);
        super.requestRebind();
    }
    public void setVm(@Nullable com.prirevik.fd.module.toppick.TopPickGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8; the view model is read only when a tab is
            // tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHotSellingBean(@Nullable com.prirevik.fd.bean.TopPickTabBean HotSellingBean) {
        this.mHotSellingBean = HotSellingBean;
        synchronized(this) {
            // Bit 0x10 reruns the hot-selling blocks, including its name and its LiveData
            // registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hotSellingBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top-rated LiveData and 1 the hot-selling one, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeTopRatedBeanSelectedLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHotSellingBeanSelectedLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopRatedBeanSelectedLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TopRatedBeanSelectedLD, int fieldId) {
        // Only BR._all marks the field dirty; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotSellingBeanSelectedLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HotSellingBeanSelectedLD, int fieldId) {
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
            // Taking and zeroing the flags under the lock keeps bits that setters set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.TopPickTabBean topRatedBean = mTopRatedBean;
        java.lang.String hotSellingBeanTabName = null;
        int tvHotSellingViewIsSelectedBooleanViewVISIBLEViewGONE = 0;
        com.prirevik.fd.bean.TopPickTabBean hotSellingBean = mHotSellingBean;
        com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;
        int tvTopRatedViewIsSelectedBooleanViewVISIBLEViewGONE = 0;
        java.lang.String topRatedBeanTabName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hotSellingBeanSelectedLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> topRatedBeanSelectedLD = null;
        // read ViewDataBinding.safeUnbox(topRatedBean.getSelectedLD().getValue())
        boolean topRatedBeanSelectedLDGetValueSafeUnboxTopRatedBeanGetSelectedLDValue = false;
        // read ViewDataBinding.safeUnbox(hotSellingBean.getSelectedLD().getValue())
        boolean hotSellingBeanSelectedLDGetValueSafeUnboxHotSellingBeanGetSelectedLDValue = false;

        // 0x25 joins the top-rated LiveData bit, the top-rated bean bit and full invalidation; the
        // hot-selling block below does the same with 0x32.
        if ((dirtyFlags & 0x25L) != 0) {


                if (topRatedBean != null) {
                    // read topRatedBean.getSelectedLD()
                    topRatedBeanSelectedLD = topRatedBean.getSelectedLD();
                }
                // Moves the observer to the current bean's LiveData, and a null LiveData drops the
                // previous one, so a replaced bean stops driving this tab.
                updateLiveDataRegistration(0, topRatedBeanSelectedLD);


                // read topRatedBean.getSelectedLD().getValue()
                java.lang.Boolean topRatedBeanSelectedLDGetValue = null;

                // A null bean, a null LiveData or a null value all end as false after safeUnbox,
                // so the tab shows as unselected.
                if (topRatedBeanSelectedLD != null) {
                    // read topRatedBean.getSelectedLD().getValue()
                    topRatedBeanSelectedLDGetValue = topRatedBeanSelectedLD.getValue();
                }


                // read ViewDataBinding.safeUnbox(topRatedBean.getSelectedLD().getValue())
                topRatedBeanSelectedLDGetValueSafeUnboxTopRatedBeanGetSelectedLDValue = androidx.databinding.ViewDataBinding.safeUnbox(topRatedBeanSelectedLDGetValue);
            if((dirtyFlags & 0x25L) != 0) {
                if(topRatedBeanSelectedLDGetValueSafeUnboxTopRatedBeanGetSelectedLDValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // An unselected tab hides its indicator with GONE, so it takes no space.
                tvTopRatedViewIsSelectedBooleanViewVISIBLEViewGONE = topRatedBeanSelectedLDGetValueSafeUnboxTopRatedBeanGetSelectedLDValue ? android.view.View.VISIBLE : android.view.View.GONE;

            // The name is reread only when the bean is replaced or everything is invalidated, not
            // when only the selected LiveData changes.
            if ((dirtyFlags & 0x24L) != 0) {

                if (topRatedBean != null) {
                    // read topRatedBean.getTabName()
                    topRatedBeanTabName = topRatedBean.getTabName();
                }
            }
        }
        // Example: the hot-selling LiveData changes to true, onFieldChange sets 0x2, this block
        // runs because 0x2 is in 0x32, mboundView2 becomes VISIBLE and tvHotSelling is marked
        // selected, while the name block under 0x30 is skipped.
        if ((dirtyFlags & 0x32L) != 0) {


                if (hotSellingBean != null) {
                    // read hotSellingBean.getSelectedLD()
                    hotSellingBeanSelectedLD = hotSellingBean.getSelectedLD();
                }
                updateLiveDataRegistration(1, hotSellingBeanSelectedLD);


                // read hotSellingBean.getSelectedLD().getValue()
                java.lang.Boolean hotSellingBeanSelectedLDGetValue = null;

                if (hotSellingBeanSelectedLD != null) {
                    // read hotSellingBean.getSelectedLD().getValue()
                    hotSellingBeanSelectedLDGetValue = hotSellingBeanSelectedLD.getValue();
                }


                // read ViewDataBinding.safeUnbox(hotSellingBean.getSelectedLD().getValue())
                hotSellingBeanSelectedLDGetValueSafeUnboxHotSellingBeanGetSelectedLDValue = androidx.databinding.ViewDataBinding.safeUnbox(hotSellingBeanSelectedLDGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(hotSellingBeanSelectedLDGetValueSafeUnboxHotSellingBeanGetSelectedLDValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                tvHotSellingViewIsSelectedBooleanViewVISIBLEViewGONE = hotSellingBeanSelectedLDGetValueSafeUnboxHotSellingBeanGetSelectedLDValue ? android.view.View.VISIBLE : android.view.View.GONE;

            if ((dirtyFlags & 0x30L) != 0) {

                if (hotSellingBean != null) {
                    // read hotSellingBean.getTabName()
                    hotSellingBeanTabName = hotSellingBean.getTabName();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The indicator and the selected styling take the same boolean, so they always
                // change together.
                this.mboundView2.setVisibility(tvHotSellingViewIsSelectedBooleanViewVISIBLEViewGONE);


                com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.tvHotSelling, hotSellingBeanSelectedLDGetValueSafeUnboxHotSellingBeanGetSelectedLDValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                this.mboundView4.setVisibility(tvTopRatedViewIsSelectedBooleanViewVISIBLEViewGONE);


                com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.tvTopRated, topRatedBeanSelectedLDGetValueSafeUnboxTopRatedBeanGetSelectedLDValue);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers; the
        // callback fields are final.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvHotSelling.setOnClickListener(mCallback34);
            this.tvTopRated.setOnClickListener(mCallback35);
        }
        // A null hot-selling bean leaves the name null for the text adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotSelling, hotSellingBeanTabName);
        }
        // The top-rated name follows the same rule, under its own bean bit 0x4.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopRated, topRatedBeanTabName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the hot-selling text's listener and 2 is the top-rated text's.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm  != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;



                // The view model is copied to a local first, so the check and the call use the
                // same object; with none, the tap does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onHotSellingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm  != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The tab's selected LiveData is not changed here; any change must come back
                    // through the view model.
                    vm.onTopRatedClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topRatedBean.selectedLD
        flag 1 (0x2L): hotSellingBean.selectedLD
        flag 2 (0x4L): topRatedBean
        flag 3 (0x8L): vm
        flag 4 (0x10L): hotSellingBean
        flag 5 (0x20L): null
        flag 6 (0x40L): hotSellingBean selected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): hotSellingBean selected ? View.VISIBLE : View.GONE
        flag 8 (0x100L): topRatedBean selected ? View.VISIBLE : View.GONE
        flag 9 (0x200L): topRatedBean selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
