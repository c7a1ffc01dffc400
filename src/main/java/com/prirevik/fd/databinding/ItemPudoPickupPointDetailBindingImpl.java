/*
 * Binds one pickup-point row to a PudoShopInfo module, a PudoPickupPointViewModel vm and a
 * CheckoutViewModel, and routes taps on two of its views back to the vm. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. Changes to the checkout model's
 * observable recommended shop arrive through onFieldChange and set their own bit. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose inputs changed.
 * All dirty-flag reads and writes happen inside synchronized(this), so a setter called during a
 * binding pass marks work for the next pass rather than being lost.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class ItemPudoPickupPointDetailBindingImpl extends ItemPudoPickupPointDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container and the open-time text take no bound values, so they are found by id into
        // slots 7 and 8. mapBindings fills the other seven of the nine slots from the views that
        // carry bindings.
        sViewsWithIds.put(R.id.cl_pudo_detail_info_container, 7);
        sViewsWithIds.put(R.id.tv_pudo_open_time, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback229;
    private final View.OnClickListener mCallback230;
    private long mDirtyFlags = -1L;

    public ItemPudoPickupPointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover every slot index used in sViewsWithIds and in the private
        // constructor's casts; those indices run from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPudoPickupPointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot. Slot 0 holds
        // checkoutVm.pudoRecommendAddressShopInfoObs, and the same index 0 is used by
        // updateRegistration and by onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those tags do not
        // linger on the views.
        this.ivPudoBottomBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPudoCheckTime.setTag(null);
        this.tvPudoUserAddress.setTag(null);
        this.tvPudoUserName.setTag(null);
        this.tvRecommendTitle.setTag(null);
        this.tvSelectButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new OnClickListener(this, 1);
        mCallback230 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first binding pass installs the listeners and font and
        // computes every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it lies inside both masks 0x1b and 0x12 in
                // executeBindings. A full refresh therefore recomputes every view as well as
                // running the 0x10-only block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so bindings are pending from construction until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known BR id is cast and handed to its setter. An unrecognised id leaves variableSet
        // false, which tells the caller this binding did not accept the variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.PudoShopInfo) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.checkout.pudo.PudoPickupPointViewModel) variable);
        }
        else if (BR.checkoutVm == variableId) {
            setCheckoutVm((com.prirevik.fd.module.checkout.v2.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.PudoShopInfo Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 lies in both 0x1b and 0x12. A new module therefore refreshes the name,
            // address and recommend title, and re-checks the bottom-bar visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prirevik.fd.module.checkout.pudo.PudoPickupPointViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings, so a new vm changes no view. The
            // click handlers read mVm at the moment of each tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCheckoutVm(@Nullable com.prirevik.fd.module.checkout.v2.CheckoutViewModel CheckoutVm) {
        this.mCheckoutVm = CheckoutVm;
        synchronized(this) {
            // Bit 0x8 is in 0x1b only. A new checkout model re-registers its observable and
            // recomputes the bottom bar, but leaves the texts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkoutVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckoutVmPudoRecommendAddressShopInfoObs((androidx.databinding.ObservableField<com.prirevik.fd.bean.PudoShopInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckoutVmPudoRecommendAddressShopInfoObs(androidx.databinding.ObservableField<com.prirevik.fd.bean.PudoShopInfo> CheckoutVmPudoRecommendAddressShopInfoObs, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value replacement marks bit
        // 0x1. Returning true asks the base class to schedule a rebind.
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for a later pass instead of having them wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleParcelShopName = null;
        java.lang.String moduleAddressText = null;
        int moduleRecommendViewVISIBLEViewGONE = 0;
        int isSameViewVISIBLEViewGONE = 0;
        com.prirevik.fd.bean.PudoShopInfo module = mModule;
        com.prirevik.fd.module.checkout.v2.CheckoutViewModel checkoutVm = mCheckoutVm;

        // 0x1b combines 0x1 (observable changed), 0x2 (module), 0x8 (checkoutVm) and 0x10 (full
        // refresh). These are the inputs that can change the bottom-bar visibility.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x12 is module or full refresh. Only these inputs change the name, address and
            // recommend title.
            if ((dirtyFlags & 0x12L) != 0) {
                java.lang.String moduleAddressPostalCode = null;
                int moduleRecommend = 0;
                int moduleAddressHouseNumber = 0;
                java.lang.String moduleAddressStreet = null;
                java.lang.String moduleAddressCity = null;

                // With a null module, the strings stay null and the numbers stay 0.
                if (module != null) {
                    // read module.parcel_shop_name
                    moduleParcelShopName = module.getParcel_shop_name();
                    // read module.address_postal_code
                    moduleAddressPostalCode = module.getAddress_postal_code();
                    // read module.isRecommend()
                    moduleRecommend = module.isRecommend();
                    // read module.address_house_number
                    moduleAddressHouseNumber = module.getAddress_house_number();
                    // read module.address_street
                    moduleAddressStreet = module.getAddress_street();
                    // read module.address_city
                    moduleAddressCity = module.getAddress_city();
                }

                // Only a value of exactly 1 shows the recommend title. Any other value, including
                // 0 from a null module, hides it with GONE.
                if (moduleRecommend == 1) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                // read module.isRecommend() == 1 ? View.VISIBLE : View.GONE
                moduleRecommendViewVISIBLEViewGONE = ((moduleRecommend == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // street, house number, postal code and city joined into one address line
                moduleAddressText = (moduleAddressStreet) + (" ");
                // String concatenation builds "street number,postal,city". For example, street S,
                // house number 12, postal code P and city C give "S 12,P,C". A null string field
                // is written as the text "null".
                moduleAddressText = moduleAddressText + (moduleAddressHouseNumber);
                moduleAddressText = moduleAddressText + (",");
                moduleAddressText = moduleAddressText + (moduleAddressPostalCode);
                moduleAddressText = moduleAddressText + (",");
                moduleAddressText = moduleAddressText + (moduleAddressCity);
            }

            // The row's shop id is compared with the checkout model's recommended shop id. Each id
            // stays 0 when its source or any step on the way to it is null.
            int moduleParcelShopId = 0;
            androidx.databinding.ObservableField<com.prirevik.fd.bean.PudoShopInfo> checkoutVmPudoRecommendAddressShopInfoObs = null;
            com.prirevik.fd.bean.PudoShopInfo checkoutVmPudoRecommendAddressShopInfoObsGet = null;
            int checkoutVmPudoRecommendAddressShopInfoObsGetParcelShopId = 0;

            if (module != null) {
                // read module.getParcelShopId()
                moduleParcelShopId = module.getParcelShopId();
            }
            if (checkoutVm != null) {
                // read checkoutVm.pudoRecommendAddressShopInfoObs
                checkoutVmPudoRecommendAddressShopInfoObs = checkoutVm.getPudoRecommendAddressShopInfoObs();
            }
            // Registration runs on every pass, even when the value is null. This moves the
            // listener to the current observable or removes it, so a replaced checkoutVm stops
            // driving this row.
            updateRegistration(0, checkoutVmPudoRecommendAddressShopInfoObs);

            if (checkoutVmPudoRecommendAddressShopInfoObs != null) {
                // read checkoutVm.pudoRecommendAddressShopInfoObs.get()
                checkoutVmPudoRecommendAddressShopInfoObsGet = checkoutVmPudoRecommendAddressShopInfoObs.get();
            }
            if (checkoutVmPudoRecommendAddressShopInfoObsGet != null) {
                // read checkoutVm.pudoRecommendAddressShopInfoObs.get().getParcelShopId()
                checkoutVmPudoRecommendAddressShopInfoObsGetParcelShopId = checkoutVmPudoRecommendAddressShopInfoObsGet.getParcelShopId();
            }

            // Missing ids both default to 0. For example, a null module and no recommended shop
            // give 0 == 0, so the bottom bar is VISIBLE.
            boolean isSame = (moduleParcelShopId) == (checkoutVmPudoRecommendAddressShopInfoObsGetParcelShopId);
            if ((dirtyFlags & 0x1bL) != 0) {
                if (isSame) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }
            isSameViewVISIBLEViewGONE = ((isSame) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Runs under the same 0x1b mask as the computation above, so the bar is only touched
            // when its value was recomputed.
            this.ivPudoBottomBar.setVisibility(isSameViewVISIBLEViewGONE);
        }
        // Listeners and the font are applied only on a full refresh, since they do not depend on
        // any bound variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvPudoCheckTime.setOnClickListener(mCallback229);
            this.tvSelectButton.setOnClickListener(mCallback230);
            // Reads the font path from a string resource and applies it through the app's fontPath
            // binding helper.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvSelectButton, this.tvSelectButton.getResources().getString(R.string.text_font_semi_bold));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs under mask 0x12, matching the block that filled moduleAddressText and
            // moduleParcelShopName. When that block did not run, the texts are not overwritten
            // with the nulls left in those variables.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPudoUserAddress, moduleAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPudoUserName, moduleParcelShopName);
            this.tvRecommendTitle.setVisibility(moduleRecommendViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener instances built in the constructor: 1 means the
        // open-time text was tapped, 2 means the select button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.PudoShopInfo module = mModule;
                // vm
                com.prirevik.fd.module.checkout.pudo.PudoPickupPointViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no vm set, the tap does nothing. The module is passed even when it is null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onOpenTimeClick(module);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.PudoShopInfo module = mModule;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.module.checkout.pudo.PudoPickupPointViewModel vm = mVm;



                // Same rule as case 1: a tap on the select button is forwarded only when a vm is
                // present, with the current module.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSelectClick(module);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkoutVm.pudoRecommendAddressShopInfoObs
        flag 1 (0x2L): module
        flag 2 (0x4L): vm
        flag 3 (0x8L): checkoutVm
        flag 4 (0x10L): null
        flag 5 (0x20L): module.getParcelShopId() == checkoutVm.pudoRecommendAddressShopInfoObs.get().getParcelShopId() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): module.getParcelShopId() == checkoutVm.pudoRecommendAddressShopInfoObs.get().getParcelShopId() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): module.isRecommend() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): module.isRecommend() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
