/*
 * Binds a flash-sale row. The hour, minute and second texts follow three ObservableField<String>
 * values of the DataBean, the subName text and its layout's visibility follow the view model's
 * subName LiveData, and a gradient background is built for subName. Setters, change callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose mask matches. Bits: 0x1
 * minute, 0x2 second, 0x4 hour, 0x8 subName value, 0x10 bean set, 0x20 vm set, 0x40 full refresh.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemHomeFlashSaleV2BindingImpl extends ItemHomeFlashSaleV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get fixed slots 6 to 14 in the mapped array; slots 0
        // to 5 hold the root and the five views with expressions, which gives the 15 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flash_sale_title_tv, 6);
        sViewsWithIds.put(R.id.timer_container, 7);
        sViewsWithIds.put(R.id.end_in, 8);
        sViewsWithIds.put(R.id.dot_top1, 9);
        sViewsWithIds.put(R.id.dot_bottom1, 10);
        sViewsWithIds.put(R.id.dot_top2, 11);
        sViewsWithIds.put(R.id.dot_bottom2, 12);
        sViewsWithIds.put(R.id.right_arrow, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeFlashSaleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeFlashSaleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields and matches registration ids 0 to 3 used in
        // executeBindings and onFieldChange; the slot indexes below must follow the order of the
        // base constructor's parameters.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.flashSaleHour.setTag(null);
        this.flashSaleMinute.setTag(null);
        this.flashSaleSecond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subName.setTag(null);
        this.subNameLayout.setTag(null);
        // Links this binding to root so that a later lookup by view finds this instance.
        setRootTag(root);
        // Schedules the first full pass; without it the views stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 is part of every mask that
                // executeBindings tests, so all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dateBean == variableId) {
            setDateBean((com.prirevik.fd.bean.FlashSalePageInfo.DataBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM) variable);
        }
        else {
            // Unknown ids are reported as not set and leave the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateBean(@Nullable com.prirevik.fd.bean.FlashSalePageInfo.DataBean DateBean) {
        this.mDateBean = DateBean;
        synchronized(this) {
            // 0x10 falls in the minute, second and hour masks (0x51, 0x52, 0x54) but not in the
            // subName mask 0x68, so a new bean rereads only the three time fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateBean);
        super.requestRebind();
    }
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 only reaches the 0x68 mask, so a new vm refreshes only the subName text and
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the registration ids used in executeBindings: 0 minute, 1 second, 2 hour, 3
        // subName.
        switch (localFieldId) {
            case 0 :
                return onChangeDateBeanTimeM((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDateBeanTimeS((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDateBeanTimeH((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSubName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateBeanTimeM(androidx.databinding.ObservableField<java.lang.String> DateBeanTimeM, int fieldId) {
        // Only the BR._all id counts; any other fieldId returns false and sets no bit, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateBeanTimeS(androidx.databinding.ObservableField<java.lang.String> DateBeanTimeS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateBeanTimeH(androidx.databinding.ObservableField<java.lang.String> DateBeanTimeH, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubName(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubName, int fieldId) {
        // The subName LiveData observer reports through this same path and sets 0x8, which only
        // the 0x68 mask sees.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateBeanTimeM1 = null;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimeS = null;
        java.lang.String dateBeanTimeS1 = null;
        com.prirevik.fd.bean.FlashSalePageInfo.DataBean dateBean = mDateBean;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimeH = null;
        int vmSubNameGoneIfEmpty = 0;
        java.lang.String dateBeanTimeH1 = null;
        java.lang.String vmSubNameGetValue = null;
        com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimeM = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSubName = null;

        // 0x57 is the union of the three time masks, so this block is skipped when only subName or
        // vm bits are set.
        if ((dirtyFlags & 0x57L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                if (dateBean != null) {
                    // read dateBean.timeM
                    dateBeanTimeM = dateBean.getTimeM();
                }
                // Registering even when the value is null drops the listener left on the previous
                // bean's field, so an old bean no longer triggers rebinds.
                updateRegistration(0, dateBeanTimeM);

                if (dateBeanTimeM != null) {
                    // read dateBean.timeM.get()
                    dateBeanTimeM1 = dateBeanTimeM.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (dateBean != null) {
                    // read dateBean.timeS
                    dateBeanTimeS = dateBean.getTimeS();
                }
                updateRegistration(1, dateBeanTimeS);

                if (dateBeanTimeS != null) {
                    // read dateBean.timeS.get()
                    dateBeanTimeS1 = dateBeanTimeS.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (dateBean != null) {
                    // read dateBean.timeH
                    dateBeanTimeH = dateBean.getTimeH();
                }
                updateRegistration(2, dateBeanTimeH);

                if (dateBeanTimeH != null) {
                    // read dateBean.timeH.get()
                    dateBeanTimeH1 = dateBeanTimeH.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (vm != null) {
                    // read vm.subName
                    vmSubName = vm.getSubName();
                }
            // Observes the LiveData under id 3; with a null vm it passes null, which ends the old
            // observation.
            updateLiveDataRegistration(3, vmSubName);


                if (vmSubName != null) {
                    // read vm.subName.getValue()
                    vmSubNameGetValue = vmSubName.getValue();
                }


                // read !TextUtils.isEmpty(vm.subName.getValue())
                boolean vmSubNameNotEmpty = !TextUtils.isEmpty(vmSubNameGetValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(vmSubNameNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // TextUtils.isEmpty treats null and "" alike, so a null vm, a null LiveData value
                // or "" all hide subNameLayout with GONE, while a value such as "Hot" makes it
                // VISIBLE.
                vmSubNameGoneIfEmpty = vmSubNameNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The layout direction is read from the root's context only on a full refresh,
                // because 0x40 is the only bit that reaches the gradient block; a later bean or vm
                // change does not rebuild it.
                if(com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext())) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
        }
        // Example: the hour field fires, onFieldChange sets 0x4, and here 0x54 matches while 0x51
        // and 0x52 do not, so only flashSaleHour is rewritten.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleHour, dateBeanTimeH1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleMinute, dateBeanTimeM1);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleSecond, dateBeanTimeS1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subName, vmSubNameGetValue);
            // The text is written even when the layout is being hidden, so subName still holds the
            // latest value when it is shown again.
            this.subNameLayout.setVisibility(vmSubNameGoneIfEmpty);
        }
        // Example: in a right-to-left context the four corner arguments are 50, 0, 50, 0, and
        // otherwise 0, 50, 0, 50. The fill color is the color_theme resource resolved against
        // subName.
        if ((dirtyFlags & 0x40L) != 0) {
            // rounded corners on the trailing side, mirrored for RTL layouts
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.subName, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) ? 50f : 0f, com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) ? 0f : 50f, com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) ? 50f : 0f, com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) ? 0f : 50f, getColorFromResource(this.subName, R.color.color_theme), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
