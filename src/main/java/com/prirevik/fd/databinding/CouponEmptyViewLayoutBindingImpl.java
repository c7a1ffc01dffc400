/*
 * Wires the coupon empty view: mapBindings collects four views, two by tag and two by id, and one
 * listener on the tagged text view forwards taps to the ClickEvent held in mClick. setClick and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and attaches the listener only on the full-invalidation bit 0x2. The handler is read
 * at tap time, so replacing it needs no rebinding of the listener.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class CouponEmptyViewLayoutBindingImpl extends CouponEmptyViewLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-only views go to slots 2 and 3, after the tagged root (0) and text view (1), which
     * gives the array length of 4 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.depressed_face_img, 2);
        sViewsWithIds.put(R.id.warn_message, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener mCallback321;

    public CouponEmptyViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponEmptyViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and warning views in slots 2 and 3 go up to the base class; only slots 0 and 1
        // have their tags cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback321 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Called after the listener exists, so the first pass has it to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and stores nothing.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.utils.ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is allowed, and taps then do nothing.
     */
    public void setClick(@Nullable com.prirevik.fd.utils.ClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        com.prirevik.fd.utils.ClickEvent Click = mClick;

        // Attaches the single listener to the text view, not to the root; setClick alone never
        // reaches this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback321);
        }
    }

    /**
     * There is only one listener, so the source number is ignored. mClick is copied to a local so
     * it cannot change between the null check and the onNoDataClick call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.prirevik.fd.utils.ClickEvent Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;

        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {



            Click.onNoDataClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
