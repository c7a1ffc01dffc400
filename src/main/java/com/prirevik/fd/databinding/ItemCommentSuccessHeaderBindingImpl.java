/*
 * Fills a comment-success header from a view model and a page-data object. setVm and setData store
 * their argument, mark a dirty bit and request a rebind. executeBindings later reads four derived
 * values from the view model and writes them into three text views and one visibility setting. Two
 * click listeners are attached on the first pass and route back into _internalCallbackOnClick,
 * which reads the click callback or the view model at the moment of the click. Setters and the
 * binding pass share the mDirtyFlags bit set, which every method that touches it guards with the
 * instance lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCommentSuccessHeaderBindingImpl extends ItemCommentSuccessHeaderBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in this table have no binding expression and are found by id instead: the two ids
        // land in slots 5 and 6 of the seven-slot array that mapBindings fills, and the
        // constructor hands those slots to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_title_bar_bg_temp, 5);
        sViewsWithIds.put(R.id.comment_success_banner, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCommentSuccessHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 hold the LinearLayout and the four bound text views, and 5 and 6
        // hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentSuccessHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable value is read. Slot 6 is cast to Banner
        // and slot 5 to a plain View, so the layout types must match these casts or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.banner.Banner) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the tag
        // is free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id, 1 or 2, that _internalCallbackOnClick switches on to
        // tell the two buttons apart.
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Runs last so every view field is assigned before the first rebind is scheduled; it also
        // replaces the all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: executeBindings tests 0xd for content and 0x8 for listeners,
                // and 0x8 & 0xd = 0x8, so this bit forces both.
                mDirtyFlags = 0x8L;
        }
        // Schedules an executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags, and
            // again after any setter marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false, and a value
        // of the wrong type throws ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack) variable);
        }
        else if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.CommentSuccessPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 falls inside 0xd, so the texts and visibility are recomputed, but not inside
            // 0x8, so the click listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack Click) {
        // No dirty bit and no rebind: the callback is read only when a button is clicked, so
        // storing it takes effect on the next click.
        this.mClick = Click;
    }
    @Override
    public void setData(@Nullable com.prirevik.fd.bean.CommentSuccessPageData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is also covered by the 0xd mask, so a new data object triggers the same
            // refresh as a new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change event is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm is null: the texts become null and the button falls back to
        // GONE because the boolean stays false.
        java.lang.CharSequence vmGetPointsTipsData = null;
        boolean vmIsPointsButtonVisibleData = false;
        int vmIsPointsButtonVisibleDataViewVISIBLEViewGONE = 0;
        java.lang.CharSequence vmGetCouponTipsData = null;
        java.lang.String vmGetCouponButtonTextData = null;
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM vm = mVm;
        com.prirevik.fd.bean.CommentSuccessPageData data = mData;

        if ((dirtyFlags & 0xdL) != 0) {



                // data is passed to each call even when it is null, and the view model decides how
                // to handle that.
                if (vm != null) {
                    // read vm.getPointsTips(data)
                    vmGetPointsTipsData = vm.getPointsTips(data);
                    // read vm.isPointsButtonVisible(data)
                    vmIsPointsButtonVisibleData = vm.isPointsButtonVisible(data);
                    // read vm.getCouponTips(data)
                    vmGetCouponTipsData = vm.getCouponTips(data);
                    // read vm.getCouponButtonText(data)
                    vmGetCouponButtonTextData = vm.getCouponButtonText(data);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmIsPointsButtonVisibleData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.isPointsButtonVisible(data) ? View.VISIBLE : View.GONE
                vmIsPointsButtonVisibleDataViewVISIBLEViewGONE = ((vmIsPointsButtonVisibleData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGetPointsTipsData);
            // Example: isPointsButtonVisible(data) true gives View.VISIBLE; false gives View.GONE,
            // which removes the button from layout instead of leaving a gap.
            this.mboundView2.setVisibility(vmIsPointsButtonVisibleDataViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetCouponTipsData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGetCouponButtonTextData);
        }
        // Listeners are attached only when bit 0x8 is set, which comes from invalidateAll; setVm
        // and setData alone never reach this block.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the listener on mboundView2, the view whose visibility follows
            // isPointsButtonVisible.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel.DataCallBack click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // A null callback turns the click into a no-op instead of a NullPointerException.
                if (clickJavaLangObjectNull) {


                    click.onCommentButtonClick();
                }
                break;
            }
            // Source 2 is the listener on mboundView4, which shows the coupon button text. The
            // current data, possibly null, goes to the view model; a null vm makes the click do
            // nothing.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessHeaderConvertVM vm = mVm;
                // data
                com.prirevik.fd.bean.CommentSuccessPageData data = mData;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onCouponButtonClick(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isPointsButtonVisible(data) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.isPointsButtonVisible(data) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
