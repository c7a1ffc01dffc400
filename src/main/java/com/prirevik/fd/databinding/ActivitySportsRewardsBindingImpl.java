/*
 * Binds the sports rewards screen to a SportsRewardsViewModel. The screen shows the points
 * balance, today's step count, the exchange rule and totals, a status tip, a notification switch
 * and a function button. Observable fields and a LiveData from the view model are registered in
 * local slots. A change to one of them, or a new vm, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads the current values once, works out texts, visibilities, the
 * icon drawable and the button's enabled state, and writes them only for the dirty parts. Clicks
 * on the points, switch area and button pass through one callback dispatcher to three vm methods.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.SportsRewardsPageInfo;
import com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel;

/**
 * Implements the click-dispatch Listener so that the three OnClickListener fields can route every
 * click, tagged with a source id, into _internalCallbackOnClick.
 */
public class ActivitySportsRewardsBindingImpl extends ActivitySportsRewardsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout included at the root (index 0): the title bar layout, whose binding
     * sits at binding slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 33 matches the total number of view slots passed to mapBindings; slots 0 to
        // 15 hold bound views and the included title bar, and 16 to 32 come from these tables.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {16},
            new int[] {R.layout.include_native_title_bar});
        // Maps view ids that carry no binding expression to fixed slots 17 to 32, so mapBindings
        // can find them by id and the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_sv, 17);
        sViewsWithIds.put(R.id.tv_points_record_title, 18);
        sViewsWithIds.put(R.id.tv_arrow, 19);
        sViewsWithIds.put(R.id.iv_d_coin, 20);
        sViewsWithIds.put(R.id.v_top_line, 21);
        sViewsWithIds.put(R.id.tv_sports_tips, 22);
        sViewsWithIds.put(R.id.tv_remind_tips, 23);
        sViewsWithIds.put(R.id.v_sports_steps_container, 24);
        sViewsWithIds.put(R.id.iv_wave_inner_people, 25);
        sViewsWithIds.put(R.id.tv_wave_inner_title, 26);
        sViewsWithIds.put(R.id.iv_inner_d_letter_icon, 27);
        sViewsWithIds.put(R.id.tv_equals_symbol, 28);
        sViewsWithIds.put(R.id.iv_rules_people, 29);
        sViewsWithIds.put(R.id.iv_d_exchange_icon, 30);
        sViewsWithIds.put(R.id.tv_exchange_points_rule_count, 31);
        sViewsWithIds.put(R.id.iv_exchanged_steps_people, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listener with source id 2, attached to vSwitchClickArea in executeBindings; it ends up
     * calling doSwitchChangeClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback277;
    /**
     * Click listener with source id 3, attached to vButtonBg; it ends up calling
     * doFunctionButtonClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback278;
    /**
     * Click listener with source id 1, shared by the points number, the records title and the
     * arrow; it ends up calling doRecordCheckClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback276;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects all 33 views of the inflated root into an array, using the include and id tables
     * above, then delegates to the private constructor.
     */
    public ActivitySportsRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of local observation slots: ids 0 to 5, as dispatched in
     * onFieldChange. Each cast picks the view from the slot mapBindings put it in, in the order
     * the superclass constructor expects.
     */
    private ActivitySportsRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (com.prirevik.fd.widget.RtlImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (com.prirevik.fd.widget.RtlImageView) bindings[29]
            , (com.prirevik.fd.widget.RtlImageView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (com.prirevik.fd.widget.WaveProgressView) bindings[24]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            );
        // Bound views carry a tag from the layout so mapBindings can find them; clearing it once
        // the views are collected leaves each view tag free for other use.
        this.btnFunction.setTag(null);
        this.groupExchangeRuleContainer.setTag(null);
        this.groupExchangedTotalPointsContainer.setTag(null);
        this.groupExchangedTotalSteps.setTag(null);
        this.ivExchangeIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchSportsNotify.setTag(null);
        // Registers the included title bar as a child binding, so its pending state and execution
        // follow this binding.
        setContainedBinding(this.titlebar);
        this.tvCanExchangePoints.setTag(null);
        this.tvExchangeStepRuleCount.setTag(null);
        this.tvExchangedPoints.setTag(null);
        this.tvExchangedStepsNum.setTag(null);
        this.tvSportsStatusTips.setTag(null);
        this.tvUserPointsNum.setTag(null);
        this.tvUserStepCount.setTag(null);
        this.vButtonBg.setTag(null);
        this.vSwitchClickArea.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback277 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Each listener keeps this binding and its source id; the ids 1, 2 and 3 are the cases in
        // _internalCallbackOnClick.
        mCallback278 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback276 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigns, not ORs, bit 0x80, the full-refresh bit. Every mask tested in executeBindings
     * includes 0x80, so this single bit makes each section recompute. The title bar is invalidated
     * too, because its bindings run from executeBindingsOn at the end of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set here or the included title bar still has work; the
     * flag is read under the same lock that executeBindings uses to clear it.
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
     * Only the vm variable is accepted; any other id leaves the binding untouched and returns
     * false so the caller knows it did not apply.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 marks the vm itself as changed. Since every section mask also contains 0x40, a new
     * or null vm makes every value be fetched again and every observable registration be moved to
     * the new vm's objects.
     */
    @Override
    public void setVm(@Nullable com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwarded to the title bar so LiveData bound inside it also observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used when the object was registered: 0, 1, 2 and 4 with
     * updateRegistration, 5 with updateLiveDataRegistration, and 3 for the title bar. Each slot
     * owns one low dirty bit, 1 << id, and an unknown slot returns false so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSportSwitchCheckedObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsGoogleFitStepCounterEnableObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmGoogleFitStepCountObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeVmCanExchangePointsCountObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmSportsRewardsPageInfoLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.SportsRewardsPageInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other fieldId returns false and so
     * triggers no rebind. The five handlers below follow the same rule, each with its own bit:
     * 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmSportSwitchCheckedObs(androidx.databinding.ObservableBoolean VmSportSwitchCheckedObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGoogleFitStepCounterEnableObs(androidx.databinding.ObservableBoolean VmIsGoogleFitStepCounterEnableObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoogleFitStepCountObs(androidx.databinding.ObservableField<java.lang.Integer> VmGoogleFitStepCountObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanExchangePointsCountObs(androidx.databinding.ObservableField<java.lang.Integer> VmCanExchangePointsCountObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSportsRewardsPageInfoLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.SportsRewardsPageInfo> VmSportsRewardsPageInfoLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the vm's observables once, derives the values for each view and writes only the views
     * whose inputs are dirty. Bits up to 0x80 mean that an input changed. Higher bits are set
     * during this pass to record which branch of a condition was taken, for example 0x200 for a
     * step counter that is enabled and 0x100 for one that is disabled, so later steps test one bit
     * instead of the condition again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportsRewardsViewModel vm = mVm;
        boolean vmSportSwitchCheckedObsGet = false;
        boolean vmIsGoogleFitStepCounterEnableObsGet = false;
        boolean vmIsGoogleFitStepCounterDisabled = false;
        String functionButtonText = null;
        boolean vmIsNull = false;
        int statusTipsVisibility = 0;
        ObservableField<Integer> vmCanExchangePointsCountObs = null;
        Integer vmCanExchangePointsCountObsGet = null;
        String canExchangePointsText = null;
        MutableLiveData<SportsRewardsPageInfo> vmSportsRewardsPageInfoLD = null;
        SportsRewardsPageInfo vmSportsRewardsPageInfoLDValue = null;
        String userPointsText = null;
        String exchangedStepsText = null;
        String exchangedPointsText = null;
        String vmSportsRewardsPageInfoLDPointsExchangeRate = null;
        int vmSportsRewardsPageInfoLDPointsExchangeRecord = 0;
        boolean vmExchangeStatus = false;
        int exchangeRuleVisibility = 0;

        // 0xf7 covers every input except the title bar (0x8), whose changes are handled by its own
        // binding.
        if ((dirtyFlags & 0xf7L) != 0) {
            // 0xc1 is the switch observable (0x1), the vm (0x40) and full refresh (0x80). With a
            // null vm the switch value stays false.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean vmSportSwitchCheckedObs = null;
                if (vm != null) {
                    vmSportSwitchCheckedObs = vm.getSportSwitchCheckedObs();
                }
                // Moves slot 0 to the current observable, or clears it when null, so later changes
                // reach onChangeVmSportSwitchCheckedObs.
                updateRegistration(0, vmSportSwitchCheckedObs);
                if (vmSportSwitchCheckedObs != null) {
                    vmSportSwitchCheckedObsGet = vmSportSwitchCheckedObs.get();
                }
            }
            // Reads the step-counter-enabled flag whenever the flag, the vm or the page info
            // changes, because the tip, icon and visibility steps below combine it with the page
            // info's exchange status.
            if ((dirtyFlags & 0xf2L) != 0) {
                ObservableBoolean vmIsGoogleFitStepCounterEnableObs = null;
                if (vm != null) {
                    vmIsGoogleFitStepCounterEnableObs = vm.isGoogleFitStepCounterEnableObs();
                }
                updateRegistration(1, vmIsGoogleFitStepCounterEnableObs);
                if (vmIsGoogleFitStepCounterEnableObs != null) {
                    vmIsGoogleFitStepCounterEnableObsGet = vmIsGoogleFitStepCounterEnableObs.get();
                }
                // Records the enabled or disabled branch as bits 0x200 and 0x200000000000 or 0x100
                // and 0x100000000000. The later masks 0x400200 and 0x211104404200 test these bits.
                if ((dirtyFlags & 0xe2L) != 0) {
                    if(vmIsGoogleFitStepCounterEnableObsGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmIsGoogleFitStepCounterEnableObsGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    // the function button either exchanges points or turns step counting on
                    functionButtonText = ((vmIsGoogleFitStepCounterEnableObsGet) ? (btnFunction.getResources().getString(R.string.app_points_exchange)) : (btnFunction.getResources().getString(R.string.app_sports_open)));
                }
                // Kept as its own value because it decides both the permission tip text and the
                // button staying enabled further down.
                vmIsGoogleFitStepCounterDisabled = !vmIsGoogleFitStepCounterEnableObsGet;
                if((dirtyFlags & 0xf2L) != 0) {
                    if(vmIsGoogleFitStepCounterDisabled) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xe2L) != 0) {
                    if(vmIsGoogleFitStepCounterDisabled) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // Null-vm branch bits: 0x2000, 0x8000, 0x800000, 0x2000000000 and 0x8000000 for a null
            // vm, and 0x1000, 0x4000, 0x400000, 0x1000000000 and 0x4000000 for a present one. The
            // step count is fetched later only when 0x4000000 is set, that is, when a vm exists.
            if ((dirtyFlags & 0xe4L) != 0) {
                vmIsNull = (vm) == (null);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(vmIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmIsNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmIsNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // With no vm the status tip is hidden. Otherwise it stays 0, which is
                // View.VISIBLE.
                if ((dirtyFlags & 0xc0L) != 0 && vmIsNull) {
                    statusTipsVisibility = View.GONE;
                }
            }
            // A null count leaves the text null. A count of 250 becomes "250", the value later
            // shown in tvCanExchangePoints.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    vmCanExchangePointsCountObs = vm.getCanExchangePointsCountObs();
                }
                updateRegistration(4, vmCanExchangePointsCountObs);
                if (vmCanExchangePointsCountObs != null) {
                    vmCanExchangePointsCountObsGet = vmCanExchangePointsCountObs.get();
                }
                if (vmCanExchangePointsCountObsGet != null) {
                    canExchangePointsText = vmCanExchangePointsCountObsGet.toString();
                }
            }
            // The page info LiveData sits in slot 5. Its value may still be null, and then every
            // derived number below stays 0 and the rate text stays null.
            if ((dirtyFlags & 0xf0L) != 0) {
                if (vm != null) {
                    vmSportsRewardsPageInfoLD = vm.getSportsRewardsPageInfoLD();
                }
                updateLiveDataRegistration(5, vmSportsRewardsPageInfoLD);
                if (vmSportsRewardsPageInfoLD != null) {
                    vmSportsRewardsPageInfoLDValue = vmSportsRewardsPageInfoLD.getValue();
                }
                // Example: pointsAvailable 120, stepExchangeRecord 8000 and pointsExchangeRecord
                // 40 give "8000", "40" and "120 " followed by the points label string.
                if ((dirtyFlags & 0xe0L) != 0) {
                    int vmSportsRewardsPageInfoLDPointsAvailable = 0;
                    int vmSportsRewardsPageInfoLDStepExchangeRecord = 0;
                    if (vmSportsRewardsPageInfoLDValue != null) {
                        vmSportsRewardsPageInfoLDPointsAvailable = vmSportsRewardsPageInfoLDValue.getPointsAvailable();
                        vmSportsRewardsPageInfoLDStepExchangeRecord = vmSportsRewardsPageInfoLDValue.getStepExchangeRecord();
                        vmSportsRewardsPageInfoLDPointsExchangeRecord = vmSportsRewardsPageInfoLDValue.getPointsExchangeRecord();
                        vmSportsRewardsPageInfoLDPointsExchangeRate = vmSportsRewardsPageInfoLDValue.getPointsExchangeRate();
                    }
                    exchangedStepsText = String.valueOf(vmSportsRewardsPageInfoLDStepExchangeRecord);
                    exchangedPointsText = String.valueOf(vmSportsRewardsPageInfoLDPointsExchangeRecord);
                    userPointsText = (vmSportsRewardsPageInfoLDPointsAvailable + " ") + tvUserPointsNum.getResources().getString(R.string.app_checkout_summary_points);
                }
                // The exchange status is read even when only the page info changed. The branch
                // bits set below then drive the button background, the exchange icon, the tip and
                // the visibility of the step count.
                if (vmSportsRewardsPageInfoLDValue != null) {
                    vmExchangeStatus = vmSportsRewardsPageInfoLDValue.getExchangeStatus();
                }
                if((dirtyFlags & 0x1000000f0L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x400200L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x1000000000L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x10000000000L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // The rule group stays in the layout but becomes INVISIBLE when no exchange is
                // open, so the views around it keep their positions.
                if ((dirtyFlags & 0xe0L) != 0) {
                    exchangeRuleVisibility = ((vmExchangeStatus) ? (View.VISIBLE) : (View.INVISIBLE));
                }
            }
        }

        // Values here depend on the branch bits chosen above, so this part runs only when one of
        // those bits is set rather than on raw input changes.
        Integer vmGoogleFitStepCountObsGet = null;
        boolean vmGoogleFitStepCountIsNull = false;
        boolean buttonBgInvisible = false;
        int goneIfExchanged = 0;
        int userStepCountVisibility = 0;
        if ((dirtyFlags & 0x211104404200L) != 0) {
            // 0x4000000 is set only when a vm exists, so the step count observable is never looked
            // up on a null vm.
            long stepCountFlags = dirtyFlags & 0x4000000L;
            if (stepCountFlags != 0) {
                ObservableField<Integer> vmGoogleFitStepCountObs = null;
                if (vm != null) {
                    vmGoogleFitStepCountObs = vm.getGoogleFitStepCountObs();
                }
                updateRegistration(2, vmGoogleFitStepCountObs);
                if (vmGoogleFitStepCountObs != null) {
                    vmGoogleFitStepCountObsGet = vmGoogleFitStepCountObs.get();
                }
                // The null/non-null choice is kept as 0x200000 or 0x100000. A null count is later
                // shown as "0", and a present one as its own digits.
                vmGoogleFitStepCountIsNull = (vmGoogleFitStepCountObsGet) == (null);
                if (stepCountFlags != 0) {
                    if(vmGoogleFitStepCountIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x211100404200L) != 0) {
                // Fetches the page info again so the exchange status is current even when the
                // page-info step above did not run in this pass, and keeps slot 5 registered to
                // the same LiveData.
                vmSportsRewardsPageInfoLD = ((vm) != (null) ? vm.getSportsRewardsPageInfoLD() : vmSportsRewardsPageInfoLD);
                updateLiveDataRegistration(5, vmSportsRewardsPageInfoLD);
                if (vmSportsRewardsPageInfoLD != null) {
                    vmSportsRewardsPageInfoLDValue = vmSportsRewardsPageInfoLD.getValue();
                }
                if (vmSportsRewardsPageInfoLDValue != null) {
                    vmExchangeStatus = vmSportsRewardsPageInfoLDValue.getExchangeStatus();
                }
                if((dirtyFlags & 0x1000000f0L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x400200L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x1000000000L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x10000000000L) != 0) {
                    if(vmExchangeStatus) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // goneIfExchanged applies to the two exchanged-totals groups: they are hidden
                // while exchangeStatus is true and otherwise stay at 0, which is VISIBLE.
                if ((dirtyFlags & 0x400200L) != 0 && vmExchangeStatus) {
                    goneIfExchanged = View.GONE;
                }
                // Bit 0x4000 means a vm exists. In that case the button background is hidden
                // whenever exchangeStatus is false.
                if ((dirtyFlags & 0x4000L) != 0) {
                    buttonBgInvisible = !vmExchangeStatus;
                }
                // The step count is hidden only when a vm exists and exchangeStatus is false; in
                // every other case it is VISIBLE.
                userStepCountVisibility = (dirtyFlags & 0x1000000000L) != 0 && !vmExchangeStatus ? View.GONE : View.VISIBLE;
            }
        }

        // 0xe2 means the enabled flag, the page info, the vm or a full refresh is dirty. These
        // four decide the tip text and the icon and totals visibility written later under the same
        // mask.
        long statusTipsFlags = dirtyFlags & 0xe2L;
        int exchangedTotalStepsVisibility = 0;
        int exchangeIconVisibility = 0;
        if (statusTipsFlags != 0) {
            // When the step counter is off, the exchanged-steps group is always GONE. When it is
            // on, the group follows goneIfExchanged.
            exchangedTotalStepsVisibility = vmIsGoogleFitStepCounterEnableObsGet ? goneIfExchanged : View.GONE;
            // The exchange icon and the exchangeable points count show together, and only when
            // counting is on and an exchange is open. Otherwise both are GONE.
            boolean showExchangeIcon = vmIsGoogleFitStepCounterEnableObsGet && vmExchangeStatus;
            if (statusTipsFlags != 0) {
                if(showExchangeIcon) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            exchangeIconVisibility = showExchangeIcon ? View.VISIBLE : View.GONE;
        }

        // 0xe0 means the page info, the vm or a full refresh is dirty. A null vm forces the button
        // background INVISIBLE, the exchanged points GONE and the step count VISIBLE, whatever was
        // computed above.
        long exchangeContainerFlags = dirtyFlags & 0xe0L;
        int exchangedTotalPointsVisibility = 0;
        int buttonBgVisibility = 0;
        if (exchangeContainerFlags != 0) {
            if (vmIsNull) {
                buttonBgInvisible = true;
            }
            exchangedTotalPointsVisibility = vmIsNull ? View.GONE : goneIfExchanged;
            if (vmIsNull) {
                userStepCountVisibility = View.VISIBLE;
            }
            if (exchangeContainerFlags != 0) {
                if(buttonBgInvisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Example: vm present and exchangeStatus true leaves buttonBgInvisible false, so the
            // background is VISIBLE. With exchangeStatus false it becomes INVISIBLE.
            buttonBgVisibility = buttonBgInvisible ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            // When none of these inputs changed the value is not written to the view, so this
            // default has no visible effect.
            userStepCountVisibility = View.VISIBLE;
        }

        String exchangeTipText = null;
        // Bit 0x40000000000 means counting is on and no exchange is open. The tip then formats the
        // exchanged points into the exchange tip string, for example pointsExchangeRecord 40 gives
        // that string with "40".
        if ((dirtyFlags & 0x40000000000L) != 0) {
            exchangedPointsText = String.valueOf(vmSportsRewardsPageInfoLDValue != null ? vmSportsRewardsPageInfoLDValue.getPointsExchangeRecord() : vmSportsRewardsPageInfoLDPointsExchangeRecord);
            exchangeTipText = tvSportsStatusTips.getResources().getString(R.string.app_sports_exchange_tip, exchangedPointsText);
        }
        // The count's own text applies only when it was read and found non-null (bit 0x100000);
        // the null and no-vm cases are filled with "0" below.
        String userStepCountText = (dirtyFlags & 0x100000L) != 0 && vmGoogleFitStepCountObsGet != null ? vmGoogleFitStepCountObsGet.toString() : null;

        boolean canExchange = false;
        // Bit 0x80000 means exchangeStatus is true. canExchange is then true only when the
        // exchangeable points count is above 0; a null count unboxes to 0, so it gives false.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (vm != null) {
                vmCanExchangePointsCountObs = vm.getCanExchangePointsCountObs();
            }
            updateRegistration(4, vmCanExchangePointsCountObs);
            canExchange = ViewDataBinding.safeUnbox(vmCanExchangePointsCountObs != null ? vmCanExchangePointsCountObs.get() : vmCanExchangePointsCountObsGet) > 0;
        }
        Drawable exchangeIconDrawable = null;
        // Example: exchangeStatus true and 250 exchangeable points select icon_d_letter. 0 points,
        // or exchangeStatus false, select icon_d_letter_half_translucent.
        if ((dirtyFlags & 0x1000000f0L) != 0) {
            if (!vmExchangeStatus) {
                canExchange = false;
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                if(canExchange) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            exchangeIconDrawable = (dirtyFlags & 0xf0L) != 0
                    ? ((canExchange) ? (AppCompatResources.getDrawable(ivExchangeIcon.getContext(), R.drawable.icon_d_letter)) : (AppCompatResources.getDrawable(ivExchangeIcon.getContext(), R.drawable.icon_d_letter_half_translucent)))
                    : null;
        }
        else {
            canExchange = false;
        }

        // Replaces a missing step count with "0" when a vm exists; when the step count was not
        // read at all the text is cleared.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (vmGoogleFitStepCountIsNull) {
                userStepCountText = "0";
            }
        }
        else {
            userStepCountText = null;
        }
        // Bit 0x10000000000 means counting is on. Within that case, an open exchange swaps the
        // points tip for the can-exchange tip; otherwise the points tip computed above stays.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (vmExchangeStatus) {
                // While today's steps can still be exchanged, the tip says so over the points.
                exchangeTipText = tvSportsStatusTips.getResources().getString(R.string.app_sports_can_exchange_tip);
            }
        }
        else {
            exchangeTipText = null;
        }
        // 0xc4 means the step count, the vm or a full refresh is dirty, and the same mask guards
        // writing tvUserStepCount. With no vm the count reads "0".
        long userStepCountFlags = dirtyFlags & 0xc4L;
        if (userStepCountFlags != 0) {
            if (vmIsNull) {
                userStepCountText = "0";
            }
        }
        else {
            userStepCountText = null;
        }
        // the button stays clickable while step counting is off, so it can be turned on
        long buttonEnabledFlags = dirtyFlags & 0xf2L;
        // Otherwise canExchange keeps the value from the icon step: exchangeStatus true with more
        // than 0 exchangeable points. Example: counting on, exchange open and 0 points leaves the
        // button disabled.
        if (buttonEnabledFlags != 0) {
            if (vmIsGoogleFitStepCounterDisabled) {
                canExchange = true;
            }
        }
        else {
            canExchange = false;
        }
        // Three outcomes: the permission tip while counting is off, the can-exchange tip while an
        // exchange is open, or the exchanged-points tip otherwise.
        String statusTipsText = statusTipsFlags != 0
                ? ((vmIsGoogleFitStepCounterDisabled) ? (tvSportsStatusTips.getResources().getString(R.string.app_sports_health_permission_tip)) : (exchangeTipText))
                : null;

        // The button text is written under 0xc2, the same mask its value was computed under. The
        // writes that follow each use the mask their values were computed under.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.btnFunction, functionButtonText);
        }
        // All page-info texts and the visibilities that depend on exchangeStatus or a null vm are
        // written together, because all of them share the 0xe0 inputs.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.groupExchangeRuleContainer.setVisibility(exchangeRuleVisibility);
            this.groupExchangedTotalPointsContainer.setVisibility(exchangedTotalPointsVisibility);
            TextViewBindingAdapter.setText(this.tvExchangeStepRuleCount, vmSportsRewardsPageInfoLDPointsExchangeRate);
            TextViewBindingAdapter.setText(this.tvExchangedPoints, exchangedPointsText);
            TextViewBindingAdapter.setText(this.tvExchangedStepsNum, exchangedStepsText);
            TextViewBindingAdapter.setText(this.tvUserPointsNum, userPointsText);
            this.tvUserStepCount.setVisibility(userStepCountVisibility);
            this.vButtonBg.setVisibility(buttonBgVisibility);
        }
        // The exchange icon and the exchangeable points text share exchangeIconVisibility, so they
        // are always shown or hidden together.
        if (statusTipsFlags != 0) {
            this.groupExchangedTotalSteps.setVisibility(exchangedTotalStepsVisibility);
            this.ivExchangeIcon.setVisibility(exchangeIconVisibility);
            this.tvCanExchangePoints.setVisibility(exchangeIconVisibility);
            TextViewBindingAdapter.setText(this.tvSportsStatusTips, statusTipsText);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExchangeIcon, exchangeIconDrawable);
        }
        // Sets the switch from the observable only; the switch itself gets no listener here, and
        // taps are handled by vSwitchClickArea.
        if ((dirtyFlags & 0xc1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchSportsNotify, vmSportSwitchCheckedObsGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvCanExchangePoints, canExchangePointsText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.tvSportsStatusTips.setVisibility(statusTipsVisibility);
        }
        // Listeners are attached only on a full refresh (0x80), which invalidateAll sets in the
        // constructor. They do not depend on the vm, because each click reads mVm when it happens.
        if ((dirtyFlags & 0x80L) != 0) {
            // The records title and its arrow beside the points open the records as the points do.
            this.tvUserPointsNum.setOnClickListener(mCallback276);
            this.tvPointsRecordTitle.setOnClickListener(mCallback276);
            this.tvArrow.setOnClickListener(mCallback276);
            this.vButtonBg.setOnClickListener(mCallback278);
            this.vSwitchClickArea.setOnClickListener(mCallback277);
        }
        // When a vm exists and its count is non-null, the count's digits are shown; in the other
        // cases with a vm, or with none, "0" is shown.
        if (userStepCountFlags != 0) {
            TextViewBindingAdapter.setText(this.tvUserStepCount, userStepCountText);
        }
        // Covers both reasons for enabling the button: to turn counting on, or to exchange points
        // while some can be exchanged.
        if (buttonEnabledFlags != 0) {
            this.vButtonBg.setEnabled(canExchange);
        }
        // Runs the included title bar's pending bindings in the same pass, after this layout's
        // views are updated.
        executeBindingsOn(titlebar);
    }

    /**
     * Called by each OnClickListener field with its source id. The vm is read into a local once,
     * so a null vm makes the click do nothing rather than throw.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.module.rewards.sports.SportsRewardsViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // 1 is the points and records views, 2 the switch area and 3 the function button
        // background. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Despite its name, this flag is true when the vm is present, and only then is the
                // vm method called.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.doRecordCheckClick();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.doFunctionButtonClick();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.doSwitchChangeClick();
                }
                break;
            }
            default: {
            }
        }
    }
}
