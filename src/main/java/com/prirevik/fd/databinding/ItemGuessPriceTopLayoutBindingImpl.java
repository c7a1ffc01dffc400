/*
 * Binds the guess-price top section to a GuessPriceTopRecyclerVM. Seven LiveData values on the vm
 * drive the price labels, the visibility of the no-times tip and the try button, the seek bar's
 * max and progress, and a smooth scroll of the SnapRecyclerView. The seek bar listener and the
 * adapter come from plain vm getters. executeBindings registers each LiveData in its own slot 0–6.
 * A change then arrives in onFieldChange, which sets the matching dirty bit, while setVm sets bit
 * 7 to refresh everything. Taps on tryGuess go through mCallback205 to _internalCallbackOnClick,
 * which calls vm.guessPriceClick when a vm is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGuessPriceTopLayoutBindingImpl extends ItemGuessPriceTopLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * guess_top_title maps to slot 8. It is the only view this class never writes, and it is not
     * among the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guess_top_title, 8);
    }
    // views
    @NonNull
    private final com.prirevik.fd.widget.recyclerview.NoLimitHeightRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;

    public ItemGuessPriceTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the views at 1 to 8, in the order the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGuessPriceTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one for each LiveData. Slot n must match case n in
        // onFieldChange and flag bit n, for example slot 5 with progress and 0x20.
        super(bindingComponent, root, 7
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            , (com.prirevik.fd.widget.recyclerview.SnapRecyclerView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        this.choosePriceView.setTag(null);
        this.guessNoTimesTips.setTag(null);
        this.maxPriceView.setTag(null);
        this.mboundView0 = (com.prirevik.fd.widget.recyclerview.NoLimitHeightRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minPriceView.setTag(null);
        this.seekBar.setTag(null);
        this.snapRecyclerView.setTag(null);
        this.tryGuess.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback205 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback205 is created, because the first bind attaches that listener under
        // bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8. Every mask tested in executeBindings includes it (0x1ff, 0x180,
                // 0x181 and so on up to 0x100), so this bit alone refreshes every view and
                // attaches the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of bits 0 to 8 still set means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false, and an object of another type fails the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.rewards.guess.vm.GuessPriceTopRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.rewards.guess.vm.GuessPriceTopRecyclerVM Vm) {
        // Bit 0x80 is part of every read mask, so a new vm re-reads all seven LiveData values and
        // re-registers each slot, which moves observation from the old vm's LiveData to the new
        // vm's. The click listener is not reattached because the callback reads mVm at tap time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; for example a change in
        // the progress LiveData (slot 5) lands in onChangeVmProgress and sets 0x20. An unknown
        // slot returns false, so no rebind follows, and each cast relies on the slot holding that
        // LiveData type.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaxPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSmoothScrollPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmShowNoTimesTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMinPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmChoosePrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaxPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxPrice, int fieldId) {
        // Only a BR._all notification marks maxPrice (0x1) dirty. Returning true tells the caller
        // to schedule a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmoothScrollPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSmoothScrollPosition, int fieldId) {
        // Marks smoothScrollPosition (0x2) dirty, which leads to a new smooth scroll of
        // snapRecyclerView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNoTimesTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowNoTimesTips, int fieldId) {
        // Marks showNoTimesTips (0x4) dirty, which updates the visibility of both guessNoTimesTips
        // and tryGuess.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMinPrice, int fieldId) {
        // Marks minPrice (0x8) dirty, which refreshes only minPriceView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChoosePrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmChoosePrice, int fieldId) {
        // Marks choosePrice (0x10) dirty, which refreshes only choosePriceView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress, int fieldId) {
        // Marks progress (0x20) dirty, which sets the seek bar progress again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMax, int fieldId) {
        // Marks max (0x40) dirty, which sets the seek bar maximum again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a LiveData change that arrives
        // during this pass sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMaxPriceGetValue = null;
        java.lang.String vmChoosePriceGetValueDollarPrefix = null;
        com.prirevik.fd.module.rewards.guess.vm.GuessPriceTopRecyclerVM vm = mVm;
        java.lang.String vmMinPriceGetValue = null;
        android.widget.SeekBar.OnSeekBarChangeListener vmSeekBarChangeListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxPrice = null;
        java.lang.Integer vmSmoothScrollPositionGetValue1 = null;
        com.prirevik.fd.module.rewards.guess.adapter.GuessPriceTopAdapter vmAdapter = null;
        java.lang.Integer vmProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmChoosePrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMax = null;
        java.lang.Integer vmMaxGetValue = null;
        java.lang.Integer vmChoosePriceGetValue = null;
        java.lang.String vmChoosePriceGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowNoTimesTips = null;
        java.lang.String vmMaxPriceGetValueDollarPrefix = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSmoothScrollPosition = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowNoTimesTipsGetValue = false;
        java.lang.Integer vmMaxPriceGetValue1 = null;
        java.lang.String vmMinPriceGetValueDollarPrefix = null;
        int vmVisibilityVmShowNoTimesTipsGetValue = 0;
        java.lang.Integer vmMinPriceGetValue1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmSmoothScrollPositionGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmMaxGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMinPrice = null;
        java.lang.Boolean vmShowNoTimesTipsGetValue = null;
        int vmShowNoTimesTipsGetValueViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProgress = null;

        // 0x1ff spans bits 0 to 8. When none is set, the whole read phase is skipped and the
        // locals keep their defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The listener and adapter come from plain getters, not LiveData, so they are read
            // again only when the vm is replaced (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (vm != null) {
                        // read vm.onSeekBarChangeListener
                        vmSeekBarChangeListener = vm.setOnSeekBarChangeListener();
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
            // The slot is registered before the value is read, so later maxPrice changes notify
            // this binding. With a null vm the slot is registered with null, which leaves nothing
            // to observe.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.maxPrice
                        vmMaxPrice = vm.getMaxPrice();
                    }
                    updateLiveDataRegistration(0, vmMaxPrice);


                    // A null LiveData or null value becomes 0 through safeUnbox, so the view
                    // receives formatDollarRule("0").
                    if (vmMaxPrice != null) {
                        // read vm.maxPrice.getValue()
                        vmMaxPriceGetValue1 = vmMaxPrice.getValue();
                    }


                    // read String.valueOf(ViewDataBinding.safeUnbox(vm.maxPrice.getValue()))
                    vmMaxPriceGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmMaxPriceGetValue1));


                    // read com.prirevik.fd.utils.CommonUtil.formatDollarRule(String.valueOf(vm.maxPrice.getValue()))
                    vmMaxPriceGetValueDollarPrefix = com.prirevik.fd.utils.CommonUtil.formatDollarRule(vmMaxPriceGetValue);
            }
            // A missing position unboxes to 0, so the list is scrolled to position 0.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.smoothScrollPosition
                        vmSmoothScrollPosition = vm.getSmoothScrollPosition();
                    }
                    updateLiveDataRegistration(1, vmSmoothScrollPosition);


                    if (vmSmoothScrollPosition != null) {
                        // read vm.smoothScrollPosition.getValue()
                        vmSmoothScrollPositionGetValue1 = vmSmoothScrollPosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.smoothScrollPosition.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmSmoothScrollPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSmoothScrollPositionGetValue1);
            }
            // When showNoTimesTips is true, the tip is VISIBLE and tryGuess INVISIBLE. When it is
            // false or null, the tip is GONE and tryGuess VISIBLE, so only one of the two shows,
            // and tryGuess keeps its space while hidden.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.showNoTimesTips
                        vmShowNoTimesTips = vm.getShowNoTimesTips();
                    }
                    updateLiveDataRegistration(2, vmShowNoTimesTips);


                    if (vmShowNoTimesTips != null) {
                        // read vm.showNoTimesTips.getValue()
                        vmShowNoTimesTipsGetValue = vmShowNoTimesTips.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showNoTimesTips.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowNoTimesTipsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowNoTimesTipsGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowNoTimesTipsGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vmShowNoTimesTipsGetValue ? View.VISIBLE : View.GONE
                    vmVisibilityVmShowNoTimesTipsGetValue = ((androidxDatabindingViewDataBindingSafeUnboxVmShowNoTimesTipsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vmShowNoTimesTipsGetValue ? View.INVISIBLE : View.VISIBLE
                    vmShowNoTimesTipsGetValueViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmShowNoTimesTipsGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Same pattern in slot 3 for minPrice; null becomes 0 and then "0".
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.minPrice
                        vmMinPrice = vm.getMinPrice();
                    }
                    updateLiveDataRegistration(3, vmMinPrice);


                    if (vmMinPrice != null) {
                        // read vm.minPrice.getValue()
                        vmMinPriceGetValue1 = vmMinPrice.getValue();
                    }


                    // read String.valueOf(ViewDataBinding.safeUnbox(vm.minPrice.getValue()))
                    vmMinPriceGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmMinPriceGetValue1));


                    // read com.prirevik.fd.utils.CommonUtil.formatDollarRule(String.valueOf(vm.minPrice.getValue()))
                    vmMinPriceGetValueDollarPrefix = com.prirevik.fd.utils.CommonUtil.formatDollarRule(vmMinPriceGetValue);
            }
            // Slot 4: a choosePrice of 25 becomes "25" and then formatDollarRule("25") for
            // choosePriceView.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.choosePrice
                        vmChoosePrice = vm.getChoosePrice();
                    }
                    updateLiveDataRegistration(4, vmChoosePrice);


                    if (vmChoosePrice != null) {
                        // read vm.choosePrice.getValue()
                        vmChoosePriceGetValue = vmChoosePrice.getValue();
                    }


                    // read String.valueOf(ViewDataBinding.safeUnbox(vm.choosePrice.getValue()))
                    vmChoosePriceGetValue1 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmChoosePriceGetValue));


                    // read com.prirevik.fd.utils.CommonUtil.formatDollarRule(String.valueOf(vm.choosePrice.getValue()))
                    vmChoosePriceGetValueDollarPrefix = com.prirevik.fd.utils.CommonUtil.formatDollarRule(vmChoosePriceGetValue1);
            }
            // Slot 5: a null progress unboxes to 0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.getProgress();
                    }
                    updateLiveDataRegistration(5, vmProgress);


                    if (vmProgress != null) {
                        // read vm.progress.getValue()
                        vmProgressGetValue = vmProgress.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGetValue);
            }
            // Slot 6: a null max unboxes to 0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.max
                        vmMax = vm.getMax();
                    }
                    updateLiveDataRegistration(6, vmMax);


                    if (vmMax != null) {
                        // read vm.max.getValue()
                        vmMaxGetValue = vmMax.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.max.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmMaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxGetValue);
            }
        }
        // Each view is written under the same mask as its read, so locals left at their defaults
        // never reach a view whose bits are clear.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choosePriceView, vmChoosePriceGetValueDollarPrefix);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.guessNoTimesTips.setVisibility(vmVisibilityVmShowNoTimesTipsGetValue);
            this.tryGuess.setVisibility(vmShowNoTimesTipsGetValueViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPriceView, vmMaxPriceGetValueDollarPrefix);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceView, vmMinPriceGetValueDollarPrefix);
        }
        // When both bits are set, the maximum is written before the progress, because a SeekBar
        // clamps progress to its current max. For example, max changing from 100 to 200 with
        // progress 150 keeps 150, whereas the reverse order would clamp it to 100.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.seekBar.setMax(androidxDatabindingViewDataBindingSafeUnboxVmMaxGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxVmProgressGetValue);
        }
        // Runs on a new vm or a full invalidation; a null vm clears both the seek bar listener and
        // the adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setOnSeekBarChangeListener(this.seekBar, vmSeekBarChangeListener);
            this.snapRecyclerView.setAdapter(vmAdapter);
        }
        // Scrolls again whenever the vm is replaced or everything is invalidated, not only when
        // the position value changes.
        if ((dirtyFlags & 0x182L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.smoothScrollToPosition(this.snapRecyclerView, androidxDatabindingViewDataBindingSafeUnboxVmSmoothScrollPositionGetValue);
        }
        // The listener is attached only under the full-invalidate bit, which the constructor sets;
        // it stays attached across vm changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tryGuess.setOnClickListener(mCallback205);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.module.rewards.guess.vm.GuessPriceTopRecyclerVM vm = mVm;



        // mVm is read at tap time, so a tap while no vm is set does nothing; sourceId is not
        // checked because only callback 1 exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.guessPriceClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.maxPrice
        flag 1 (0x2L): vm.smoothScrollPosition
        flag 2 (0x4L): vm.showNoTimesTips
        flag 3 (0x8L): vm.minPrice
        flag 4 (0x10L): vm.choosePrice
        flag 5 (0x20L): vm.progress
        flag 6 (0x40L): vm.max
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
