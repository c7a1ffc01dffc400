/*
 * Binds one shipping-info list item to a NewZoneShippingRecyclerVM by observing seven of its
 * LiveData fields and copying their values into text views, flag images and visibility of two
 * constraint groups. Each LiveData change or a new vm sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots those bits and recomputes only the views whose inputs
 * changed. Derived decisions, such as whether the single or multi group shows, set extra high bits
 * so that later steps in the same pass know which branch was taken. The lock on this guards
 * mDirtyFlags between the change callbacks and the binding pass.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.NewZoneShippingModel;
import com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM;

public class ItemNewZoneShippingLayoutBindingImpl extends ItemNewZoneShippingLayoutBinding  {

    /**
     * Always null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * divider_view sits at slot 11 of the 12 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 11);
    }
    /**
     * Root ConstraintLayout at slot 0, with no public field of its own in the generated base.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group shown when the vm reports a single item (singleGroupVisibility in executeBindings).
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Group shown when the vm reports multiple items (multiGroupVisibility in executeBindings).
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public ItemNewZoneShippingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 12 bound views under root and returns them in slot order for the
        // private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneShippingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of LiveData observer slots, which must match cases 0 to
        // 6 in onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        // Clears the tag each bound view carried in the inflated layout once mapBindings has found
        // the view.
        this.freeShippingContent.setTag(null);
        this.freeShippingFlag.setTag(null);
        this.freeShippingTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.singleWorryFreeContent.setTag(null);
        this.singleWorryFreeFlag.setTag(null);
        this.worryFreeContent.setTag(null);
        this.worryFreeFlag.setTag(null);
        this.worryFreeTitle.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Forces the first executeBindings pass to recompute every view, because bit 8 (0x100) is
        // part of every mask checked there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones start value, with just the
                // invalidate-all bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones only set inside executeBindings, counts as pending until
            // the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is known to this layout; any other id leaves state unchanged and
        // returns false so the caller can tell it was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneShippingRecyclerVM Vm) {
        // The field is written before the dirty bit so that the binding pass that follows reads
        // the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 7 (0x80) is in every mask used by executeBindings, so a new vm redoes each
            // LiveData lookup and re-registers the observers on the new vm's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; each slot maps to
        // one dirty bit, 0 to 0x1 up to 6 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFreeShipping((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel>) object, fieldId);
            case 1 :
                return onChangeVmIsSingle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmWorryFree((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel>) object, fieldId);
            case 3 :
                return onChangeVmFreeShippingContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmWorryFreeContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmWorryFreeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmFreeShippingTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFreeShipping(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel> VmFreeShipping, int fieldId) {
        // A LiveData change always arrives as BR._all; returning true tells the framework a rebind
        // is needed, while false for any other id triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSingle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorryFree(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.NewZoneShippingModel> VmWorryFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeShippingContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmFreeShippingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorryFreeContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorryFreeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorryFreeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorryFreeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeShippingTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmFreeShippingTitle, int fieldId) {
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
        // Flags are copied and cleared under the lock so that a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewZoneShippingRecyclerVM vm = mVm;
        Drawable freeShippingFlagDrawable = null;
        Drawable singleWorryFreeFlagDrawable = null;
        Drawable worryFreeFlagDrawable = null;
        boolean vmIsNotSingle = false;
        int singleGroupVisibility = 0;
        int multiGroupVisibility = 0;
        String vmFreeShippingContentValue = null;
        int freeShippingContentVisibility = 0;
        MutableLiveData<String> vmWorryFreeContent = null;
        String vmWorryFreeContentValue = null;
        MutableLiveData<String> vmWorryFreeTitle = null;
        String vmWorryFreeTitleValue = null;
        String vmFreeShippingTitleValue = null;
        int freeShippingTitleVisibility = 0;

        // 0x1ff covers bits 0 to 8, so this whole block runs when any LiveData, the vm or
        // invalidate-all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 means freeShipping changed, the vm changed or all views are invalid.
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<NewZoneShippingModel> vmFreeShipping = null;
                if (vm != null) {
                    vmFreeShipping = vm.getFreeShipping();
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when vm is
                // null, so later changes reach onChangeVmFreeShipping.
                updateLiveDataRegistration(0, vmFreeShipping);
                NewZoneShippingModel vmFreeShippingValue = null;
                if (vmFreeShipping != null) {
                    vmFreeShippingValue = vmFreeShipping.getValue();
                }
                String vmFreeShippingTitle = null;
                if (vmFreeShippingValue != null) {
                    vmFreeShippingTitle = vmFreeShippingValue.getTitle();
                }
                boolean vmFreeShippingIsFreeShipping = false;
                if (vmFreeShippingTitle != null) {
                    // A model whose title is exactly "FREESHIPPING" gets the free_shipping flag
                    // image; a null vm, LiveData, model or title, or any other title, gets
                    // worry_free.
                    vmFreeShippingIsFreeShipping = vmFreeShippingTitle.equals("FREESHIPPING");
                }
                dirtyFlags |= vmFreeShippingIsFreeShipping ? 0x40000000L : 0x20000000L;

                freeShippingFlagDrawable = AppCompatResources.getDrawable(freeShippingFlag.getContext(),
                        vmFreeShippingIsFreeShipping ? R.drawable.free_shipping : R.drawable.worry_free);
            }

            // 0x1b2 covers isSingle (bit 1) and the worry-free content and title bits (4 and 5),
            // because the isSingle value is also needed for the worry-free visibility decided
            // after this block.
            if ((dirtyFlags & 0x1b2L) != 0) {
                MutableLiveData<Boolean> vmIsSingle = null;
                if (vm != null) {
                    vmIsSingle = vm.isSingle();
                }
                updateLiveDataRegistration(1, vmIsSingle);
                // safeUnbox turns a null Boolean into false, so a null vm or an unset value shows
                // the multi group and hides the single group.
                boolean vmIsSingleValue = ViewDataBinding.safeUnbox(vmIsSingle != null ? vmIsSingle.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (vmIsSingleValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: dirtyFlags 0x2 with isSingle true gives the single group VISIBLE and
                // the multi group GONE, then vmIsNotSingle false sets 0x800 and 0x80000 but not
                // 0x1000 or 0x100000, so both worry-free views end up GONE.
                if ((dirtyFlags & 0x182L) != 0) {
                    singleGroupVisibility = vmIsSingleValue ? View.VISIBLE : View.GONE;
                    multiGroupVisibility = vmIsSingleValue ? View.GONE : View.VISIBLE;
                }

                vmIsNotSingle = !vmIsSingleValue;
                // flag 0x1000 / 0x100000 trigger the worry-free title / content lookups below
                if ((dirtyFlags & 0x1a2L) != 0) {
                    dirtyFlags |= vmIsNotSingle ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x192L) != 0) {
                    dirtyFlags |= vmIsNotSingle ? 0x100000L : 0x80000L;
                }
            }

            // 0x184 means worryFree changed, the vm changed or all views are invalid; both
            // worry-free flag images follow the same title check as the free-shipping flag.
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<NewZoneShippingModel> vmWorryFree = null;
                if (vm != null) {
                    vmWorryFree = vm.getWorryFree();
                }
                updateLiveDataRegistration(2, vmWorryFree);
                NewZoneShippingModel vmWorryFreeValue = null;
                if (vmWorryFree != null) {
                    vmWorryFreeValue = vmWorryFree.getValue();
                }
                String vmWorryFreeModelTitle = null;
                if (vmWorryFreeValue != null) {
                    vmWorryFreeModelTitle = vmWorryFreeValue.getTitle();
                }
                boolean vmWorryFreeIsFreeShipping = false;
                if (vmWorryFreeModelTitle != null) {
                    vmWorryFreeIsFreeShipping = vmWorryFreeModelTitle.equals("FREESHIPPING");
                }
                if (vmWorryFreeIsFreeShipping) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }

                singleWorryFreeFlagDrawable = AppCompatResources.getDrawable(singleWorryFreeFlag.getContext(),
                        vmWorryFreeIsFreeShipping ? R.drawable.free_shipping : R.drawable.worry_free);
                worryFreeFlagDrawable = AppCompatResources.getDrawable(worryFreeFlag.getContext(),
                        vmWorryFreeIsFreeShipping ? R.drawable.free_shipping : R.drawable.worry_free);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<String> vmFreeShippingContent = null;
                if (vm != null) {
                    vmFreeShippingContent = vm.getFreeShippingContent();
                }
                updateLiveDataRegistration(3, vmFreeShippingContent);
                if (vmFreeShippingContent != null) {
                    vmFreeShippingContentValue = vmFreeShippingContent.getValue();
                }
                // TextUtils.isEmpty treats null as empty, so missing content hides the view as
                // well as an empty string does.
                boolean hasFreeShippingContent = !TextUtils.isEmpty(vmFreeShippingContentValue);
                dirtyFlags |= hasFreeShippingContent ? 0x10000000L : 0x8000000L;

                freeShippingContentVisibility = hasFreeShippingContent ? View.VISIBLE : View.GONE;
            }

            // Reads the content value for setting the text; whether it is shown is decided
            // separately below.
            if ((dirtyFlags & 0x190L) != 0) {
                if (vm != null) {
                    vmWorryFreeContent = vm.getWorryFreeContent();
                }
                updateLiveDataRegistration(4, vmWorryFreeContent);
                if (vmWorryFreeContent != null) {
                    vmWorryFreeContentValue = vmWorryFreeContent.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (vm != null) {
                    vmWorryFreeTitle = vm.getWorryFreeTitle();
                }
                updateLiveDataRegistration(5, vmWorryFreeTitle);
                if (vmWorryFreeTitle != null) {
                    vmWorryFreeTitleValue = vmWorryFreeTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<String> vmFreeShippingTitle = null;
                if (vm != null) {
                    vmFreeShippingTitle = vm.getFreeShippingTitle();
                }
                updateLiveDataRegistration(6, vmFreeShippingTitle);
                if (vmFreeShippingTitle != null) {
                    vmFreeShippingTitleValue = vmFreeShippingTitle.getValue();
                }
                boolean hasFreeShippingTitle = !TextUtils.isEmpty(vmFreeShippingTitleValue);
                dirtyFlags |= hasFreeShippingTitle ? 0x1000000L : 0x800000L;

                freeShippingTitleVisibility = hasFreeShippingTitle ? View.VISIBLE : View.GONE;
            }
        }

        boolean hasWorryFreeContent = false;
        // This second read is needed because 0x100000 can be set when only isSingle changed, a
        // case in which the block guarded by 0x190 above did not read the content value.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (vm != null) {
                vmWorryFreeContent = vm.getWorryFreeContent();
            }
            updateLiveDataRegistration(4, vmWorryFreeContent);
            if (vmWorryFreeContent != null) {
                vmWorryFreeContentValue = vmWorryFreeContent.getValue();
            }
            // hasWorryFreeContent stays false whenever the item is single, because 0x100000 is
            // only set when vmIsNotSingle is true.
            hasWorryFreeContent = !TextUtils.isEmpty(vmWorryFreeContentValue);
        }

        boolean hasWorryFreeTitle = false;
        // Same reason as for the content: 0x1000 can be set by an isSingle change alone, a case in
        // which the block guarded by 0x1a0 did not read the title.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (vm != null) {
                vmWorryFreeTitle = vm.getWorryFreeTitle();
            }
            updateLiveDataRegistration(5, vmWorryFreeTitle);
            if (vmWorryFreeTitle != null) {
                vmWorryFreeTitleValue = vmWorryFreeTitle.getValue();
            }
            hasWorryFreeTitle = !TextUtils.isEmpty(vmWorryFreeTitleValue);
        }

        int worryFreeTitleVisibility = 0;
        if ((dirtyFlags & 0x1a2L) != 0) {
            // shown only when not single and the title is not empty
            boolean showWorryFreeTitle = vmIsNotSingle && hasWorryFreeTitle;
            dirtyFlags |= showWorryFreeTitle ? 0x400L : 0x200L;

            worryFreeTitleVisibility = showWorryFreeTitle ? View.VISIBLE : View.GONE;
        }

        int worryFreeContentVisibility = 0;
        if ((dirtyFlags & 0x192L) != 0) {
            // shown only when not single and the content is not empty
            boolean showWorryFreeContent = vmIsNotSingle && hasWorryFreeContent;
            dirtyFlags |= showWorryFreeContent ? 0x400000L : 0x200000L;

            worryFreeContentVisibility = showWorryFreeContent ? View.VISIBLE : View.GONE;
        }

        // Each write below is guarded by the same mask that computed its value, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.freeShippingContent, vmFreeShippingContentValue);
            this.freeShippingContent.setVisibility(freeShippingContentVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.freeShippingFlag, freeShippingFlagDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.freeShippingTitle, vmFreeShippingTitleValue);
            this.freeShippingTitle.setVisibility(freeShippingTitleVisibility);
        }
        // The two groups always get opposite visibility, since both values come from one
        // vmIsSingleValue.
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView10.setVisibility(singleGroupVisibility);
            this.mboundView7.setVisibility(multiGroupVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.singleWorryFreeContent, vmWorryFreeTitleValue);
            TextViewBindingAdapter.setText(this.worryFreeTitle, vmWorryFreeTitleValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.singleWorryFreeFlag, singleWorryFreeFlagDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.worryFreeFlag, worryFreeFlagDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.worryFreeContent, vmWorryFreeContentValue);
        }
        // Uses 0x192 and not 0x190 because visibility also depends on isSingle, while the text
        // itself only depends on the content.
        if ((dirtyFlags & 0x192L) != 0) {
            this.worryFreeContent.setVisibility(worryFreeContentVisibility);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            this.worryFreeTitle.setVisibility(worryFreeTitleVisibility);
        }
    }
    // bits 0-6: vm LiveData fields, bit 7: vm, bit 8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
