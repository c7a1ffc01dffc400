/*
 * Binds a coupon row rooted in a ConstraintLayout. It finds 21 views, fades the llBreath container
 * to the alpha held in the bound CommonPlaceholderModel's ObservableFloat, and draws tvGetButton's
 * background through BindingAdpUtils. Setting the model, a change in its alpha, or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and reapplies only what they cover.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsDetailCouponModuleLayoutBindingImpl extends ItemGoodsDetailCouponModuleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.xy_content, 4);
        sViewsWithIds.put(R.id.xy_content_right, 5);
        sViewsWithIds.put(R.id.xy_content_group, 6);
        sViewsWithIds.put(R.id.xy_new_user_coupon, 7);
        sViewsWithIds.put(R.id.xy_new_user_right, 8);
        sViewsWithIds.put(R.id.xy_new_user_coupon_group, 9);
        sViewsWithIds.put(R.id.tv_coupon_title, 10);
        sViewsWithIds.put(R.id.tv_coupon_value_1, 11);
        sViewsWithIds.put(R.id.tv_coupon_value_2, 12);
        sViewsWithIds.put(R.id.riv_right, 13);
        sViewsWithIds.put(R.id.group_login_coupon_tips, 14);
        sViewsWithIds.put(R.id.riv_coupon_tips_bg, 15);
        sViewsWithIds.put(R.id.riv_get_button_bg, 16);
        sViewsWithIds.put(R.id.tv_coupon_tips, 17);
        sViewsWithIds.put(R.id.group_un_login_coupon_tips, 18);
        sViewsWithIds.put(R.id.breath_end, 19);
        sViewsWithIds.put(R.id.bottom_line, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsDetailCouponModuleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailCouponModuleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding may watch; slot 0 is taken by the alpha
        // observable that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.prirevik.fd.widget.RtlImageView) bindings[15]
            , (com.prirevik.fd.widget.RtlImageView) bindings[16]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (android.view.View) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            );
        // Clears the tags mapBindings used to find the tagged views. The final invalidateAll
        // schedules the first executeBindings, which applies the initial alpha and button
        // background.
        this.llBreath.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Setting only 0x4 still redraws both outputs,
                // because executeBindings tests 0x7 for the alpha and 0x4 for the background.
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
        // Any other id returns false, so a generic caller can tell the variable is not in this
        // layout. A value of another type fails the cast.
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
        // Stores the model before raising 0x2, so the scheduled pass reads the new model. Since
        // 0x2 & 0x4 is zero, the button background is not redrawn.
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
        // ObservableFloat reports set() with BR._all, so that is the only id that marks 0x1.
        // Returning true makes the base class schedule a rebind.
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
        // Copying and zeroing in one locked step means a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CommonPlaceholderModel breathModule = mBreathModule;
        // If the model or its observable is null, the alpha stays 0.0f and llBreath becomes fully
        // transparent.
        float breathModuleAlpha = 0.0f;
        androidx.databinding.ObservableFloat breathModuleAlphaChangeObs = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (breathModule != null) {
                    // read breathModule.alphaChangeObs
                    breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                }
                // Runs even with null, which drops the listener from any previously watched
                // observable. With a new model, later set() calls reach onFieldChange slot 0.
                updateRegistration(0, breathModuleAlphaChangeObs);


                if (breathModuleAlphaChangeObs != null) {
                    // read breathModule.alphaChangeObs.get()
                    breathModuleAlpha = breathModuleAlphaChangeObs.get();
                }
        }
        // setAlpha needs API 11, hence the guard. For example, setBreathModule sets 0x2, and 0x2 &
        // 0x7 is nonzero, so the new alpha is applied.
        if (((dirtyFlags & 0x7L) != 0) && (getBuildSdkInt() >= 11)) {
            // api target 11

            this.llBreath.setAlpha(breathModuleAlpha);
        }
        // Only invalidateAll sets 0x4, so the background is built at the first bind and after each
        // invalidateAll, but not on model or alpha changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes 12.0f and the white color and null for every other argument; BindingAdpUtils
            // decides what each argument means.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvGetButton, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 12.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, getColorFromResource(tvGetButton, R.color.white), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);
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
