/*
 * Keeps the V3 flash-sale countdown in step with its view model: executeBindings copies the
 * model's timeH, timeM and timeS observable strings into tvHour, tvMunite and tvSecond. Each
 * observable is registered to its own local field slot, 0 to 2. A change in one reaches
 * onFieldChange, which sets that slot's dirty bit, and the next pass rewrites only the matching
 * text. setVm and invalidateAll set bits that refresh all three texts at once, and mDirtyFlags is
 * read and written under the object's lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityFlashslaeV3BindingImpl extends ActivityFlashslaeV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is found through the id map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 21 in the order the private constructor casts them; slot 0 is the
        // root, giving 22 slots in all.
        sViewsWithIds.put(R.id.abl_title_bar, 1);
        sViewsWithIds.put(R.id.cl_hot_selling, 2);
        sViewsWithIds.put(R.id.cl_toolbar_function, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_cart_bag, 5);
        sViewsWithIds.put(R.id.ll_flash_sell_hot_selling, 6);
        sViewsWithIds.put(R.id.tab_container, 7);
        sViewsWithIds.put(R.id.timer_layout, 8);
        sViewsWithIds.put(R.id.timer_layout2, 9);
        sViewsWithIds.put(R.id.toolbarView, 10);
        sViewsWithIds.put(R.id.tv_cart_count, 11);
        sViewsWithIds.put(R.id.tv_count_down, 12);
        sViewsWithIds.put(R.id.tv_hour, 13);
        sViewsWithIds.put(R.id.tv_munite, 14);
        sViewsWithIds.put(R.id.tv_second, 15);
        sViewsWithIds.put(R.id.tv_sper1, 16);
        sViewsWithIds.put(R.id.tv_sper2, 17);
        sViewsWithIds.put(R.id.tv_title_flash_sale, 18);
        sViewsWithIds.put(R.id.v_alpha, 19);
        sViewsWithIds.put(R.id.v_tab_container_bottom_line, 20);
        sViewsWithIds.put(R.id.vp_content, 21);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityFlashslaeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFlashslaeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one for each countdown observable registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.ViewGroup) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (com.prirevik.fd.widget.FDViewPager) bindings[21]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the full-refresh bit. Every mask in executeBindings includes it,
                // so the first pass writes all three texts.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted, and any other id returns false. The cast throws
        // ClassCastException if the object is not a FlashSaleV3ViewModel.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.flashsale.FlashSaleV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.flashsale.FlashSaleV3ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 (0x8) is in all three masks, so a new model, or null, rewrites every countdown
            // text and moves the registrations to the new observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that vm changed, then schedules the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the countdown's hours, minutes and seconds (fields 0, 1, 2) each redraw their own text
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                // Shifting by the slot gives 0x1, 0x2 or 0x4. For example, slot 2 gives 1L << 2 =
                // 0x4, the bit the tvSecond mask checks.
                mDirtyFlags |= 1L << localFieldId;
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
            mDirtyFlags = 0;
        }
        // Snapshot of the model for this pass; a later setVm sets bit 3 again, so the next pass
        // picks it up.
        com.prirevik.fd.module.flashsale.FlashSaleV3ViewModel vm = mVm;
        // Mask 0x19 is bits 0, 3 and 4: timeH changed, vm replaced, or full refresh. For example,
        // flags 0x2 from a minute change give 0x2 & 0x19 = 0 but 0x2 & 0x1a = 0x2, so only
        // tvMunite is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmTimeH = vm != null ? vm.getTimeH() : null;
            // Registers timeH at slot 0 and drops any observable held there before. With a null
            // model the slot is emptied and tvHour gets null text.
            updateRegistration(0, vmTimeH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, vmTimeH != null ? vmTimeH.get() : null);
        }
        // Mask 0x1a is bits 1, 3 and 4.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmTimeM = vm != null ? vm.getTimeM() : null;
            // Slot 1 holds timeM, so a change to it sets bit 1 through onFieldChange.
            updateRegistration(1, vmTimeM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMunite, vmTimeM != null ? vmTimeM.get() : null);
        }
        // Mask 0x1c is bits 2, 3 and 4.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmTimeS = vm != null ? vm.getTimeS() : null;
            // Slot 2 holds timeS; a null model or a null observable gives tvSecond null text.
            updateRegistration(2, vmTimeS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, vmTimeS != null ? vmTimeS.get() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timeH
        flag 1 (0x2L): vm.timeM
        flag 2 (0x4L): vm.timeS
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
