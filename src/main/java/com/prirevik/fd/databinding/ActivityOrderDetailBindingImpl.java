/*
 * Keeps the order detail screen's views in step with an OrderDetailViewModel through one 64-bit
 * dirty word, mDirtyFlags. Bits 0 and 1 stand for the two included layouts, bits 2 to 46 each
 * stand for one observable on the view model, bit 47 stands for the view model reference itself
 * and bit 48 is what invalidateAll writes. setVm and the per-field handlers reached through
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears the
 * word, re-reads and re-registers only the observables whose bits are set, derives visibilities
 * and the return-button label, and writes the results to the views. The countdown-tips and
 * title-bar includes are handled as child bindings, and clicks go through a single reusable
 * OnClickListenerImpl that holds the current view model.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Binding of the order detail page: the view model's observable texts and flags drive the views, and
 * every tappable view forwards to OrderDetailViewModel.onClickView.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Describes which slots of the 73-entry bindings array hold included layouts rather than plain
     * views; mapBindings reads it while walking the layout, and the private constructor then casts
     * those slots to the include binding classes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, so mapBindings can put each view with an
     * id into the slot the private constructor expects to cast it from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 73 is the size of the bindings array. It has to match the count passed to mapBindings in
        // the public constructor and be large enough for the highest slot read, which is 72 for
        // mboundView72.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(73);
        // The three arrays are parallel: entry i of each gives the include's layout name, its slot
        // and its layout resource, and all of them sit under slot 0, the root. Reordering one
        // array without the others would make the private constructor cast the wrong binding at
        // slots 8 and 26.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_countdown_tips", "include_native_title_bar_adapter"},
            new int[] {8, 26},
            new int[] {R.layout.layout_order_countdown_tips, R.layout.include_native_title_bar_adapter});
        // Keys are R.id values and values are slot indexes. Slots 0, 8, 26 and 72 have no entry
        // here, because 0 and 72 are the bound views kept in the mboundView fields and 8 and 26
        // come from sIncludes instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_jump_img, 1);
        sViewsWithIds.put(R.id.address_parent, 2);
        sViewsWithIds.put(R.id.bill_addr_id_text, 3);
        sViewsWithIds.put(R.id.bill_usr_name_text, 4);
        sViewsWithIds.put(R.id.btn_worry_free_return, 5);
        sViewsWithIds.put(R.id.btn_worry_free_return_shipped, 6);
        sViewsWithIds.put(R.id.cl_bottom_container, 7);
        // Slot 8 is skipped in this numbering because it is taken by the countdown-tips include
        // registered in sIncludes.
        sViewsWithIds.put(R.id.group_countdown, 9);
        sViewsWithIds.put(R.id.iv_address_icon, 10);
        sViewsWithIds.put(R.id.iv_copy_order_sn, 11);
        sViewsWithIds.put(R.id.iv_question_mark, 12);
        sViewsWithIds.put(R.id.iv_tips_icon, 13);
        sViewsWithIds.put(R.id.iv_triangle, 14);
        sViewsWithIds.put(R.id.ll_bind_email_tips, 15);
        sViewsWithIds.put(R.id.map_flag_iv, 16);
        sViewsWithIds.put(R.id.order_addr_text, 17);
        sViewsWithIds.put(R.id.order_countryinfo_text, 18);
        sViewsWithIds.put(R.id.order_goods_recyclerview, 19);
        sViewsWithIds.put(R.id.order_info_parent, 20);
        sViewsWithIds.put(R.id.order_pay_btn, 21);
        sViewsWithIds.put(R.id.order_recycler_goods_parent, 22);
        sViewsWithIds.put(R.id.order_status_jump_img, 23);
        sViewsWithIds.put(R.id.order_text, 24);
        sViewsWithIds.put(R.id.receivedbtn, 25);
        // Slot 26 is skipped because it belongs to the title-bar include from sIncludes.
        sViewsWithIds.put(R.id.tracking2content_text, 27);
        sViewsWithIds.put(R.id.tv_balance_price, 28);
        sViewsWithIds.put(R.id.tv_balance_title, 29);
        sViewsWithIds.put(R.id.tv_bind_tips, 30);
        sViewsWithIds.put(R.id.tv_bonus_price, 31);
        sViewsWithIds.put(R.id.tv_bonus_title, 32);
        sViewsWithIds.put(R.id.tv_delivery_title, 33);
        sViewsWithIds.put(R.id.tv_double_points, 34);
        sViewsWithIds.put(R.id.tv_edit_address, 35);
        sViewsWithIds.put(R.id.tv_get_points_tips, 36);
        sViewsWithIds.put(R.id.tv_insurance_price, 37);
        sViewsWithIds.put(R.id.tv_insurance_title, 38);
        sViewsWithIds.put(R.id.tv_japan_pay_tips_content, 39);
        sViewsWithIds.put(R.id.tv_japan_pay_tips_details_title, 40);
        sViewsWithIds.put(R.id.tv_japan_pay_tips_title, 41);
        sViewsWithIds.put(R.id.tv_japan_payment_tips_complete, 42);
        sViewsWithIds.put(R.id.tv_order_date, 43);
        sViewsWithIds.put(R.id.tv_order_number, 44);
        sViewsWithIds.put(R.id.tv_order_status_title, 45);
        sViewsWithIds.put(R.id.tv_payment_discount_price, 46);
        sViewsWithIds.put(R.id.tv_payment_discount_title, 47);
        sViewsWithIds.put(R.id.tv_payment_title, 48);
        sViewsWithIds.put(R.id.tv_points_price, 49);
        sViewsWithIds.put(R.id.tv_points_title, 50);
        sViewsWithIds.put(R.id.tv_promotion_discount_price, 51);
        sViewsWithIds.put(R.id.tv_promotion_discount_title, 52);
        sViewsWithIds.put(R.id.tv_reorder_goods, 53);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount_price, 54);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount_title, 55);
        sViewsWithIds.put(R.id.tv_shipping_price, 56);
        sViewsWithIds.put(R.id.tv_shipping_title, 57);
        sViewsWithIds.put(R.id.tv_special_payment_ticket, 58);
        sViewsWithIds.put(R.id.tv_special_payment_tips1, 59);
        sViewsWithIds.put(R.id.tv_special_payment_tips2, 60);
        sViewsWithIds.put(R.id.tv_subtotal_price, 61);
        sViewsWithIds.put(R.id.tv_subtotal_title, 62);
        sViewsWithIds.put(R.id.tv_total_price, 63);
        sViewsWithIds.put(R.id.tv_total_summary_price, 64);
        sViewsWithIds.put(R.id.tv_total_title, 65);
        sViewsWithIds.put(R.id.v_address_separate_line, 66);
        sViewsWithIds.put(R.id.v_delivery_payment_separate_line, 67);
        sViewsWithIds.put(R.id.v_japan_separate_line, 68);
        sViewsWithIds.put(R.id.v_line, 69);
        sViewsWithIds.put(R.id.v_order_info_separate_line, 70);
        // The numbering ends at 71; slot 72 is left for the text view without an id that is held
        // in mboundView72.
        sViewsWithIds.put(R.id.v_separate_line, 71);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Text view with no id of its own, reached only through its slot; executeBindings writes the
     * tracking-1 content into it when flag 9 or the view-model flag is set.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView72;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mVmOnClickViewAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree under root and fills a 73-slot array, placing
        // views with ids through sViewsWithIds and include bindings through sIncludes, then hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to the view or binding type the superclass expects and
     * passes them in slot order from 1 to 71, so the argument order here must follow the slot
     * numbers given in the static tables.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 47 is the number of local observable ids the base class reserves, matching ids 0 to 46
        // that onFieldChange dispatches on and executeBindings registers with updateRegistration.
        super(bindingComponent, root, 47
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.prirevik.fd.widget.RtlImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.prirevik.fd.widget.RtlImageView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[27]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (com.prirevik.fd.widget.MarqueeTextView) bindings[30]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[33]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[36]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[37]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[43]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[46]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[48]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[49]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[50]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[51]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[52]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[53]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[54]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[55]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[56]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[57]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[58]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[59]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[60]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[61]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[71]
            );
        // Slot 0 is the root view of the layout itself.
        this.mboundView0 = (android.view.View) bindings[0];
        // Drops the binding tag the layout placed on the view, so the view's tag is free once the
        // view has been located.
        this.mboundView0.setTag(null);
        // Slot 72 is the untagged-id text view that receives the tracking-1 content.
        this.mboundView72 = (com.prirevik.fd.widget.FDFontTextView) bindings[72];
        this.mboundView72.setTag(null);
        // Ties each included binding to this one, so a rebind requested by a child is routed
        // through this binding instead of running separately.
        setContainedBinding(this.clCountdownContainer);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the dirty word with flag 48 alone instead of OR-ing into it, invalidates both
     * includes, then asks for a rebind. The constructor calls this, so the all-ones initial value
     * of mDirtyFlags is already overwritten with 0x1000000000000 before any binding pass runs.
     */
    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags happens under this object's lock, the same lock
        // executeBindings takes to read and clear it, so a bit set by a handler is either seen by
        // the current pass or left for the next one.
        synchronized(this) {
                mDirtyFlags = 0x1000000000000L;
        }
        // The includes are part of this screen, so they are marked dirty as well; executeBindings
        // runs their own passes at its end.
        clCountdownContainer.invalidateAll();
        titleBar.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true when this binding's own dirty word is non-zero or when either include still has
     * work queued; for example, right after invalidateAll the word is 0x1000000000000, so this
     * reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including bits 0, 1 and 48 that no view-model block in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside the lock, since each keeps its own dirty state under its
        // own lock.
        if (clCountdownContainer.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and both includes have nothing pending.
        return false;
    }

    /**
     * Generic entry used by callers that only know a BR id. Only BR.vm is accepted; for it the
     * object is cast to OrderDetailViewModel, so passing another type under that id fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this layout declares, so it is the single id that leads to
        // setVm.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel) variable);
        }
        else {
            // Unknown ids change nothing and report false, letting the caller see the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. With a null view model the next pass reads no observables, unregisters the
     * previous ones, writes null texts, hides every flag-driven view with View.GONE and removes
     * the click listener from all the views it was attached to.
     */
    public void setVm(@Nullable com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel Vm) {
        // The reference is stored before the flag is set, so a pass started after the flag is
        // visible always sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 47 is part of the mask of every view-model block in executeBindings, so setting
            // this one bit makes the next pass re-read all 45 observables, recompute every derived
            // value and reattach the click listener.
            mDirtyFlags |= 0x800000000000L;
        }
        // The binding is itself observable, so observers of the vm property on this binding are
        // told the reference changed.
        notifyPropertyChanged(BR.vm);
        // Calls the base implementation directly to schedule the pass in which the new view model
        // is read.
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to both includes, so any lifecycle-aware data inside them is
     * observed for the same lifetime as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the included layouts would keep their own, possibly absent, lifecycle owner
        // while this binding had one.
        clCountdownContainer.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification by the local id it was registered under. Ids 2 to 46 match
     * the updateRegistration calls in executeBindings and ids 0 and 1 the two includes; a true
     * return tells the base class a dirty bit was set and a rebind should be scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the exact type registered under that id, so an id and its
        // cast must change together with the matching updateRegistration call.
        switch (localFieldId) {
            // Ids 0 and 1 are the included bindings; their handlers set bits 0 and 1, which the
            // outer guard in executeBindings deliberately ignores.
            case 0 :
                return onChangeClCountdownContainer((com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 2 :
                // Example of the whole path: when the view model's order-number field is set, it
                // notifies with BR._all under id 2, bit 0x4 is set, and the next pass reads the
                // new string and writes it to tvOrderNumber.
                return onChangeVmMOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMOrderDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMAddressId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmMCountryInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmMTracking1Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMTracking1Content((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmMTracking2Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                // Tracking-2 content is a SpannableString rather than a String, so styling spans
                // in it reach the text view unchanged.
                return onChangeVmMTracking2Content((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 12 :
                return onChangeVmMSubtotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmMBonus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmMPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmMShippingPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmMTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmMInsurancePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmMUseBalanceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmMPaymentDiscountReduceExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmMShippingFeeDiscountExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmMJapanPaymentTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmMPromotionDiscountExchangeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                // The get-points and double-points texts at ids 23 and 24 are spannable as well.
                return onChangeVmMGetPoints((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 24 :
                return onChangeVmMDoublePoints((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 25 :
                // From id 25 to id 43 the observables are ObservableBoolean; executeBindings turns
                // each into View.VISIBLE or View.GONE.
                return onChangeVmIsPayNowBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeVmIsPointsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeVmIsGetPointsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeVmIsDoublePointsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeVmIsCountryTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeVmIsBonusTextViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeVmIsInsuranceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeVmIsSACountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeVmIsUseBalanceAmountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeVmIsPaymentDiscountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 35 :
                return onChangeVmIsShippingFeeDiscountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 36 :
                return onChangeVmIsJapanPaymentTipsVisibile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 37 :
                return onChangeVmMJapanPaymentTipsCompleteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 38 :
                return onChangeVmIsSpecialPaymentTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 39 :
                return onChangeVmIsOrderReorderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 40 :
                return onChangeVmIsWorryFreeReturnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 41 :
                return onChangeVmIsTotalReturnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 42 :
                return onChangeVmIsChangeEmailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 43 :
                return onChangeVmIsPromotionDiscountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 44 :
                // Ids 44 and 45 are ObservableField of Boolean and may hold null, which
                // executeBindings unboxes to false.
                return onChangeVmIsShowEditAddressUnpaid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 45 :
                return onChangeVmIsShowEditAddressPreparing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 46 :
                // Id 46 is the order status as a boxed Integer, compared against 4 in
                // executeBindings.
                return onChangeVmMOrderStatusId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An id with no case sets no bit and returns false, so no rebind is scheduled for it.
        return false;
    }
    /**
     * Every handler below follows the same pattern: on a whole-object notification it sets bit 1
     * shifted left by its local id and returns true; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeClCountdownContainer(com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding ClCountdownContainer, int fieldId) {
        // ObservableField.set and ObservableBoolean.set notify with BR._all, so ordinary value
        // changes pass this test, while notifications naming a single property do not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 marks the countdown-tips include; the view-model blocks in
                    // executeBindings never read it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets bit 0x2 for the title bar; like bit 0, it only leads to the include being run
     * through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 maps to bit 1 shifted left by 2, which is 0x4; the read and write blocks for the order
     * number test 0x800000000004, that bit together with the view-model bit.
     */
    private boolean onChangeVmMOrderNumber(androidx.databinding.ObservableField<java.lang.String> VmMOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMOrderDate(androidx.databinding.ObservableField<java.lang.String> VmMOrderDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMOrderStatus(androidx.databinding.ObservableField<java.lang.String> VmMOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMUserName(androidx.databinding.ObservableField<java.lang.String> VmMUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMAddressId(androidx.databinding.ObservableField<java.lang.String> VmMAddressId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMCountryInfo(androidx.databinding.ObservableField<java.lang.String> VmMCountryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMTracking1Title(androidx.databinding.ObservableField<java.lang.String> VmMTracking1Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMTracking1Content(androidx.databinding.ObservableField<java.lang.String> VmMTracking1Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMTracking2Title(androidx.databinding.ObservableField<java.lang.String> VmMTracking2Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 maps to 0x800, and the tracking-2 content blocks test 0x800000000800.
     */
    private boolean onChangeVmMTracking2Content(androidx.databinding.ObservableField<android.text.SpannableString> VmMTracking2Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSubtotal(androidx.databinding.ObservableField<java.lang.String> VmMSubtotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMBonus(androidx.databinding.ObservableField<java.lang.String> VmMBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMPoints(androidx.databinding.ObservableField<java.lang.String> VmMPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMShippingPrice(androidx.databinding.ObservableField<java.lang.String> VmMShippingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMTotalPrice(androidx.databinding.ObservableField<java.lang.String> VmMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMInsurancePrice(androidx.databinding.ObservableField<java.lang.String> VmMInsurancePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMUseBalanceAmount(androidx.databinding.ObservableField<java.lang.String> VmMUseBalanceAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMPaymentDiscountReduceExchange(androidx.databinding.ObservableField<java.lang.String> VmMPaymentDiscountReduceExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMShippingFeeDiscountExchange(androidx.databinding.ObservableField<java.lang.String> VmMShippingFeeDiscountExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMJapanPaymentTipsText(androidx.databinding.ObservableField<java.lang.String> VmMJapanPaymentTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMPromotionDiscountExchangeObs(androidx.databinding.ObservableField<java.lang.String> VmMPromotionDiscountExchangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMGetPoints(androidx.databinding.ObservableField<android.text.SpannableString> VmMGetPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMDoublePoints(androidx.databinding.ObservableField<android.text.SpannableString> VmMDoublePoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 maps to 0x2000000, which drives only the pay button's visibility.
     */
    private boolean onChangeVmIsPayNowBtnVisible(androidx.databinding.ObservableBoolean VmIsPayNowBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPointsVisible(androidx.databinding.ObservableBoolean VmIsPointsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGetPointsVisible(androidx.databinding.ObservableBoolean VmIsGetPointsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDoublePointsVisible(androidx.databinding.ObservableBoolean VmIsDoublePointsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCountryTextViewVisible(androidx.databinding.ObservableBoolean VmIsCountryTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBonusTextViewVisible(androidx.databinding.ObservableBoolean VmIsBonusTextViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInsuranceVisible(androidx.databinding.ObservableBoolean VmIsInsuranceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSACountry(androidx.databinding.ObservableBoolean VmIsSACountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUseBalanceAmountVisible(androidx.databinding.ObservableBoolean VmIsUseBalanceAmountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPaymentDiscountVisible(androidx.databinding.ObservableBoolean VmIsPaymentDiscountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShippingFeeDiscountVisible(androidx.databinding.ObservableBoolean VmIsShippingFeeDiscountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsJapanPaymentTipsVisibile(androidx.databinding.ObservableBoolean VmIsJapanPaymentTipsVisibile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 37 maps to 0x2000000000 and is read together with id 36, because the complete view
     * depends on both Japan flags.
     */
    private boolean onChangeVmMJapanPaymentTipsCompleteVisible(androidx.databinding.ObservableBoolean VmMJapanPaymentTipsCompleteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSpecialPaymentTipsVisible(androidx.databinding.ObservableBoolean VmIsSpecialPaymentTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOrderReorderVisible(androidx.databinding.ObservableBoolean VmIsOrderReorderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 40 maps to 0x10000000000 and shares its read mask with the status id, since the two
     * return buttons depend on both.
     */
    private boolean onChangeVmIsWorryFreeReturnVisible(androidx.databinding.ObservableBoolean VmIsWorryFreeReturnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTotalReturnVisible(androidx.databinding.ObservableBoolean VmIsTotalReturnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsChangeEmailVisible(androidx.databinding.ObservableBoolean VmIsChangeEmailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPromotionDiscountVisible(androidx.databinding.ObservableBoolean VmIsPromotionDiscountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 44 maps to 0x100000000000 and is always re-read together with id 45, because the
     * edit-address visibility is the OR of both.
     */
    private boolean onChangeVmIsShowEditAddressUnpaid(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowEditAddressUnpaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowEditAddressPreparing(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowEditAddressPreparing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 46 maps to 0x400000000000, the highest observable bit; bit 47 above it stands for the
     * view model.
     */
    private boolean onChangeVmMOrderStatusId(androidx.databinding.ObservableField<java.lang.Integer> VmMOrderStatusId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first, under the outer guard, it reads every observable whose bit or the
     * view-model bit is set and derives visibilities, label and listener; then it writes only
     * those values to the views, each under the same mask that computed it, and finally runs the
     * two includes.
     */
    @Override
    protected void executeBindings() {
        // Holds the snapshot of the dirty word this pass works from.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock together, so a change notified while this pass
            // is running sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once means a setVm during the pass cannot mix two view models in one pass;
        // the later view model is picked up by the pass its own flag triggers.
        com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel vm = mVm;
        // Locals start as null, false or 0 and keep those values when their block is skipped. Each
        // write block uses the same mask as the block that computed its value, or a narrower one
        // that implies it, so a default never reaches a view by accident.
        android.view.View.OnClickListener vmOnClickViewAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmMOrderNumber = null;
        java.lang.String vmMOrderNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMOrderDate = null;
        java.lang.String vmMOrderDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMOrderStatus = null;
        java.lang.String vmMOrderStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMUserName = null;
        java.lang.String vmMUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMAddressId = null;
        java.lang.String vmMAddressIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMCountryInfo = null;
        java.lang.String vmMCountryInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMTracking1Title = null;
        java.lang.String vmMTracking1TitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMTracking1Content = null;
        java.lang.String vmMTracking1ContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMTracking2Title = null;
        java.lang.String vmMTracking2TitleGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> vmMTracking2Content = null;
        android.text.SpannableString vmMTracking2ContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMSubtotal = null;
        java.lang.String vmMSubtotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMBonus = null;
        java.lang.String vmMBonusGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMPoints = null;
        java.lang.String vmMPointsGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMShippingPrice = null;
        java.lang.String vmMShippingPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMTotalPrice = null;
        java.lang.String vmMTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMInsurancePrice = null;
        java.lang.String vmMInsurancePriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMUseBalanceAmount = null;
        java.lang.String vmMUseBalanceAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMPaymentDiscountReduceExchange = null;
        java.lang.String vmMPaymentDiscountReduceExchangeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMShippingFeeDiscountExchange = null;
        java.lang.String vmMShippingFeeDiscountExchangeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMJapanPaymentTipsText = null;
        java.lang.String vmMJapanPaymentTipsTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMPromotionDiscountExchangeObs = null;
        java.lang.String vmMPromotionDiscountExchangeObsGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> vmMGetPoints = null;
        android.text.SpannableString vmMGetPointsGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> vmMDoublePoints = null;
        android.text.SpannableString vmMDoublePointsGet = null;
        androidx.databinding.ObservableBoolean vmIsPayNowBtnVisible = null;
        boolean vmIsPayNowBtnVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsPointsVisible = null;
        boolean vmIsPointsVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsGetPointsVisible = null;
        boolean vmIsGetPointsVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsDoublePointsVisible = null;
        boolean vmIsDoublePointsVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsCountryTextViewVisible = null;
        boolean vmIsCountryTextViewVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsBonusTextViewVisible = null;
        boolean vmIsBonusTextViewVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsInsuranceVisible = null;
        boolean vmIsInsuranceVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsSACountry = null;
        boolean vmIsSACountryGet = false;
        androidx.databinding.ObservableBoolean vmIsUseBalanceAmountVisible = null;
        boolean vmIsUseBalanceAmountVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsPaymentDiscountVisible = null;
        boolean vmIsPaymentDiscountVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsShippingFeeDiscountVisible = null;
        boolean vmIsShippingFeeDiscountVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsJapanPaymentTipsVisibile = null;
        boolean vmIsJapanPaymentTipsVisibileGet = false;
        androidx.databinding.ObservableBoolean vmMJapanPaymentTipsCompleteVisible = null;
        boolean vmMJapanPaymentTipsCompleteVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsSpecialPaymentTipsVisible = null;
        boolean vmIsSpecialPaymentTipsVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsOrderReorderVisible = null;
        boolean vmIsOrderReorderVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsWorryFreeReturnVisible = null;
        boolean vmIsWorryFreeReturnVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsTotalReturnVisible = null;
        boolean vmIsTotalReturnVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsChangeEmailVisible = null;
        boolean vmIsChangeEmailVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsPromotionDiscountVisible = null;
        boolean vmIsPromotionDiscountVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowEditAddressUnpaid = null;
        java.lang.Boolean vmIsShowEditAddressUnpaidGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowEditAddressPreparing = null;
        java.lang.Boolean vmIsShowEditAddressPreparingGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmMOrderStatusId = null;
        java.lang.Integer vmMOrderStatusIdGet = null;
        // These ints hold View.VISIBLE or View.GONE; their starting 0 equals View.VISIBLE, but
        // they are written to views only in passes that have computed them.
        int vmIsWorryFreeReturnVisibleNotShippedViewVISIBLEViewGONE = 0;
        int vmIsWorryFreeReturnVisibleShippedViewVISIBLEViewGONE = 0;
        int vmMOrderStatusIdInt4ViewVISIBLEViewGONE = 0;
        int vmIsShowEditAddressViewVISIBLEViewGONE = 0;
        int vmJapanCompleteViewVISIBLEViewGONE = 0;
        // Resolved text for both return buttons; it stays null unless the total-return block runs.
        java.lang.String vmIsTotalReturnVisibleReturnText = null;
        int vmIsPayNowBtnVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsPointsVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsGetPointsVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsDoublePointsVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsCountryTextViewVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsBonusTextViewVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsInsuranceVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsSACountryGetViewVISIBLEViewGONE = 0;
        int vmIsUseBalanceAmountVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsPaymentDiscountVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsShippingFeeDiscountVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsJapanPaymentTipsVisibileGetViewVISIBLEViewGONE = 0;
        int vmIsSpecialPaymentTipsVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsOrderReorderVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsChangeEmailVisibleGetViewVISIBLEViewGONE = 0;
        int vmIsPromotionDiscountVisibleGetViewVISIBLEViewGONE = 0;

        // The mask covers bits 2 to 47, so a pass caused only by the includes (bits 0 or 1) or by
        // bit 48 skips every view-model read and derivation and goes on to the write blocks, which
        // then find nothing to do.
        if ((dirtyFlags & 0xfffffffffffcL) != 0) {

            // Each read block tests its own field bit together with bit 47, so it runs either when
            // that observable changed or when a new view model was set.
            if ((dirtyFlags & 0x800000000004L) != 0) {

                    // With a null view model the observable stays null, and the steps below
                    // unregister the old observable and leave the text null.
                    if (vm != null) {
                        // read vm.getMOrderNumber
                        vmMOrderNumber = vm.getMOrderNumber();
                    }
                    // Called outside the null check on purpose: with a new observable it moves the
                    // listener for id 2 onto it, with null it removes the listener from the
                    // previous one, so at most one observable is watched per id.
                    updateRegistration(2, vmMOrderNumber);


                    // The value itself may be null; it is passed to the text view as it is.
                    if (vmMOrderNumber != null) {
                        // read vm.getMOrderNumber.get()
                        vmMOrderNumberGet = vmMOrderNumber.get();
                    }
            }
            // Same read, register and get pattern for the order date under id 3 and bit 0x8.
            if ((dirtyFlags & 0x800000000008L) != 0) {

                    if (vm != null) {
                        // read vm.getMOrderDate
                        vmMOrderDate = vm.getMOrderDate();
                    }
                    updateRegistration(3, vmMOrderDate);


                    if (vmMOrderDate != null) {
                        // read vm.getMOrderDate.get()
                        vmMOrderDateGet = vmMOrderDate.get();
                    }
            }
            if ((dirtyFlags & 0x800000000010L) != 0) {

                    if (vm != null) {
                        // read vm.getMOrderStatus
                        vmMOrderStatus = vm.getMOrderStatus();
                    }
                    updateRegistration(4, vmMOrderStatus);


                    if (vmMOrderStatus != null) {
                        // read vm.getMOrderStatus.get()
                        vmMOrderStatusGet = vmMOrderStatus.get();
                    }
            }
            if ((dirtyFlags & 0x800000000020L) != 0) {

                    if (vm != null) {
                        // read vm.getMUserName
                        vmMUserName = vm.getMUserName();
                    }
                    updateRegistration(5, vmMUserName);


                    if (vmMUserName != null) {
                        // read vm.getMUserName.get()
                        vmMUserNameGet = vmMUserName.get();
                    }
            }
            if ((dirtyFlags & 0x800000000040L) != 0) {

                    if (vm != null) {
                        // read vm.getMAddressId
                        vmMAddressId = vm.getMAddressId();
                    }
                    updateRegistration(6, vmMAddressId);


                    if (vmMAddressId != null) {
                        // read vm.getMAddressId.get()
                        vmMAddressIdGet = vmMAddressId.get();
                    }
            }
            // The country info text under id 7; its visibility is driven separately by the flag
            // under id 29.
            if ((dirtyFlags & 0x800000000080L) != 0) {

                    if (vm != null) {
                        // read vm.getMCountryInfo
                        vmMCountryInfo = vm.getMCountryInfo();
                    }
                    updateRegistration(7, vmMCountryInfo);


                    if (vmMCountryInfo != null) {
                        // read vm.getMCountryInfo.get()
                        vmMCountryInfoGet = vmMCountryInfo.get();
                    }
            }
            if ((dirtyFlags & 0x800000000100L) != 0) {

                    if (vm != null) {
                        // read vm.getMTracking1Title
                        vmMTracking1Title = vm.getMTracking1Title();
                    }
                    updateRegistration(8, vmMTracking1Title);


                    if (vmMTracking1Title != null) {
                        // read vm.getMTracking1Title.get()
                        vmMTracking1TitleGet = vmMTracking1Title.get();
                    }
            }
            // Tracking-1 content under id 9 is written to the untagged text view held in
            // mboundView72.
            if ((dirtyFlags & 0x800000000200L) != 0) {

                    if (vm != null) {
                        // read vm.getMTracking1Content
                        vmMTracking1Content = vm.getMTracking1Content();
                    }
                    updateRegistration(9, vmMTracking1Content);


                    if (vmMTracking1Content != null) {
                        // read vm.getMTracking1Content.get()
                        vmMTracking1ContentGet = vmMTracking1Content.get();
                    }
            }
            if ((dirtyFlags & 0x800000000400L) != 0) {

                    if (vm != null) {
                        // read vm.getMTracking2Title
                        vmMTracking2Title = vm.getMTracking2Title();
                    }
                    updateRegistration(10, vmMTracking2Title);


                    if (vmMTracking2Title != null) {
                        // read vm.getMTracking2Title.get()
                        vmMTracking2TitleGet = vmMTracking2Title.get();
                    }
            }
            // Reads the spannable tracking-2 content under id 11; spans survive the trip to the
            // text view.
            if ((dirtyFlags & 0x800000000800L) != 0) {

                    if (vm != null) {
                        // read vm.getMTracking2Content
                        vmMTracking2Content = vm.getMTracking2Content();
                    }
                    updateRegistration(11, vmMTracking2Content);


                    if (vmMTracking2Content != null) {
                        // read vm.getMTracking2Content.get()
                        vmMTracking2ContentGet = vmMTracking2Content.get();
                    }
            }
            if ((dirtyFlags & 0x800000001000L) != 0) {

                    if (vm != null) {
                        // read vm.getMSubtotal
                        vmMSubtotal = vm.getMSubtotal();
                    }
                    updateRegistration(12, vmMSubtotal);


                    if (vmMSubtotal != null) {
                        // read vm.getMSubtotal.get()
                        vmMSubtotalGet = vmMSubtotal.get();
                    }
            }
            if ((dirtyFlags & 0x800000002000L) != 0) {

                    if (vm != null) {
                        // read vm.getMBonus
                        vmMBonus = vm.getMBonus();
                    }
                    updateRegistration(13, vmMBonus);


                    if (vmMBonus != null) {
                        // read vm.getMBonus.get()
                        vmMBonusGet = vmMBonus.get();
                    }
            }
            if ((dirtyFlags & 0x800000004000L) != 0) {

                    if (vm != null) {
                        // read vm.getMPoints
                        vmMPoints = vm.getMPoints();
                    }
                    updateRegistration(14, vmMPoints);


                    if (vmMPoints != null) {
                        // read vm.getMPoints.get()
                        vmMPointsGet = vmMPoints.get();
                    }
            }
            if ((dirtyFlags & 0x800000008000L) != 0) {

                    if (vm != null) {
                        // read vm.getMShippingPrice
                        vmMShippingPrice = vm.getMShippingPrice();
                    }
                    updateRegistration(15, vmMShippingPrice);


                    if (vmMShippingPrice != null) {
                        // read vm.getMShippingPrice.get()
                        vmMShippingPriceGet = vmMShippingPrice.get();
                    }
            }
            // The total price under id 16 is read once and written to two views in the write
            // phase.
            if ((dirtyFlags & 0x800000010000L) != 0) {

                    if (vm != null) {
                        // read vm.getMTotalPrice
                        vmMTotalPrice = vm.getMTotalPrice();
                    }
                    updateRegistration(16, vmMTotalPrice);


                    if (vmMTotalPrice != null) {
                        // read vm.getMTotalPrice.get()
                        vmMTotalPriceGet = vmMTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0x800000020000L) != 0) {

                    if (vm != null) {
                        // read vm.getMInsurancePrice
                        vmMInsurancePrice = vm.getMInsurancePrice();
                    }
                    updateRegistration(17, vmMInsurancePrice);


                    if (vmMInsurancePrice != null) {
                        // read vm.getMInsurancePrice.get()
                        vmMInsurancePriceGet = vmMInsurancePrice.get();
                    }
            }
            if ((dirtyFlags & 0x800000040000L) != 0) {

                    if (vm != null) {
                        // read vm.getMUseBalanceAmount
                        vmMUseBalanceAmount = vm.getMUseBalanceAmount();
                    }
                    updateRegistration(18, vmMUseBalanceAmount);


                    if (vmMUseBalanceAmount != null) {
                        // read vm.getMUseBalanceAmount.get()
                        vmMUseBalanceAmountGet = vmMUseBalanceAmount.get();
                    }
            }
            if ((dirtyFlags & 0x800000080000L) != 0) {

                    if (vm != null) {
                        // read vm.getMPaymentDiscountReduceExchange
                        vmMPaymentDiscountReduceExchange = vm.getMPaymentDiscountReduceExchange();
                    }
                    updateRegistration(19, vmMPaymentDiscountReduceExchange);


                    if (vmMPaymentDiscountReduceExchange != null) {
                        // read vm.getMPaymentDiscountReduceExchange.get()
                        vmMPaymentDiscountReduceExchangeGet = vmMPaymentDiscountReduceExchange.get();
                    }
            }
            if ((dirtyFlags & 0x800000100000L) != 0) {

                    if (vm != null) {
                        // read vm.getMShippingFeeDiscountExchange
                        vmMShippingFeeDiscountExchange = vm.getMShippingFeeDiscountExchange();
                    }
                    updateRegistration(20, vmMShippingFeeDiscountExchange);


                    if (vmMShippingFeeDiscountExchange != null) {
                        // read vm.getMShippingFeeDiscountExchange.get()
                        vmMShippingFeeDiscountExchangeGet = vmMShippingFeeDiscountExchange.get();
                    }
            }
            if ((dirtyFlags & 0x800000200000L) != 0) {

                    if (vm != null) {
                        // read vm.getMJapanPaymentTipsText
                        vmMJapanPaymentTipsText = vm.getMJapanPaymentTipsText();
                    }
                    updateRegistration(21, vmMJapanPaymentTipsText);


                    if (vmMJapanPaymentTipsText != null) {
                        // read vm.getMJapanPaymentTipsText.get()
                        vmMJapanPaymentTipsTextGet = vmMJapanPaymentTipsText.get();
                    }
            }
            if ((dirtyFlags & 0x800000400000L) != 0) {

                    if (vm != null) {
                        // read vm.getMPromotionDiscountExchangeObs
                        vmMPromotionDiscountExchangeObs = vm.getMPromotionDiscountExchangeObs();
                    }
                    updateRegistration(22, vmMPromotionDiscountExchangeObs);


                    if (vmMPromotionDiscountExchangeObs != null) {
                        // read vm.getMPromotionDiscountExchangeObs.get()
                        vmMPromotionDiscountExchangeObsGet = vmMPromotionDiscountExchangeObs.get();
                    }
            }
            if ((dirtyFlags & 0x800000800000L) != 0) {

                    if (vm != null) {
                        // read vm.getMGetPoints
                        vmMGetPoints = vm.getMGetPoints();
                    }
                    updateRegistration(23, vmMGetPoints);


                    if (vmMGetPoints != null) {
                        // read vm.getMGetPoints.get()
                        vmMGetPointsGet = vmMGetPoints.get();
                    }
            }
            if ((dirtyFlags & 0x800001000000L) != 0) {

                    if (vm != null) {
                        // read vm.getMDoublePoints
                        vmMDoublePoints = vm.getMDoublePoints();
                    }
                    updateRegistration(24, vmMDoublePoints);


                    if (vmMDoublePoints != null) {
                        // read vm.getMDoublePoints.get()
                        vmMDoublePointsGet = vmMDoublePoints.get();
                    }
            }
            // Visibility blocks map true to View.VISIBLE and false, including the false left when
            // vm or the observable is null, to View.GONE, so hidden views take no space in the
            // layout.
            if ((dirtyFlags & 0x800002000000L) != 0) {

                    if (vm != null) {
                        // read vm.isPayNowBtnVisible
                        vmIsPayNowBtnVisible = vm.isPayNowBtnVisible();
                    }
                    updateRegistration(25, vmIsPayNowBtnVisible);


                    if (vmIsPayNowBtnVisible != null) {
                        // read vm.isPayNowBtnVisible.get()
                        vmIsPayNowBtnVisibleGet = vmIsPayNowBtnVisible.get();
                    }
                    // isPayNowBtnVisible ? View.VISIBLE : View.GONE
                    vmIsPayNowBtnVisibleGetViewVISIBLEViewGONE = ((vmIsPayNowBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One points flag drives two views, the points title and price, in the write phase.
            if ((dirtyFlags & 0x800004000000L) != 0) {

                    if (vm != null) {
                        // read vm.isPointsVisible
                        vmIsPointsVisible = vm.isPointsVisible();
                    }
                    updateRegistration(26, vmIsPointsVisible);


                    if (vmIsPointsVisible != null) {
                        // read vm.isPointsVisible.get()
                        vmIsPointsVisibleGet = vmIsPointsVisible.get();
                    }
                    // isPointsVisible ? View.VISIBLE : View.GONE
                    vmIsPointsVisibleGetViewVISIBLEViewGONE = ((vmIsPointsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x800008000000L) != 0) {

                    if (vm != null) {
                        // read vm.isGetPointsVisible
                        vmIsGetPointsVisible = vm.isGetPointsVisible();
                    }
                    updateRegistration(27, vmIsGetPointsVisible);


                    if (vmIsGetPointsVisible != null) {
                        // read vm.isGetPointsVisible.get()
                        vmIsGetPointsVisibleGet = vmIsGetPointsVisible.get();
                    }
                    // isGetPointsVisible ? View.VISIBLE : View.GONE
                    vmIsGetPointsVisibleGetViewVISIBLEViewGONE = ((vmIsGetPointsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x800010000000L) != 0) {

                    if (vm != null) {
                        // read vm.isDoublePointsVisible
                        vmIsDoublePointsVisible = vm.isDoublePointsVisible();
                    }
                    updateRegistration(28, vmIsDoublePointsVisible);


                    if (vmIsDoublePointsVisible != null) {
                        // read vm.isDoublePointsVisible.get()
                        vmIsDoublePointsVisibleGet = vmIsDoublePointsVisible.get();
                    }
                    // isDoublePointsVisible ? View.VISIBLE : View.GONE
                    vmIsDoublePointsVisibleGetViewVISIBLEViewGONE = ((vmIsDoublePointsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x800020000000L) != 0) {

                    if (vm != null) {
                        // read vm.isCountryTextViewVisible
                        vmIsCountryTextViewVisible = vm.isCountryTextViewVisible();
                    }
                    updateRegistration(29, vmIsCountryTextViewVisible);


                    if (vmIsCountryTextViewVisible != null) {
                        // read vm.isCountryTextViewVisible.get()
                        vmIsCountryTextViewVisibleGet = vmIsCountryTextViewVisible.get();
                    }
                    // isCountryTextViewVisible ? View.VISIBLE : View.GONE
                    vmIsCountryTextViewVisibleGetViewVISIBLEViewGONE = ((vmIsCountryTextViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x800040000000L) != 0) {

                    if (vm != null) {
                        // read vm.isBonusTextViewVisible
                        vmIsBonusTextViewVisible = vm.isBonusTextViewVisible();
                    }
                    updateRegistration(30, vmIsBonusTextViewVisible);


                    if (vmIsBonusTextViewVisible != null) {
                        // read vm.isBonusTextViewVisible.get()
                        vmIsBonusTextViewVisibleGet = vmIsBonusTextViewVisible.get();
                    }
                    // isBonusTextViewVisible ? View.VISIBLE : View.GONE
                    vmIsBonusTextViewVisibleGetViewVISIBLEViewGONE = ((vmIsBonusTextViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x800080000000L) != 0) {

                    if (vm != null) {
                        // read vm.isInsuranceVisible
                        vmIsInsuranceVisible = vm.isInsuranceVisible();
                    }
                    updateRegistration(31, vmIsInsuranceVisible);


                    if (vmIsInsuranceVisible != null) {
                        // read vm.isInsuranceVisible.get()
                        vmIsInsuranceVisibleGet = vmIsInsuranceVisible.get();
                    }
                    // isInsuranceVisible ? View.VISIBLE : View.GONE
                    vmIsInsuranceVisibleGetViewVISIBLEViewGONE = ((vmIsInsuranceVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This flag only controls the map-flag icon's visibility; its click listener is set
            // whenever the view-model bit is set.
            if ((dirtyFlags & 0x800100000000L) != 0) {

                    if (vm != null) {
                        // read vm.isSACountry
                        vmIsSACountry = vm.isSACountry();
                    }
                    updateRegistration(32, vmIsSACountry);


                    if (vmIsSACountry != null) {
                        // read vm.isSACountry.get()
                        vmIsSACountryGet = vmIsSACountry.get();
                    }
                    // isSACountry ? View.VISIBLE : View.GONE
                    vmIsSACountryGetViewVISIBLEViewGONE = ((vmIsSACountryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x800200000000L) != 0) {

                    if (vm != null) {
                        // read vm.isUseBalanceAmountVisible
                        vmIsUseBalanceAmountVisible = vm.isUseBalanceAmountVisible();
                    }
                    updateRegistration(33, vmIsUseBalanceAmountVisible);


                    if (vmIsUseBalanceAmountVisible != null) {
                        // read vm.isUseBalanceAmountVisible.get()
                        vmIsUseBalanceAmountVisibleGet = vmIsUseBalanceAmountVisible.get();
                    }
                    // isUseBalanceAmountVisible ? View.VISIBLE : View.GONE
                    vmIsUseBalanceAmountVisibleGetViewVISIBLEViewGONE = ((vmIsUseBalanceAmountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x800400000000L) != 0) {

                    if (vm != null) {
                        // read vm.isPaymentDiscountVisible
                        vmIsPaymentDiscountVisible = vm.isPaymentDiscountVisible();
                    }
                    updateRegistration(34, vmIsPaymentDiscountVisible);


                    if (vmIsPaymentDiscountVisible != null) {
                        // read vm.isPaymentDiscountVisible.get()
                        vmIsPaymentDiscountVisibleGet = vmIsPaymentDiscountVisible.get();
                    }
                    // isPaymentDiscountVisible ? View.VISIBLE : View.GONE
                    vmIsPaymentDiscountVisibleGetViewVISIBLEViewGONE = ((vmIsPaymentDiscountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x800800000000L) != 0) {

                    if (vm != null) {
                        // read vm.isShippingFeeDiscountVisible
                        vmIsShippingFeeDiscountVisible = vm.isShippingFeeDiscountVisible();
                    }
                    updateRegistration(35, vmIsShippingFeeDiscountVisible);


                    if (vmIsShippingFeeDiscountVisible != null) {
                        // read vm.isShippingFeeDiscountVisible.get()
                        vmIsShippingFeeDiscountVisibleGet = vmIsShippingFeeDiscountVisible.get();
                    }
                    // isShippingFeeDiscountVisible ? View.VISIBLE : View.GONE
                    vmIsShippingFeeDiscountVisibleGetViewVISIBLEViewGONE = ((vmIsShippingFeeDiscountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Uses the mask 0x803000000000, that is, bits 36, 37 and 47, so a change to either
            // Japan flag re-reads both, as the complete view needs both values.
            if ((dirtyFlags & 0x803000000000L) != 0) {

                    if (vm != null) {
                        // read vm.isJapanPaymentTipsVisibile
                        vmIsJapanPaymentTipsVisibile = vm.isJapanPaymentTipsVisibile();
                    }
                    updateRegistration(36, vmIsJapanPaymentTipsVisibile);


                    if (vmIsJapanPaymentTipsVisibile != null) {
                        // read vm.isJapanPaymentTipsVisibile.get()
                        vmIsJapanPaymentTipsVisibileGet = vmIsJapanPaymentTipsVisibile.get();
                    }
                    // isJapanPaymentTipsVisibile ? View.VISIBLE : View.GONE
                    vmIsJapanPaymentTipsVisibileGetViewVISIBLEViewGONE = ((vmIsJapanPaymentTipsVisibileGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Shares the Japan-tips mask, so this flag is fresh whenever the derived complete-view
            // visibility is recomputed below.
            if ((dirtyFlags & 0x803000000000L) != 0) {

                    if (vm != null) {
                        // read vm.getMJapanPaymentTipsCompleteVisible
                        vmMJapanPaymentTipsCompleteVisible = vm.getMJapanPaymentTipsCompleteVisible();
                    }
                    updateRegistration(37, vmMJapanPaymentTipsCompleteVisible);


                    if (vmMJapanPaymentTipsCompleteVisible != null) {
                        // read vm.getMJapanPaymentTipsCompleteVisible.get()
                        vmMJapanPaymentTipsCompleteVisibleGet = vmMJapanPaymentTipsCompleteVisible.get();
                    }
            }
            // One special-payment flag later drives three views together: both tip texts and the
            // ticket.
            if ((dirtyFlags & 0x804000000000L) != 0) {

                    if (vm != null) {
                        // read vm.isSpecialPaymentTipsVisible
                        vmIsSpecialPaymentTipsVisible = vm.isSpecialPaymentTipsVisible();
                    }
                    updateRegistration(38, vmIsSpecialPaymentTipsVisible);


                    if (vmIsSpecialPaymentTipsVisible != null) {
                        // read vm.isSpecialPaymentTipsVisible.get()
                        vmIsSpecialPaymentTipsVisibleGet = vmIsSpecialPaymentTipsVisible.get();
                    }
                    // isSpecialPaymentTipsVisible ? View.VISIBLE : View.GONE
                    vmIsSpecialPaymentTipsVisibleGetViewVISIBLEViewGONE = ((vmIsSpecialPaymentTipsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x808000000000L) != 0) {

                    if (vm != null) {
                        // read vm.isOrderReorderVisible
                        vmIsOrderReorderVisible = vm.isOrderReorderVisible();
                    }
                    updateRegistration(39, vmIsOrderReorderVisible);


                    if (vmIsOrderReorderVisible != null) {
                        // read vm.isOrderReorderVisible.get()
                        vmIsOrderReorderVisibleGet = vmIsOrderReorderVisible.get();
                    }
                    // isOrderReorderVisible ? View.VISIBLE : View.GONE
                    vmIsOrderReorderVisibleGetViewVISIBLEViewGONE = ((vmIsOrderReorderVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0xc10000000000 covers bits 40, 46 and 47, so the worry-free flag is re-read
            // when the status id changes too, as the shipped and not-shipped buttons depend on
            // both.
            if ((dirtyFlags & 0xc10000000000L) != 0) {

                    if (vm != null) {
                        // read vm.isWorryFreeReturnVisible
                        vmIsWorryFreeReturnVisible = vm.isWorryFreeReturnVisible();
                    }
                    updateRegistration(40, vmIsWorryFreeReturnVisible);


                    if (vmIsWorryFreeReturnVisible != null) {
                        // read vm.isWorryFreeReturnVisible.get()
                        vmIsWorryFreeReturnVisibleGet = vmIsWorryFreeReturnVisible.get();
                    }
            }
            // Read under bits 41 and 47; it selects the label shown on both return buttons.
            if ((dirtyFlags & 0x820000000000L) != 0) {

                    if (vm != null) {
                        // read vm.isTotalReturnVisible
                        vmIsTotalReturnVisible = vm.isTotalReturnVisible();
                    }
                    updateRegistration(41, vmIsTotalReturnVisible);


                    if (vmIsTotalReturnVisible != null) {
                        // read vm.isTotalReturnVisible.get()
                        vmIsTotalReturnVisibleGet = vmIsTotalReturnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x840000000000L) != 0) {

                    if (vm != null) {
                        // read vm.isChangeEmailVisible
                        vmIsChangeEmailVisible = vm.isChangeEmailVisible();
                    }
                    updateRegistration(42, vmIsChangeEmailVisible);


                    if (vmIsChangeEmailVisible != null) {
                        // read vm.isChangeEmailVisible.get()
                        vmIsChangeEmailVisibleGet = vmIsChangeEmailVisible.get();
                    }
                    // isChangeEmailVisible ? View.VISIBLE : View.GONE
                    vmIsChangeEmailVisibleGetViewVISIBLEViewGONE = ((vmIsChangeEmailVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x880000000000L) != 0) {

                    if (vm != null) {
                        // read vm.isPromotionDiscountVisible
                        vmIsPromotionDiscountVisible = vm.isPromotionDiscountVisible();
                    }
                    updateRegistration(43, vmIsPromotionDiscountVisible);


                    if (vmIsPromotionDiscountVisible != null) {
                        // read vm.isPromotionDiscountVisible.get()
                        vmIsPromotionDiscountVisibleGet = vmIsPromotionDiscountVisible.get();
                    }
                    // isPromotionDiscountVisible ? View.VISIBLE : View.GONE
                    vmIsPromotionDiscountVisibleGetViewVISIBLEViewGONE = ((vmIsPromotionDiscountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0xb00000000000 covers bits 44, 45 and 47, so both edit-address flags are
            // read whenever either changes.
            if ((dirtyFlags & 0xb00000000000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowEditAddressUnpaid
                        vmIsShowEditAddressUnpaid = vm.isShowEditAddressUnpaid();
                    }
                    updateRegistration(44, vmIsShowEditAddressUnpaid);


                    if (vmIsShowEditAddressUnpaid != null) {
                        // read vm.isShowEditAddressUnpaid.get()
                        vmIsShowEditAddressUnpaidGet = vmIsShowEditAddressUnpaid.get();
                    }
            }
            // Re-read under the same mask as the unpaid flag, so the OR below never combines a
            // fresh value with a stale default.
            if ((dirtyFlags & 0xb00000000000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowEditAddressPreparing
                        vmIsShowEditAddressPreparing = vm.isShowEditAddressPreparing();
                    }
                    updateRegistration(45, vmIsShowEditAddressPreparing);


                    if (vmIsShowEditAddressPreparing != null) {
                        // read vm.isShowEditAddressPreparing.get()
                        vmIsShowEditAddressPreparingGet = vmIsShowEditAddressPreparing.get();
                    }
            }
            // Read under the same mask as the worry-free flag, so both inputs of the shipped split
            // are current in the same pass.
            if ((dirtyFlags & 0xc10000000000L) != 0) {

                    if (vm != null) {
                        // read vm.getMOrderStatusId
                        vmMOrderStatusId = vm.getMOrderStatusId();
                    }
                    updateRegistration(46, vmMOrderStatusId);


                    if (vmMOrderStatusId != null) {
                        // read vm.getMOrderStatusId.get()
                        vmMOrderStatusIdGet = vmMOrderStatusId.get();
                    }
            }
            // Derives three visibilities from the status id and the worry-free flag in one step,
            // which is why both reads share this mask.
            if ((dirtyFlags & 0xc10000000000L) != 0) {
                    // The shipped order (status 4) takes the receipt, the question mark and its own
                    // return button; other statuses show the plain return button.
                    boolean vmMOrderStatusIdInt4 = ViewDataBinding.safeUnbox(vmMOrderStatusIdGet) == 4;
                    // safeUnbox turns a null Integer into 0, so a missing status reads as not
                    // equal to 4 and the views tied to it are hidden.
                    vmMOrderStatusIdInt4ViewVISIBLEViewGONE = ((vmMOrderStatusIdInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: worry-free true and status 4 give View.VISIBLE here and View.GONE
                    // for the plain button; worry-free false gives View.GONE for both whatever the
                    // status.
                    vmIsWorryFreeReturnVisibleShippedViewVISIBLEViewGONE = ((vmIsWorryFreeReturnVisibleGet && vmMOrderStatusIdInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: worry-free true and status 3 give View.VISIBLE here while the
                    // shipped button gets View.GONE, so at most one of the two return buttons is
                    // shown.
                    vmIsWorryFreeReturnVisibleNotShippedViewVISIBLEViewGONE = ((vmIsWorryFreeReturnVisibleGet && !vmMOrderStatusIdInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The string is resolved through the plain return button's Resources; true chooses the
            // return-progress text, false, including a null view model, chooses the worry-free
            // return text.
            if ((dirtyFlags & 0x820000000000L) != 0) {
                    // A whole return shows its progress; otherwise the worry-free return label.
                    vmIsTotalReturnVisibleReturnText = btnWorryFreeReturn.getResources().getString((vmIsTotalReturnVisibleGet) ? (R.string.app_order_track_return_progress) : (R.string.app_account_worry_free_return));
            }
            // safeUnbox maps a null Boolean to false.
            if ((dirtyFlags & 0xb00000000000L) != 0) {
                    // The address can be edited on an unpaid order or while it is being prepared.
                    boolean vmIsShowEditAddress = ViewDataBinding.safeUnbox(vmIsShowEditAddressUnpaidGet) || ViewDataBinding.safeUnbox(vmIsShowEditAddressPreparingGet);
                    // Example: unpaid null and preparing TRUE give false OR true, so View.VISIBLE;
                    // both null give View.GONE.
                    vmIsShowEditAddressViewVISIBLEViewGONE = ((vmIsShowEditAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: tips flag true and complete flag false give View.VISIBLE; complete flag
            // true, or tips flag false, gives View.GONE.
            if ((dirtyFlags & 0x803000000000L) != 0) {
                    // "Complete" shows with the Japan tips until it has been tapped.
                    vmJapanCompleteViewVISIBLEViewGONE = ((vmIsJapanPaymentTipsVisibileGet && !vmMJapanPaymentTipsCompleteVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener only holds the view model, so it needs refreshing only when the
            // view-model bit is set, not when an observable changes.
            if ((dirtyFlags & 0x800000000000L) != 0) {

                    // The listener object is created once and reused, with setValue pointing it at
                    // the current view model; when vm is null this step is skipped, the local
                    // stays null and the write phase removes the listener from every view.
                    if (vm != null) {
                        // read vm::onClickView
                        vmOnClickViewAndroidViewViewOnClickListener = (((mVmOnClickViewAndroidViewViewOnClickListener == null) ? (mVmOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickViewAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // Write phase: each block repeats the mask of the read that produced its value, so a pass
        // triggered by one observable touches only the views bound to it.
        if ((dirtyFlags & 0x800000000004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, vmMOrderNumberGet);
        }
        if ((dirtyFlags & 0x800000000008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, vmMOrderDateGet);
        }
        if ((dirtyFlags & 0x800000000010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderText, vmMOrderStatusGet);
        }
        if ((dirtyFlags & 0x800000000020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billUsrNameText, vmMUserNameGet);
        }
        if ((dirtyFlags & 0x800000000040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billAddrIdText, vmMAddressIdGet);
        }
        if ((dirtyFlags & 0x800000000080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountryinfoText, vmMCountryInfoGet);
        }
        if ((dirtyFlags & 0x800000000100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTitle, vmMTracking1TitleGet);
        }
        // The tracking-1 content goes to the view without an id, reached only through
        // mboundView72.
        if ((dirtyFlags & 0x800000000200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView72, vmMTracking1ContentGet);
        }
        if ((dirtyFlags & 0x800000000400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTitle, vmMTracking2TitleGet);
        }
        // Tracking-2 content keeps its spans because the SpannableString is handed over as it is.
        if ((dirtyFlags & 0x800000000800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tracking2contentText, vmMTracking2ContentGet);
        }
        if ((dirtyFlags & 0x800000001000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtotalPrice, vmMSubtotalGet);
        }
        if ((dirtyFlags & 0x800000002000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusPrice, vmMBonusGet);
        }
        if ((dirtyFlags & 0x800000004000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsPrice, vmMPointsGet);
        }
        if ((dirtyFlags & 0x800000008000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingPrice, vmMShippingPriceGet);
        }
        // The same total price string goes into both the total row and the summary view.
        if ((dirtyFlags & 0x800000010000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, vmMTotalPriceGet);
            // Both views are updated in the same block, so they cannot show different totals after
            // a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSummaryPrice, vmMTotalPriceGet);
        }
        if ((dirtyFlags & 0x800000020000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurancePrice, vmMInsurancePriceGet);
        }
        if ((dirtyFlags & 0x800000040000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalancePrice, vmMUseBalanceAmountGet);
        }
        if ((dirtyFlags & 0x800000080000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDiscountPrice, vmMPaymentDiscountReduceExchangeGet);
        }
        if ((dirtyFlags & 0x800000100000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingFeeDiscountPrice, vmMShippingFeeDiscountExchangeGet);
        }
        if ((dirtyFlags & 0x800000200000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJapanPayTipsContent, vmMJapanPaymentTipsTextGet);
        }
        if ((dirtyFlags & 0x800000400000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionDiscountPrice, vmMPromotionDiscountExchangeObsGet);
        }
        // The get-points text is set here while its visibility follows a separate flag further
        // down, so either can change without the other.
        if ((dirtyFlags & 0x800000800000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetPointsTips, vmMGetPointsGet);
        }
        if ((dirtyFlags & 0x800001000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoublePoints, vmMDoublePointsGet);
        }
        // The pay button's visibility follows the pay-now flag alone; its click listener is
        // attached separately when the view model is bound.
        if ((dirtyFlags & 0x800002000000L) != 0) {
            // api target 1

            this.orderPayBtn.setVisibility(vmIsPayNowBtnVisibleGetViewVISIBLEViewGONE);
        }
        // Title and price share one computed value, so the points row is shown or hidden as a
        // unit.
        if ((dirtyFlags & 0x800004000000L) != 0) {
            // api target 1

            this.tvPointsTitle.setVisibility(vmIsPointsVisibleGetViewVISIBLEViewGONE);
            this.tvPointsPrice.setVisibility(vmIsPointsVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800008000000L) != 0) {
            // api target 1

            this.tvGetPointsTips.setVisibility(vmIsGetPointsVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800010000000L) != 0) {
            // api target 1

            this.tvDoublePoints.setVisibility(vmIsDoublePointsVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800020000000L) != 0) {
            // api target 1

            this.orderCountryinfoText.setVisibility(vmIsCountryTextViewVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800040000000L) != 0) {
            // api target 1

            this.tvBonusTitle.setVisibility(vmIsBonusTextViewVisibleGetViewVISIBLEViewGONE);
            this.tvBonusPrice.setVisibility(vmIsBonusTextViewVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800080000000L) != 0) {
            // api target 1

            this.tvInsuranceTitle.setVisibility(vmIsInsuranceVisibleGetViewVISIBLEViewGONE);
            this.tvInsurancePrice.setVisibility(vmIsInsuranceVisibleGetViewVISIBLEViewGONE);
        }
        // The map-flag icon is shown only while the SA country flag is true.
        if ((dirtyFlags & 0x800100000000L) != 0) {
            // api target 1

            this.mapFlagIv.setVisibility(vmIsSACountryGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800200000000L) != 0) {
            // api target 1

            this.tvBalanceTitle.setVisibility(vmIsUseBalanceAmountVisibleGetViewVISIBLEViewGONE);
            this.tvBalancePrice.setVisibility(vmIsUseBalanceAmountVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800400000000L) != 0) {
            // api target 1

            this.tvPaymentDiscountTitle.setVisibility(vmIsPaymentDiscountVisibleGetViewVISIBLEViewGONE);
            this.tvPaymentDiscountPrice.setVisibility(vmIsPaymentDiscountVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800800000000L) != 0) {
            // api target 1

            this.tvShippingFeeDiscountTitle.setVisibility(vmIsShippingFeeDiscountVisibleGetViewVISIBLEViewGONE);
            this.tvShippingFeeDiscountPrice.setVisibility(vmIsShippingFeeDiscountVisibleGetViewVISIBLEViewGONE);
        }
        // The mask 0x801000000000 leaves out bit 37, so a change to the complete flag alone does
        // not rewrite these four Japan-tip views.
        if ((dirtyFlags & 0x801000000000L) != 0) {
            // api target 1

            this.tvJapanPayTipsTitle.setVisibility(vmIsJapanPaymentTipsVisibileGetViewVISIBLEViewGONE);
            this.tvJapanPayTipsContent.setVisibility(vmIsJapanPaymentTipsVisibileGetViewVISIBLEViewGONE);
            this.tvJapanPayTipsDetailsTitle.setVisibility(vmIsJapanPaymentTipsVisibileGetViewVISIBLEViewGONE);
            this.vJapanSeparateLine.setVisibility(vmIsJapanPaymentTipsVisibileGetViewVISIBLEViewGONE);
        }
        // All three special-payment views share one visibility value.
        if ((dirtyFlags & 0x804000000000L) != 0) {
            // api target 1

            this.tvSpecialPaymentTips1.setVisibility(vmIsSpecialPaymentTipsVisibleGetViewVISIBLEViewGONE);
            this.tvSpecialPaymentTips2.setVisibility(vmIsSpecialPaymentTipsVisibleGetViewVISIBLEViewGONE);
            this.tvSpecialPaymentTicket.setVisibility(vmIsSpecialPaymentTipsVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x808000000000L) != 0) {
            // api target 1

            this.tvReorderGoods.setVisibility(vmIsOrderReorderVisibleGetViewVISIBLEViewGONE);
        }
        // The bind-email tips row follows the change-email flag and is also one of the views given
        // the click listener.
        if ((dirtyFlags & 0x840000000000L) != 0) {
            // api target 1

            this.llBindEmailTips.setVisibility(vmIsChangeEmailVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x880000000000L) != 0) {
            // api target 1

            this.tvPromotionDiscountTitle.setVisibility(vmIsPromotionDiscountVisibleGetViewVISIBLEViewGONE);
            this.tvPromotionDiscountPrice.setVisibility(vmIsPromotionDiscountVisibleGetViewVISIBLEViewGONE);
        }
        // Both return buttons are updated in the same block from values computed together, so the
        // shipped and not-shipped states never overlap.
        if ((dirtyFlags & 0xc10000000000L) != 0) {
            // api target 1

            this.btnWorryFreeReturn.setVisibility(vmIsWorryFreeReturnVisibleNotShippedViewVISIBLEViewGONE);
            this.btnWorryFreeReturnShipped.setVisibility(vmIsWorryFreeReturnVisibleShippedViewVISIBLEViewGONE);
        }
        // The mask 0xc00000000000 covers only bits 46 and 47, because these two views depend on
        // the status id alone and not on the worry-free flag.
        if ((dirtyFlags & 0xc00000000000L) != 0) {
            // api target 1

            this.ivQuestionMark.setVisibility(vmMOrderStatusIdInt4ViewVISIBLEViewGONE);
            this.receivedbtn.setVisibility(vmMOrderStatusIdInt4ViewVISIBLEViewGONE);
        }
        // Both return buttons get the same label, whichever of them is visible.
        if ((dirtyFlags & 0x820000000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWorryFreeReturn, vmIsTotalReturnVisibleReturnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWorryFreeReturnShipped, vmIsTotalReturnVisibleReturnText);
        }
        // The edit-address link shows when either edit-address flag holds.
        if ((dirtyFlags & 0xb00000000000L) != 0) {
            // api target 1

            this.tvEditAddress.setVisibility(vmIsShowEditAddressViewVISIBLEViewGONE);
        }
        // The complete view's visibility combines both Japan flags, as derived above.
        if ((dirtyFlags & 0x803000000000L) != 0) {
            // api target 1

            this.tvJapanPaymentTipsComplete.setVisibility(vmJapanCompleteViewVISIBLEViewGONE);
        }
        // Attaches the one listener to the 14 tappable views when the view model is bound; with a
        // null view model the listener is null and click handling is removed from all 14.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            // api target 1

            this.addressParent.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.btnWorryFreeReturn.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.btnWorryFreeReturnShipped.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.ivCopyOrderSn.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.ivQuestionMark.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.llBindEmailTips.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.mapFlagIv.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.orderInfoParent.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.orderPayBtn.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.orderRecyclerGoodsParent.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.receivedbtn.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.tvEditAddress.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.tvJapanPaymentTipsComplete.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.tvReorderGoods.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
        }
        // The includes run after this binding's own views are set, even in passes where this
        // binding itself had nothing to write.
        executeBindingsOn(clCountdownContainer);
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; replaced each time setValue is called, so one
         * listener object serves each view model bound in turn.
         */
        private com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the caller can use the
         * result directly as the listener to install.
         */
        public OnClickListenerImpl setValue(com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel value) {
            this.value = value;
            // A null return means the views get no click listener at all.
            return value == null ? null : this;
        }
        /**
         * Passes the tapped view itself to onClickView, so one handler serves all 14 views the
         * listener is attached to.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // value is set from a non-null view model before the listener is installed on any
            // view.
            this.value.onClickView(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clCountdownContainer
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): vm.getMOrderNumber
        flag 3 (0x8L): vm.getMOrderDate
        flag 4 (0x10L): vm.getMOrderStatus
        flag 5 (0x20L): vm.getMUserName
        flag 6 (0x40L): vm.getMAddressId
        flag 7 (0x80L): vm.getMCountryInfo
        flag 8 (0x100L): vm.getMTracking1Title
        flag 9 (0x200L): vm.getMTracking1Content
        flag 10 (0x400L): vm.getMTracking2Title
        flag 11 (0x800L): vm.getMTracking2Content
        flag 12 (0x1000L): vm.getMSubtotal
        flag 13 (0x2000L): vm.getMBonus
        flag 14 (0x4000L): vm.getMPoints
        flag 15 (0x8000L): vm.getMShippingPrice
        flag 16 (0x10000L): vm.getMTotalPrice
        flag 17 (0x20000L): vm.getMInsurancePrice
        flag 18 (0x40000L): vm.getMUseBalanceAmount
        flag 19 (0x80000L): vm.getMPaymentDiscountReduceExchange
        flag 20 (0x100000L): vm.getMShippingFeeDiscountExchange
        flag 21 (0x200000L): vm.getMJapanPaymentTipsText
        flag 22 (0x400000L): vm.getMPromotionDiscountExchangeObs
        flag 23 (0x800000L): vm.getMGetPoints
        flag 24 (0x1000000L): vm.getMDoublePoints
        flag 25 (0x2000000L): vm.isPayNowBtnVisible
        flag 26 (0x4000000L): vm.isPointsVisible
        flag 27 (0x8000000L): vm.isGetPointsVisible
        flag 28 (0x10000000L): vm.isDoublePointsVisible
        flag 29 (0x20000000L): vm.isCountryTextViewVisible
        flag 30 (0x40000000L): vm.isBonusTextViewVisible
        flag 31 (0x80000000L): vm.isInsuranceVisible
        flag 32 (0x100000000L): vm.isSACountry
        flag 33 (0x200000000L): vm.isUseBalanceAmountVisible
        flag 34 (0x400000000L): vm.isPaymentDiscountVisible
        flag 35 (0x800000000L): vm.isShippingFeeDiscountVisible
        flag 36 (0x1000000000L): vm.isJapanPaymentTipsVisibile
        flag 37 (0x2000000000L): vm.getMJapanPaymentTipsCompleteVisible
        flag 38 (0x4000000000L): vm.isSpecialPaymentTipsVisible
        flag 39 (0x8000000000L): vm.isOrderReorderVisible
        flag 40 (0x10000000000L): vm.isWorryFreeReturnVisible
        flag 41 (0x20000000000L): vm.isTotalReturnVisible
        flag 42 (0x40000000000L): vm.isChangeEmailVisible
        flag 43 (0x80000000000L): vm.isPromotionDiscountVisible
        flag 44 (0x100000000000L): vm.isShowEditAddressUnpaid
        flag 45 (0x200000000000L): vm.isShowEditAddressPreparing
        flag 46 (0x400000000000L): vm.getMOrderStatusId
        flag 47 (0x800000000000L): vm
        flag 48 (0x1000000000000L): null
    flag mapping end*/
    //end
}
