/*
 * Concrete binding for the points-extra layout. Its only expression sets the alpha of two views
 * without ids, a plain View and a LinearLayout, from breathModule's ObservableFloat. Setting the
 * model, or changing that float, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock, re-registers the float in local slot 0 and applies
 * its value to both views. A null model or null float yields alpha 0, which leaves both views
 * fully transparent.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsDetailPointsExtraBindingImpl extends ItemGoodsDetailPointsExtraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 3 to 10. The constructor casts each slot to a fixed view type, so this
        // table and those casts must stay in step or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.ll_points_extra, 3);
        sViewsWithIds.put(R.id.hsv_extra, 4);
        sViewsWithIds.put(R.id.ll_extra, 5);
        sViewsWithIds.put(R.id.iv_extra_icon, 6);
        sViewsWithIds.put(R.id.iv_extra_icon2, 7);
        sViewsWithIds.put(R.id.tv_extra, 8);
        sViewsWithIds.put(R.id.riv_right, 9);
        sViewsWithIds.put(R.id.ll_breath, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemGoodsDetailPointsExtraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10. Slots 0 to 2 are the root and the two alpha targets, which have
        // no id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailPointsExtraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot used for the alpha float.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[9]
            , (com.prirevik.fd.widget.TextSwitcherTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the views held directly here, and setRootTag ties the root to this
        // binding so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough to force a full pass, because executeBindings tests the
                // 0x7 mask.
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
        this.mBreathModule = BreathModule;
        synchronized(this) {
            // ORed so that a pending alpha change is not wiped out. Listeners on this binding then
            // hear that breathModule changed before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat AlphaChangeObs, int fieldId) {
        // Only a BR._all report sets flag 0 and returns true, which lets the base class schedule a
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
            // Taking the snapshot and resetting in one locked step keeps marks made meanwhile for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float breathModuleAlphaChangeObsGet = 0.0f;
        androidx.databinding.ObservableFloat breathModuleAlphaChangeObs = null;
        com.prirevik.fd.bean.CommonPlaceholderModel breathModule = mBreathModule;

        // For example, an alpha change alone gives 0x1, and 0x1 & 0x7 is nonzero, so the value is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (breathModule != null) {
                    // read breathModule.alphaChangeObs
                    breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                }
                // Registers the current float in slot 0, replacing any earlier one, so only the
                // current model's float reaches onFieldChange.
                updateRegistration(0, breathModuleAlphaChangeObs);


                if (breathModuleAlphaChangeObs != null) {
                    // read breathModule.alphaChangeObs.get()
                    breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Guard for View.setAlpha, which needs API 11.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView1.setAlpha(breathModuleAlphaChangeObsGet);
                    this.mboundView2.setAlpha(breathModuleAlphaChangeObsGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breathModule.alphaChangeObs
        flag 1 (0x2L): breathModule
        flag 2 (0x4L): null
    flag mapping end*/
}
