/*
 * Fills one top-pick goods row from a Goods object and routes its two clicks to the per-item view
 * model. Setting goodsBean or vm, or a change in either of the goods item's two observable fields
 * (shop price and clearance flag), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and clears them under the lock, then updates only the
 * views tied to them. Bits 0x1 and 0x2 mark the two observable fields, 0x4 the view model, 0x10
 * the goods item and 0x20 a full refresh. Clicks go through two OnClickListener instances whose
 * ids select the handler in _internalCallbackOnClick.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.module.toppick.TopPickGoodsViewModel;
import com.prirevik.fd.module.toppick.TopPickViewModel;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implementing the listener interface lets both click listeners call back into one method keyed by
 * source id.
 */
public class ItemTopPickListGoods730BindingImpl extends ItemTopPickListGoods730Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get slots 16 to 20 of the 21-slot bindings
        // array, so they can still be passed to the base constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank_bg, 16);
        sViewsWithIds.put(R.id.tv_rank, 17);
        sViewsWithIds.put(R.id.group_rank, 18);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 19);
        sViewsWithIds.put(R.id.flow_label, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 11. Its visibility follows the same rule as the two comment separator views.
     */
    @NonNull
    private final View dividerView;
    // listeners
    private final View.OnClickListener goodsClickListener;
    /**
     * Listener ids 1 and 2 are the source ids switched on in _internalCallbackOnClick: 1 for a
     * click on the whole row, 2 for the cart icon.
     */
    private final View.OnClickListener addToCartListener;

    public ItemTopPickListGoods730BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the row's views into a 21-slot array, which the private constructor then casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemTopPickListGoods730BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the shop-price and clearance observables, which
        // executeBindings registers at ids 0 and 1.
        super(bindingComponent, root, 2
            , (FlexboxLayout) bindings[20]
            , (Group) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (FDFontTextView) bindings[3]
            , (FDFontTextView) bindings[7]
            , (FDFontTextView) bindings[9]
            , (FDFontTextView) bindings[14]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[8]
            , (FDFontTextView) bindings[5]
            , (FDFontTextView) bindings[4]
            , (View) bindings[15]
            , (View) bindings[12]
            , (View) bindings[1]
            );
        // Clears the layout tags that marked these views for lookup, which frees setTag for other
        // uses.
        this.ivCartBag.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.ivHotFlag.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[11];
        this.dividerView.setTag(null);
        this.tvAddedCountOfComment.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSaleDescribe.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvNewestCommentContent.setTag(null);
        this.tvShopPrice.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvXyActivityDetailTips.setTag(null);
        this.vCommentBottom.setTag(null);
        this.vCommentTop.setTag(null);
        this.vShoesBg.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        this.goodsClickListener = new OnClickListener(this, 1);
        this.addToCartListener = new OnClickListener(this, 2);
        // Schedules the first full bind. Until executeBindings runs, the views show the layout's
        // default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only the full-refresh bit 0x20. Every branch mask
                // in executeBindings except 0x8000 includes 0x20, so every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.vm == variableId) {
            setVm((TopPickGoodsViewModel) variable);
        }
        else if (BR.activityVm == variableId) {
            setActivityVm((TopPickViewModel) variable);
        }
        else if (BR.goodsBean == variableId) {
            setGoodsBean((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TopPickGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x4. vm is read only when a click arrives,
            // so this rebind updates no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActivityVm(@Nullable TopPickViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
    }
    public void setGoodsBean(@Nullable Goods GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            // Bit 0x10 drives every goods-dependent branch, including the re-registration of the
            // new item's two observable fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.goodsBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 match the updateRegistration calls in executeBindings, and the
                // casts rely on that pairing.
                return onChangeGoodsBeanKShopPrice((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGoodsBeanIsClearanceSaleOrDullOfSale((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsBeanKShopPrice(ObservableField<java.lang.String> GoodsBeanKShopPrice, int fieldId) {
        // Only a whole-field change (BR._all), which is what an ObservableField reports when its
        // value is set, marks bit 0x1. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsBeanIsClearanceSaleOrDullOfSale(ObservableField<java.lang.Boolean> GoodsBeanIsClearanceSaleOrDullOfSale, int fieldId) {
        // The clearance flag follows the same rule but marks bit 0x2, which re-runs only the price
        // colour branch.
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
            // The bits are copied and zeroed under the lock, so a setter that runs during binding
            // queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsBeanKShopPriceGet = null;
        java.lang.String goodsBeanName = null;
        java.lang.String goodsBeanCommentText = null;
        java.lang.String goodsBeanSubtitle = null;
        java.lang.String goodsBeanMonthSales = null;
        java.lang.String goodsBeanXyContent = null;
        java.lang.String goodsBeanCommentTitle = null;
        java.lang.String goodsBeanGoodsThumb = null;
        boolean goodsBeanIsShoe = false;
        boolean goodsBeanCommentTextIsEmpty = false;
        boolean goodsBeanCommentTitleIsEmpty = false;
        boolean goodsBeanXyContentNotNull = false;
        boolean goodsBeanXyContentNotEmpty = false;
        int shoesBgVisibility = 0;
        int hotFlagVisibility = 0;
        int commentTextVisibility = 0;
        int commentTitleVisibility = 0;
        int commentDividerVisibility = 0;
        int xyContentVisibility = 0;
        int shopPriceColor = 0;
        ObservableField<java.lang.Boolean> goodsBeanIsClearanceSaleOrDullOfSale = null;
        ObservableField<java.lang.String> goodsBeanKShopPrice = null;
        // The field is read once, so the whole pass uses a single goods item even if setGoodsBean
        // runs meanwhile.
        Goods goodsBean = mGoodsBean;

        // 0x33 is the union of the goods item, full refresh and both observable-field bits. When
        // only 0x4 is set, nothing in this block runs.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // With a null item every text stays null and every flag stays false. The shoe
                // background then becomes INVISIBLE, and the hot flag, comment rows, separators
                // and tips row become GONE.
                if (goodsBean != null) {
                    goodsBeanName = goodsBean.getName();
                    goodsBeanSubtitle = goodsBean.getSubtitle();
                    goodsBeanGoodsThumb = goodsBean.getGoods_thumb();
                    goodsBeanCommentText = goodsBean.getCommentText();
                    goodsBeanMonthSales = goodsBean.getMonthSales();
                    goodsBeanCommentTitle = goodsBean.getCommentTitle();
                    goodsBeanIsShoe = goodsBean.isShoe();
                    goodsBeanXyContent = goodsBean.getXyContent();
                }
                // The high bits set during this pass only record which branch was taken and are
                // never written back to mDirtyFlags. Of them, only 0x8000 is read again below.
                if (goodsBeanIsShoe) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                goodsBeanCommentTextIsEmpty = TextUtils.isEmpty(goodsBeanCommentText);
                goodsBeanCommentTitleIsEmpty = TextUtils.isEmpty(goodsBeanCommentTitle);
                shoesBgVisibility = ((goodsBeanIsShoe) ? (View.VISIBLE) : (View.INVISIBLE));
                goodsBeanXyContentNotNull = (goodsBeanXyContent) != (null);
                if (goodsBeanCommentTextIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if (goodsBeanCommentTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                if (goodsBeanXyContentNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // Example: a monthSales of "" gives length 0, so the hot flag and the sales text
                // both become GONE; "12" gives length 2, so both become VISIBLE.
                int goodsBeanMonthSalesLength = ((goodsBeanMonthSales) != (null)) ? (goodsBeanMonthSales.length()) : (0);
                commentTextVisibility = ((goodsBeanCommentTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                commentTitleVisibility = ((goodsBeanCommentTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
                boolean goodsBeanHasMonthSales = goodsBeanMonthSalesLength > 0;
                if (goodsBeanHasMonthSales) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                hotFlagVisibility = ((goodsBeanHasMonthSales) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs for a new item or a price-field change. updateRegistration moves the listener
            // to the current field, or drops it when the item or the field is null.
            if ((dirtyFlags & 0x31L) != 0) {
                if (goodsBean != null) {
                    goodsBeanKShopPrice = goodsBean.getKShopPrice();
                }
                updateRegistration(0, goodsBeanKShopPrice);
                if (goodsBeanKShopPrice != null) {
                    goodsBeanKShopPriceGet = goodsBeanKShopPrice.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (goodsBean != null) {
                    goodsBeanIsClearanceSaleOrDullOfSale = goodsBean.isClearanceSaleOrDullOfSale();
                }
                updateRegistration(1, goodsBeanIsClearanceSaleOrDullOfSale);
                // safeUnbox turns a null field or a null value into false, so the price keeps the
                // dark colour unless the flag is true.
                boolean safeUnboxGoodsBeanIsClearanceSaleOrDullOfSale = ViewDataBinding.safeUnbox(
                        goodsBeanIsClearanceSaleOrDullOfSale != null ? goodsBeanIsClearanceSaleOrDullOfSale.get() : null);
                if (safeUnboxGoodsBeanIsClearanceSaleOrDullOfSale) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // The colour resource is resolved against tvShopPrice's context.
                shopPriceColor = getColorFromResource(tvShopPrice,
                        safeUnboxGoodsBeanIsClearanceSaleOrDullOfSale ? R.color.color_red : R.color.color_222222);
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // the comment divider hides only when both title and text are empty
            boolean goodsBeanCommentsEmpty = (goodsBeanCommentTitleIsEmpty) ? (goodsBeanCommentTextIsEmpty) : (false);
            if (goodsBeanCommentsEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            commentDividerVisibility = ((goodsBeanCommentsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Bit 0x8000 is set only when xyContent is non-null, so this check measures only a
        // non-null string.
        if ((dirtyFlags & 0x8000L) != 0) {
            goodsBeanXyContentNotEmpty = (((goodsBeanXyContent) != (null)) ? (goodsBeanXyContent.length()) : (0)) > 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: a null xyContent gives GONE, "" also gives GONE through the length check,
            // and any non-empty text gives VISIBLE.
            boolean showXyContent = (goodsBeanXyContentNotNull) ? (goodsBeanXyContentNotEmpty) : (false);
            if (showXyContent) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            xyContentVisibility = ((showXyContent) ? (View.VISIBLE) : (View.GONE));
        }

        // The listeners and the drawable sizing do not depend on data, so they are applied only on
        // a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivCartBag.setOnClickListener(this.addToCartListener);
            this.rootLayout.setOnClickListener(this.goodsClickListener);
            BindingAdpUtils.setDrawableStartSize(this.tvXyActivityDetailTips, 9.84F, 12.3F);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All goods-derived views are written together whenever the item changes or a full
            // refresh runs. The sales text shares the hot flag's visibility, and the three
            // separators share one value.
            BindingAdpUtils.imageLoaderNoCircle(this.ivGoodsImg, goodsBeanGoodsThumb);
            this.ivHotFlag.setVisibility(hotFlagVisibility);
            this.dividerView.setVisibility(commentDividerVisibility);
            TextViewBindingAdapter.setText(this.tvAddedCountOfComment, goodsBeanCommentTitle);
            this.tvAddedCountOfComment.setVisibility(commentTitleVisibility);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsBeanName);
            TextViewBindingAdapter.setText(this.tvGoodsSaleDescribe, goodsBeanMonthSales);
            this.tvGoodsSaleDescribe.setVisibility(hotFlagVisibility);
            // Receives the whole item, which may be null, rather than one extracted value.
            BindingAdpUtils.setMarketPriceWithGoodsInfo(this.tvMarketPrice, goodsBean);
            TextViewBindingAdapter.setText(this.tvNewestCommentContent, goodsBeanCommentText);
            this.tvNewestCommentContent.setVisibility(commentTextVisibility);
            TextViewBindingAdapter.setText(this.tvSubtitle, goodsBeanSubtitle);
            TextViewBindingAdapter.setText(this.tvXyActivityDetailTips, goodsBeanXyContent);
            this.tvXyActivityDetailTips.setVisibility(xyContentVisibility);
            this.vCommentBottom.setVisibility(commentDividerVisibility);
            this.vCommentTop.setVisibility(commentDividerVisibility);
            this.vShoesBg.setVisibility(shoesBgVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Price text and price colour have separate masks. A price change therefore does not
            // recompute the colour, and a clearance-flag change does not rewrite the text.
            TextViewBindingAdapter.setText(this.tvShopPrice, goodsBeanKShopPriceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.tvShopPrice.setTextColor(shopPriceColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Goods goodsBean = mGoodsBean;
        // Reading both fields once means the null test and the call below see the same view model.
        TopPickGoodsViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // The row's goods item is passed even when it is null. When the view model is
                    // missing, the click does nothing.
                    vm.onGoodsClick(goodsBean);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAdd2CartClick(goodsBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
