/*
 * Connects the item_size_layout views to a CommonPlaceholderModel through a bitmask of dirty
 * flags. The constructor maps the views into a slot array, hands them to the parent and forces a
 * first full pass. Setting the model sets one bit, a change reported by the model's
 * ObservableFloat sets another, and invalidateAll sets a third. executeBindings takes and clears
 * the mask under the lock, registers a listener on the current float and writes its value as the
 * alpha of two inner containers; the size-details view gets its fixed styling only on a full pass.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.utils.BindingAdpUtils;

public class ItemSizeLayoutBindingImpl extends ItemSizeLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Slots 4 to 12 are found by id here; slots 0 to 3, the root, ftvSizeDetails and the two faded
     * containers, are captured by tag in the constructor, and the count of 13 given to mapBindings
     * must stay one above the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviews_title, 4);
        sViewsWithIds.put(R.id.iv_materials, 5);
        sViewsWithIds.put(R.id.ftv_materials, 6);
        sViewsWithIds.put(R.id.fl_layout, 7);
        sViewsWithIds.put(R.id.tv_sku_amount_tips, 8);
        sViewsWithIds.put(R.id.ftv_shipping, 9);
        sViewsWithIds.put(R.id.ftv_fits, 10);
        sViewsWithIds.put(R.id.ftv_more_size, 11);
        sViewsWithIds.put(R.id.ll_breath, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemSizeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSizeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which executeBindings fills with the
        // model's ObservableFloat.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FlowLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            );
        this.ftvSizeDetails.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone passes both the 0x7 and the
                // 0x4 tests in executeBindings and so reruns every block.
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
            // Bit 0x2 passes only the 0x7 tests, so a new model refreshes the alpha but does not
            // restyle ftvSizeDetails.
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
        // ObservableFloat.set notifies with BR._all, so this is the path a new alpha value takes;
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
            // Taking and clearing the mask under the lock means a flag set while this pass runs
            // stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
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
                // Called even with null, which removes the listener from any earlier float, so a
                // replaced model stops triggering rebinds.
                updateRegistration(0, breathModuleAlphaChangeObs);


                // Example: a null model or float leaves the value at 0.0f, making both containers
                // transparent; a float holding 0.5 gives alpha 0.5.
                if (breathModuleAlphaChangeObs != null) {
                    // read breathModule.alphaChangeObs.get()
                    breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-refresh bit reaches this call, since none of its arguments come from
            // the model; it passes ftvSizeDetails, 2.0f and a color resource to BindingAdpUtils,
            // with every other option null.
            BindingAdpUtils.makeGradientDrawable(this.ftvSizeDetails, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 2.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null,getColorFromResource(ftvSizeDetails, R.color.color_0c_000000), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null,(java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                // View.setAlpha exists only from API level 11, hence the SDK check around both
                // writes.
                this.mboundView2.setAlpha(breathModuleAlphaChangeObsGet);
                this.mboundView3.setAlpha(breathModuleAlphaChangeObsGet);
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
