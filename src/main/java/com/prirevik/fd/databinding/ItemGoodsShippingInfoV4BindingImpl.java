/*
 * Binds the item_goods_shipping_info_v4 layout by setting the alpha of five views, mboundView1 to
 * mboundView5, from breathModule's alphaChangeObs float. mDirtyFlags marks a changed float with
 * 0x1, a changed model with 0x2 and a full invalidation with 0x4. The setter, the field-change
 * callback and invalidateAll set bits under the lock and request a rebind. executeBindings takes
 * and clears the mask, moves observable slot 0 to the current model's float and applies its value.
 * The same alpha therefore reaches all five views in one pass.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsShippingInfoV4BindingImpl extends ItemGoodsShippingInfoV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Indexes 0 to 5 hold the root and the five id-less bound views; the named views take
        // indexes 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_decoration, 6);
        sViewsWithIds.put(R.id.rv_shipping, 7);
        sViewsWithIds.put(R.id.ll_breath, 8);
    }

    public ItemGoodsShippingInfoV4BindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the array length for indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemGoodsShippingInfoV4BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, used for alphaChangeObs; note the array order, with rv_shipping at
        // 7 and ll_breath at 8.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The tags cleared above were only needed by mapBindings; invalidateAll then forces a
        // first pass, giving alpha 0.0f when no model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, but 0x4 still satisfies the 0x7 test, so the whole value is
                // recomputed.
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
        // Any other variable id returns false to show it was not consumed.
        if (BR.breathModule == variableId) {
            setBreathModule((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBreathModule(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel BreathModule) {
        this.mBreathModule = BreathModule;
        synchronized(this) {
            // The dirty bit is set before the notify and rebind, so the next pass reads the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only slot, registered with an ObservableFloat, so the cast matches.
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat BreathModuleAlphaChangeObs, int fieldId) {
        // ObservableFloat reports value changes with BR._all; other ids are ignored and cause no
        // rebind.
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
            // Copying and clearing under the lock lets concurrent changes set fresh bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float breathModuleAlphaChangeObsGet = 0.0f;
        com.prirevik.fd.bean.CommonPlaceholderModel breathModule = mBreathModule;
        ObservableFloat breathModuleAlphaChangeObs = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (breathModule != null) {
                    breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                }
                // A null model leads to updateRegistration(0, null), which drops the listener on
                // any earlier float.
                updateRegistration(0, breathModuleAlphaChangeObs);

                if (breathModuleAlphaChangeObs != null) {
                    // Without a model or observable the value stays 0.0f; with a float of 0.3 all
                    // five views get alpha 0.3.
                    breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setAlpha needs API 11 or later, so older builds leave the views unchanged.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(breathModuleAlphaChangeObsGet);
                this.mboundView2.setAlpha(breathModuleAlphaChangeObsGet);
                this.mboundView3.setAlpha(breathModuleAlphaChangeObsGet);
                this.mboundView4.setAlpha(breathModuleAlphaChangeObsGet);
                this.mboundView5.setAlpha(breathModuleAlphaChangeObsGet);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): breathModule.alphaChangeObs
        flag 1 (0x2L): breathModule
        flag 2 (0x4L): null
    flag mapping end*/
}
