/*
 * Binds one received-order goods row: it shows the goods name and quantity from an OrderGoods and
 * turns its reorder button into a click target that reports the goods' rec_id to a click-event
 * handler. Setters store a variable, set a bit in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits to decide which views to refresh. Bit 0x1
 * marks the module, 0x2 the click handler, and 0x4 a full refresh, which the constructor triggers
 * through invalidateAll. Clicks arrive through the OnClickListener callback with source id 1 and
 * are forwarded only when both variables are set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener so that the reorder button's click, wrapped in an
 * OnClickListener with source id 1, comes back into _internalCallbackOnClick with access to the
 * current variables.
 */
public class ItemOrderReceivedCommentBindingImpl extends ItemOrderReceivedCommentBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id are placed at fixed slots 4 to 8 of the bindings array; slots 0 to 3
        // hold the root and the views mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 4);
        sViewsWithIds.put(R.id.goods_style_tv, 5);
        sViewsWithIds.put(R.id.goods_flag, 6);
        sViewsWithIds.put(R.id.goods_shop_price, 7);
        sViewsWithIds.put(R.id.comment_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ItemOrderReceivedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, covering slots 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderReceivedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so the views' tags are free
        // for other use once binding is set up.
        this.btnItemReorder.setTag(null);
        this.goodsName.setTag(null);
        this.goodsNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback374 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // fills the text and visibility even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 or 0x2 bits are folded in
                // because 0x4 already forces every refresh below.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit remains, that is, between a setter or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable did not belong to
        // this layout; a value of the wrong type fails at the cast.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.OrderGoods) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.OrderGoods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes text and visibility but does not
            // re-attach the click listener, which needs bit 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // No view depends on the click handler during binding; the click callback reads
            // mClickEvent when tapped, so a new handler takes effect even before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields nothing is registered for change tracking, so a change
        // inside the OrderGoods object is not shown until setModule or invalidateAll is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a setter that runs during this
        // pass either is captured here or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsGoodsName = null;
        java.lang.String goodsGoodsNumber = null;
        com.prirevik.fd.bean.OrderGoods Module = mModule;
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent clickEvent = mClickEvent;
        boolean moduleCanReorder = false;
        int moduleCanReorderViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the module bit or the full-refresh bit; for example after only setModule the
        // flags are 0x1, and 0x1 & 0x5 is nonzero, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null module the name and number stay null and canReorder stays false, so
                // the texts are cleared and the reorder button is hidden.
                if (Module != null) {
                    // read module.goods_name
                    goodsGoodsName = Module.getGoods_name();
                    // read module.goods_number
                    goodsGoodsNumber = Module.getGoods_number();
                    // read module.canReorder
                    moduleCanReorder = Module.getCanReorder();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(moduleCanReorder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read module.canReorder ? View.VISIBLE : View.GONE
                moduleCanReorderViewVISIBLEViewGONE = ((moduleCanReorder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full refresh, such as the first pass after the
        // constructor; it never needs replacing because it reads the variables at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnItemReorder.setOnClickListener(mCallback374);
        }
        // Uses the values computed in the earlier 0x5 block, so a null module hides the button and
        // empties both texts here.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnItemReorder.setVisibility(moduleCanReorderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumTv, goodsGoodsNumber);
        }
    }
    // callback impls
    private final com.prirevik.fd.generated.callback.OnClickListener mCallback374;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // clickEvent
        com.prirevik.fd.kotlin.module.order.OrderStatusListPL.OrderStatusListPLClickEvent clickEvent = mClickEvent;
        // module
        com.prirevik.fd.bean.OrderGoods Module = mModule;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent != null?(module != null)
        boolean clickEventJavaLangObjectNullModuleJavaLangObjectNull = false;
        // module != null
        boolean moduleJavaLangObjectNull = false;



        // The variables were copied into locals above so both null checks and the call below see
        // the same objects even if a setter runs meanwhile.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {




            moduleJavaLangObjectNull = (Module) != (null);
            clickEventJavaLangObjectNullModuleJavaLangObjectNull = (clickEventJavaLangObjectNull) && (moduleJavaLangObjectNull);
            if (clickEventJavaLangObjectNullModuleJavaLangObjectNull) {


                // Runs only when a handler and a module are both set; otherwise the click does
                // nothing. The second argument is always passed as -1 here.
                clickEvent.onReorderClick(Module.getRec_id(), -1);
            }
        }
    }
}
