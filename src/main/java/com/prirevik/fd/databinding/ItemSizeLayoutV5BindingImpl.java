/*
 * Keeps two inner containers of item_size_layout_v5 at the alpha held in the model's
 * ObservableFloat. The constructor maps 15 view slots, passes the id-bearing ones to the parent,
 * keeps the three containers found by tag and forces a first pass. setBreathModule, changes from
 * the float and invalidateAll each set one bit of a dirty mask. executeBindings takes and clears
 * the mask, registers a listener on the current float and copies its value into both containers'
 * alpha; no view gets fixed styling, so the 0x4 bit only forces the alpha pass.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;

public class ItemSizeLayoutV5BindingImpl extends ItemSizeLayoutV5Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Slots 3 to 14 are found by id here; slots 0 to 2, the root ConstraintLayout and the two
     * faded containers, are captured by tag in the constructor, and the count of 15 given to
     * mapBindings must stay one above the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviews_title, 3);
        sViewsWithIds.put(R.id.ftv_fits, 4);
        sViewsWithIds.put(R.id.ftv_more_size, 5);
        sViewsWithIds.put(R.id.right_arrow, 6);
        sViewsWithIds.put(R.id.fl_layout, 7);
        sViewsWithIds.put(R.id.size_detail_tv, 8);
        sViewsWithIds.put(R.id.size_detail_rv, 9);
        sViewsWithIds.put(R.id.scroll_flag, 10);
        sViewsWithIds.put(R.id.tv_sku_amount_tips, 11);
        sViewsWithIds.put(R.id.ftv_shipping, 12);
        sViewsWithIds.put(R.id.ftv_shipping_bottom, 13);
        sViewsWithIds.put(R.id.ll_breath, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemSizeLayoutV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSizeLayoutV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, which executeBindings fills with the model's
        // ObservableFloat.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FlowLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the containers get an alpha even before any model is set; with
        // none set they get 0.0f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone passes the 0x7 tests and reruns the
                // whole pass.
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
            setBreathModule((CommonPlaceholderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBreathModule(@Nullable CommonPlaceholderModel BreathModule) {
        this.mBreathModule = BreathModule;
        synchronized(this) {
            // Bit 0x2 marks the model itself; notifyPropertyChanged informs listeners on this
            // binding, then the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the float registered by updateRegistration(0, ...); any other
                // id returns false and causes no rebind.
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat BreathModuleAlphaChangeObs, int fieldId) {
        // ObservableFloat.set notifies with BR._all, so this branch is how a new alpha arrives;
        // returning true lets the base class schedule the rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps flags set during this pass for the following pass
            // instead of dropping them.
            mDirtyFlags = 0;
        }
        CommonPlaceholderModel breathModule = mBreathModule;
        float breathModuleAlphaChangeObsGet = 0.0f;
        androidx.databinding.ObservableFloat breathModuleAlphaChangeObs = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (breathModule != null) {
                    // read breathModule.alphaChangeObs
                    breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                }
                // Runs with null too, which drops the listener on a float from an earlier model.
                updateRegistration(0, breathModuleAlphaChangeObs);


                // Example: a model whose float holds 0.3 gives alpha 0.3 on both containers; a
                // null model or float gives 0.0f.
                if (breathModuleAlphaChangeObs != null) {
                    // read breathModule.alphaChangeObs.get()
                    breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                // View.setAlpha needs API level 11, hence the check around both writes.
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
