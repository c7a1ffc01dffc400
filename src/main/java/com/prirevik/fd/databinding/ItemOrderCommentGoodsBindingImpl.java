/*
 * Implements the order-comment goods binding. It maps the layout's views into one array, watches
 * the module's comment field, and writes the goods image, name, quantity, SKU text and a character
 * counter into the views. Changes are recorded as bits in mDirtyFlags: 0x1 for a comment edit, 0x2
 * for a new module and 0x4 for a full invalidation. Each of these leads to a rebind, after which
 * executeBindings reads and clears the bits and updates only the views they cover. The counter
 * depends on all three bits, while the goods views depend only on 0x2 and 0x4.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemOrderCommentGoodsBindingImpl extends ItemOrderCommentGoodsBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 6 to 41 of the bindings array; slots 0 to 5 hold the views that carry
   * bindings: root, goods image, name, SKU info, quantity text and writing counter.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_goods_info, 6);
    sViewsWithIds.put(R.id.tv_excellent_text, 7);
    sViewsWithIds.put(R.id.iv_coupon_icon, 8);
    sViewsWithIds.put(R.id.tv_upload_image_tips, 9);
    sViewsWithIds.put(R.id.iv_points_icon, 10);
    sViewsWithIds.put(R.id.tv_writing_tips, 11);
    sViewsWithIds.put(R.id.v_rating_and_tips_line, 12);
    sViewsWithIds.put(R.id.tv_rating_star, 13);
    sViewsWithIds.put(R.id.tv_rating_title, 14);
    sViewsWithIds.put(R.id.ratingbar, 15);
    sViewsWithIds.put(R.id.tv_need_rating_tips, 16);
    sViewsWithIds.put(R.id.cl_rating_detail, 17);
    sViewsWithIds.put(R.id.tv_rating_describe, 18);
    sViewsWithIds.put(R.id.tv_ovrall_fit_star, 19);
    sViewsWithIds.put(R.id.tv_ovrall_fit_title, 20);
    sViewsWithIds.put(R.id.tv_need_ovrall_tips, 21);
    sViewsWithIds.put(R.id.ll_ovrall_fit, 22);
    sViewsWithIds.put(R.id.v_ovrall_fit, 23);
    sViewsWithIds.put(R.id.tv_material_star, 24);
    sViewsWithIds.put(R.id.tv_material_title, 25);
    sViewsWithIds.put(R.id.tv_need_material_tips, 26);
    sViewsWithIds.put(R.id.ll_material, 27);
    sViewsWithIds.put(R.id.v_material, 28);
    sViewsWithIds.put(R.id.tv_same_as_pic_star, 29);
    sViewsWithIds.put(R.id.tv_same_as_pic_title, 30);
    sViewsWithIds.put(R.id.tv_need_same_as_pic_tips, 31);
    sViewsWithIds.put(R.id.ll_same_as_pic, 32);
    sViewsWithIds.put(R.id.iv_writing_icon, 33);
    sViewsWithIds.put(R.id.et_comment_writing_content, 34);
    sViewsWithIds.put(R.id.tv_comment_writing_error_tips, 35);
    sViewsWithIds.put(R.id.rv_uploaded_images, 36);
    sViewsWithIds.put(R.id.iv_add_picture_button, 37);
    sViewsWithIds.put(R.id.barrier_picture_container_bottom, 38);
    sViewsWithIds.put(R.id.tv_add_file_tips, 39);
    sViewsWithIds.put(R.id.tv_picture_counter, 40);
    sViewsWithIds.put(R.id.v_item_sperate_line, 41);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Quantity text such as "x2"; it is absent from the id map, so it is held here instead of in a
   * public field.
   */
  @NonNull
  private final com.prirevik.fd.widget.FDFontTextView mboundView4;

  public ItemOrderCommentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 42-slot array, indices 0 to 41, before the private constructor casts
    // each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private ItemOrderCommentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, matching the single observed field commentObs at local id
    // 0; each cast must match the view type at that slot in the layout.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.EditText) bindings[34]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[32]
        , (com.prirevik.fd.widget.SimpleRatingBar) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[36]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[39]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[35]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[40]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[12]
        );
    // Tags on the slot 0 to 5 views are cleared once they have been found; setRootTag then ties
    // the root view to this binding so it can be looked up from the view later.
    this.ivGoodsImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvGoodsName.setTag(null);
    this.tvGoodsSkuInfo.setTag(null);
    this.tvWritingCounter.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the views are filled even if no module is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set, but every mask tested in executeBindings contains 0x4, so this
        // refreshes everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use; any nonzero bit means executeBindings still has
    // work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.module so the caller can tell this layout lacks that
    // variable; a value of the wrong type fails at the cast.
    boolean variableSet = true;
      if (BR.module == variableId) {
        setModule((com.prirevik.fd.bean.CommentOrderGoodsWrapper) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bit 0x2 covers every goods view and the counter; notifyPropertyChanged informs listeners on
   * this binding, and requestRebind schedules executeBindings.
   */
  public void setModule(@Nullable com.prirevik.fd.bean.CommentOrderGoodsWrapper Module) {
    this.mModule = Module;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.module);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the module's commentObs registered in executeBindings; any other id returns
    // false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeModuleCommentObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModuleCommentObs(androidx.databinding.ObservableField<java.lang.String> ModuleCommentObs, int fieldId) {
    // Only BR._all counts, the id ObservableField reports when its value is set; returning true
    // marks bit 0x1 and lets ViewDataBinding request a rebind.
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
    // Snapshot and clear under the lock, so a change arriving while views are updated sets fresh
    // bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prirevik.fd.bean.CommentOrderGoodsWrapper module = mModule;
    androidx.databinding.ObservableField<java.lang.String> moduleCommentObs = null;
    java.lang.String moduleCommentObsGet = null;
    com.prirevik.fd.bean.OrderGoodsComment moduleOrderGoods = null;
    java.lang.String colorSlashSize = null;
    java.lang.String moduleOrderGoodsGoodsNumber = null;
    java.lang.String moduleOrderGoodsColorValue = null;
    java.lang.String moduleOrderGoodsSizeValue = null;
    boolean moduleOrderGoodsColorValueIsEmpty = false;
    java.lang.String moduleOrderGoodsGoodsThumb = null;
    java.lang.String moduleOrderGoodsGoodsName = null;
    java.lang.String moduleOrderGoodsSizeValue1 = null;
    java.lang.String colorSlashModuleOrderGoodsSizeValue = null;
    java.lang.String moduleOrderGoodsGoodsNumberGoodsWriteX = null;
    boolean moduleOrderGoodsSizeValueIsEmpty = false;
    boolean skuInfoHidden = false;
    // Stays 0 when the module, its comment field or the comment text is null, so the counter then
    // reads "0/3000".
    int strLength1 = 0;
    java.lang.String commentSizeS3000 = null;

    // flags 0x8/0x10: colour present/absent; 0x20/0x40: sku text shown/hidden
    if ((dirtyFlags & 0x7L) != 0) {

        if (module != null) {
          // read module.commentObs
          moduleCommentObs = module.getCommentObs();
        }
        // Re-pointing local field 0 at the current module's commentObs, or at null when there is
        // none, stops a previous module's comment edits from dirtying this binding.
        updateRegistration(0, moduleCommentObs);

        if (moduleCommentObs != null) {
          // read module.commentObs.get()
          moduleCommentObsGet = moduleCommentObs.get();
        }

        if (moduleCommentObsGet != null) {
          // read module.commentObs.get().length()
          strLength1 = moduleCommentObsGet.length();
        }

        // Example: a 12-character comment gives "12/3000"; this string is rebuilt on any of bits
        // 0x1, 0x2 or 0x4.
        commentSizeS3000 = (strLength1) + ("/3000");
      // Goods values are read only when the module changed or everything was invalidated; a
      // comment edit alone, bit 0x1, leaves them as they are.
      if ((dirtyFlags & 0x6L) != 0) {

        if (module != null) {
          // read module.orderGoods
          moduleOrderGoods = module.getOrderGoods();
        }

        if (moduleOrderGoods != null) {
          // read module.orderGoods.colorValue
          moduleOrderGoodsColorValue = moduleOrderGoods.getColor_value();
          // read module.orderGoods.goodsNumber
          moduleOrderGoodsGoodsNumber = moduleOrderGoods.getGoods_number();
          // read module.orderGoods.goodsThumb
          moduleOrderGoodsGoodsThumb = moduleOrderGoods.getGoods_thumb();
          // read module.orderGoods.goodsName
          moduleOrderGoodsGoodsName = moduleOrderGoods.getGoods_name();
        }

        // TextUtils.isEmpty treats null and "" alike, so missing goods count as no colour.
        moduleOrderGoodsColorValueIsEmpty = android.text.TextUtils.isEmpty(moduleOrderGoodsColorValue);

        // Example: a goods number of "2" becomes "x2".
        moduleOrderGoodsGoodsNumberGoodsWriteX = ("x") + (moduleOrderGoodsGoodsNumber);
        if(moduleOrderGoodsColorValueIsEmpty) {
              dirtyFlags |= 0x10L;
        }
        else {
              dirtyFlags |= 0x8L;
        }
      }
    }

        // Size is read only when colour is present; otherwise its emptiness flag stays false,
        // which is harmless because skuInfoHidden is already true.
        if ((dirtyFlags & 0x8L) != 0) {

            if (moduleOrderGoods != null) {
              // read module.orderGoods.sizeValue
              moduleOrderGoodsSizeValue = moduleOrderGoods.getSize_value();
            }

            // read android.text.TextUtils.isEmpty(module.orderGoods.sizeValue)
            moduleOrderGoodsSizeValueIsEmpty = android.text.TextUtils.isEmpty(moduleOrderGoodsSizeValue);
        }

        if ((dirtyFlags & 0x6L) != 0) {
          // True when either colour or size is empty, so the joined form is not used; colour
          // "Black" with size "" gives true.
          skuInfoHidden = moduleOrderGoodsColorValueIsEmpty ? true : moduleOrderGoodsSizeValueIsEmpty;
          if(skuInfoHidden) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // Bit 0x20 comes from the step above only when colour is non-empty, which requires
        // non-null goods, so size is read again from the goods.
        if ((dirtyFlags & 0x20L) != 0) {

            // read module.orderGoods.sizeValue
            moduleOrderGoodsSizeValue1 = moduleOrderGoods != null ? moduleOrderGoods.getSize_value() : moduleOrderGoodsSizeValue;

            // read (module.orderGoods.colorValue + "/") + (module.orderGoods.sizeValue)
            colorSlashSize = (moduleOrderGoodsColorValue + "/") + moduleOrderGoodsSizeValue1;
        }

        if ((dirtyFlags & 0x6L) != 0) {
          // Colour and size as "Black/S"; either one alone shows alone, and with neither the line
          // is hidden below.
          colorSlashModuleOrderGoodsSizeValue = !skuInfoHidden ? colorSlashSize
              : !moduleOrderGoodsColorValueIsEmpty ? moduleOrderGoodsColorValue
              : moduleOrderGoods != null ? moduleOrderGoods.getSize_value() : null;
        }
    if ((dirtyFlags & 0x6L) != 0) {

          // The image loader receives the thumbnail value, which is null when the goods are
          // missing.
          com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.ivGoodsImg, moduleOrderGoodsGoodsThumb);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, moduleOrderGoodsGoodsNumberGoodsWriteX);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, moduleOrderGoodsGoodsName);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSkuInfo, colorSlashModuleOrderGoodsSizeValue);
          // GONE rather than INVISIBLE, so an empty SKU line takes no space.
          this.tvGoodsSkuInfo.setVisibility(android.text.TextUtils.isEmpty(colorSlashModuleOrderGoodsSizeValue) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on a comment edit alone as well as on a module change or full invalidation.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWritingCounter, commentSizeS3000);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
