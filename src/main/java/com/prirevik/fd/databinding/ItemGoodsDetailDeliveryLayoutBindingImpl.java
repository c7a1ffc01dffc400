/*
 * Concrete binding for item_goods_detail_delivery_layout. It locates nine views and keeps the
 * llBreath container's alpha in step with the ObservableFloat inside the bound
 * CommonPlaceholderModel. setBreathModule, a change in that observable and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under
 * the lock, moves the listener to the current observable and applies its value. Any of the three
 * bits causes the same alpha update.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsDetailDeliveryLayoutBindingImpl extends ItemGoodsDetailDeliveryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array mapBindings returns. Slots 0 (the root) and 1
        // (llBreath) are found by tag, and the highest slot is 8, so 9 entries are requested.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tv_delivery_title, 3);
        sViewsWithIds.put(R.id.riv_right, 4);
        sViewsWithIds.put(R.id.delivery_group, 5);
        sViewsWithIds.put(R.id.ll_shipping_items, 6);
        sViewsWithIds.put(R.id.breath_end, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsDetailDeliveryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailDeliveryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves observable slot 0 for the alpha observable that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the two tagged views. invalidateAll then
        // schedules the first bind, which sets the initial alpha.
        this.llBreath.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation reapplies the alpha.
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
        // Any other id returns false; a value of another type fails the cast.
        if (BR.breathModule == variableId) {
            setBreathModule((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBreathModule(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel BreathModule) {
        // Stores the model before marking 0x2, so the scheduled pass reads the new value.
        this.mBreathModule = BreathModule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat BreathModuleAlphaChangeObs, int fieldId) {
        // ObservableFloat reports set() with BR._all, so only that id marks 0x1 and returns true,
        // which triggers a rebind.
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
        // Reading and zeroing the flags together means a change that arrives mid-pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CommonPlaceholderModel breathModule = mBreathModule;
        // With a null model or observable, the alpha stays 0.0f and llBreath becomes fully
        // transparent.
        float breathModuleAlpha = 0.0f;
        androidx.databinding.ObservableFloat breathModuleAlphaChangeObs = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (breathModule != null) {
                    // read breathModule.alphaChangeObs
                    breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                }
                // Runs even for null, removing the listener from the old observable. For example,
                // after model A is replaced by B, A's set() calls no longer mark 0x1.
                updateRegistration(0, breathModuleAlphaChangeObs);


                if (breathModuleAlphaChangeObs != null) {
                    // read breathModule.alphaChangeObs.get()
                    breathModuleAlpha = breathModuleAlphaChangeObs.get();
                }
        }
        // setAlpha needs API 11 or higher; below that, no alpha is applied.
        if (((dirtyFlags & 0x7L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.llBreath.setAlpha(breathModuleAlpha);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breathModule.alphaChangeObs
        flag 1 (0x2L): breathModule
        flag 2 (0x4L): null
    */
}
