/*
 * Binds the recommended-goods title row: the subTitle string is shown in tvRecommendTitle, and a
 * tap on tvMore calls onMoreRecommendGoodsClick on the current click proxy. Each setter stores its
 * value, ORs a dirty bit and requests a rebind, and executeBindings then does only the work whose
 * bits are set. The bits are 0x1 for click, 0x2 for subTitle and 0x4 for a full invalidate. The
 * listener is one fixed callback object that reads mClick at tap time, so replacing click needs no
 * view update.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemRewardsRecommnedGoodsTitleLayoutBindingImpl extends ItemRewardsRecommnedGoodsTitleLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views get slots only so they can be exposed as fields: iv_arrow takes 3 and
        // viewLine takes 4, while slots 1 and 2, tvMore and tvRecommendTitle, are found by their
        // binding tags.
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRewardsRecommnedGoodsTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRewardsRecommnedGoodsTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags of the two bound text views removes the markers mapBindings used to
        // find them.
        this.tvMore.setTag(null);
        this.tvRecommendTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // invalidateAll must run after mCallback1 exists, because the first pass it schedules
        // attaches that callback to tvMore.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both tests in executeBindings, so the next pass sets the listener
                // and the title text.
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
        // Dispatches by variable id; any id other than click or subTitle returns false to tell the
        // caller the variable does not belong to this layout, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone passes neither test in executeBindings, because the callback reads
            // mClick when tapped rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String subTitle = mSubTitle;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.tvMore.setOnClickListener(mCallback1);
        }
        // 0x6 means subTitle changed or a full invalidate. Example: after setSubTitle alone the
        // flags are 0x2, so 0x2 & 0x4 is 0 and the listener is left as is, while 0x2 & 0x6 is 2
        // and the title text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendTitle, subTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;



        // mClick is copied to a local before the check, so a setClick(null) on another thread
        // cannot null it between the check and the call; with no click set, a tap does nothing.
        // sourceId is not checked, since mCallback1, the only callback, uses id 1.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onMoreRecommendGoodsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): subTitle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
