/*
 * Binds the item_goods_review_v4 layout by setting the alpha of three views, mboundView1 to
 * mboundView3, from the float inside breathModule's alphaChangeObs. A long bitmask, mDirtyFlags,
 * records what changed: 0x1 for the observed float, 0x2 for the model and 0x4 for a full
 * invalidation. Setters and change callbacks set bits under the object's lock and request a
 * rebind. executeBindings then takes and clears the mask and reapplies the alpha. Registration
 * slot 0 always follows the ObservableFloat of the current model, so a new model and a new float
 * value both lead to a fresh alpha.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsReviewV4BindingImpl extends ItemGoodsReviewV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Starting at -1 sets every bit, so a binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 3
        // hold the id-less views bound through tags, and slots 4 to 13 hold the views listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_decoration, 4);
        sViewsWithIds.put(R.id.ll_item_review_v4, 5);
        sViewsWithIds.put(R.id.reviews_title, 6);
        sViewsWithIds.put(R.id.reviews_count, 7);
        sViewsWithIds.put(R.id.detail_switch, 8);
        sViewsWithIds.put(R.id.tv_view_more, 9);
        sViewsWithIds.put(R.id.maxListComment, 10);
        sViewsWithIds.put(R.id.ll_breath, 11);
        sViewsWithIds.put(R.id.iv_app_default_breath_logo1, 12);
        sViewsWithIds.put(R.id.iv_app_default_breath_logo2, 13);
    }

    public ItemGoodsReviewV4BindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is the array length, one slot for each index 0 to 13 used below, so any new view
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemGoodsReviewV4BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for
        // alphaChangeObs; each array index matches sViewsWithIds, for example detail_switch at 8.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views frees the views' tag for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the root tag and then forces a first pass, so the alpha is applied even if no model
        // is ever set; it then resolves to 0.0f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone still falls inside the 0x7 test in
                // executeBindings, so a full pass runs.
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
        // Only the breathModule id is accepted; any other id returns false, so the caller knows
        // the variable does not belong to this layout.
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
            // The bit is set before notifying and rebinding, so the scheduled pass sees the
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, and the cast matches the ObservableFloat
                // passed to updateRegistration(0, ...).
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat BreathModuleAlphaChangeObs, int fieldId) {
        // ObservableFloat reports a value change with the BR._all id; returning true tells the
        // base class to schedule a rebind.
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
            // Copying and clearing under the lock means changes made during this pass set new bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableFloat breathModuleAlphaChangeObs = null;
        com.prirevik.fd.bean.CommonPlaceholderModel breathModule = mBreathModule;
        float breathModuleAlphaChangeObsGet = 0.0f;

        // Mask 0x7 covers all three flags, so a change to the float, to the model or a full
        // invalidation all recompute the value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (breathModule != null) {
                    breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                }
                // Moves slot 0 to the current model's observable; with a null model it becomes
                // updateRegistration(0, null), which stops listening to the previous float.
                updateRegistration(0, breathModuleAlphaChangeObs);

                if (breathModuleAlphaChangeObs != null) {
                    // A missing model or observable leaves 0.0f, making the three views fully
                    // transparent; a float of 0.5 gives each view alpha 0.5.
                    breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setAlpha exists only from API 11, so older builds skip the fade.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(breathModuleAlphaChangeObsGet);
                this.mboundView2.setAlpha(breathModuleAlphaChangeObsGet);
                this.mboundView3.setAlpha(breathModuleAlphaChangeObsGet);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): breathModule.alphaChangeObs
        flag 1 (0x2L): breathModule
        flag 2 (0x4L): null
    flag mapping end*/
}
