/*
 * Binds a clearance goods list item to a ClearanceGoodsRecyclerVM, whose data supplies the image,
 * name, shop price, points value and a click listener for the whole item. The layout embeds
 * include_clearance_point_layout twice, once in the root and once inside a nested LinearLayout,
 * and vm's LiveData fillLine decides which of the two is visible. Three local fields are observed:
 * the two included bindings and vm.fillLine, each marking its own bit in mDirtyFlags.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the two
 * included bindings.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemClearanceGoodsLayoutBindingImpl extends ItemClearanceGoodsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Entry 0 (the root) includes the point layout into binding slot 6, and entry 4 (the inner
        // LinearLayout) includes it into slot 5. Eight slots cover indices 0 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_clearance_point_layout"},
            new int[] {6},
            new int[] {R.layout.include_clearance_point_layout});
        sIncludes.setIncludes(4, 
            new String[] {"include_clearance_point_layout"},
            new int[] {5},
            new int[] {R.layout.include_clearance_point_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image frame needs an id lookup; the other views are reached through their
        // binding slots.
        sViewsWithIds.put(R.id.goods_image_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemClearanceGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemClearanceGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matched by onFieldChange cases 0 to 2. Slot 6
        // becomes includePointFillLine and slot 5 becomes includePointWrapLine.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding) bindings[6]
            , (com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.goodsImage.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.includePointFillLine);
        setContainedBinding(this.includePointWrapLine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x1a and 0x18, so a full invalidation reads vm, its data
                // and fillLine again.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so they rerun in the same pass.
        includePointWrapLine.invalidateAll();
        includePointFillLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either included binding also counts, even when this binding's own
        // flags are clear.
        if (includePointWrapLine.hasPendingBindings()) {
            return true;
        }
        if (includePointFillLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.goods.vm.ClearanceGoodsRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.goods.vm.ClearanceGoodsRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a and 0x18, so a new vm re-reads both its data and its
            // fillLine and re-registers the LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to both included bindings.
        includePointWrapLine.setLifecycleOwner(lifecycleOwner);
        includePointFillLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 2 set bits 0x1 and 0x4, which no block in executeBindings tests. The
                // pass they trigger still ends by running executeBindingsOn on both includes.
                return onChangeIncludePointWrapLine((com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmFillLine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludePointFillLine((com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePointWrapLine(com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding IncludePointWrapLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFillLine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFillLine, int fieldId) {
        // Only BR._all marks the flag. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePointFillLine(com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding IncludePointFillLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFillLine = null;
        boolean vmFillLineGetValue = false;
        java.lang.String vmDataShopPriceExchange = null;
        com.prirevik.fd.bean.ClearanceGoodsModel vmData = null;
        com.prirevik.fd.base.adapter.SingleClickListener vmGoodsClick = null;
        java.lang.String vmDataGoodsThumb = null;
        java.lang.String vmDataName = null;
        com.prirevik.fd.module.goods.vm.ClearanceGoodsRecyclerVM vm = mVm;
        java.lang.String vmDataPointsExchange = null;
        int vmFillLineViewVISIBLEViewGONE = 0;
        int vmFillLineInversionViewVISIBLEViewGONE = 0;

        // Runs when vm or fillLine changed, or on full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.fillLine
                    vmFillLine = vm.getFillLine();
                }
                // Observes the current fillLine under local field id 1. Its updates reach
                // onChangeVmFillLine and set 0x2, which reruns this block without another call to
                // setVm.
                updateLiveDataRegistration(1, vmFillLine);


                // A null vm, a null LiveData or a null value all leave vmFillLineGetValue false.
                if (vmFillLine != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.fillLine.getValue())
                    vmFillLineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFillLine.getValue());
                }
                // read vm.fillLine.getValue() ? View.VISIBLE : View.GONE
                vmFillLineViewVISIBLEViewGONE = ((vmFillLineGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !vm.fillLine.getValue() ? View.VISIBLE : View.GONE
                vmFillLineInversionViewVISIBLEViewGONE = ((!vmFillLineGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Data and goodsClick are read only when vm is replaced or everything is invalidated.
        // Changes inside vm.data therefore appear only after setVm or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                    // read vm.goodsClick()
                    vmGoodsClick = vm.goodsClick();
                }


                // A null data object leaves the image, name, price and points values null.
                if (vmData != null) {
                    // read vm.data.goods_thumb
                    vmDataGoodsThumb = vmData.getGoods_thumb();
                    // read vm.data.name
                    vmDataName = vmData.getName();
                    // read vm.data.shop_price_exchange
                    vmDataShopPriceExchange = vmData.getShop_price_exchange();
                    // read vm.data.pointsExchange
                    vmDataPointsExchange = vmData.getPointsExchange();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: if fillLine holds true, the root-level include is VISIBLE and the nested
            // one is GONE. With false or null the two swap, so exactly one of them is visible.
            this.includePointFillLine.getRoot().setVisibility(vmFillLineViewVISIBLEViewGONE);
            this.includePointWrapLine.getRoot().setVisibility(vmFillLineInversionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.goodsImage, vmDataGoodsThumb, (java.lang.Integer) null);
            // Both includes get the same points string; visibility alone decides which one the
            // user sees.
            this.includePointFillLine.setPoint(vmDataPointsExchange);
            this.includePointWrapLine.setPoint(vmDataPointsExchange);
            // The listener goes on the root, so a tap anywhere on the item reaches it. It is null
            // when vm is null.
            this.mboundView0.setOnClickListener(vmGoodsClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDataName);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.shopPrice, vmDataShopPriceExchange);
        }
        // The included bindings execute last, after setPoint has been called on both of them
        // above.
        executeBindingsOn(includePointWrapLine);
        executeBindingsOn(includePointFillLine);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePointWrapLine
        flag 1 (0x2L): vm.fillLine
        flag 2 (0x4L): includePointFillLine
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
