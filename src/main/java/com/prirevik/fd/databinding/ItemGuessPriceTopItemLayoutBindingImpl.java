/*
 * Binds one item of the guess-price top list to a GuessPriceTopItemRecyclerVM. The vm's data
 * supplies the name text for des and the thumbnail URL loaded into goodsImage. setVm and
 * invalidateAll raise a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes the values to the views. No LiveData is observed, so
 * onFieldChange never marks anything dirty.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGuessPriceTopItemLayoutBindingImpl extends ItemGuessPriceTopItemLayoutBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the goods_image_layout id to slot 3 of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_image_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGuessPriceTopItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root at 0, goodsImage at 1, des at 2 and the
        // frame at 3, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGuessPriceTopItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slots exist, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // lookup marker.
        this.des.setTag(null);
        this.goodsImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first bind, so the views get their values even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag (flag 1) and means rebind everything; because
                // executeBindings tests the mask 0x3, this bit alone refreshes both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether vm (0x1) or full invalidation (0x2), counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false so the caller knows the layout has no
        // such variable, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.rewards.guess.vm.GuessPriceTopItemRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.rewards.guess.vm.GuessPriceTopItemRecyclerVM Vm) {
        // The field is written before the bit is raised, so the bind pass that the bit triggers
        // reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the @Bindable vm changed before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means that a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataGoods_thumb = null;
        com.prirevik.fd.module.rewards.guess.vm.GuessPriceTopItemRecyclerVM vm = mVm;
        com.prirevik.fd.bean.GuessPriceTopModel data = null;

        // 0x3 covers the vm bit and the invalidate bit. If vm or its data is null, both strings
        // stay null, so des is cleared and the image loader gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.data
                    data = vm.getData();
                }


                if (data != null) {
                    // read data.goods_thumb
                    dataGoods_thumb = data.getGoods_thumb();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.des, dataName);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.goodsImage, dataGoods_thumb, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
