/*
 * Concrete binding for the price-and-name layout. It maps the inflated views, records which inputs
 * changed as bits in mDirtyFlags, and on executeBindings redraws only the views those bits touch.
 * A flag is set and a rebind requested when a new goods or breath placeholder is set, or when the
 * goods' showRatingBar ObservableBoolean or the placeholder's alphaChangeObs ObservableFloat
 * notifies. A pass then chooses whether the rating row shows at the top or the bottom and which of
 * two views carries the underlined xy text, and it also sets the month sales text and the alpha of
 * the breath views. Clicks on either xy view come back through _internalCallbackOnClick to the
 * current click handler. Flags are read and written under the instance lock, while views are
 * touched outside it.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsPriceNameInfoBindingImpl extends ItemGoodsPriceNameInfoBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 8 hold the views tagged in
     * the layout for expressions, and 9 to 25 hold views found only by id, which is why
     * mapBindings is asked for 26 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftv_sale, 9);
        sViewsWithIds.put(R.id.ftv_goods_name, 10);
        sViewsWithIds.put(R.id.shopPrice, 11);
        sViewsWithIds.put(R.id.points_add, 12);
        sViewsWithIds.put(R.id.points_img, 13);
        sViewsWithIds.put(R.id.ftv_points, 14);
        sViewsWithIds.put(R.id.ll_points, 15);
        sViewsWithIds.put(R.id.marketPrice, 16);
        sViewsWithIds.put(R.id.comment_rating_bar_layout, 17);
        sViewsWithIds.put(R.id.comment_rating_bar, 18);
        sViewsWithIds.put(R.id.rate, 19);
        sViewsWithIds.put(R.id.rate_arrow, 20);
        sViewsWithIds.put(R.id.comment_rating_bar_bottom_layout, 21);
        sViewsWithIds.put(R.id.comment_rating_bar_bottom, 22);
        sViewsWithIds.put(R.id.rate_bottom, 23);
        sViewsWithIds.put(R.id.rate_arrow_bottom, 24);
        sViewsWithIds.put(R.id.ll_breath, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout breathLayout;
    /**
     * Together with breathLayout, these views always take the same alpha, read from the
     * placeholder's alphaChangeObs.
     */
    @NonNull
    private final android.view.View breathViewBottom;
    @NonNull
    private final android.view.View breathViewTop;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView xyTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mXyContentClickListener;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1 for xyContent
     * and 2 for xyTextView. Both are built once per binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mXyTextClickListener;

    /**
     * mapBindings walks root once and fills the 26-slot array, using the layout's binding tags and
     * the id table above.
     */
    public ItemGoodsPriceNameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Two local fields: slot 0 watches the goods' showRatingBar and slot 1 watches the
     * placeholder's alphaChangeObs, matching the cases in onFieldChange.
     */
    private ItemGoodsPriceNameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[18]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.RtlImageView) bindings[20]
            , (com.prirevik.fd.widget.RtlImageView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // The layout tags only served to find these views during mapping, so they are cleared once
        // each view is held in a field.
        this.commentRatingContainer.setTag(null);
        this.commentRatingContainerBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.xyTextView = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.xyTextView.setTag(null);
        this.breathViewTop = (android.view.View) bindings[6];
        this.breathViewTop.setTag(null);
        this.breathViewBottom = (android.view.View) bindings[7];
        this.breathViewBottom.setTag(null);
        this.breathLayout = (android.widget.RelativeLayout) bindings[8];
        this.breathLayout.setTag(null);
        this.monthSales.setTag(null);
        this.xyContent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mXyContentClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mXyTextClickListener = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with every input treated as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is the all-inputs bit. Each view-updating block in executeBindings tests a mask
        // that contains it (0x45, 0x40, 0x44, 0x62), so a full invalidate redraws every bound
        // view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, or from any flagged change, until a pass copies and clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setters. An id this layout does not declare returns
        // false, and a value of the wrong class for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (BR.breathModule == variableId) {
            setBreathModule((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        // Bit 0x4 is in both the 0x45 and 0x44 masks, so a new goods redraws the rating row and
        // the text views. requestRebind then folds this change into any pass already pending.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 ClickEvent) {
        this.mClickEvent = ClickEvent;
        // Bit 0x8 is in no mask that executeBindings tests, so a new handler redraws nothing. The
        // click listeners read mClickEvent only when a click arrives.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
    }
    public void setBreathModule(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel BreathModule) {
        this.mBreathModule = BreathModule;
        // Bit 0x20 is only in mask 0x62, so a new placeholder recomputes just the breath alpha.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleShowRatingBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleShowRatingBar(androidx.databinding.ObservableBoolean ModuleShowRatingBar, int fieldId) {
        // Only a BR._all notification is acted on, which is what ObservableBoolean.set sends; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat BreathModuleAlphaChangeObs, int fieldId) {
        // Bit 0x2 joins 0x20 and 0x40 in mask 0x62, so a changed alpha redraws only the breath
        // views.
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so a whole pass works on one goods and one
        // placeholder.
        com.prirevik.fd.bean.Goods Module = mModule;
        com.prirevik.fd.bean.CommonPlaceholderModel BreathModule = mBreathModule;
        java.lang.String ModuleXyContent = null;
        java.lang.String ModuleMonthSales = null;
        boolean ModuleMonthSalesIsEmpty = false;
        boolean ModuleMonthSalesIsNotEmpty = false;
        boolean ModuleShowRatingBarGet = false;
        float BreathModuleAlphaChangeObsGet = 0f;

        // The outer mask means the goods changed, its showRatingBar notified, or everything is
        // invalid. The inner 0x44 test skips reading text when only showRatingBar changed.
        if ((dirtyFlags & 0x45L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (Module != null) {
                    ModuleXyContent = Module.getXyContent();
                    ModuleMonthSales = Module.getMonthSales();
                }
                ModuleMonthSalesIsEmpty = android.text.TextUtils.isEmpty(ModuleMonthSales);
                ModuleMonthSalesIsNotEmpty = !ModuleMonthSalesIsEmpty;
            }
            // The registration is renewed on every pass so the listener follows the current goods'
            // observable. With a null goods or null observable the old listener is dropped and the
            // flag reads as false.
            androidx.databinding.ObservableBoolean ModuleShowRatingBar = null;
            if (Module != null) {
                ModuleShowRatingBar = Module.getShowRatingBar();
            }
            updateRegistration(0, ModuleShowRatingBar);
            if (ModuleShowRatingBar != null) {
                ModuleShowRatingBarGet = ModuleShowRatingBar.get();
            }
            // These higher bits live only in the local copy and record which branch later
            // expressions need. 0x4000 and 0x40000 ask for month sales only when the rating bar is
            // shown.
            if (ModuleShowRatingBarGet) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x20000L;
            }
        }
        // Same pattern for the alpha. A null placeholder or null observable leaves the value at
        // 0f, which makes the breath views fully transparent.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.ObservableFloat BreathModuleAlphaChangeObs = null;
            if (BreathModule != null) {
                BreathModuleAlphaChangeObs = BreathModule.getAlphaChangeObs();
            }
            updateRegistration(1, BreathModuleAlphaChangeObs);
            if (BreathModuleAlphaChangeObs != null) {
                BreathModuleAlphaChangeObsGet = BreathModuleAlphaChangeObs.get();
            }
        }
        // When only showRatingBar changed, the 0x44 block did not run, so month sales are read
        // here before the top or bottom choice. With the bar hidden this is skipped, because both
        // choices are false anyway.
        if ((dirtyFlags & 0x44000L) != 0) {
            if (Module != null) {
                ModuleMonthSales = Module.getMonthSales();
            }
            ModuleMonthSalesIsEmpty = android.text.TextUtils.isEmpty(ModuleMonthSales);
            if ((dirtyFlags & 0x40000L) != 0) {
                ModuleMonthSalesIsNotEmpty = !ModuleMonthSalesIsEmpty;
            }
        }
        // with no month sales the rating row sits at the top, otherwise at the bottom
        boolean showTopRating = false;
        boolean showBottomRating = false;
        int topRatingVisibility = 0;
        int bottomRatingVisibility = 0;
        // Example: showRatingBar true with month sales "" gives showTopRating true and
        // showBottomRating false, so the top container is VISIBLE and the bottom one is GONE. With
        // month sales "120" the two swap, and with the bar off both are GONE.
        if ((dirtyFlags & 0x45L) != 0) {
            showTopRating = ModuleShowRatingBarGet && ModuleMonthSalesIsEmpty;
            showBottomRating = ModuleShowRatingBarGet && ModuleMonthSalesIsNotEmpty;
            if (showTopRating) {
                // 0x100 and 0x1000 are set in opposite branches, so one of them is always present
                // after this block and the xy content is read below.
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x8000L;
            }
            if (showBottomRating) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            if (!showTopRating) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            topRatingVisibility = showTopRating ? View.VISIBLE : View.GONE;
            bottomRatingVisibility = showBottomRating ? View.VISIBLE : View.GONE;
        }
        boolean ModuleXyContentIsNotEmpty = false;
        // The xy content is read again because the 0x44 block is skipped when only showRatingBar
        // changed.
        if ((dirtyFlags & 0x1100L) != 0) {
            if (Module != null) {
                ModuleXyContent = Module.getXyContent();
            }
            ModuleXyContentIsNotEmpty = !android.text.TextUtils.isEmpty(ModuleXyContent);
        }
        boolean showXyText = false;
        boolean showXyContent = false;
        // At most one xy view shows: xyTextView when the top rating row is visible, otherwise
        // xyContent, and neither when the content is empty. For example, content "abc" with the
        // top row shown gives showXyText true and showXyContent false.
        if ((dirtyFlags & 0x45L) != 0) {
            showXyText = showTopRating && ModuleXyContentIsNotEmpty;
            showXyContent = !showTopRating && ModuleXyContentIsNotEmpty;
        }

        if ((dirtyFlags & 0x45L) != 0) {
            commentRatingContainer.setVisibility(topRatingVisibility);
            commentRatingContainerBottom.setVisibility(bottomRatingVisibility);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.xyTextView, showXyText);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.xyContent, showXyContent);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.xyTextView.setOnClickListener(mXyTextClickListener);
            this.xyContent.setOnClickListener(mXyContentClickListener);
        }
        // Both xy views get the same underlined text even though at most one is shown. monthSales
        // is hidden whenever its text is null or empty.
        if ((dirtyFlags & 0x44L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.setUnderlineText(this.xyTextView, ModuleXyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthSales, ModuleMonthSales);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.monthSales, ModuleMonthSalesIsNotEmpty);
            com.prirevik.fd.utils.BindingAdpUtils.setUnderlineText(this.xyContent, ModuleXyContent);
        }
        // The API 11 check guards View.setAlpha, which older platforms lack.
        if ((dirtyFlags & 0x62L) != 0 && getBuildSdkInt() >= 11) {
            this.breathViewTop.setAlpha(BreathModuleAlphaChangeObsGet);
            this.breathViewBottom.setAlpha(BreathModuleAlphaChangeObsGet);
            this.breathLayout.setAlpha(BreathModuleAlphaChangeObsGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 and 2 both call onXyClick on the handler that is current at click time. A
        // click with no handler set does nothing.
        switch(sourceId) {
            case 1: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 ClickEvent = mClickEvent;


                clickEventJavaLangObjectNull = (ClickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    ClickEvent.onXyClick();
                }
                break;
            }
            case 2: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 ClickEvent = mClickEvent;


                clickEventJavaLangObjectNull = (ClickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    ClickEvent.onXyClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x40 before
     * any pass. Bits from 0x80 up are only ever set on the local copy in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
