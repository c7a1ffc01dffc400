/*
 * Binds one goods row of the order status page to an OrderGoods item, an OrderStatusPageViewModel
 * and an Order, and sends the row's reorder and comment clicks back to the view model. Each setter
 * stores its value, ORs a bit into mDirtyFlags (0x1 module, 0x2 vm, 0x4 order) and requests a
 * rebind, while invalidateAll sets 0x8. executeBindings then takes and clears those bits under the
 * lock. It derives texts, visibilities and drawables from that snapshot and writes only the views
 * whose inputs changed. The two click listeners made in the constructor carry source ids 1 and 2
 * and call _internalCallbackOnClick, which reads the current fields at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the generated callback Listener so the two OnClickListener instances can forward
 * clicks together with their source id.
 */
public class ItemOrderStatusPageNeedCommentGoodsBindingImpl extends ItemOrderStatusPageNeedCommentGoodsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; each value is the view's slot in the
        // array filled by mapBindings, after the tagged views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 12);
        sViewsWithIds.put(R.id.goods_flag, 13);
        sViewsWithIds.put(R.id.points_tips_flag, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Flag text view in slot 2: its text comes from the view model's goods flag, and it is visible
     * only for gift or surprise-gift goods.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    /**
     * Listener for the reorder button (source id 1); the next field is the one for the comment
     * button (source id 2), and both are attached only on the full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    /**
     * Bit set of pending changes: 0x1 module, 0x2 vm, 0x4 order, 0x8 everything. It starts as all
     * ones, so the binding counts as pending until invalidateAll in the constructor narrows it to
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderStatusPageNeedCommentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, eleven tagged views and the three id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOrderStatusPageNeedCommentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the local observable field count, which is zero because no
        // observable field is tracked.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.prirevik.fd.widget.FDImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the binding tags that mapBindings used to locate these views.
        this.btnItemReorder.setTag(null);
        this.commentBtn.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.goodsNumTv.setTag(null);
        this.goodsShopPrice.setTag(null);
        this.goodsStyleTv.setTag(null);
        this.ivTraiangle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pointsTipsBg.setTag(null);
        this.pointsTipsTv.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        mCallback148 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings with only 0x8 set, which fills every view and also
        // attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone selects every update branch:
                // each mask that executeBindings tests (0x8, 0x9, 0xb, 0xf) includes it.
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
        // Returns false for an id that this layout does not declare; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.OrderGoods) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.prirevik.fd.bean.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.OrderGoods Module) {
        // Sets only the module bit. executeBindings uses it for everything under mask 0x9, and
        // together with the vm bit for the flag and price texts.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel Vm) {
        // The vm bit 0x2 only reaches the goods flag (mask 0xb) and price (mask 0xf) updates; the
        // click handlers read mVm directly.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.prirevik.fd.bean.Order Order) {
        // The order bit 0x4 only falls under mask 0xf, so a new order recomputes just the price
        // text; the click handlers read mOrder at click time.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and no rebind is
        // requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass puts its bit into the fresh mDirtyFlags and gets another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.OrderGoods module = mModule;
        com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel vm = mVm;
        com.prirevik.fd.bean.Order order = mOrder;
        java.lang.String moduleObtainReviewPoints = null;
        boolean moduleCanReorder = false;
        boolean moduleIsShoe = false;
        java.lang.String moduleSizeValue = null;
        java.lang.String moduleGoodsName = null;
        java.lang.String moduleGoodsNumber = null;
        java.lang.String moduleCommentType = null;
        java.lang.String moduleGoodsThumb = null;
        java.lang.String moduleColorValue = null;
        boolean moduleIsGift = false;
        boolean moduleIsSurpriseGift = false;
        boolean showPointsTips = false;
        int btnItemReorderVisibility = 0;
        android.graphics.drawable.Drawable goodsImgBackground = null;
        boolean moduleCommentTypeNotNull = false;
        boolean moduleColorValueIsNull = false;
        boolean moduleColorValueIsEmpty = false;
        boolean colorMissing = false;
        boolean sizeIsNull = false;
        boolean colorOrSizeNull = false;
        boolean sizeIsEmpty = false;
        boolean hideGoodsStyle = false;
        java.lang.String goodsStyleText = null;
        java.lang.String orderItemGoodsFlagVm = null;
        java.lang.String orderItemGoodsPriceVm = null;
        boolean commentTypeEquals1 = false;
        boolean commentTypeEquals2 = false;
        java.lang.String commentBtnText = null;
        int mboundView2Visibility = 0;
        int commentBtnVisibility = 0;
        int goodsStyleTvVisibility = 0;

        // Bits above 0x8 are not pending changes. They are local markers set on dirtyFlags below,
        // recording which side of each condition was taken, so later blocks compute only the
        // values that branch needs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null module every value keeps its default. The reorder button is gone,
                // the image background is the trans drawable, the style line and points tips are
                // hidden, and the comment button shows app_comment_entrance.
                if (module != null) {
                    moduleObtainReviewPoints = module.getObtainReviewPoints();
                    moduleCanReorder = module.getCanReorder();
                    moduleIsShoe = module.isShoe();
                    moduleSizeValue = module.getSize_value();
                    moduleGoodsName = module.getGoods_name();
                    moduleGoodsNumber = module.getGoods_number();
                    moduleCommentType = module.getComment_type();
                    moduleGoodsThumb = module.getGoods_thumb();
                    moduleColorValue = module.getColor_value();
                    moduleIsGift = module.is_gift();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(moduleCanReorder) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(moduleIsShoe) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // the surprise-gift flag is only read when the goods is not a gift
                    if(moduleIsGift) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so the points tip views are hidden
                // whenever there is no review points text.
                boolean obtainReviewPointsEmpty = android.text.TextUtils.isEmpty(moduleObtainReviewPoints);
                // read Module.can_reorder ? View.VISIBLE : View.GONE
                btnItemReorderVisibility = (moduleCanReorder) ? View.VISIBLE : View.GONE;
                // read if(Module.is_shoe) R.drawable.item_shoes_bg else R.drawable.trans
                goodsImgBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(goodsImg.getContext(), (moduleIsShoe) ? R.drawable.item_shoes_bg : R.drawable.trans);
                moduleCommentTypeNotNull = (moduleCommentType != null);
                // With color "Red" and size "M", the style text becomes the app_color string, ":
                // Red; ", the app_size string, then ": M". A null value is joined in as "null",
                // but in that case the checks below hide the view.
                java.lang.String goodsColorText = goodsStyleTv.getResources().getString(R.string.app_color) + ": " + moduleColorValue;
                moduleColorValueIsNull = (moduleColorValue == null);
                if((dirtyFlags & 0x9L) != 0) {
                    // 0x20 and 0x8000 mark that comment_type may be compared with "1" and "2";
                    // with a null type both comparisons are skipped and stay false.
                    if(moduleCommentTypeNotNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(moduleColorValueIsNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                showPointsTips = !obtainReviewPointsEmpty;
                goodsStyleText = goodsColorText + "; " + goodsStyleTv.getResources().getString(R.string.app_size) + ": " + moduleSizeValue;
            }
            // The goods flag depends on both vm and module, so it is not recomputed when only the
            // order changed.
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    orderItemGoodsFlagVm = vm.getOrderItemGoodsFlag(module);
                }
            }
            // There is no inner mask here, so a change to any of the four bits recomputes the
            // price, which uses both the order and the module; a null vm leaves the price text
            // null.
            if (vm != null) {
                orderItemGoodsPriceVm = vm.getOrderItemGoodsPrice(order, module);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read Module.comment_type == "1"
            if (moduleCommentType != null) {
                commentTypeEquals1 = moduleCommentType.equals("1");
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read Module.comment_type == "2"
            if (moduleCommentType != null) {
                commentTypeEquals2 = moduleCommentType.equals("2");
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // This is reached only after the color was found non-null, and an empty string also
            // counts as a missing color.
            moduleColorValueIsEmpty = ((moduleColorValue == null) ? 0 : moduleColorValue.length()) == 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (module != null) {
                moduleIsSurpriseGift = module.is_surprise_gift();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Folds the branch results back together: a null comment type gives false for both
            // comparisons, and a gift counts as a surprise gift for the flag view's visibility.
            commentTypeEquals1 = (moduleCommentTypeNotNull) ? commentTypeEquals1 : false;
            moduleIsSurpriseGift = (moduleIsGift) ? true : moduleIsSurpriseGift;
            commentTypeEquals2 = (moduleCommentTypeNotNull) ? commentTypeEquals2 : false;
            colorMissing = (moduleColorValueIsNull) ? true : moduleColorValueIsEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(commentTypeEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(moduleIsSurpriseGift) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(commentTypeEquals2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // the size value is only checked when the color value is present
                if(colorMissing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: comment_type "1" shows app_order_upload_image on a visible button, and "2"
            // hides the button. Any other value, or null, shows app_comment_entrance on a visible
            // button.
            commentBtnText = commentBtn.getResources().getString((commentTypeEquals1) ? R.string.app_order_upload_image : R.string.app_comment_entrance);
            // read if (module.is_surprise_gift) View.VISIBLE else View.GONE
            mboundView2Visibility = (moduleIsSurpriseGift) ? View.VISIBLE : View.GONE;
            // read Module.comment_type == "2" ? View.GONE : View.VISIBLE
            commentBtnVisibility = (commentTypeEquals2) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only reached when the color is present, as marked by 0x400 above.
            sizeIsNull = (moduleSizeValue == null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Works as a short-circuit chain: a missing color skips the size checks; otherwise a
            // null size, then an empty size (the 0x40000 branch), hides the style line. For color
            // "Red" and size "", colorMissing is false, sizeIsNull false and sizeIsEmpty true, so
            // goodsStyleTv is GONE.
            colorOrSizeNull = (colorMissing) ? true : sizeIsNull;
            if((dirtyFlags & 0x9L) != 0) {
                if(colorOrSizeNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            sizeIsEmpty = ((moduleSizeValue == null) ? 0 : moduleSizeValue.length()) == 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            hideGoodsStyle = (colorOrSizeNull) ? true : sizeIsEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(hideGoodsStyle) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // hidden when the color or the size is missing
            goodsStyleTvVisibility = (hideGoodsStyle) ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on full invalidation; because they read the current fields
        // at click time, later variable changes need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnItemReorder.setOnClickListener(mCallback148);
            this.commentBtn.setOnClickListener(mCallback149);
        }
        // Views that depend only on the module are written here, so when only vm or order changed
        // they keep their previous values.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnItemReorder.setVisibility(btnItemReorderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentBtn, commentBtnText);
            this.commentBtn.setVisibility(commentBtnVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.goodsImg, goodsImgBackground);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumTv, moduleGoodsNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsStyleTv, goodsStyleText);
            this.goodsStyleTv.setVisibility(goodsStyleTvVisibility);
            // The triangle and the tip background share showPointsTips, so they appear together
            // whenever review points text is present.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.ivTraiangle, showPointsTips);
            this.mboundView2.setVisibility(mboundView2Visibility);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.pointsTipsBg, showPointsTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsTipsTv, moduleObtainReviewPoints);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsShopPrice, orderItemGoodsPriceVm);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The flag text is written for module, vm or full changes, apart from the visibility
            // set above, which depends on the module alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderItemGoodsFlagVm);
        }
    }

    /**
     * Dispatches on the source id each listener got in the constructor: 1 is the reorder button
     * and 2 the comment button. The fields are read again inside each case, so the latest
     * variables are used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.kotlin.module.order.OrderStatusPageViewModel vm = mVm;
        com.prirevik.fd.bean.OrderGoods module = mModule;
        com.prirevik.fd.bean.Order order = mOrder;
        boolean vmNotNull = false;
        boolean orderNotNull = false;
        boolean moduleNotNull = false;
        java.lang.String orderGetOrder_sn = null;
        java.lang.String moduleRec_id = null;


        switch(sourceId) {
            case 1: {
                vm = mVm;
                module = mModule;
                order = mOrder;

                vmNotNull = (vm) != (null);
                moduleNotNull = (module) != (null);
                // Reorder needs vm, module and order all present; if any of them is null the click
                // does nothing. The last argument passed is -1.
                if((vmNotNull)&&(moduleNotNull)) {


                    moduleRec_id = module.getRec_id();

                    orderNotNull = (order) != (null);
                    if (orderNotNull) {
                        orderGetOrder_sn = (order) != (null)?order.getOrder_sn():null;
                        vm.onReorderClick(moduleRec_id,orderGetOrder_sn,-0x1);
                    }
                }
                break;
            }
            case 2: {
                vm = mVm;
                module = mModule;
                order = mOrder;

                vmNotNull = (vm) != (null);
                orderNotNull = (order) != (null);
                // The comment click needs only vm and order; the module is passed as it is and may
                // be null.
                if((vmNotNull)&&(orderNotNull)) {


                    orderGetOrder_sn = order.getOrder_sn();
                    vm.onCommentButtonClick(orderGetOrder_sn,module);
                }
                break;
            }
        }
    }

}
