/*
 * Fills a points-task row with a task title and a "+points" label, and sends clicks on a third
 * text view to a click proxy. setData and setClick store their values, set their own flag bits,
 * notify observers and request a rebind. executeBindings then updates the texts when the data bit
 * or the full-invalidation bit is set. It attaches the listener only on a full invalidation. At
 * click time the handler reads the current mData and mClick, so a new click proxy takes effect
 * without a rebind.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGetPointsTaskTypeItemLayoutBindingImpl extends ItemGetPointsTaskTypeItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the root and the three text views are found by tag, filling slots 0 to
        // 3 of a four-slot array.
        sViewsWithIds = null;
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
    // listeners
    private final android.view.View.OnClickListener mCallback401;

    public ItemGetPointsTaskTypeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGetPointsTaskTypeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback401 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so the first executeBindings, which runs
        // on the 0x4L flag, has a non-null callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones initial value, so right after construction
                // only 0x4L is set. A full pass then sets both texts and attaches the listener.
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
        if (BR.data == variableId) {
            // The cast assumes the caller passes a PointsListResultData or null for the data id.
            // Any other type fails with a ClassCastException.
            setData((com.prirevik.fd.bean.PointsListResultData) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.prirevik.fd.bean.PointsListResultData Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting 0x1L is enough to refresh both texts on the next pass, because 0x1L & 0x5L
            // is not zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2L is outside both masks that executeBindings tests. If only setClick has run, the
            // next pass changes no view, and later clicks read the new mClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
        com.prirevik.fd.bean.PointsListResultData data = mData;
        java.lang.String dataTitle = null;
        java.lang.Integer dataTotalPoint = null;
        java.lang.String javaLangStringDataTotalPoint = null;

        // 0x5L combines the data flag (0x1L) with full invalidation (0x4L). For example, after
        // setData the flags are 0x1L and the texts update; after setClick alone they are 0x2L and
        // nothing updates.
        if ((dirtyFlags & 0x5L) != 0) {



                // When data is null, both reads are skipped and the title stays null. String
                // concatenation then makes the points label "+null", while a total of 25 gives
                // "+25".
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.totalPoint
                    dataTotalPoint = data.getTotalPoint();
                }


                // read ("+") + (data.totalPoint)
                javaLangStringDataTotalPoint = ("+") + (dataTotalPoint);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            // Both texts are set in the same pass, so the title and the points label always come
            // from the same data snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDataTotalPoint);
        }
        // The listener is attached only on a full invalidation, because it never changes and it
        // reads its values at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback401);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.prirevik.fd.bean.PointsListResultData data = mData;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;



        // Here the click proxy is read once, when the click happens. If it is null, the click is
        // ignored. The data, by contrast, is passed on even when null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            // The callback receives the data held at click time, which may differ from the data
            // whose title is shown if setData ran without a rebind yet.
            click.onGetPointsTaskGoClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
