/*
 * Keeps the alpha of llBreath in step with the alphaChangeObs value of the breath model. Three
 * dirty bits in mDirtyFlags record what changed: the observable's value, the model reference, or a
 * full invalidation. setBreathModule and the observable listener set these bits and request a
 * rebind, and executeBindings later clears them and applies the alpha. The observable is
 * registered again on every rebind, so swapping in a new model moves the listener from the old
 * observable to the new one. All access to mDirtyFlags is guarded by synchronizing on the binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsDescriptionV4BindingImpl extends ItemGoodsDescriptionV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // llBreath, which is found through its binding tag rather than an id, giving nine slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_decoration, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.tab_container, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.description_title, 6);
        sViewsWithIds.put(R.id.detail_switch, 7);
        sViewsWithIds.put(R.id.description_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemGoodsDescriptionV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDescriptionV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which alphaChangeObs uses as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.prirevik.fd.widget.FixTopViewPage) bindings[5]
            );
        // Clearing the tags on the expression-bound views and setting the root tag marks the
        // hierarchy as owned by this binding. invalidateAll then schedules the first
        // executeBindings.
        this.llBreath.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which still passes the 0x7 test in executeBindings, so a full
                // invalidation re-reads the model and reapplies the alpha.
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
        // Only the breathModule id is accepted; any other id returns false so the caller knows the
        // variable was not used here.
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
            // Flag 1 marks the model reference as changed. The notification lets observers of this
            // binding see the new variable before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the alphaChangeObs registered in executeBindings. No other slot
                // exists, so any other id returns false.
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat AlphaChangeObs, int fieldId) {
        // ObservableFloat reports a change of its value with BR._all. A set on it therefore marks
        // flag 0 and returns true, and the base class then requests a rebind.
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
            // The flags are copied and cleared inside the lock. A change that arrives during the
            // rest of this method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CommonPlaceholderModel breathModule = mBreathModule;
        // With a null model or a null observable the alpha stays 0.0f, so llBreath becomes fully
        // transparent. A stored value of 0.5f would draw it half transparent.
        float breathModuleAlphaChangeObsGet = 0.0f;
        androidx.databinding.ObservableFloat breathModuleAlphaChangeObs = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (breathModule != null) {
                    // read breathModule.alphaChangeObs
                    breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                }
                // Registering even a null observable removes the listener from any previous one,
                // so an old model stops driving this view.
                updateRegistration(0, breathModuleAlphaChangeObs);


                if (breathModuleAlphaChangeObs != null) {
                    // read breathModule.alphaChangeObs.get()
                    breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // View.setAlpha exists only from API level 11, hence the version check.
            if(getBuildSdkInt() >= 11) {
                this.llBreath.setAlpha(breathModuleAlphaChangeObsGet);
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
