/*
 * Connects an address-selection dialog layout to an AddressSelectDlgVM and keeps its views in step
 * with the model's LiveData. setVm, invalidateAll and the LiveData change handlers set bits in a
 * shared dirty-flag word under a lock, then request a rebind. executeBindings takes those bits,
 * reads only the model values they cover, and re-registers observers on the LiveData it reads. It
 * then derives tab colours, visibilities and the search hint, and writes them to the views. Clicks
 * on three views arrive through numbered OnClickListener callbacks and are passed to the model
 * only when a model is set.
 */
package com.prirevik.fd.databinding;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM;
import com.prirevik.fd.kotlin.module.address.model.AddressSearchModel;
import com.prirevik.fd.utils.BindingAdpUtils;

/**
 * Implementing the callback Listener lets each OnClickListener built with this binding and a
 * numeric id report its clicks back to _internalCallbackOnClick.
 */
public class DialogAddressInfoChooseBindingImpl extends DialogAddressInfoChooseBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Holds 15 binding slots; slot 1 (the ConstraintLayout held in mboundView1) hosts the included
     * title-bar layout, whose binding fills slot 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the placeholder_layout view id to binding slot 14 so mapBindings can find it even
     * though the layout binds no expression to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {13},
            new int[] {R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_layout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent container of the included title bar, matching the include registered for slot 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * View in slot 9 that receives the third click callback and whose showing follows the model's
     * hasFocus value.
     */
    private final android.view.View mboundView9;
    // listeners
    private OnClickListener mCallback102;
    /**
     * Each callback is built once in the constructor and bound in the pass that runs after
     * invalidateAll; ids 1, 2 and 3 select the branch taken in _internalCallbackOnClick.
     */
    private OnClickListener mCallback100;
    private OnClickListener mCallback101;

    public DialogAddressInfoChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogAddressInfoChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, matching local field ids 0 to 10
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.view.View) bindings[14]
            , (com.prirevik.fd.widget.SupportMaxHeightRecyclerView) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.prirevik.fd.widget.FDSearchEditTextWithDelFunc) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.NoSlidingRtlViewPager) bindings[8]
            );
        // Clearing each bound view's tag leaves the tags free once the views are mapped.
        this.line.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.rightArrow.setTag(null);
        this.scrollView.setTag(null);
        this.search.setTag(null);
        this.searchLayout.setTag(null);
        // Registers the included title-bar binding as contained in this one so its state is tied
        // to this binding.
        setContainedBinding(this.titlebar);
        this.tvCity.setTag(null);
        this.tvState.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 2);
        mCallback102 = new OnClickListener(this, 3);
        // Marks everything dirty and requests a rebind so the first executeBindings fills all
        // views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is the "all" bit: every mask tested in executeBindings includes it,
                // so this one bit forces a full pass.
                mDirtyFlags = 0x1000L;
        }
        // The included title bar is invalidated as well, because its bindings run from this
        // binding's executeBindings through executeBindingsOn.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's own dirty bits and any bits still pending in
            // the included title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id leaves state untouched and returns false
        // so the caller can tell the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM Vm) {
        // The new model's LiveData is not observed here; the next executeBindings reads each
        // property and moves the observers over through updateLiveDataRegistration.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 marks a model swap; like 0x1000, it is part of every model-dependent mask,
            // so all model values are re-read.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included title bar's bindings use the same lifecycle
        // owner as this one.
        this.titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateLiveDataRegistration; slot n sets
        // dirty bit 1 shifted left by n, for example slot 6 (selectPosition) sets 0x40 and slot 10
        // (hasFocus) sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSearchAssociate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmArguments((androidx.lifecycle.MutableLiveData<android.os.Bundle>) object, fieldId);
            case 2 :
                return onChangeVmSearchContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 4 :
                return onChangeVmCurrentCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSelectPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsShowState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmCityTabClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmHasFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowSearchAssociate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSearchAssociate, int fieldId) {
        // Only the whole-value change id marks the slot dirty; returning true tells the base class
        // that a rebind is needed, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArguments(androidx.lifecycle.MutableLiveData<android.os.Bundle> VmArguments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmSearchContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is left out of the 0x1ff7 model mask, so a title-bar change alone
                    // skips every model read and is handled only by executeBindingsOn at the end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCountry(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<java.lang.String> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCityTabClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCityTabClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressSelectDlgVM vm = mVm;
        String vmSearchHint = null;
        Boolean vmHasFocusGetValue;
        TextWatcher vmAddTextChangedListener;
        Boolean vmShowSearchAssociateGetValue;
        View.OnFocusChangeListener vmOnFocusChange;
        boolean vmCityTabClickableValue;
        int vmCreateAdapterGetCount;
        String vmStateGetValue;
        int rightArrowVisibility;
        boolean vmArgumentsPresent;
        boolean vmIsShowStateValue;
        BaseRecyclerViewAdapter<AddressSearchModel> vmCreateSearchAdapter;
        int tvStateTextColor;
        Integer vmSelectPositionGetValue;
        boolean vmArgumentsMissing;
        MutableLiveData<Integer> vmSelectPosition;
        String vmCurrentCountry;
        int tvCityTextColor;
        String vmCityGetValue;
        PagerAdapter vmCreateAdapter;
        int vmSelectPositionValue;
        CharSequence vmSearchContentGetValue;

        // 0x1ff7 covers every model bit plus 0x800 and 0x1000, but not the title-bar bit 0x8; when
        // none is set every derived local falls to its null, false or 0 default.
        if ((dirtyFlags & 0x1ff7L) != 0) {
                // Each property block is entered when its own bit, the model bit 0x800 or the all
                // bit 0x1000 is set; for showSearchAssociate that is 0x1 | 0x800 | 0x1000.
                if ((dirtyFlags & 0x1801L) != 0) {
                        MutableLiveData<Boolean> vmShowSearchAssociate = null;
                        if (vm != null) {
                            // read vm.showSearchAssociate
                            vmShowSearchAssociate = vm.getShowSearchAssociate();
                        }
                        // Re-registering slot 0 drops the observer on any previous LiveData and
                        // observes the current one, or none when the model is null.
                        updateLiveDataRegistration(0, vmShowSearchAssociate);

                        vmShowSearchAssociateGetValue = vmShowSearchAssociate != null ? vmShowSearchAssociate.getValue() : null;
                } else {
                        vmShowSearchAssociateGetValue = null;
                }
                // Mask 0x1842 adds selectPosition (0x40) to arguments (0x2), because the line and
                // scroll-view visibilities computed later depend on both values.
                if ((dirtyFlags & 0x1842L) != 0) {
                        MutableLiveData<Bundle> vmArguments = null;
                        if (vm != null) {
                            // read vm.arguments
                            vmArguments = vm.getArguments();
                        }
                        updateLiveDataRegistration(1, vmArguments);

                        Bundle vmArgumentsGetValue = vmArguments != null ? vmArguments.getValue() : null;

                        // read vm.arguments.getValue() == null
                        vmArgumentsMissing = vmArgumentsGetValue == null;
                        // The null check is kept both ways because each result drives its own
                        // derived bit pair below.
                        vmArgumentsPresent = vmArgumentsGetValue != null;
                    // Bits above 0x1000 exist only within this pass: 0x1000000 or 0x800000 records
                    // whether arguments are missing, and 0x100000 or 0x80000 whether they are
                    // present.
                    if((dirtyFlags & 0x1842L) != 0) {
                        if(vmArgumentsMissing) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x1842L) != 0) {
                        if(vmArgumentsPresent) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                } else {
                        // With neither flag true, the later visibility step leaves showLine and
                        // showScrollView as computed from the position alone.
                        vmArgumentsPresent = false;
                        vmArgumentsMissing = false;
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        MutableLiveData<CharSequence> searchContent = null;
                        if (vm != null) {
                            // read vm.searchContent
                            searchContent = vm.getSearchContent();
                        }
                        updateLiveDataRegistration(2, searchContent);

                        vmSearchContentGetValue = searchContent != null ? searchContent.getValue() : null;
                } else {
                        vmSearchContentGetValue = null;
                }
                // The current country text is read here and written to the location view only when
                // bit 0x10 or a full or model change is pending.
                if ((dirtyFlags & 0x1810L) != 0) {
                        MutableLiveData<String> currentCountry = null;
                        if (vm != null) {
                            // read vm.currentCountry
                            currentCountry = vm.getCurrentCountry();
                        }
                        updateLiveDataRegistration(4, currentCountry);

                        vmCurrentCountry = currentCountry != null ? currentCountry.getValue() : null;
                } else {
                        vmCurrentCountry = null;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        MutableLiveData<String> state = null;
                        if (vm != null) {
                            // read vm.state
                            state = vm.getState();
                        }
                        updateLiveDataRegistration(5, state);

                        vmStateGetValue = state != null ? state.getValue() : null;
                } else {
                        vmStateGetValue = null;
                }
                // Position and pager adapter are read together because the tab colours compare the
                // position against the adapter's page count.
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (vm != null) {
                            // read vm.selectPosition
                            vmSelectPosition = vm.getSelectPosition();
                            // read vm.createAdapter()
                            vmCreateAdapter = vm.createAdapter();
                        } else {
                            vmSelectPosition = null;
                            vmCreateAdapter = null;
                        }
                        updateLiveDataRegistration(6, vmSelectPosition);

                        vmSelectPositionGetValue = vmSelectPosition != null ? vmSelectPosition.getValue() : null;
                        // A missing adapter counts as zero pages, so the last-page index becomes
                        // -1 and no position matches it.
                        vmCreateAdapterGetCount = vmCreateAdapter != null ? vmCreateAdapter.getCount() : 0;

                        // safeUnbox turns a null position into 0, so an unset position behaves as
                        // the first page.
                        vmSelectPositionValue = ViewDataBinding.safeUnbox(vmSelectPositionGetValue);
                        // the city tab is highlighted on the last page
                        boolean cityTabSelected = vmSelectPositionValue == vmCreateAdapterGetCount - 1;
                        // Example: with 2 pages, count - 1 is 1 and count % 2 is 0, so position 0
                        // marks the state tab and position 1 the city tab; with 3 pages, position
                        // 2 marks the city tab and position 1 the state tab.
                        boolean stateTabSelected = vmSelectPositionValue == vmCreateAdapterGetCount % 2;
                    if((dirtyFlags & 0x1840L) != 0) {
                        // Bits 0x10000000 or 0x8000000 and 0x4000 or 0x2000 record which way each
                        // tab test went during this pass.
                        dirtyFlags |= cityTabSelected ? 0x10000000L : 0x8000000L;
                    }
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(stateTabSelected) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // Bit 0x40000000 is only set later, in the isShowState block, so this test
                    // only sees it if it was set before this block ran.
                    if((dirtyFlags & 0x40000000L) != 0) {
                        dirtyFlags |= stateTabSelected ? 0x100000000L : 0x80000000L;
                    }
                        if (cityTabSelected) {
                            tvCityTextColor = getColorFromResource(tvCity, R.color.color_theme);
                        } else {
                            tvCityTextColor = getColorFromResource(tvCity, R.color.color_111111);
                        }
                        // A selected tab takes the theme colour and an unselected one takes
                        // color_111111; the colour ints are resolved here and applied only under
                        // mask 0x1840.
                        tvStateTextColor = getColorFromResource(tvState, stateTabSelected ? R.color.color_theme : R.color.color_111111);
                } else {
                        vmSelectPosition = null;
                        vmCreateAdapter = null;
                        vmSelectPositionGetValue = null;
                        tvCityTextColor = 0;
                        tvStateTextColor = 0;
                        vmSelectPositionValue = 0;
                        vmCreateAdapterGetCount = 0;
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        MutableLiveData<String> city = null;
                        if (vm != null) {
                            // read vm.city
                            city = vm.getCity();
                        }
                        updateLiveDataRegistration(7, city);

                        vmCityGetValue = city != null ? city.getValue() : null;
                } else {
                        vmCityGetValue = null;
                }
                // Mask 0x1940 adds selectPosition to isShowState because the search hint chosen
                // below depends on both.
                if ((dirtyFlags & 0x1940L) != 0) {
                        MutableLiveData<Boolean> vmIsShowState = null;
                        if (vm != null) {
                            // read vm.isShowState
                            vmIsShowState = vm.isShowState();
                        }
                        updateLiveDataRegistration(8, vmIsShowState);

                        vmIsShowStateValue = ViewDataBinding.safeUnbox(vmIsShowState != null ? vmIsShowState.getValue() : null);
                    // 0x400000 or 0x200000 records the isShowState result for this pass; unboxing
                    // makes a null value count as false.
                    if((dirtyFlags & 0x1900L) != 0) {
                        dirtyFlags |= vmIsShowStateValue ? 0x400000L : 0x200000L;
                    }
                    // Setting 0x40000000 when isShowState is true is what later enables the
                    // state-or-city hint choice and the position re-read that feeds the line and
                    // scroll-view visibilities.
                    if((dirtyFlags & 0x1940L) != 0) {
                        if(vmIsShowStateValue) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                        if ((dirtyFlags & 0x1900L) != 0 && !vmIsShowStateValue) {
                            rightArrowVisibility = View.GONE;
                        } else {
                            rightArrowVisibility = View.VISIBLE;
                        }
                } else {
                        vmIsShowStateValue = false;
                        rightArrowVisibility = 0;
                }
                // Unboxing the cityTabClickable value turns null into false, which leaves the city
                // tab not clickable.
                if ((dirtyFlags & 0x1a00L) != 0) {
                        MutableLiveData<Boolean> cityTabClickable = null;
                        if (vm != null) {
                            // read vm.cityTabClickable
                            cityTabClickable = vm.getCityTabClickable();
                        }
                        updateLiveDataRegistration(9, cityTabClickable);

                        vmCityTabClickableValue = ViewDataBinding.safeUnbox(cityTabClickable != null ? cityTabClickable.getValue() : null);
                } else {
                        vmCityTabClickableValue = false;
                }
                // hasFocus stays boxed so BindingAdpUtils.show receives null when the model or its
                // value is absent.
                if ((dirtyFlags & 0x1c00L) != 0) {
                        MutableLiveData<Boolean> hasFocus = null;
                        if (vm != null) {
                            // read vm.hasFocus
                            hasFocus = vm.getHasFocus();
                        }
                        updateLiveDataRegistration(10, hasFocus);

                        vmHasFocusGetValue = hasFocus != null ? hasFocus.getValue() : null;
                } else {
                        vmHasFocusGetValue = null;
                }
                // Text watcher, focus listener and search adapter are fetched from the model only
                // on a model swap or full invalidation, never on a single LiveData change.
                if ((dirtyFlags & 0x1800L) != 0 && vm != null) {
                        vmAddTextChangedListener = vm.addTextChangedListener();
                        vmOnFocusChange = vm.onFocusChange();
                        vmCreateSearchAdapter = vm.createSearchAdapter();
                } else {
                        vmAddTextChangedListener = null;
                        vmCreateSearchAdapter = null;
                        vmOnFocusChange = null;
                }
        } else {
                // No model bit is set: every value is given its default so that the later steps,
                // which are guarded by the same bits, apply nothing from them.
                vmHasFocusGetValue = null;
                vmOnFocusChange = null;
                vmAddTextChangedListener = null;
                vmCreateSearchAdapter = null;
                vmShowSearchAssociateGetValue = null;
                vmSearchContentGetValue = null;
                vmCityGetValue = null;
                vmCurrentCountry = null;
                vmSelectPosition = null;
                vmCreateAdapter = null;
                vmStateGetValue = null;
                vmSelectPositionGetValue = null;
                tvCityTextColor = 0;
                vmIsShowStateValue = false;
                rightArrowVisibility = 0;
                vmArgumentsPresent = false;
                vmSelectPositionValue = 0;
                vmArgumentsMissing = false;
                vmCreateAdapterGetCount = 0;
                vmCityTabClickableValue = false;
                tvStateTextColor = 0;
        }
        boolean showScrollView;
        boolean showLine;
        // The block runs when isShowState is true (0x40000000) or arguments were found present
        // (0x800000 or 0x100000), and re-reads the position from the model.
        if ((dirtyFlags & 0x40900000L) != 0) {
                MutableLiveData<Integer> selectPosition = vm != null ? vm.getSelectPosition() : vmSelectPosition;
                updateLiveDataRegistration(6, selectPosition);
                vmSelectPositionValue = ViewDataBinding.safeUnbox(selectPosition != null ? selectPosition.getValue() : vmSelectPositionGetValue);
                // Example: with arguments present and position 2, the scroll view shows and the
                // line hides; at position 0 it is the other way round.
                showScrollView = (dirtyFlags & 0x800000L) != 0 && vmSelectPositionValue > 0;
                showLine = (dirtyFlags & 0x100000L) != 0 && vmSelectPositionValue == 0;
        } else {
                showScrollView = false;
                showLine = false;
        }
        String vmStateSearchHint;
        // A state-or-city hint is built only when isShowState was true in this pass; otherwise the
        // hint logic below falls back to the city tip.
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (vm != null) {
                    // read vm.createAdapter()
                    vmCreateAdapter = vm.createAdapter();
                }
                // The page count comes from a fresh createAdapter() call when a model is set;
                // example: 4 pages gives 4 % 2 = 0, so only position 0 chooses the state hint.
                boolean stateTabSelected = vmSelectPositionValue == (vmCreateAdapter != null ? vmCreateAdapter.getCount() : vmCreateAdapterGetCount) % 2;
            if((dirtyFlags & 0x1840L) != 0) {
                dirtyFlags |= stateTabSelected ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= stateTabSelected ? 0x100000000L : 0x80000000L;
            }
                // A selected state tab gives the state search tip and any other position gives the
                // city search tip.
                vmStateSearchHint = search.getResources().getString(stateTabSelected ? R.string.app_address_state_search_tip : R.string.app_address_city_search_tip);
        } else {
                vmStateSearchHint = null;
        }
        int scrollViewVisibility;
        int lineVisibility;
        int searchLayoutVisibility;
        // Arguments override the position rule: missing arguments force the scroll view on, and
        // the line is only kept when arguments are present.
        if ((dirtyFlags & 0x1842L) != 0) {
                // Example: with a null arguments Bundle at position 0, showLine becomes false and
                // showScrollView true, so the scroll view and search layout show while the line
                // and location hide.
                if (!vmArgumentsPresent) {
                    showLine = false;
                }
                if (vmArgumentsMissing) {
                    showScrollView = true;
                }
            if((dirtyFlags & 0x1842L) != 0) {
                if(showLine) {
                        dirtyFlags |= 0x40000L | 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L | 0x2000000L;
                }
            }
            if((dirtyFlags & 0x1842L) != 0) {
                // 0x10000 or 0x8000 and the line bit pairs only record the chosen visibilities for
                // this pass; the visibilities themselves come from the booleans below.
                dirtyFlags |= showScrollView ? 0x10000L : 0x8000L;
            }
                // The search layout always takes the opposite visibility of the line, so exactly
                // one of them is visible after this step.
                scrollViewVisibility = showScrollView ? View.VISIBLE : View.GONE;
                lineVisibility = showLine ? View.VISIBLE : View.GONE;
                searchLayoutVisibility = showLine ? View.GONE : View.VISIBLE;
        } else {
                lineVisibility = 0;
                scrollViewVisibility = 0;
                searchLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x1940L) != 0) {
                if (vmIsShowStateValue) {
                    vmSearchHint = vmStateSearchHint;
                } else {
                    vmSearchHint = search.getResources().getString(R.string.app_address_city_search_tip);
                }
        }

        // The location view shares the line's visibility, so the country label and the divider
        // appear and hide together.
        if ((dirtyFlags & 0x1842L) != 0) {
            this.line.setVisibility(lineVisibility);
            this.location.setVisibility(lineVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
            this.searchLayout.setVisibility(searchLayoutVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.location, vmCurrentCountry);
        }
        // Click listeners are attached only under the all bit, so they are set on the first pass
        // and again after each invalidateAll, and not on a model swap alone.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView9.setOnClickListener(mCallback102);
            this.tvState.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            BindingAdpUtils.show(this.mboundView9, vmHasFocusGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Recycler adapter, text watcher, focus listener and pager adapter are rebound only on
            // a model swap or full invalidation, matching where they were fetched.
            this.recyclerView.setAdapter(vmCreateSearchAdapter);
            BindingAdpUtils.addTextChangedListener(this.search, vmAddTextChangedListener);
            BindingAdpUtils.setOnFocusChangeListener(this.search, vmOnFocusChange);
            // The pager gets the adapter last returned by createAdapter() in this pass, which may
            // be the one from the hint step when that step ran.
            BindingAdpUtils.setAdapter(this.viewPager, vmCreateAdapter);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            BindingAdpUtils.show(this.recyclerView, vmShowSearchAssociateGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The state tab shares the arrow's visibility, so hiding state selection removes both
            // together.
            this.rightArrow.setVisibility(rightArrowVisibility);
            this.tvState.setVisibility(rightArrowVisibility);
        }
        if ((dirtyFlags & 0x1940L) != 0) {
            this.search.setHint(vmSearchHint);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.search, vmSearchContentGetValue);
        }
        // When the city LiveData is null or unset the tab shows the app_edit_address_city string
        // instead of an empty label.
        if ((dirtyFlags & 0x1880L) != 0) {
            // vm.city ?? @string/app_edit_address_city: the tab keeps its word until a city is named
            TextViewBindingAdapter.setText(this.tvCity, vmCityGetValue != null ? vmCityGetValue : tvCity.getResources().getString(R.string.app_edit_address_city));
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.tvCity.setTextColor(tvCityTextColor);
            this.tvState.setTextColor(tvStateTextColor);
            // The page is moved to the unboxed position in the same step as the tab colours, so
            // the highlighted tab and the visible page come from one read.
            BindingAdpUtils.setCurrentItem(this.viewPager, vmSelectPositionValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The city tab's click callback is attached together with its clickable flag, so a
            // false cityTabClickable value turns off clicks on that tab.
            ViewBindingAdapter.setOnClick(this.tvCity, mCallback101, vmCityTabClickableValue);
        }
        // When the state value is null the app_edit_address_state_region string is shown instead.
        if ((dirtyFlags & 0x1820L) != 0) {
            // vm.state ?? @string/app_edit_address_state_region: the tab keeps its word until a state is named
            TextViewBindingAdapter.setText(this.tvState, vmStateGetValue != null ? vmStateGetValue : tvState.getResources().getString(R.string.app_edit_address_state_region));
        }
        // The included title bar's pending bindings run after this binding's views are updated.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Ids come from the constructor: 1 is the state tab and 2 the city tab, both sent to
        // tabClick with the clicked view, and 3 is mboundView9, sent to containerClick.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // The model is read once into a local before the check, so a click with no model
                // set does nothing.
                if (vmJavaLangObjectNull) {
                    // vm.tabClick(view)
                    vm.tabClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.containerClick()
                    vm.containerClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.tabClick(view)
                    vm.tabClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
