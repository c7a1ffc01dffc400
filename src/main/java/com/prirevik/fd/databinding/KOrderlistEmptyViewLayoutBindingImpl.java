/*
 * Wires the empty-order-list button to an EmptyClickEvent. The button gets one click wrapper, and
 * a click calls goShop on whichever handler is set at that moment. setOrderClick stores the
 * handler and sets bit 0x1, invalidateAll sets 0x2, and only 0x2 makes executeBindings attach the
 * listener. The image and warning text are located but never written.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener so the button's click wrapper can call back into
 * _internalCallbackOnClick.
 */
public class KOrderlistEmptyViewLayoutBindingImpl extends KOrderlistEmptyViewLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root in 0, button in 1, and the image and warning text, found by id, in 2
        // and 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.depressed_face_img, 2);
        sViewsWithIds.put(R.id.warn_message, 3);
    }
    /**
     * Holds -1 until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public KOrderlistEmptyViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KOrderlistEmptyViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no observable is registered here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the bit that makes executeBindings attach the
                // listener.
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
        // Only BR.orderClick is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.orderClick == variableId) {
            setOrderClick((com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderClick(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent OrderClick) {
        // Sets only 0x1 before requesting a rebind. The listener does not need reattaching,
        // because the click path reads mOrderClick when the button is pressed.
        this.mOrderClick = OrderClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change during the pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent orderClick = mOrderClick;
        // Only the full-refresh bit attaches the listener. A rebind caused by setOrderClick alone
        // (0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // orderClick
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.EmptyClickEvent orderClick = mOrderClick;
        // orderClick != null
        boolean orderClickJavaLangObjectNull = false;



        // sourceId is not checked because this layout creates only one wrapper. With no handler
        // set, the click is ignored.
        orderClickJavaLangObjectNull = (orderClick) != (null);
        if (orderClickJavaLangObjectNull) {




            orderClick.goShop();
        }
    }
}
