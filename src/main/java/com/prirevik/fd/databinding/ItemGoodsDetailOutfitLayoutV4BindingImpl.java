/*
 * Concrete binding for the v4 outfit layout that fades two views without ids, a plain View and a
 * LinearLayout, to the alpha held by breathModule's ObservableFloat. Calling setBreathModule, or
 * changing that ObservableFloat, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the flags, re-registers the observable in local slot 0 and applies its
 * value. When the model or its observable is null, the alpha falls back to 0 and both views become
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

public class ItemGoodsDetailOutfitLayoutV4BindingImpl extends ItemGoodsDetailOutfitLayoutV4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 10 hold the views mapped by id. Slots 0, 1 and 2 are the root and the two
        // alpha-bound views, which have no id.
        sViewsWithIds.put(R.id.item_decoration, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.ll_breath, 6);
        sViewsWithIds.put(R.id.v_bottom_space, 7);
        sViewsWithIds.put(R.id.iv_app_default_breath_logo1, 8);
        sViewsWithIds.put(R.id.iv_app_default_breath_logo2, 9);
        sViewsWithIds.put(R.id.iv_app_default_breath_logo3, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemGoodsDetailOutfitLayoutV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailOutfitLayoutV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, which holds the breathModule alpha observable.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the three views held directly here; setRootTag then links the root to
        // this binding.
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
                // Setting only flag 2 is enough to recompute everything, because executeBindings
                // runs the alpha update for any bit within mask 0x7.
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
            // OR-ing keeps bits already set by a pending observable change. notifyPropertyChanged
            // then tells listeners on this binding that breathModule changed before the rebind is
            // queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat AlphaChangeObs, int fieldId) {
        // Only a change reported with BR._all marks flag 0 and returns true, which lets the base
        // class schedule a rebind. Other field ids return false and schedule nothing.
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
            // Copying and zeroing under the lock means changes that arrive during execution set
            // fresh bits and cause another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float breathModuleAlphaChangeObsGet = 0.0f;
        androidx.databinding.ObservableFloat breathModuleAlphaChangeObs = null;
        com.prirevik.fd.bean.CommonPlaceholderModel breathModule = mBreathModule;

        // Mask 0x7 covers all three flags, so any change runs the read. For example,
        // setBreathModule gives 0x2, and 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (breathModule != null) {
                    // read breathModule.alphaChangeObs
                    breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                }
                // Registering even a null observable drops the listener on the previous model's
                // float, so a replaced model no longer triggers rebinds.
                updateRegistration(0, breathModuleAlphaChangeObs);


                if (breathModuleAlphaChangeObs != null) {
                    // read breathModule.alphaChangeObs.get()
                    breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // View.setAlpha needs API 11, so the update is skipped on older builds.
            if (getBuildSdkInt() >= 11) {

                    // Both views get the same value; for example, 0.5f renders each of them half
                    // transparent.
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
