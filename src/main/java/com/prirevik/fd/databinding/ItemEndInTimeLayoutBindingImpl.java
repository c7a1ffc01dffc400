/*
 * Fills an end-in-time row from a DataBean: a fixed label, plus hour, minute and second strings
 * read from three observable fields on the bean. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites only the views whose bits are set. Each observable field is registered
 * under its own local slot (0 for timeM, 1 for timeS, 2 for timeH), so a change to one field
 * redraws only its own TextView.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemEndInTimeLayoutBindingImpl extends ItemEndInTimeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go into slots 5 to 7 of the bindings
        // array. Slot 0 is the root and slots 1 to 4 are the text views set by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 5);
        sViewsWithIds.put(R.id.tv_sper1, 6);
        sViewsWithIds.put(R.id.tv_sper2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEndInTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each tracked view, indices 0 through
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEndInTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching the three slots that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndin.setTag(null);
        this.tvHour.setTag(null);
        this.tvMunite.setTag(null);
        this.tvSecond.setTag(null);
        // Links the root view back to this binding, so a later bind() on the root can find it.
        setRootTag(root);
        // Starts a full pass, so the label is set even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the constant label. The masks 0x19, 0x1a and 0x1c each include
                // 0x10, so this one bit refreshes all four text views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than dateBean, which signals that the variable doesn't
        // belong to this layout.
        if (BR.dateBean == variableId) {
            setDateBean((com.prirevik.fd.bean.FlashSalePageInfo.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateBean(@Nullable com.prirevik.fd.bean.FlashSalePageInfo.DataBean DateBean) {
        this.mDateBean = DateBean;
        synchronized(this) {
            // 0x8 is flag 3. It lies inside 0x19, 0x1a and 0x1c but not 0x10, so a new bean
            // rereads all three times and leaves the label alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dateBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. The casts rely on slots
        // 0 to 2 holding only ObservableField<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeDateBeanTimeM((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDateBeanTimeS((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDateBeanTimeH((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateBeanTimeM(androidx.databinding.ObservableField<java.lang.String> DateBeanTimeM, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other id returns false, so no
        // rebind is triggered.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateBeanTimeMGet = null;
        java.lang.String javaLangStringTvEndinAppEndin = null;
        java.lang.String dateBeanTimeSGet = null;
        java.lang.String dateBeanTimeHGet = null;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimeM = null;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimeS = null;
        com.prirevik.fd.bean.FlashSalePageInfo.DataBean dateBean = mDateBean;
        androidx.databinding.ObservableField<java.lang.String> dateBeanTimeH = null;
        java.lang.String tvEndinResourcesGetStringAppEndin = null;

        // 0x1f covers flags 0 to 4. If any of them is set, at least one time string may need
        // rereading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = timeM (0x1) | dateBean (0x8) | label (0x10). For example, after only
            // setDateBean the flags are 0x8, and 0x8 & 0x19 is nonzero, so timeM is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (dateBean != null) {
                        // read DateBean.timeM
                        dateBeanTimeM = dateBean.getTimeM();
                    }
                    // Runs even when the field is null. This drops the listener on a previous
                    // bean's field and attaches one to the current field.
                    updateRegistration(0, dateBeanTimeM);


                    // With a null bean or field the string stays null, and that null is what goes
                    // to tvMunite.
                    if (dateBeanTimeM != null) {
                        // read DateBean.timeM.get()
                        dateBeanTimeMGet = dateBeanTimeM.get();
                    }
            }
            // 0x1a = timeS (0x2) | dateBean | label. The same steps are repeated for the seconds
            // field in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (dateBean != null) {
                        // read DateBean.timeS
                        dateBeanTimeS = dateBean.getTimeS();
                    }
                    updateRegistration(1, dateBeanTimeS);


                    if (dateBeanTimeS != null) {
                        // read DateBean.timeS.get()
                        dateBeanTimeSGet = dateBeanTimeS.get();
                    }
            }
            // 0x1c = timeH (0x4) | dateBean | label, for the hours field in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (dateBean != null) {
                        // read DateBean.timeH
                        dateBeanTimeH = dateBean.getTimeH();
                    }
                    updateRegistration(2, dateBeanTimeH);


                    if (dateBeanTimeH != null) {
                        // read DateBean.timeH.get()
                        dateBeanTimeHGet = dateBeanTimeH.get();
                    }
            }
        }
        // The label depends on no variable, so only a full invalidation (0x10) writes it: the
        // app_endin string followed by a colon.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read tv_endin.getResources().getString(R.string.app_endin)
                    tvEndinResourcesGetStringAppEndin = tvEndin.getResources().getString(R.string.app_endin);

                    // read (tv_endin.getResources().getString(R.string.app_endin)) + (":")
                javaLangStringTvEndinAppEndin = (tvEndinResourcesGetStringAppEndin) + (":");

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndin, javaLangStringTvEndinAppEndin);
        }
        // These masks match the read blocks above, so each TextView is set only in a pass that
        // computed its string.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, dateBeanTimeHGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMunite, dateBeanTimeMGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, dateBeanTimeSGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateBean.timeM
        flag 1 (0x2L): dateBean.timeS
        flag 2 (0x4L): dateBean.timeH
        flag 3 (0x8L): dateBean
        flag 4 (0x10L): null
    flag mapping end*/
}
