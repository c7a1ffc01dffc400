/*
 * Fills the checkout screen from a CheckoutViewModel: shipping address lines, order total, wallet
 * amount, points, coupon bonus title and the PUDO shop block. setModule, or a change in one of the
 * model's observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings snapshots
 * and zeroes those bits, then re-reads and re-registers only the observables whose own bit, the
 * module bit or the full-rebind bit is set, and writes only the matching views. The title bar and
 * countdown tips bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 61 slots in total. setIncludes records that the root, index 0, contains
        // include_native_title_bar at slot 28 and layout_order_countdown_tips at slot 2, so
        // mapBindings stores child bindings in those slots instead of plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar", "layout_order_countdown_tips"},
            new int[] {28, 2},
            new int[] {R.layout.include_native_title_bar, R.layout.layout_order_countdown_tips});
        // Each id maps to a fixed slot. The slots absent here are 0, 2, 28, 37 and 49 to 60. They
        // hold the root, the two includes, and views located through their binding tags
        // (tvUseCouponBonus and the twelve mboundView fields).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_exchange, 1);
        sViewsWithIds.put(R.id.cl_layer_insurance_layout, 3);
        sViewsWithIds.put(R.id.cl_no_address_layout, 4);
        sViewsWithIds.put(R.id.cl_order_items_layout, 5);
        sViewsWithIds.put(R.id.cl_price_detail_container_tile, 6);
        sViewsWithIds.put(R.id.cl_pudo_detail_info_container, 7);
        sViewsWithIds.put(R.id.cl_time_down, 8);
        sViewsWithIds.put(R.id.cl_use_balance_tile, 9);
        sViewsWithIds.put(R.id.cl_use_coupon_tile, 10);
        sViewsWithIds.put(R.id.cl_use_points_tile, 11);
        sViewsWithIds.put(R.id.cl_user_address_layout, 12);
        sViewsWithIds.put(R.id.ftv_shipping_tips, 13);
        sViewsWithIds.put(R.id.group_bottom_return_policy_tips, 14);
        sViewsWithIds.put(R.id.group_loading, 15);
        sViewsWithIds.put(R.id.iv_cod_disable_flag, 16);
        sViewsWithIds.put(R.id.iv_coupon_close, 17);
        sViewsWithIds.put(R.id.iv_insurance_tips_flag2, 18);
        sViewsWithIds.put(R.id.iv_points_tips, 19);
        sViewsWithIds.put(R.id.iv_pudo_loading, 20);
        sViewsWithIds.put(R.id.ll_exchange_coupon_tips, 21);
        sViewsWithIds.put(R.id.ll_time_down, 22);
        sViewsWithIds.put(R.id.nested_sv, 23);
        sViewsWithIds.put(R.id.rv_payment_method, 24);
        sViewsWithIds.put(R.id.switch_balance, 25);
        sViewsWithIds.put(R.id.switch_insurance, 26);
        sViewsWithIds.put(R.id.switch_points, 27);
        sViewsWithIds.put(R.id.tv_cod_disable_tips, 29);
        sViewsWithIds.put(R.id.tv_continue_button, 30);
        sViewsWithIds.put(R.id.tv_exchange_coupon_tips, 31);
        sViewsWithIds.put(R.id.tv_get_points_tips, 32);
        sViewsWithIds.put(R.id.tv_items_num, 33);
        sViewsWithIds.put(R.id.tv_layer_shipping_note, 34);
        sViewsWithIds.put(R.id.tv_pudo_select_button, 35);
        sViewsWithIds.put(R.id.tv_reselect_button, 36);
        sViewsWithIds.put(R.id.v_pudo_select_click_area, 38);
        sViewsWithIds.put(R.id.cl_layer_shipping_layout, 39);
        sViewsWithIds.put(R.id.iv_shipping_tips, 40);
        sViewsWithIds.put(R.id.tv_layer_shipping_fee, 41);
        sViewsWithIds.put(R.id.tv_layer_shipping_free_flag, 42);
        sViewsWithIds.put(R.id.tv_layer_shipping_time, 43);
        sViewsWithIds.put(R.id.tv_layer_shipping_title, 44);
        sViewsWithIds.put(R.id.tv_return_policy_tips, 45);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount, 46);
        sViewsWithIds.put(R.id.tv_shipping_fee_off, 47);
        sViewsWithIds.put(R.id.tv_shipping_fee_origin, 48);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Views 49 to 60 have no id and only receive bound values. 49 to 53 show the address lines, 54
     * the total, 55 the wallet amount and 56 the points text. 57 is the PUDO info row, 58 gets the
     * selected state, and 59 and 60 show the shop name and address.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView49;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView50;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView51;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView52;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView53;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView54;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView55;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView56;
    @NonNull
    private final android.widget.LinearLayout mboundView57;
    @NonNull
    private final android.widget.ImageView mboundView58;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView59;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView60;

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length must be the highest slot plus one (60 + 1), or the casts below would
        // index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of locally observed fields, ids 0 to 10, matching the cases in
        // onFieldChange. Arguments follow the superclass parameter list, not slot order; for
        // example, the fourth argument is slot 39 because clLayerShippingLayout is the fourth
        // parameter.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[1]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.CompoundButton) bindings[25]
            , (android.widget.CompoundButton) bindings[26]
            , (android.widget.CompoundButton) bindings[27]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Each setTag(null) removes the binding tag that marked the view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView49 = (com.prirevik.fd.widget.FDFontTextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (com.prirevik.fd.widget.FDFontTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (com.prirevik.fd.widget.FDFontTextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (com.prirevik.fd.widget.FDFontTextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (com.prirevik.fd.widget.FDFontTextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (com.prirevik.fd.widget.FDFontTextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (com.prirevik.fd.widget.FDFontTextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (com.prirevik.fd.widget.FDFontTextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.ImageView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (com.prirevik.fd.widget.FDFontTextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (com.prirevik.fd.widget.FDFontTextView) bindings[60];
        this.mboundView60.setTag(null);
        // tvUseCouponBonus was found by its tag at slot 37, so its tag is cleared like those of
        // the mboundView fields. executeBindings writes its text through a cast to TextView.
        this.tvUseCouponBonus.setTag(null);
        setContainedBinding(this.clCountdownContainer);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the flag mapped to null, and it appears in every mask tested in
                // executeBindings, such as 0x284 and 0x3280. A full invalidate therefore
                // recomputes every value. The bits are assigned, not ORed, so they replace
                // whatever was pending.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings re-run their bindings in full.
        clCountdownContainer.invalidateAll();
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because this binding's
        // executeBindings is what runs theirs.
        if (clCountdownContainer.hasPendingBindings()) {
            return true;
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both fields untouched and returns false.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.checkout.v2.CheckoutViewModel) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.module.checkout.v2.CheckoutViewModel Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x80 is the module bit, and it is part of every sub-mask in executeBindings. A new
            // model, or null, therefore makes every observable be re-read and re-registered
            // against the new instance.
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding hear that module changed before the rebind is scheduled.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down because LiveData registrations, such as the one for
        // currentAddressBeanLD, observe through it. Without an owner a LiveData value is read
        // during binding but later changes are not followed.
        super.setLifecycleOwner(lifecycleOwner);
        clCountdownContainer.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration, and
        // each case ORs one bit into mDirtyFlags. For example, id 6 (module.mPoints) sets 0x40.
        // Ids 7 to 10 use bits 0x400 to 0x2000 because bits 7 to 9 already belong to module, timer
        // and the full-rebind marker.
        switch (localFieldId) {
            case 0 :
                return onChangeClCountdownContainer((com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeModuleIsShowDefaultAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModuleMTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleCurrentAddressBeanLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.model.AddAddrBean>) object, fieldId);
            case 5 :
                return onChangeModuleMWalletAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModuleMPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModuleMBonusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModuleIsPudoInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModuleIsPudoShopSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModulePudoRecommendAddressShopInfoObs((androidx.databinding.ObservableField<com.prirevik.fd.bean.PudoShopInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClCountdownContainer(com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding ClCountdownContainer, int fieldId) {
        // Only BR._all counts. Any single-field id returns false and schedules nothing, and every
        // handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsShowDefaultAddress(androidx.databinding.ObservableBoolean ModuleIsShowDefaultAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMTotal(androidx.databinding.ObservableField<java.lang.String> ModuleMTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleCurrentAddressBeanLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.model.AddAddrBean> ModuleCurrentAddressBeanLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMWalletAmount(androidx.databinding.ObservableField<java.lang.String> ModuleMWalletAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMPoints(androidx.databinding.ObservableField<java.lang.String> ModuleMPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleMBonusTitle(androidx.databinding.ObservableField<java.lang.String> ModuleMBonusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The bonus title uses bit 0x400, not 0x80, which belongs to module, so only
                    // the 0x680 block, the coupon bonus title, recomputes.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsPudoInfoVisible(androidx.databinding.ObservableBoolean ModuleIsPudoInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsPudoShopSelected(androidx.databinding.ObservableBoolean ModuleIsPudoShopSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1000 and 0x2000 both feed the 0x3280 block, because shop visibility
                    // depends on the selection and the shop info together.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModulePudoRecommendAddressShopInfoObs(androidx.databinding.ObservableField<com.prirevik.fd.bean.PudoShopInfo> ModulePudoRecommendAddressShopInfoObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A change that arrives while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // module is read once so every block works on the same instance. With a null module each
        // block still runs and resolves to false, GONE or null.
        com.prirevik.fd.module.checkout.v2.CheckoutViewModel module = mModule;
        boolean moduleIsShowDefaultAddressGet = false;
        int moduleIsShowDefaultAddressViewVISIBLEViewGONE = 0;
        boolean moduleIsPudoInfoVisibleGet = false;
        int moduleIsPudoInfoVisibleViewVISIBLEViewGONE = 0;
        java.lang.String moduleMTotalGet = null;
        java.lang.String moduleMWalletAmountGet = null;
        java.lang.String moduleMPointsGet = null;
        java.lang.String moduleMBonusTitleGet = null;
        java.lang.String moduleMPointsAppCheckoutSummaryPoints = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.model.AddAddrBean> moduleCurrentAddressBeanLD = null;
        com.prirevik.fd.bean.model.AddAddrBean moduleCurrentAddressBeanLDGetValue = null;
        java.lang.String consignee = null;
        java.lang.String tel = null;
        java.lang.String address = null;
        java.lang.String signBuilding = null;
        java.lang.String cityText = null;
        java.lang.String provinceText = null;
        java.lang.String countryText = null;
        java.lang.String zipcode = null;
        java.lang.String userName = null;
        java.lang.String userPhoneNumber = null;
        java.lang.String userAddressDetailInfo = null;
        java.lang.String userAddressProvinceInfo = null;
        java.lang.String userAddressCountryInfo = null;
        boolean moduleIsPudoShopSelectedGet = false;
        com.prirevik.fd.bean.PudoShopInfo modulePudoShopInfoGet = null;
        java.lang.String pudoShopName = null;
        java.lang.String pudoShopAddress = null;
        int pudoShopViewVISIBLEViewGONE = 0;

        // 0x3efc is the union of every mask below: bits 2 to 7 and 9 to 13. A pass with only bit
        // 0, 1 (the includes) or 8 (timer) skips the whole computation.
        if ((dirtyFlags & 0x3efcL) != 0) {

            // 0x3280 combines module (0x80), full rebind (0x200), isPudoShopSelected (0x1000) and
            // the shop info field (0x2000).
            if ((dirtyFlags & 0x3280L) != 0) {

                    androidx.databinding.ObservableBoolean moduleIsPudoShopSelected = null;
                    androidx.databinding.ObservableField<com.prirevik.fd.bean.PudoShopInfo> modulePudoRecommendAddressShopInfoObs = null;
                    if (module != null) {
                        // read module.isPudoShopSelected
                        moduleIsPudoShopSelected = module.isPudoShopSelected();
                        // read module.pudoRecommendAddressShopInfoObs
                        modulePudoRecommendAddressShopInfoObs = module.getPudoRecommendAddressShopInfoObs();
                    }
                    // Re-registering moves the listener onto the current observable, or removes it
                    // when the value is null, so a replaced module no longer drives ids 9 and 10.
                    updateRegistration(9, moduleIsPudoShopSelected);
                    updateRegistration(10, modulePudoRecommendAddressShopInfoObs);
                    if (moduleIsPudoShopSelected != null) {
                        moduleIsPudoShopSelectedGet = moduleIsPudoShopSelected.get();
                    }
                    if (modulePudoRecommendAddressShopInfoObs != null) {
                        modulePudoShopInfoGet = modulePudoRecommendAddressShopInfoObs.get();
                    }
                    // Without shop info the name and address stay null, and setText then leaves
                    // those views empty.
                    if (modulePudoShopInfoGet != null) {
                        pudoShopName = modulePudoShopInfoGet.getParcel_shop_name();
                        // street and house number, then postcode and city: "Damstraat 12, 1012 JM Amsterdam"
                        pudoShopAddress = (((modulePudoShopInfoGet.getAddress_street() == null) ? ("") : (modulePudoShopInfoGet.getAddress_street())) + (" ") + (modulePudoShopInfoGet.getAddress_house_number()))
                                + (", ") + (((modulePudoShopInfoGet.getAddress_postal_code() == null) ? ("") : (modulePudoShopInfoGet.getAddress_postal_code())) + (" ") + ((modulePudoShopInfoGet.getAddress_city() == null) ? ("") : (modulePudoShopInfoGet.getAddress_city())));
                    }
                    // module.isPudoShopSelected.get() && module.pudoRecommendAddressShopInfoObs.get() != null ? View.VISIBLE : View.GONE
                    pudoShopViewVISIBLEViewGONE = ((moduleIsPudoShopSelectedGet && modulePudoShopInfoGet != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x284 is isShowDefaultAddress (0x4) plus module and full rebind. For example, a pass
            // with only 0x4 set runs just this block and the clUserAddressLayout write.
            if ((dirtyFlags & 0x284L) != 0) {

                    androidx.databinding.ObservableBoolean moduleIsShowDefaultAddress = null;
                    if (module != null) {
                        // read module.isShowDefaultAddress
                        moduleIsShowDefaultAddress = module.isShowDefaultAddress();
                    }
                    updateRegistration(2, moduleIsShowDefaultAddress);


                    if (moduleIsShowDefaultAddress != null) {
                        // read module.isShowDefaultAddress.get()
                        moduleIsShowDefaultAddressGet = moduleIsShowDefaultAddress.get();
                    }


                    // read module.isShowDefaultAddress.get() ? View.VISIBLE : View.GONE
                    moduleIsShowDefaultAddressViewVISIBLEViewGONE = ((moduleIsShowDefaultAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa80 covers isPudoInfoVisible (0x800). Its result drives mboundView57, which is
            // separate from the shop block's clPudoDetailInfoContainer.
            if ((dirtyFlags & 0xa80L) != 0) {

                    androidx.databinding.ObservableBoolean moduleIsPudoInfoVisible = null;
                    if (module != null) {
                        // read module.isPudoInfoVisible
                        moduleIsPudoInfoVisible = module.isPudoInfoVisible();
                    }
                    updateRegistration(8, moduleIsPudoInfoVisible);


                    if (moduleIsPudoInfoVisible != null) {
                        // read module.isPudoInfoVisible.get()
                        moduleIsPudoInfoVisibleGet = moduleIsPudoInfoVisible.get();
                    }


                    // read module.isPudoInfoVisible.get() ? View.VISIBLE : View.GONE
                    moduleIsPudoInfoVisibleViewVISIBLEViewGONE = ((moduleIsPudoInfoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x288 covers mTotal (0x8). The string reaches mboundView54 unformatted.
            if ((dirtyFlags & 0x288L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> moduleMTotal = null;
                    if (module != null) {
                        // read module.mTotal
                        moduleMTotal = module.getMTotal();
                    }
                    updateRegistration(3, moduleMTotal);


                    if (moduleMTotal != null) {
                        // read module.mTotal.get()
                        moduleMTotalGet = moduleMTotal.get();
                    }
            }
            // 0x290 covers the LiveData currentAddressBeanLD (0x10). All five address strings are
            // rebuilt together because one LiveData value carries all of them.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (module != null) {
                        // read module.currentAddressBeanLD
                        moduleCurrentAddressBeanLD = module.getCurrentAddressBeanLD();
                    }
                    // LiveData has its own registration, which observes through the lifecycle
                    // owner. getValue is read straight afterwards, so the current value shows even
                    // before any change arrives.
                    updateLiveDataRegistration(4, moduleCurrentAddressBeanLD);


                    if (moduleCurrentAddressBeanLD != null) {
                        // read module.currentAddressBeanLD.getValue()
                        moduleCurrentAddressBeanLDGetValue = moduleCurrentAddressBeanLD.getValue();
                    }


                    // A null address bean leaves all eight parts null, and the lines below turn
                    // them into empty strings.
                    if (moduleCurrentAddressBeanLDGetValue != null) {
                        consignee = moduleCurrentAddressBeanLDGetValue.getConsignee();
                        tel = moduleCurrentAddressBeanLDGetValue.getTel();
                        address = moduleCurrentAddressBeanLDGetValue.getAddress();
                        signBuilding = moduleCurrentAddressBeanLDGetValue.getSign_building();
                        cityText = moduleCurrentAddressBeanLDGetValue.getCity_text();
                        provinceText = moduleCurrentAddressBeanLDGetValue.getProvince_text();
                        countryText = moduleCurrentAddressBeanLDGetValue.getCountry_text();
                        zipcode = moduleCurrentAddressBeanLDGetValue.getZipcode();
                    }


                    // A missing part shows as "" and drops its comma, never as the text "null".
                    userName = ((consignee == null) ? ("") : (consignee));
                    userPhoneNumber = ((tel == null) ? ("") : (tel));
                    // For example, address "Main St 5" with signBuilding "Block B" gives "Main St
                    // 5,Block B", with no space after the comma. An empty signBuilding gives "Main
                    // St 5", and a null address with "Block B" gives ",Block B".
                    userAddressDetailInfo = (((address == null) ? ("") : (address))) + ((android.text.TextUtils.isEmpty(signBuilding)) ? ("") : ((",") + (signBuilding)));
                    // Built the same way: cityText "Town" with provinceText "Region" gives
                    // "Town,Region", and an empty province gives "Town".
                    userAddressProvinceInfo = (((cityText == null) ? ("") : (cityText))) + ((android.text.TextUtils.isEmpty(provinceText)) ? ("") : ((",") + (provinceText)));
                    userAddressCountryInfo = (((countryText == null) ? ("") : (countryText))) + ((android.text.TextUtils.isEmpty(zipcode)) ? ("") : ((",") + (zipcode)));
            }
            // 0x2a0 covers mWalletAmount (0x20), which is shown unchanged in mboundView55.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> moduleMWalletAmount = null;
                    if (module != null) {
                        // read module.mWalletAmount
                        moduleMWalletAmount = module.getMWalletAmount();
                    }
                    updateRegistration(5, moduleMWalletAmount);


                    if (moduleMWalletAmount != null) {
                        // read module.mWalletAmount.get()
                        moduleMWalletAmountGet = moduleMWalletAmount.get();
                    }
            }
            // 0x2c0 covers mPoints (0x40). The suffix text is read from mboundView56's resources,
            // so it follows that view's locale configuration.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> moduleMPoints = null;
                    if (module != null) {
                        // read module.mPoints
                        moduleMPoints = module.getMPoints();
                    }
                    updateRegistration(6, moduleMPoints);


                    // For example, "120" becomes "120 " followed by the
                    // app_checkout_summary_points string. A null value stays null, which empties
                    // mboundView56.
                    if (moduleMPoints != null) {
                        // read module.mPoints.get()
                        moduleMPointsGet = moduleMPoints.get();
                    }


                    // read module.mPoints.get() != null ? (module.mPoints.get() + " ") + @string/app_checkout_summary_points : null
                    // (no "null points" while the page data is still loading)
                    moduleMPointsAppCheckoutSummaryPoints = moduleMPointsGet != null ? ((moduleMPointsGet) + (" ")) + (mboundView56.getResources().getString(R.string.app_checkout_summary_points)) : null;
            }
            // 0x680 covers mBonus_title (0x400), which is written to tvUseCouponBonus.
            if ((dirtyFlags & 0x680L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> moduleMBonusTitle = null;
                    if (module != null) {
                        // read module.mBonus_title
                        moduleMBonusTitle = module.getMBonus_title();
                    }
                    updateRegistration(7, moduleMBonusTitle);


                    if (moduleMBonusTitle != null) {
                        // read module.mBonus_title.get()
                        moduleMBonusTitleGet = moduleMBonusTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3280L) != 0) {
            // api target 1

            this.mboundView58.setSelected(moduleIsPudoShopSelectedGet);
            // The shop block is visible only when the shop is selected and its info is present.
            // For example, selected with null info gives GONE, while mboundView58 is still marked
            // selected.
            this.clPudoDetailInfoContainer.setVisibility(pudoShopViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView59, pudoShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView60, pudoShopAddress);
        }
        // Each write reuses the mask of the block that computed its value. A view is touched only
        // when its inputs were recomputed in this pass, so default values never overwrite views
        // whose inputs did not change.
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            this.clUserAddressLayout.setVisibility(moduleIsShowDefaultAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // api target 1

            this.mboundView57.setVisibility(moduleIsPudoInfoVisibleViewVISIBLEViewGONE);
        }
        // The five address lines are written together under 0x290, matching how they were
        // computed.
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, userPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, userAddressDetailInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView52, userAddressProvinceInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, userAddressCountryInfo);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView54, moduleMTotalGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView55, moduleMWalletAmountGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView56, moduleMPointsAppCheckoutSummaryPoints);
        }
        // tvUseCouponBonus is typed View in the base class, so it is cast to TextView for setText.
        // A non-TextView at slot 37 would throw ClassCastException.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.tvUseCouponBonus, moduleMBonusTitleGet);
        }
        // The included bindings run last on every pass, so their own pending changes are applied
        // even when none of this binding's bits were set.
        executeBindingsOn(clCountdownContainer);
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clCountdownContainer
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): module.isShowDefaultAddress
        flag 3 (0x8L): module.mTotal
        flag 4 (0x10L): module.currentAddressBeanLD
        flag 5 (0x20L): module.mWalletAmount
        flag 6 (0x40L): module.mPoints
        flag 7 (0x80L): module
        flag 8 (0x100L): timer
        flag 9 (0x200L): null
        flag 10 (0x400L): module.mBonus_title
        flag 11 (0x800L): module.isPudoInfoVisible
        flag 12 (0x1000L): module.isPudoShopSelected
        flag 13 (0x2000L): module.pudoRecommendAddressShopInfoObs
    flag mapping end*/
    //end
}
