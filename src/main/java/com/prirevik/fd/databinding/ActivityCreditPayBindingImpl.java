/*
 * Fills the card payment screen's views from a CreditPayViewModel held in mModule and keeps them
 * current as its observables change. The constructors map the layout into 67 slots (binding tags,
 * the id table in sViewsWithIds and one included title bar), hand the views to the parent class,
 * clear their binding tags and request a first full bind. Changes reach the binding through
 * setModule, which marks bit 0x1000000, or through onFieldChange, which turns each of 24 local
 * field ids (23 view-model observables plus the title bar) into one bit of mDirtyFlags; each path
 * leads to a rebind request. executeBindings then takes and clears those bits under the object
 * lock, re-reads and re-registers only the observables whose bits are set, and writes text and
 * visibility to the matching views. The included title bar is invalidated, given the lifecycle
 * owner and bound together with this binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Concrete binding for the layout whose views ActivityCreditPayBinding exposes as fields; this
 * class keeps the dirty-bit state and the single module variable. The unchecked warning is
 * silenced for the casts in onFieldChange to ObservableField<String> and MutableLiveData, whose
 * type arguments cannot be checked at run time.
 */
@SuppressWarnings("unchecked")
public class ActivityCreditPayBindingImpl extends ActivityCreditPayBinding   {

