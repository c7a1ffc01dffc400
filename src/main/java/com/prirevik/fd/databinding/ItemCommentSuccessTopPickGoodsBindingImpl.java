/*
 * Binds one goods item on the comment-success screen. setGoods and setVm store their argument and
 * set a dirty bit. executeBindings later loads the thumbnail, the name, the observable shop price
 * and a view-model image ratio, and writes them into an image view and two text views. The price
 * is an ObservableField watched through observer slot 0, so a price change refreshes only the
 * price text. One click listener on the second image view passes the current goods to the view
 * model's add-to-cart handler.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCommentSuccessTopPickGoodsBindingImpl extends ItemCommentSuccessTopPickGoodsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, each of the five slots is found through its binding marker.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCommentSuccessTopPickGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentSuccessTopPickGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which holds goods.kShopPrice.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 overlaps every mask executeBindings tests (0xc, 0xd, 0xe and 0x8), so
                // this one bit refreshes every view and attaches the click listener.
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
        // An id this layout does not declare returns false, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xe, so a new vm recomputes just the image ratio and
            // leaves the thumbnail, name and price alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.prirevik.fd.bean.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x4 lies in 0xc, 0xd and 0xe, so a new goods reloads the image, name, price and
            // ratio, and re-registers the price observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the price field registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsKShopPrice(androidx.databinding.ObservableField<java.lang.String> GoodsKShopPrice, int fieldId) {
        // Only a whole-object change counts, which is the id ObservableField.set reports; other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in 0xd, so a price change rewrites mboundView3 and nothing
                    // else; returning true tells the base class a rebind is needed.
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsGoodsThumb = null;
        java.lang.String goodsName = null;
        androidx.databinding.ObservableField<java.lang.String> goodsKShopPrice = null;
        java.lang.String goodsKShopPriceGet = null;
        java.lang.String vmGetGoodsImageViewRatioGoods = null;
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM vm = mVm;
        com.prirevik.fd.bean.Goods goods = mGoods;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // A null goods leaves the thumbnail and name null, and the adapters below
                    // still receive those nulls.
                    if (goods != null) {
                        // read goods.goods_thumb
                        goodsGoodsThumb = goods.getGoods_thumb();
                        // read goods.name
                        goodsName = goods.getName();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (goods != null) {
                        // read goods.kShopPrice
                        goodsKShopPrice = goods.getKShopPrice();
                    }
                    // Runs even when goods is null: registering null clears slot 0, so a replaced
                    // or removed goods no longer triggers rebinds through its old price field.
                    updateRegistration(0, goodsKShopPrice);


                    if (goodsKShopPrice != null) {
                        // read goods.kShopPrice.get()
                        goodsKShopPriceGet = goodsKShopPrice.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // goods is passed even when it is null; a null vm leaves the ratio null.
                    if (vm != null) {
                        // read vm.getGoodsImageViewRatio(goods)
                        vmGetGoodsImageViewRatioGoods = vm.getGoodsImageViewRatio(goods);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.mboundView1, goodsGoodsThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.prirevik.fd.utils.BindingAdpUtils.constraintDimensionRatio(this.mboundView1, vmGetGoodsImageViewRatioGoods);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsKShopPriceGet);
        }
        // The listener is attached only through bit 0x8 from invalidateAll; setter bits never
        // reach this block.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessGoodsConverterVM vm = mVm;
        // goods
        com.prirevik.fd.bean.Goods goods = mGoods;



        // There is only one listener, so sourceId is never checked. A null vm makes the click do
        // nothing, while a null goods is still passed on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onAdd2CartClick(goods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.kShopPrice
        flag 1 (0x2L): vm
        flag 2 (0x4L): goods
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
