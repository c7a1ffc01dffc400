/*
 * Binds one FAQ question-and-answer row to the QuestionData in mModle. The question text goes into
 * titleName and the answer Spanned goes into answerTv. The isNowSelected flag sets answerLayout's
 * visibility and picks which of two drawables jumpimg shows. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and rewrites only the views whose bits were set. The two observables inside the
 * model are registered as local fields 0 and 1, so their changes arrive through onFieldChange
 * without setModle being called again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemAllFaqQaBindingImpl extends ItemAllFaqQaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression are placed in slots 5 and 6 of the
        // bindings array; the private constructor reads them back by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touch_layout, 5);
        sViewsWithIds.put(R.id.separate_line, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemAllFaqQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 must exceed the highest slot read by the private constructor, which
        // is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAllFaqQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.answerLayout.setTag(null);
        this.answerTv.setTag(null);
        this.jumpimg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleName.setTag(null);
        // setRootTag links the root view to this binding, so a later lookup of the binding from
        // that view returns this instance.
        setRootTag(root);
        // Schedules a first full pass, so the views reflect the defaults, such as a collapsed
        // answer, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x8. Every mask tested in
                // executeBindings (0xc, 0xd, 0xe, 0xf) contains 0x8, so the next pass refreshes
                // every view.
                mDirtyFlags = 0x8L;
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
        // Only BR.modle is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout. A value that is not a QuestionData makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.modle == variableId) {
            setModle((com.prirevik.fd.bean.QuestionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModle(@Nullable com.prirevik.fd.bean.QuestionData Modle) {
        this.mModle = Modle;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced. It lies in masks 0xc, 0xd and 0xe, so a
            // new model refreshes the title, the expand state and the answer; for example 0x4 &
            // 0xd = 0x4, which is not zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isNowSelected and 1 for
        // htmlFaqAnser. A true return tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModleIsNowSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModleHtmlFaqAnser((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModleIsNowSelected(androidx.databinding.ObservableBoolean Modle, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModleHtmlFaqAnser(androidx.databinding.ObservableField<android.text.Spanned> Modle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: false means collapsed, so
        // answerLayout becomes GONE and jumpimg gets icon_faq_unwind.
        boolean modleIsNowSelected = false;
        java.lang.String modleFaqQuestion = null;
        int answerLayoutVISIBLEInt3GONEInt8 = 0;
        android.text.Spanned modleHtmlFaqAnser = null;
        android.graphics.drawable.Drawable modleIsNowSelectedIconFaqWindIconFaqUnwind = null;
        // The model is read once into a local, so every view in this pass uses the same instance
        // even if setModle runs meanwhile.
        com.prirevik.fd.bean.QuestionData modle = mModle;
        androidx.databinding.ObservableBoolean modleIsNowSelected1 = null;
        androidx.databinding.ObservableField<android.text.Spanned> modleHtmlFaqAnser1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The question is read through a plain getter, not an observable, so only bits 0x4
            // (model replaced) and 0x8 (full refresh) reload it.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (modle != null) {
                        // read modle.faqQuestion
                        modleFaqQuestion = modle.getFaqQuestion();
                    }
            }
            // Mask 0xd adds bit 0x1, so toggling isNowSelected alone reaches this block. A null
            // model leaves the observable null and the flag false.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (modle != null) {
                        // read modle.isNowSelected
                        modleIsNowSelected1 = modle.isNowSelected();
                    }
                    // updateRegistration moves the listener from any previous ObservableBoolean to
                    // the current one, or drops it when null, so later set() calls on it arrive at
                    // onFieldChange slot 0.
                    updateRegistration(0, modleIsNowSelected1);

                    if (modleIsNowSelected1 != null) {
                        // read modle.isNowSelected.get()
                        modleIsNowSelected = modleIsNowSelected1.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modleIsNowSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read modleIsNowSelected ? @drawable/icon_faq_wind : @drawable/icon_faq_unwind
                    modleIsNowSelectedIconFaqWindIconFaqUnwind = (modleIsNowSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(jumpimg.getContext(), R.drawable.icon_faq_wind)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(jumpimg.getContext(), R.drawable.icon_faq_unwind));
                    // read modleIsNowSelected ? View.VISIBLE : View.GONE
                    answerLayoutVISIBLEInt3GONEInt8 = ((modleIsNowSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe adds bit 0x2 for a change of htmlFaqAnser, and slot 1 is registered in the
            // same way as slot 0 above. A null field or null model gives answerTv null text.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (modle != null) {
                        // read modle.htmlFaqAnser
                        modleHtmlFaqAnser1 = modle.getHtmlFaqAnser();
                    }
                    updateRegistration(1, modleHtmlFaqAnser1);

                    if (modleHtmlFaqAnser1 != null) {
                        // read modle.htmlFaqAnser.get()
                        modleHtmlFaqAnser = modleHtmlFaqAnser1.get();
                    }
            }
        }
        // All reads finish before any view is written, and each write uses the same mask as its
        // read. For example, with only 0x2 set, 0x2 & 0xd = 0 and 0x2 & 0xc = 0, but 0x2 & 0xe =
        // 0x2, so only answerTv is updated.
        if ((dirtyFlags & 0xdL) != 0) {

            this.answerLayout.setVisibility(answerLayoutVISIBLEInt3GONEInt8);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.jumpimg, modleIsNowSelectedIconFaqWindIconFaqUnwind);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTv, modleHtmlFaqAnser);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, modleFaqQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modle.isNowSelected
        flag 1 (0x2L): modle.htmlFaqAnser
        flag 2 (0x4L): modle
        flag 3 (0x8L): null
        flag 4 (0x10L): modle.isNowSelected ? @drawable/icon_faq_wind : @drawable/icon_faq_unwind
        flag 5 (0x20L): modle.isNowSelected ? @drawable/icon_faq_wind : @drawable/icon_faq_unwind
        flag 6 (0x40L): modle.isNowSelected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): modle.isNowSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
