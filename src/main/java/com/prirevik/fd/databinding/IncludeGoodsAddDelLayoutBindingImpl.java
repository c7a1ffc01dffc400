/*
 * Keeps the cart add/remove control in step with its data. setModule and setClick store their
 * values, set a bit in mDirtyFlags and ask for a rebind; executeBindings later takes and clears
 * those bits to decide which views to touch. The amount button shows the string inside the
 * module's KGoodsAmount observable field, which is registered for change notices, so an update to
 * that field alone triggers a refresh. Clicks on the add and reduce buttons go through two
 * callback objects into _internalCallbackOnClick, which reads the current handler and module at
 * click time. After construction, every change to mDirtyFlags happens under the binding's own
 * lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class IncludeGoodsAddDelLayoutBindingImpl extends IncludeGoodsAddDelLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts and no views captured only by id, so mapBindings collects
     * just the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mAddCallback;
    /**
     * Both listeners are built once in the constructor and installed only on a full invalidation
     * (bit 0x8); since they never change, a later setClick needs no listener swap.
     */
    private final android.view.View.OnClickListener mReduceCallback;

    public IncludeGoodsAddDelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tags: slot 0 is the root LinearLayout,
        // 1 the reduce button, 2 the amount button and 3 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeGoodsAddDelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which holds the module's
        // KGoodsAmount field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // The tags are cleared once the views are mapped, and setRootTag then links the root view
        // to this binding.
        this.add2cartAddBtn.setTag(null);
        this.add2cartAmountBtn.setTag(null);
        this.add2cartReduceBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mAddCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mReduceCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind, which installs the listeners and the amount text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything: it belongs to mask 0xb for the amount text and is the
                // only bit that installs the listeners. Plain assignment replaces any pending bits
                // because a full bind covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller that sets variables
        // generically can tell which ones were accepted.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.KCartGoodsInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.KCartGoodsInfo Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xb, so a new module makes the binding re-read its amount
            // field and move the observable registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings checks, so a click change alters no
            // views; the click callbacks read mClick when a button is pressed and so pick up the
            // new handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered in executeBindings through
                // updateRegistration(0, ...), so only the amount field arrives here; the cast
                // relies on that.
                return onChangeModuleKGoodsAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKGoodsAmount(androidx.databinding.ObservableField<java.lang.String> ModuleKGoodsAmount, int fieldId) {
        // Only whole-object notices (BR._all) are acted on; returning true tells ViewDataBinding
        // to schedule a rebind, and bit 0x1 makes executeBindings refresh the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made during this bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.KCartGoodsInfo module = mModule;
        com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent click = mClick;
        androidx.databinding.ObservableField<java.lang.String> moduleKGoodsAmount = null;
        java.lang.String moduleKGoodsAmountGet = null;

        // Mask 0xb is 0x1 (amount changed), 0x2 (module replaced) and 0x8 (full invalidation).
        // With a null module the amount field stays null, updateRegistration drops any old
        // observer, and the button text is set to null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (module != null) {
                    // read module.kGoodsAmount
                    moduleKGoodsAmount = module.getKGoodsAmount();
                }
            updateRegistration(0, moduleKGoodsAmount);
            if (moduleKGoodsAmount != null) {
                // read module.kGoodsAmount.get()
                moduleKGoodsAmountGet = moduleKGoodsAmount.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.add2cartAddBtn.setOnClickListener(mAddCallback);
            this.add2cartReduceBtn.setOnClickListener(mReduceCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.add2cartAmountBtn, moduleKGoodsAmountGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prirevik.fd.bean.KCartGoodsInfo module = mModule;
                // A null handler turns the reduce press into a no-op, while the module is passed
                // on even when it is null.
                boolean clickJavaLangObjectNull = false;
                com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.reduce(module);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.prirevik.fd.bean.KCartGoodsInfo module = mModule;
                boolean clickJavaLangObjectNull = false;
                com.prirevik.fd.kotlin.module.cart.full.KCartFullController.CartFullClickEvent click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Same as case 1 but calls add; any other sourceId matches no case and is
                    // ignored.
                    click.add(module);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
