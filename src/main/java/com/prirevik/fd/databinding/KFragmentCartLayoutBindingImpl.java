/*
 * Binds the cart fragment layout. The right-hand text switches between the edit and done strings
 * according to click.isEdit, and taps on it go to click.switchEditStatus. mDirtyFlags bits mean:
 * 0x1 isEdit changed, 0x2 isFromAty changed, 0x4 click replaced, 0x8 full invalidation.
 * executeBindings recomputes the text when any bit in 0xd is set, and registers on the current
 * isEdit observable so that toggling it schedules another bind.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KFragmentCartLayoutBindingImpl extends KFragmentCartLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title, line1, base_container and idSwipeRefreshLayout fill slots 2 to 5; the root and
        // righttext come from their tags in slots 0 and 1.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.base_container, 4);
        sViewsWithIds.put(R.id.idSwipeRefreshLayout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback12;

    public KFragmentCartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all, matching the highest index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KFragmentCartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches click.isEdit and 1 is reserved for isFromAty, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.righttext.setTag(null);
        setRootTag(root);
        mCallback12 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and it lies inside the 0xd mask, so a full invalidation also
                // recomputes the text as well as attaching the listener.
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
        boolean variableSet = true;
        // Unknown ids return false; a known id with a value of the wrong type throws
        // ClassCastException.
        if (BR.isFromAty == variableId) {
            setIsFromAty((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromAty(@Nullable androidx.databinding.ObservableBoolean IsFromAty) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read this value.
        this.mIsFromAty = IsFromAty;
    }

    public void setClick(@Nullable com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 makes the next bind fetch the new handler's isEdit and move the slot 0
            // registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler: 0 is the isEdit observable and 1 the isFromAty
        // observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClickIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsFromAty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickIsEdit(androidx.databinding.ObservableBoolean ClickIsEdit, int fieldId) {
        // A change to an ObservableBoolean arrives with BR._all; other field ids are ignored and
        // report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFromAty(androidx.databinding.ObservableBoolean IsFromAty, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent click = mClick;
        androidx.databinding.ObservableBoolean clickIsEdit = null;
        java.lang.String rightandroidStringAppCartEditRightandroidStringAppCartDone = null;
        boolean clickIsEditget = false;

        // 0xd combines isEdit changed (0x1), click replaced (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (click != null) {
                    // read click.isEdit
                    clickIsEdit = click.isEdit();
                }
                // Points slot 0 at the current isEdit observable. A null value drops the old
                // registration, so a replaced or cleared handler stops driving this binding.
                updateRegistration(0, clickIsEdit);


                // A missing handler or observable leaves the value false, which after the negation
                // below shows the edit string.
                if (clickIsEdit != null) {
                    // read click.isEdit.get()
                    clickIsEditget = clickIsEdit.get();
                }


                // read !click.isEdit.get()
                clickIsEditget = !clickIsEditget;
            // Bits 0x20 and 0x10 record which string branch was chosen. Example: isEdit.get() true
            // is negated to false, sets 0x10 and shows app_cart_done; false shows app_cart_edit.
            if((dirtyFlags & 0xdL) != 0) {
                if(clickIsEditget) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !click.isEdit.get() ? @string/app_cart_edit : @string/app_cart_done
                rightandroidStringAppCartEditRightandroidStringAppCartDone = ((clickIsEditget) ? (this.righttext.getResources().getString(R.string.app_cart_edit)) : (this.righttext.getResources().getString(R.string.app_cart_done)));
        }
        // The listener is attached only on a full invalidation. The tap handler reads mClick when
        // it fires, so a new handler needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.righttext.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.righttext, rightandroidStringAppCartEditRightandroidStringAppCartDone);
        }
    }
    /**
     * Only one callback exists, so sourceId is not checked. The tapped view is passed on, and a
     * tap with no handler set is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.switchEditStatus(callbackArg_0);
        }
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x8 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
