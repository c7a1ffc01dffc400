/*
 * Binds a v3 flash-sale goods card to a Goods and a click listener. Setters set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings reads and clears those bits
 * and, when the module changes, refreshes the image, name, market price and shoe background. No
 * observable fields are registered, so changes inside a Goods appear only after setModule is
 * called again or the binding is invalidated. Taps on the card and on its add-to-cart picture
 * share one callback, which reads the current module and listener when tapped.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.utils.BindingAdpUtils;

public class ItemFlashSaleV3ListGoodsBindingImpl extends ItemFlashSaleV3ListGoodsBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no binding expression take slots 5 to 15; slots 0 to 4 come from binding
    // tags in the layout.
    sViewsWithIds.put(R.id.iv_ad_brand_mark, 5);
    sViewsWithIds.put(R.id.tv_shop_price, 6);
    sViewsWithIds.put(R.id.ftv_shipping, 7);
    sViewsWithIds.put(R.id.ll_is_hot, 8);
    sViewsWithIds.put(R.id.tv_hot, 9);
    sViewsWithIds.put(R.id.tv_flashsale, 10);
    sViewsWithIds.put(R.id.iv_goods_add_to_cart, 11);
    sViewsWithIds.put(R.id.tv_sold, 12);
    sViewsWithIds.put(R.id.tv_sold_percent_progress, 13);
    sViewsWithIds.put(R.id.view_sold_progress, 14);
    sViewsWithIds.put(R.id.iv_goods_colorful_flag, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.view.View.OnClickListener mCallback6;

  @NonNull
  private final android.view.View.OnClickListener mCallback7;

  /**
   * The constructor's invalidateAll replaces this start value, so the first pass runs with 0x8
   * only.
   */
  private long mDirtyFlags = -1L;

  public ItemFlashSaleV3ListGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots hold indices 0 to 15, the highest index the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemFlashSaleV3ListGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0, (com.prirevik.fd.widget.FDFontTextView) bindings[7], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[15], (android.widget.LinearLayout) bindings[8], (com.prirevik.fd.widget.FDFontTextView) bindings[10], (com.prirevik.fd.widget.FDFontTextView) bindings[3], (com.prirevik.fd.widget.FDFontTextView) bindings[9], (com.prirevik.fd.widget.FDFontTextView) bindings[4], (com.prirevik.fd.widget.FDFontTextView) bindings[6], (com.prirevik.fd.widget.FDFontTextView) bindings[12], (com.prirevik.fd.widget.FDFontTextView) bindings[13], (View) bindings[1], (android.widget.ProgressBar) bindings[14]);
    this.goodsImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGoodsName.setTag(null);
    this.tvMarketPrice.setTag(null);
    this.vShoesBg.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 1);
    mCallback7 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls in both masks that executeBindings tests (0x9 and 0x8), so this binds the model
      // views and attaches the listeners.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.module == variableId) {
      setModule((com.prirevik.fd.bean.Goods) variable);
    }
    else if (BR.placeholderModel == variableId) {
      setPlaceholderModel((CommonPlaceholderModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
    this.mModule = Module;
    synchronized(this) {
      // 0x1 falls in mask 0x9, so the next pass rereads the name, thumbnail, market price and
      // isShoe.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.module);
    super.requestRebind();
  }

  public void setPlaceholderModel(@Nullable CommonPlaceholderModel PlaceholderModel) {
    this.mPlaceholderModel = PlaceholderModel;
  }

  public void setClick(@Nullable BaseAdapter.ClickListener Click) {
    // Bit 0x4 is in no mask, so no view is rebound; taps pick up the new listener because the
    // callback reads mClick each time.
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields no observable routes here, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps bits set by setters during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prirevik.fd.bean.Goods module = mModule;
    java.lang.String moduleGoodsThumb = null;
    boolean moduleIsShoe = false;
    int viewVISIBLEViewINVISIBLE = 0;
    java.lang.String moduleName = null;
    com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;


    if ((dirtyFlags & 0x9L) != 0) {



        // A null module leaves isShoe false and the strings null, so the shoe background becomes
        // invisible and the name is cleared.
        if (module != null) {
          // read module.isShoe
          moduleIsShoe = module.isShoe();
          // read module.goods_thumb
          moduleGoodsThumb = module.getGoods_thumb();
          // read module.name
          moduleName = module.getName();
        }
      if((dirtyFlags & 0x9L) != 0) {
        if(moduleIsShoe) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read module.isShoe ? View.VISIBLE : View.INVISIBLE
        viewVISIBLEViewINVISIBLE = ((moduleIsShoe) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, moduleName);
      // Receives the whole Goods, which may be null, rather than one field.
      BindingAdpUtils.setMarketPriceWithGoodsInfo(this.tvMarketPrice, module);
      this.vShoesBg.setVisibility(viewVISIBLEViewINVISIBLE);
    }
    // Listeners are attached only on invalidate-all because they read the bound values at tap
    // time.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback6);
      this.ivGoodsAddToCart.setOnClickListener(mCallback7);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // module
    com.prirevik.fd.bean.Goods module = mModule;
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;

    // Callback 1 is the card (the product page), 2 its add-to-bag picture (the size sheet); a null
    // click ignores the tap.
    clickJavaLangObjectNull = (click) != (null);
    // Any sourceId other than 2 takes the goodsClick branch, including id 1 from the card root.
    if (clickJavaLangObjectNull) {
      if (sourceId == 2) {
        // callbackArg_0 is the tapped view, the add-to-cart picture.
        click.cartClick(callbackArg_0, getRoot().getContext(), module);
      } else {
        // Passes goodsImg as the view, not the tapped card.
        click.goodsClick(getRoot().getContext(), goodsImg, module);
      }
    }
  }

}