    /**
     * Describes the single include in the layout: inside slot 0, the root, the view tagged
     * include_native_title_bar is bound as its own binding and stored in slot 29.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that are reached by id alone and carry no binding
     * expression; mapBindings places them at slots 30 to 66.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 67, the same count the public constructor passes to mapBindings, so both cover
        // slots 0 to 66.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        // The three arrays are parallel, with one entry each for the tag, the target slot and the
        // layout resource, so their lengths must stay equal.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {29},
            new int[] {R.layout.include_native_title_bar});
        // Each index put here must be unique and below 67, the array size given to mapBindings,
        // and must match the slot the private constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_sv, 30);
        sViewsWithIds.put(R.id.cl_root_scroll, 31);
        sViewsWithIds.put(R.id.cl_card_information_layout, 32);
        sViewsWithIds.put(R.id.iv_pay_method, 33);
        sViewsWithIds.put(R.id.til_card_number, 34);
        sViewsWithIds.put(R.id.et_card_number, 35);
        sViewsWithIds.put(R.id.iv_card_number_scan, 36);
        sViewsWithIds.put(R.id.tv_expiration_date_title, 37);
        sViewsWithIds.put(R.id.til_card_expire_date, 38);
        sViewsWithIds.put(R.id.iv_date_arrow, 39);
        sViewsWithIds.put(R.id.tv_security_code_title, 40);
        sViewsWithIds.put(R.id.iv_cvv_question, 41);
        sViewsWithIds.put(R.id.til_cvv_number, 42);
        sViewsWithIds.put(R.id.til_installment, 43);
        sViewsWithIds.put(R.id.tv_installment, 44);
        sViewsWithIds.put(R.id.iv_installment_arrow, 45);
        sViewsWithIds.put(R.id.til_card_holder, 46);
        sViewsWithIds.put(R.id.et_card_holder, 47);
        sViewsWithIds.put(R.id.tv_remember_card_tips, 48);
        sViewsWithIds.put(R.id.switch_remember_card, 49);
        sViewsWithIds.put(R.id.layer_safe_tips, 50);
        sViewsWithIds.put(R.id.iv_safety_flag, 51);
        sViewsWithIds.put(R.id.tv_safety_tips, 52);
        sViewsWithIds.put(R.id.cl_billing_address_layout, 53);
        sViewsWithIds.put(R.id.tv_billing_address_title, 54);
        sViewsWithIds.put(R.id.flow_address_top_info, 55);
        sViewsWithIds.put(R.id.iv_edit_address, 56);
        sViewsWithIds.put(R.id.iv_current_selected_address, 57);
        sViewsWithIds.put(R.id.cl_price_detail_container, 58);
        sViewsWithIds.put(R.id.tv_order_number_title, 59);
        sViewsWithIds.put(R.id.tv_order_number_detail, 60);
        sViewsWithIds.put(R.id.tv_subtotal_title, 61);
        sViewsWithIds.put(R.id.cl_bottom_container, 62);
        sViewsWithIds.put(R.id.tv_secure_checkout_button, 63);
        sViewsWithIds.put(R.id.v_loading_bg, 64);
        sViewsWithIds.put(R.id.loading_view, 65);
        sViewsWithIds.put(R.id.group_loading, 66);
    }
    /**
     * The root ConstraintLayout taken from slot 0; the constructor clears its binding tag like the
     * other bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks root once through mapBindings, filling a 67-element array where each slot holds a view
     * found by its binding tag, a view found by an id from sViewsWithIds, or the included title
     * bar binding at slot 29.
     */
    public ActivityCreditPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The 24 passed to super is the number of local field ids that
     * onFieldChange handles, 0 to 23. Each argument picks one slot by index and casts it, so the
     * argument order must match the parent constructor's parameters, and a layout view of another
     * type fails here with a ClassCastException.
     */
    private ActivityCreditPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[47]
            , (com.prirevik.fd.widget.SpaceEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[66]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[41]
            , (com.prirevik.fd.widget.RtlImageView) bindings[39]
            , (android.widget.ImageView) bindings[56]
            , (com.prirevik.fd.widget.RtlImageView) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[50]
            , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[65]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[37]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[60]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[59]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[48]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[52]
            , (android.widget.TextView) bindings[63]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[40]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[61]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.view.View) bindings[64]
            );
        // Each view cleared here is written to in executeBindings; after mapBindings has located
        // it, its binding tag is set to null.
        this.etCvvNumber.setTag(null);
        this.ivCardNumberClear.setTag(null);
        // Slot 0 is the layout root; it is kept in its own field because the parent receives no
        // reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title bar as a child binding of this one, so the two are bound as
        // a pair.
        setContainedBinding(this.titlebar);
        this.tvBalanceDetailPrice.setTag(null);
        this.tvBalanceDetailTitle.setTag(null);
        this.tvBonusDetailPrice.setTag(null);
        this.tvBonusDetailTitle.setTag(null);
        this.tvCardExpireDate.setTag(null);
        this.tvGetPointsTips.setTag(null);
        this.tvInsuranceDetailPrice.setTag(null);
        this.tvInsuranceDetailTitle.setTag(null);
        this.tvPaymentDiscountDetailPrice.setTag(null);
        this.tvPaymentDiscountDetailTitle.setTag(null);
        this.tvPointsDetailPrice.setTag(null);
        this.tvPointsDetailTitle.setTag(null);
        this.tvPromotionDiscountPrice.setTag(null);
        this.tvPromotionDiscountTitle.setTag(null);
        this.tvShippingFeeDiscountPrice.setTag(null);
        this.tvShippingFeeDiscountTitle.setTag(null);
        this.tvShippingPrice.setTag(null);
        this.tvShippingTitle.setTag(null);
        this.tvSubtotalPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalTitle.setTag(null);
        this.tvUserAddressCountryInfo.setTag(null);
        this.tvUserAddressDetailInfo.setTag(null);
        this.tvUserAddressProvinceInfo.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPhoneNumber.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // Runs last so every view field above is assigned before a bind can happen; it replaces
        // the all-ones start value of mDirtyFlags with the full-invalidate bit and requests the
        // first pass.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them, so pending property bits are dropped. Nothing is
     * lost, because every mask tested in executeBindings includes 0x2000000 (0x3000008 for the
     * total price, for example), so one pass refreshes every view. The title bar keeps its own
     * flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000l;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding's own flags are non-zero or the included title bar
     * still has pending bindings; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the module variable: any other id returns false and changes nothing. A value of
     * the wrong type under the module id throws a ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.payment.credit.v2.CreditPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x1000000, which is part of every per-property mask in
     * executeBindings, so the next pass fetches all 23 observables again from the new model and
     * moves each listener onto them. Null is accepted: every lookup then yields null, and views
     * get null text, hidden rows or the empty address defaults.
     */
    @Override
    public void setModule(@Nullable com.prirevik.fd.module.payment.credit.v2.CreditPayViewModel Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        // notifyPropertyChanged lets observers of this binding learn that module changed, and
        // requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * A lifecycle owner is needed for LiveData registrations such as the address LiveData at local
     * id 11; passing the same owner to the title bar lets any LiveData it binds observe with it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes, where localFieldId is the index given to
     * updateRegistration or updateLiveDataRegistration. Returning true asks for a rebind, and an
     * unknown id returns false. Each handler sets the bit equal to 1 shifted left by the id: id
     * 11, the address LiveData, sets 0x800, and id 23 sets 0x800000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id: 11 is a MutableLiveData, 16 the
        // title bar binding, and the rest ObservableBoolean or ObservableField<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsUseBalanceExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleIsCardNumClearImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModuleIsShippingFeeDiscountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModuleMTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModulePaymentDiscountReduceExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModuleMExpireDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModuleMUseBalanceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModuleMPointsExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModuleIsPaymentDiscountReduceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModuleIsPromotionDiscountTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModuleIsPointsTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModuleCurrentAddressBeanLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.model.AddAddrBean>) object, fieldId);
            case 12 :
                return onChangeModuleMShippingExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModuleIsShippingExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeModuleIsPointsExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeModuleIsBonusExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                // Id 16 is the included title bar binding. Its bit 0x10000 is left out of the
                // 0x3feffff mask in executeBindings, so a change there alone skips every
                // view-model read.
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 17 :
                return onChangeModuleShippingFeeDiscountExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModulePromotionDiscountExchangeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModuleMCvvText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeModuleMInsuranceExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModuleMBonusExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeModuleIsInsuranceExchangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeModuleMSubTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id ObservableBoolean and ObservableField report
     * when set() changes their value; any other field id returns false with no bit set. The bit is
     * ORed under the lock, so changes accumulate until executeBindings takes them.
     */
    private boolean onChangeModuleIsUseBalanceExchangeVisible(androidx.databinding.ObservableBoolean ModuleIsUseBalanceExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsCardNumClearImgVisible(androidx.databinding.ObservableBoolean ModuleIsCardNumClearImgVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsShippingFeeDiscountVisible(androidx.databinding.ObservableBoolean ModuleIsShippingFeeDiscountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMTotalPrice(androidx.databinding.ObservableField<java.lang.String> ModuleMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModulePaymentDiscountReduceExchange(androidx.databinding.ObservableField<java.lang.String> ModulePaymentDiscountReduceExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMExpireDate(androidx.databinding.ObservableField<java.lang.String> ModuleMExpireDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMUseBalanceAmount(androidx.databinding.ObservableField<java.lang.String> ModuleMUseBalanceAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMPointsExchange(androidx.databinding.ObservableField<java.lang.String> ModuleMPointsExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsPaymentDiscountReduceVisible(androidx.databinding.ObservableBoolean ModuleIsPaymentDiscountReduceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsPromotionDiscountTextViewVisible(androidx.databinding.ObservableBoolean ModuleIsPromotionDiscountTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsPointsTextVisible(androidx.databinding.ObservableBoolean ModuleIsPointsTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes also arrive with BR._all, but only while a lifecycle owner is set; bit
     * 0x800 then refreshes all five address text views together.
     */
    private boolean onChangeModuleCurrentAddressBeanLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.model.AddAddrBean> ModuleCurrentAddressBeanLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMShippingExchange(androidx.databinding.ObservableField<java.lang.String> ModuleMShippingExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsShippingExchangeVisible(androidx.databinding.ObservableBoolean ModuleIsShippingExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsPointsExchangeVisible(androidx.databinding.ObservableBoolean ModuleIsPointsExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsBonusExchangeVisible(androidx.databinding.ObservableBoolean ModuleIsBonusExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleShippingFeeDiscountExchange(androidx.databinding.ObservableField<java.lang.String> ModuleShippingFeeDiscountExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModulePromotionDiscountExchangeObs(androidx.databinding.ObservableField<java.lang.String> ModulePromotionDiscountExchangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMCvvText(androidx.databinding.ObservableField<java.lang.String> ModuleMCvvText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMInsuranceExchange(androidx.databinding.ObservableField<java.lang.String> ModuleMInsuranceExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMBonusExchange(androidx.databinding.ObservableField<java.lang.String> ModuleMBonusExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsInsuranceExchangeVisible(androidx.databinding.ObservableBoolean ModuleIsInsuranceExchangeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMSubTotal(androidx.databinding.ObservableField<java.lang.String> ModuleMSubTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: take the flags, read each changed value from the module while
     * renewing its listener, then write only the views whose bits are set. Reading and clearing
     * mDirtyFlags in one locked step means a change that lands during the pass sets fresh bits and
     * causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The module is read once into a local, so a setModule call during the pass only sets a
        // bit for the next pass and doesn't mix two models in one bind.
        com.prirevik.fd.module.payment.credit.v2.CreditPayViewModel module = mModule;
        // These defaults remain when the module or an observable is null: false for flags and null
        // for strings. The int visibility values start at 0 but are read only under the same mask
        // as the block that assigns them.
        boolean moduleIsUseBalanceExchangeVisibleGetValue = false;
        boolean moduleIsShippingFeeDiscountVisibleGetValue = false;
        boolean moduleIsPaymentDiscountReduceVisibleGetValue = false;
        boolean moduleIsShippingExchangeVisibleGetValue = false;
        boolean moduleIsPointsExchangeVisibleGetValue = false;
        boolean moduleIsBonusExchangeVisibleGetValue = false;
        boolean moduleIsInsuranceExchangeVisibleGetValue = false;
        int moduleIsCardNumClearImgVisibleGetValueViewVISIBLEViewGONE = 0;
        int moduleIsPromotionDiscountTextViewVisibleGetValueViewVISIBLEViewGONE = 0;
        int moduleIsPointsTextVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.String moduleMTotalPriceGet = null;
        java.lang.String modulePaymentDiscountReduceExchangeGet = null;
        java.lang.String moduleMExpireDateGet = null;
        java.lang.String moduleMUseBalanceAmountGet = null;
        java.lang.String moduleMPointsExchangeGet = null;
        java.lang.String moduleMShippingExchangeGet = null;
        java.lang.String moduleShippingFeeDiscountExchangeGet = null;
        java.lang.String modulePromotionDiscountExchangeObsGet = null;
        java.lang.String moduleMCvvTextGet = null;
        java.lang.String moduleMInsuranceExchangeGet = null;
        java.lang.String moduleMBonusExchangeGet = null;
        java.lang.String moduleMSubTotalGet = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.model.AddAddrBean> moduleCurrentAddressBeanLD = null;
        com.prirevik.fd.bean.model.AddAddrBean moduleCurrentAddressBeanLDValue = null;
        java.lang.String provinceText = null;
        java.lang.String consignee = null;
        java.lang.String cityText = null;
        java.lang.String zipcode = null;
        java.lang.String address = null;
        java.lang.String countryText = null;
        java.lang.String tel = null;
        java.lang.String signBuilding = null;
        boolean consigneeIsNull = false;
        boolean cityTextIsNull = false;
        boolean addressIsNull = false;
        boolean countryTextIsNull = false;
        boolean telIsNull = false;

        // 0x3feffff covers bits 0 to 25 except 0x10000, the title bar bit, so a pass caused only
        // by the title bar skips every view-model read below.
        if ((dirtyFlags & 0x3feffffl) != 0) {

            // Each block tests its own property bit together with 0x3000000, the module-replaced
            // and full-invalidate bits. Example: with flags 0x1 only, 0x1 & 0x3000001 is non-zero
            // and this block runs, while 0x1 & 0x3000002 is zero and the card-number block is
            // skipped.
            if ((dirtyFlags & 0x3000001l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsUseBalanceExchangeVisible = null;
                if (module != null) {
                    moduleIsUseBalanceExchangeVisible = module.isUseBalanceExchangeVisible();
                }
                // updateRegistration moves listener id 0 onto the observable just fetched and
                // drops it from any earlier one, and with null it only removes the old listener.
                // It runs on every pass through the block, so a newly set model's observable keeps
                // triggering rebinds.
                updateRegistration(0, moduleIsUseBalanceExchangeVisible);
                if (moduleIsUseBalanceExchangeVisible != null) {
                    moduleIsUseBalanceExchangeVisibleGetValue = moduleIsUseBalanceExchangeVisible.get();
                }
            }
            // Like the promotion and points-tips blocks, this one turns its boolean into a View
            // constant inside the block instead of passing the boolean on to a helper.
            if ((dirtyFlags & 0x3000002l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsCardNumClearImgVisible = null;
                boolean moduleIsCardNumClearImgVisibleGetValue = false;
                if (module != null) {
                    moduleIsCardNumClearImgVisible = module.isCardNumClearImgVisible();
                }
                updateRegistration(1, moduleIsCardNumClearImgVisible);
                if (moduleIsCardNumClearImgVisible != null) {
                    moduleIsCardNumClearImgVisibleGetValue = moduleIsCardNumClearImgVisible.get();
                }
                // Records which branch of the visibility choice was taken in bits above 0x3ffffff,
                // and only in the local copy, which is never written back to mDirtyFlags: true
                // sets 0x200000000000 and false sets 0x100000000000.
                if((dirtyFlags & 0x3000002l) != 0) {
                    if(moduleIsCardNumClearImgVisibleGetValue) {
                            dirtyFlags |= 0x200000000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000000l;
                    }
                }
                // True maps to View.VISIBLE, and false, including a null module or observable,
                // maps to View.GONE, so the hidden clear icon takes no layout space.
                moduleIsCardNumClearImgVisibleGetValueViewVISIBLEViewGONE = ((moduleIsCardNumClearImgVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000004l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsShippingFeeDiscountVisible = null;
                if (module != null) {
                    moduleIsShippingFeeDiscountVisible = module.isShippingFeeDiscountVisible();
                }
                updateRegistration(2, moduleIsShippingFeeDiscountVisible);
                if (moduleIsShippingFeeDiscountVisible != null) {
                    moduleIsShippingFeeDiscountVisibleGetValue = moduleIsShippingFeeDiscountVisible.get();
                }
            }
            // The total price string is passed on exactly as read, with no formatting here; a null
            // string ends up as empty text in the view.
            if ((dirtyFlags & 0x3000008l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMTotalPrice = null;
                if (module != null) {
                    moduleMTotalPrice = module.getMTotalPrice();
                }
                updateRegistration(3, moduleMTotalPrice);
                if (moduleMTotalPrice != null) {
                    moduleMTotalPriceGet = moduleMTotalPrice.get();
                }
            }
            if ((dirtyFlags & 0x3000010l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modulePaymentDiscountReduceExchange = null;
                if (module != null) {
                    modulePaymentDiscountReduceExchange = module.getPaymentDiscountReduceExchange();
                }
                updateRegistration(4, modulePaymentDiscountReduceExchange);
                if (modulePaymentDiscountReduceExchange != null) {
                    modulePaymentDiscountReduceExchangeGet = modulePaymentDiscountReduceExchange.get();
                }
            }
            if ((dirtyFlags & 0x3000020l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMExpireDate = null;
                if (module != null) {
                    moduleMExpireDate = module.getMExpireDate();
                }
                updateRegistration(5, moduleMExpireDate);
                if (moduleMExpireDate != null) {
                    moduleMExpireDateGet = moduleMExpireDate.get();
                }
            }
            if ((dirtyFlags & 0x3000040l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMUseBalanceAmount = null;
                if (module != null) {
                    moduleMUseBalanceAmount = module.getMUseBalanceAmount();
                }
                updateRegistration(6, moduleMUseBalanceAmount);
                if (moduleMUseBalanceAmount != null) {
                    moduleMUseBalanceAmountGet = moduleMUseBalanceAmount.get();
                }
            }
            if ((dirtyFlags & 0x3000080l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMPointsExchange = null;
                if (module != null) {
                    moduleMPointsExchange = module.getMPointsExchange();
                }
                updateRegistration(7, moduleMPointsExchange);
                if (moduleMPointsExchange != null) {
                    moduleMPointsExchangeGet = moduleMPointsExchange.get();
                }
            }
            if ((dirtyFlags & 0x3000100l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsPaymentDiscountReduceVisible = null;
                if (module != null) {
                    moduleIsPaymentDiscountReduceVisible = module.isPaymentDiscountReduceVisible();
                }
                updateRegistration(8, moduleIsPaymentDiscountReduceVisible);
                if (moduleIsPaymentDiscountReduceVisible != null) {
                    moduleIsPaymentDiscountReduceVisibleGetValue = moduleIsPaymentDiscountReduceVisible.get();
                }
            }
            if ((dirtyFlags & 0x3000200l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsPromotionDiscountTextViewVisible = null;
                boolean moduleIsPromotionDiscountTextViewVisibleGetValue = false;
                if (module != null) {
                    moduleIsPromotionDiscountTextViewVisible = module.isPromotionDiscountTextViewVisible();
                }
                updateRegistration(9, moduleIsPromotionDiscountTextViewVisible);
                if (moduleIsPromotionDiscountTextViewVisible != null) {
                    moduleIsPromotionDiscountTextViewVisibleGetValue = moduleIsPromotionDiscountTextViewVisible.get();
                }
                if((dirtyFlags & 0x3000200l) != 0) {
                    if(moduleIsPromotionDiscountTextViewVisibleGetValue) {
                            dirtyFlags |= 0x200000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000l;
                    }
                }
                // True gives VISIBLE and anything else GONE; the same value is applied to both the
                // promotion title and the promotion price.
                moduleIsPromotionDiscountTextViewVisibleGetValueViewVISIBLEViewGONE = ((moduleIsPromotionDiscountTextViewVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000400l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsPointsTextVisible = null;
                boolean moduleIsPointsTextVisibleGetValue = false;
                if (module != null) {
                    moduleIsPointsTextVisible = module.isPointsTextVisible();
                }
                updateRegistration(10, moduleIsPointsTextVisible);
                if (moduleIsPointsTextVisible != null) {
                    moduleIsPointsTextVisibleGetValue = moduleIsPointsTextVisible.get();
                }
                if((dirtyFlags & 0x3000400l) != 0) {
                    if(moduleIsPointsTextVisibleGetValue) {
                            dirtyFlags |= 0x8000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000l;
                    }
                }
                // The points tips follow the same rule, so a null model or observable hides them
                // with GONE.
                moduleIsPointsTextVisibleGetValueViewVISIBLEViewGONE = ((moduleIsPointsTextVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the current address bean and splits it into eight parts. Only five of them get
            // a null flag here; zipcode, province and sign_building are tested inline where the
            // strings are joined.
            if ((dirtyFlags & 0x3000800l) != 0) {
                if (module != null) {
                    moduleCurrentAddressBeanLD = module.getCurrentAddressBeanLD();
                }
                // Uses the LiveData form of registration, which observes through the lifecycle
                // owner. Without setLifecycleOwner, later value changes don't trigger a rebind,
                // though the value is still read on every pass that sets 0x800 or a module or
                // full-invalidate bit.
                updateLiveDataRegistration(11, moduleCurrentAddressBeanLD);
                if (moduleCurrentAddressBeanLD != null) {
                    moduleCurrentAddressBeanLDValue = moduleCurrentAddressBeanLD.getValue();
                }
                // With no address value, every part stays null. The null checks below then turn
                // each shown field into "".
                if (moduleCurrentAddressBeanLDValue != null) {
                    provinceText = moduleCurrentAddressBeanLDValue.getProvince_text();
                    consignee = moduleCurrentAddressBeanLDValue.getConsignee();
                    cityText = moduleCurrentAddressBeanLDValue.getCity_text();
                    zipcode = moduleCurrentAddressBeanLDValue.getZipcode();
                    address = moduleCurrentAddressBeanLDValue.getAddress();
                    countryText = moduleCurrentAddressBeanLDValue.getCountry_text();
                    tel = moduleCurrentAddressBeanLDValue.getTel();
                    signBuilding = moduleCurrentAddressBeanLDValue.getSign_building();
                }
                // A null bean makes all five of these flags true, which leads to the empty-string
                // and comma-only results further down.
                consigneeIsNull = consignee == null;
                cityTextIsNull = cityText == null;
                addressIsNull = address == null;
                countryTextIsNull = countryText == null;
                telIsNull = tel == null;
                // Each null check records one of two branch bits in the local copy; for example, a
                // null consignee sets 0x80000000000 and a present one sets 0x40000000000.
                if((dirtyFlags & 0x3000800l) != 0) {
                    if(consigneeIsNull) {
                            dirtyFlags |= 0x80000000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000000l;
                    }
                }
                // the non-null city and address flags make the values be read again below
                if((dirtyFlags & 0x10003000800l) != 0) {
                    if(cityTextIsNull) {
                            dirtyFlags |= 0x800000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000l;
                    }
                }
                if((dirtyFlags & 0x43000800l) != 0) {
                    if(addressIsNull) {
                            dirtyFlags |= 0x2000000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000000l;
                    }
                }
                if((dirtyFlags & 0x3000800l) != 0) {
                    if(countryTextIsNull) {
                            dirtyFlags |= 0x8000000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000000l;
                    }
                }
                if((dirtyFlags & 0x3000800l) != 0) {
                    if(telIsNull) {
                            dirtyFlags |= 0x20000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000l;
                    }
                }
            }
            // The remaining blocks follow the same steps for ids 12 to 23, skipping 16 for the
            // title bar: fetch from the module, re-register under the id, then read with get().
            if ((dirtyFlags & 0x3001000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMShippingExchange = null;
                if (module != null) {
                    moduleMShippingExchange = module.getMShippingExchange();
                }
                updateRegistration(12, moduleMShippingExchange);
                if (moduleMShippingExchange != null) {
                    moduleMShippingExchangeGet = moduleMShippingExchange.get();
                }
            }
            if ((dirtyFlags & 0x3002000l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsShippingExchangeVisible = null;
                if (module != null) {
                    moduleIsShippingExchangeVisible = module.isShippingExchangeVisible();
                }
                updateRegistration(13, moduleIsShippingExchangeVisible);
                if (moduleIsShippingExchangeVisible != null) {
                    moduleIsShippingExchangeVisibleGetValue = moduleIsShippingExchangeVisible.get();
                }
            }
            if ((dirtyFlags & 0x3004000l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsPointsExchangeVisible = null;
                if (module != null) {
                    moduleIsPointsExchangeVisible = module.isPointsExchangeVisible();
                }
                updateRegistration(14, moduleIsPointsExchangeVisible);
                if (moduleIsPointsExchangeVisible != null) {
                    moduleIsPointsExchangeVisibleGetValue = moduleIsPointsExchangeVisible.get();
                }
            }
            if ((dirtyFlags & 0x3008000l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsBonusExchangeVisible = null;
                if (module != null) {
                    moduleIsBonusExchangeVisible = module.isBonusExchangeVisible();
                }
                updateRegistration(15, moduleIsBonusExchangeVisible);
                if (moduleIsBonusExchangeVisible != null) {
                    moduleIsBonusExchangeVisibleGetValue = moduleIsBonusExchangeVisible.get();
                }
            }
            if ((dirtyFlags & 0x3020000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleShippingFeeDiscountExchange = null;
                if (module != null) {
                    moduleShippingFeeDiscountExchange = module.getShippingFeeDiscountExchange();
                }
                updateRegistration(17, moduleShippingFeeDiscountExchange);
                if (moduleShippingFeeDiscountExchange != null) {
                    moduleShippingFeeDiscountExchangeGet = moduleShippingFeeDiscountExchange.get();
                }
            }
            if ((dirtyFlags & 0x3040000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modulePromotionDiscountExchangeObs = null;
                if (module != null) {
                    modulePromotionDiscountExchangeObs = module.getPromotionDiscountExchangeObs();
                }
                updateRegistration(18, modulePromotionDiscountExchangeObs);
                if (modulePromotionDiscountExchangeObs != null) {
                    modulePromotionDiscountExchangeObsGet = modulePromotionDiscountExchangeObs.get();
                }
            }
            if ((dirtyFlags & 0x3080000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMCvvText = null;
                if (module != null) {
                    moduleMCvvText = module.getMCvvText();
                }
                updateRegistration(19, moduleMCvvText);
                if (moduleMCvvText != null) {
                    moduleMCvvTextGet = moduleMCvvText.get();
                }
            }
            if ((dirtyFlags & 0x3100000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMInsuranceExchange = null;
                if (module != null) {
                    moduleMInsuranceExchange = module.getMInsuranceExchange();
                }
                updateRegistration(20, moduleMInsuranceExchange);
                if (moduleMInsuranceExchange != null) {
                    moduleMInsuranceExchangeGet = moduleMInsuranceExchange.get();
                }
            }
            if ((dirtyFlags & 0x3200000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMBonusExchange = null;
                if (module != null) {
                    moduleMBonusExchange = module.getMBonusExchange();
                }
                updateRegistration(21, moduleMBonusExchange);
                if (moduleMBonusExchange != null) {
                    moduleMBonusExchangeGet = moduleMBonusExchange.get();
                }
            }
            if ((dirtyFlags & 0x3400000l) != 0) {
                androidx.databinding.ObservableBoolean moduleIsInsuranceExchangeVisible = null;
                if (module != null) {
                    moduleIsInsuranceExchangeVisible = module.isInsuranceExchangeVisible();
                }
                updateRegistration(22, moduleIsInsuranceExchangeVisible);
                if (moduleIsInsuranceExchangeVisible != null) {
                    moduleIsInsuranceExchangeVisibleGetValue = moduleIsInsuranceExchangeVisible.get();
                }
            }
            if ((dirtyFlags & 0x3800000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleMSubTotal = null;
                if (module != null) {
                    moduleMSubTotal = module.getMSubTotal();
                }
                updateRegistration(23, moduleMSubTotal);
                if (moduleMSubTotal != null) {
                    moduleMSubTotalGet = moduleMSubTotal.get();
                }
            }
        }
        // These three stay null unless the address bit or a module or full-invalidate bit is set,
        // and in that case the address views are not written at all.
        java.lang.String userAddressCountryInfo = null;
        java.lang.String userName = null;
        java.lang.String userPhoneNumber = null;
        if ((dirtyFlags & 0x3000800l) != 0) {
            // Example: a null tel gives "", and a consignee "A" gives "A"; country "France" with
            // zipcode "69001" gives "France,69001", and with no bean at all the country line is
            // just ",".
            userPhoneNumber = ((telIsNull) ? ("") : (tel));
            userName = ((consigneeIsNull) ? ("") : (consignee));
            // A null country or zipcode falls back to "" rather than the text "null".
            userAddressCountryInfo = (((countryTextIsNull) ? ("") : (countryText)) + (",")) + (((zipcode == null) ? ("") : (zipcode)));
        }
        // 0x1400000000 combines the non-null city bit 0x400000000 and the non-null address bit
        // 0x1000000000. Both are set only in the address block, so this runs only after that block
        // found a city or an address. The LiveData is fetched again from the module, or taken from
        // the earlier local when the module is null, and registered again under id 11.
        if ((dirtyFlags & 0x1400000000l) != 0) {
            androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.model.AddAddrBean> addressBeanLD = ((module != null) ? (module.getCurrentAddressBeanLD()) : (moduleCurrentAddressBeanLD));
            updateLiveDataRegistration(11, addressBeanLD);
            if (addressBeanLD != null) {
                moduleCurrentAddressBeanLDValue = addressBeanLD.getValue();
            }
            // cityText and address are overwritten from the bean fetched here, so if the LiveData
            // value changed between the two reads, city and address come from the newer bean and
            // the other parts from the first.
            if ((dirtyFlags & 0x400000000l) != 0 && moduleCurrentAddressBeanLDValue != null) {
                cityText = moduleCurrentAddressBeanLDValue.getCity_text();
            }
            if ((dirtyFlags & 0x1000000000l) != 0 && moduleCurrentAddressBeanLDValue != null) {
                address = moduleCurrentAddressBeanLDValue.getAddress();
            }
        }
        // Both joined strings start null and stay null unless the address bit or a module or
        // full-invalidate bit is set.
        java.lang.String userAddressProvinceInfo = null;
        java.lang.String userAddressDetailInfo = null;
        boolean userAddressProvinceInfoIsNull = false;
        boolean userAddressDetailInfoIsNull = false;
        // Example: city "Lyon", province "ARA", address "1 Rue" and a null sign_building give
        // "Lyon,ARA" for the province line and "1 Rue," for the detail line; a null bean gives ","
        // for both.
        if ((dirtyFlags & 0x3000800l) != 0) {
            java.lang.String addressPart = ((addressIsNull) ? ("") : (address));
            java.lang.String cityPart = (((cityTextIsNull) ? ("") : (cityText))) + (",");
            // A null province falls back to "" after the comma.
            // Because the result of concatenation is never null, the empty-string fallbacks below
            // only matter if this expression changes.
            userAddressProvinceInfo = (cityPart) + (((provinceText == null) ? ("") : (provinceText)));
            // A null sign_building or address falls back to "", so only the comma remains for it.
            userAddressDetailInfo = ((addressPart) + (",")) + (((signBuilding == null) ? ("") : (signBuilding)));
            userAddressProvinceInfoIsNull = userAddressProvinceInfo == null;
            userAddressDetailInfoIsNull = userAddressDetailInfo == null;
            if((dirtyFlags & 0x3000800l) != 0) {
                if(userAddressProvinceInfoIsNull) {
                        dirtyFlags |= 0x20000000000l;
                }
                else {
                        dirtyFlags |= 0x10000000000l;
                }
            }
            if((dirtyFlags & 0x3000800l) != 0) {
                if(userAddressDetailInfoIsNull) {
                        dirtyFlags |= 0x80000000l;
                }
                else {
                        dirtyFlags |= 0x40000000l;
                }
            }
        }
        if ((dirtyFlags & 0x3000800l) != 0) {
            if (userAddressDetailInfoIsNull) {
                userAddressDetailInfo = "";
            }
            if (userAddressProvinceInfoIsNull) {
                userAddressProvinceInfo = "";
            }
        }
        // Each view below is written only when its value's bits are set, using the same mask as
        // the block that computed the value, so a value left at its default is never applied.
        if ((dirtyFlags & 0x3080000l) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text is unchanged and treats
            // null as equal to empty text, so rebinding with the same value leaves the CVV field's
            // text and cursor alone. No listener here writes edits back to the module.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCvvNumber, moduleMCvvTextGet);
        }
        // The icon's int is always assigned under this same mask, so the default 0, which equals
        // VISIBLE, is never applied.
        if ((dirtyFlags & 0x3000002l) != 0) {
            this.ivCardNumberClear.setVisibility(moduleIsCardNumClearImgVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000040l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceDetailPrice, moduleMUseBalanceAmountGet);
        }
        // The balance title and price share one flag and are passed to BindingAdpUtils.show,
        // unlike the clear icon, promotion rows and points tips, which call setVisibility
        // directly.
        if ((dirtyFlags & 0x3000001l) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvBalanceDetailPrice, moduleIsUseBalanceExchangeVisibleGetValue);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvBalanceDetailTitle, moduleIsUseBalanceExchangeVisibleGetValue);
        }
        if ((dirtyFlags & 0x3200000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusDetailPrice, moduleMBonusExchangeGet);
        }
        if ((dirtyFlags & 0x3008000l) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvBonusDetailPrice, moduleIsBonusExchangeVisibleGetValue);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvBonusDetailTitle, moduleIsBonusExchangeVisibleGetValue);
        }
        // The expiry date text flows one way only, from the module's ObservableField to the view.
        if ((dirtyFlags & 0x3000020l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardExpireDate, moduleMExpireDateGet);
        }
        // False or a null model hides the tips with GONE.
        if ((dirtyFlags & 0x3000400l) != 0) {
            this.tvGetPointsTips.setVisibility(moduleIsPointsTextVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceDetailPrice, moduleMInsuranceExchangeGet);
        }
        // The insurance title and price always get the same flag value, so the row is shown or
        // hidden as one unit.
        if ((dirtyFlags & 0x3400000l) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvInsuranceDetailPrice, moduleIsInsuranceExchangeVisibleGetValue);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvInsuranceDetailTitle, moduleIsInsuranceExchangeVisibleGetValue);
        }
        if ((dirtyFlags & 0x3000010l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDiscountDetailPrice, modulePaymentDiscountReduceExchangeGet);
        }
        if ((dirtyFlags & 0x3000100l) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvPaymentDiscountDetailPrice, moduleIsPaymentDiscountReduceVisibleGetValue);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvPaymentDiscountDetailTitle, moduleIsPaymentDiscountReduceVisibleGetValue);
        }
        if ((dirtyFlags & 0x3000080l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsDetailPrice, moduleMPointsExchangeGet);
        }
        if ((dirtyFlags & 0x3004000l) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvPointsDetailPrice, moduleIsPointsExchangeVisibleGetValue);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvPointsDetailTitle, moduleIsPointsExchangeVisibleGetValue);
        }
        if ((dirtyFlags & 0x3040000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionDiscountPrice, modulePromotionDiscountExchangeObsGet);
        }
        // Title and price of the promotion row get the same VISIBLE or GONE value.
        if ((dirtyFlags & 0x3000200l) != 0) {
            this.tvPromotionDiscountPrice.setVisibility(moduleIsPromotionDiscountTextViewVisibleGetValueViewVISIBLEViewGONE);
            this.tvPromotionDiscountTitle.setVisibility(moduleIsPromotionDiscountTextViewVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingFeeDiscountPrice, moduleShippingFeeDiscountExchangeGet);
        }
        // The shipping-fee discount row pairs text bit 0x20000 with visibility bit 0x4, so each
        // can change without rewriting the other.
        if ((dirtyFlags & 0x3000004l) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvShippingFeeDiscountPrice, moduleIsShippingFeeDiscountVisibleGetValue);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvShippingFeeDiscountTitle, moduleIsShippingFeeDiscountVisibleGetValue);
        }
        if ((dirtyFlags & 0x3001000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingPrice, moduleMShippingExchangeGet);
        }
        if ((dirtyFlags & 0x3002000l) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvShippingPrice, moduleIsShippingExchangeVisibleGetValue);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvShippingTitle, moduleIsShippingExchangeVisibleGetValue);
        }
        // Subtotal and total are refreshed on separate bits, 0x800000 and 0x8, so changing one
        // ObservableField does not rewrite the other.
        if ((dirtyFlags & 0x3800000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtotalPrice, moduleMSubTotalGet);
        }
        if ((dirtyFlags & 0x3000008l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, moduleMTotalPriceGet);
        }
        // Only the full-invalidate bit refreshes this title, so it is set on the first bind and
        // after invalidateAll but not when the module changes. The text is the app_total string
        // from the view's current resources with a colon appended.
        if ((dirtyFlags & 0x2000000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTitle, (this.tvTotalTitle.getResources().getString(R.string.app_total)) + (":"));
        }
        // The five address lines are written together, so a change to any one part of the bean
        // rewrites all of them.
        if ((dirtyFlags & 0x3000800l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAddressCountryInfo, userAddressCountryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAddressDetailInfo, userAddressDetailInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAddressProvinceInfo, userAddressProvinceInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhoneNumber, userPhoneNumber);
        }
        // Binds the included title bar at the end of every pass, after this binding's own views
        // and whatever bits were set; what it updates depends on its own pending state.
        executeBindingsOn(titlebar);
    }
    /**
     * Bits 0 to 23 follow the local field ids, 0x1000000 marks a new module and 0x2000000 a full
     * invalidate. The all-ones start value is replaced by invalidateAll in the constructor, so the
     * first bind sees only 0x2000000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
