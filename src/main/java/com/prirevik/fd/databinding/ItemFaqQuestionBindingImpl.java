/*
 * Binds one FAQ question row: it shows the question text from the bound wrapper's data in
 * titleName and sends taps on the whole row to the click handler. Each setter records its value,
 * raises a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits in one locked step and updates only the views whose bits are set.
 * The row listener is attached during the full invalidation that the constructor starts, and it
 * reads the current model and handler at tap time.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemFaqQuestionBindingImpl extends ItemFaqQuestionBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only jumpimg is listed, at slot 2; slot 0 is the root and slot 1, titleName, is found
        // through its binding tag, which is why mapBindings below is given 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jumpimg, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public ItemFaqQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 3-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFaqQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags used to locate the root and titleName are cleared once those views are
        // mapped.
        this.mboundView0.setTag(null);
        this.titleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback183 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // pass both attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet the text still refreshes, because executeBindings tests
                // the text against mask 0x5, which includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Variables are matched by BR id; an unknown id changes nothing and returns false, and an
        // object of the wrong type for a known id fails the cast.
        if (BR.modle == variableId) {
            setModle((com.prirevik.fd.bean.QuestionDataWrapper) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModle(@Nullable com.prirevik.fd.bean.QuestionDataWrapper Modle) {
        this.mModle = Modle;
        synchronized(this) {
            // Bit 0x1 marks the question text as stale; requestRebind schedules executeBindings
            // rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so changing only the handler causes no
            // view update; the new handler is used from the next tap on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass is applied in the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.QuestionDataWrapper modle = mModle;
        com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent click = mClick;

        java.lang.String modleDataFaqQuestion = null;
        com.prirevik.fd.bean.QuestionData modleData = null;

        // Example: after setModle alone, dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and the text
        // is re-read, while 0x1 & 0x4 is zero and the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (modle != null) {
                // read modle.data
                modleData = modle.getData();
            }


            // A null wrapper or null data leaves modleDataFaqQuestion null, so the title is set to
            // null text.
            if (modleData != null) {
                // read modle.data.faqQuestion
                modleDataFaqQuestion = modleData.getFaqQuestion();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback183);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, modleDataFaqQuestion);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // modle
        com.prirevik.fd.bean.QuestionDataWrapper modle = mModle;
        // click
        com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A tap with no handler set is ignored; otherwise the handler receives the wrapper that is
        // current at tap time, which may be null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clickQuestions(modle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modle
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
