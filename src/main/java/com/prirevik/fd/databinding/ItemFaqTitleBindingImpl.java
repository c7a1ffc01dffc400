/*
 * Binds an FAQ section title row: it shows the Faq model's title in titleName and sends taps on
 * the whole row to the handler's clickViewAll. Each setter stores its value, raises a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears the
 * bits in one locked step and updates only the views they mark. The row listener is attached
 * during the full invalidation started by the constructor, and it reads the model and handler when
 * a tap occurs.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemFaqTitleBindingImpl extends ItemFaqTitleBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_view_all goes to slot 2 and jumpimg to slot 3; slot 0 is the root and slot 1,
        // titleName, is found through its binding tag, giving the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.title_view_all, 2);
        sViewsWithIds.put(R.id.jumpimg, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback330;

    public ItemFaqTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFaqTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, so onFieldChange returns
        // false; the casts must match the slots in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags that located the root and titleName are cleared once mapped.
        this.titleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback330 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass attaches the listener
        // and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the title still refreshes, because its branch tests mask
                // 0x5.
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
        // An unknown BR id changes nothing and returns false; an object of the wrong type for a
        // known id fails the cast.
        if (BR.modle == variableId) {
            setModle((com.prirevik.fd.bean.Faq) variable);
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
    public void setModle(@Nullable com.prirevik.fd.bean.Faq Modle) {
        this.mModle = Modle;
        synchronized(this) {
            // Bit 0x1 marks the title as stale; requestRebind schedules executeBindings instead of
            // running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so a new handler causes no view update
            // and is used from the next tap on.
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
        // Copying and clearing the flags together means a setter that runs during this pass is
        // applied in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Faq modle = mModle;
        com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent click = mClick;

        java.lang.String modleTitle = null;

        // Example: after setModle alone, dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and the title
        // is re-read, while 0x1 & 0x4 is zero and the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves modleTitle null, so the title text is set to null.
            if (modle != null) {
                // read modle.title
                modleTitle = modle.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback330);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, modleTitle);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // modle
        com.prirevik.fd.bean.Faq modle = mModle;
        // click
        com.prirevik.fd.kotlin.module.faqs.FAQActivity.MyQuestionClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A tap with no handler is ignored; otherwise clickViewAll receives the model current at
        // tap time, which may be null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clickViewAll(modle);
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
