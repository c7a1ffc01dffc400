/*
 * Binds a goods price-and-name item layout to several inputs: a Goods module, three coupon tag
 * strings, a placeholder model whose observable float drives the alpha of a group of views, and a
 * click handler. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * Changes inside the three observed observables set their own bits through onFieldChange.
 * executeBindings takes and clears the bits under the lock, recomputes only the values whose masks
 * intersect them, and writes the results into the views. All six clickable views share one
 * callback, which routes by source id to whatever click handler is current when the click happens.
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.utils.BindingAdpUtils;

/**
 * Also serves as the target of the six OnClickListener callback objects built in the constructor,
 * each tagged with a source id from 1 to 6.
 */
public class ItemGoodsPriceNameInfo0308BindingImpl extends ItemGoodsPriceNameInfo0308Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to a fixed slot, 18 to 38, in the array that mapBindings fills.
     * Slots 0 to 17 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopPrice, 18);
        sViewsWithIds.put(R.id.points_add, 19);
        sViewsWithIds.put(R.id.points_img, 20);
        sViewsWithIds.put(R.id.ftv_points, 21);
        sViewsWithIds.put(R.id.ll_points, 22);
        sViewsWithIds.put(R.id.marketPrice, 23);
        sViewsWithIds.put(R.id.ftv_sale, 24);
        sViewsWithIds.put(R.id.comment_rating_bar_layout, 25);
        sViewsWithIds.put(R.id.comment_rating_bar, 26);
        sViewsWithIds.put(R.id.rate, 27);
        sViewsWithIds.put(R.id.rate_arrow, 28);
        sViewsWithIds.put(R.id.text_after_pay, 29);
        sViewsWithIds.put(R.id.after_pay_icon, 30);
        sViewsWithIds.put(R.id.layout_after_pay_price, 31);
        sViewsWithIds.put(R.id.comment_rating_bar_bottom_layout, 32);
        sViewsWithIds.put(R.id.comment_rating_bar_bottom, 33);
        sViewsWithIds.put(R.id.rate_bottom, 34);
        sViewsWithIds.put(R.id.rate_arrow_bottom, 35);
        sViewsWithIds.put(R.id.ftv_new, 36);
        sViewsWithIds.put(R.id.ftv_goods_name, 37);
        sViewsWithIds.put(R.id.ll_breath, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shows module.xyContent, but only when the rating bar is on and month sales are empty.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView xyLabelView;
    /**
     * This view, breathView2, breathLayout and breathView3 all receive the same alpha from
     * breathModule.alphaChangeObs.
     */
    @NonNull
    private final android.view.View breathView1;
    @NonNull
    private final android.view.View breathView2;
    @NonNull
    private final android.widget.RelativeLayout breathLayout;
    @NonNull
    private final android.view.View breathView3;
    /**
     * Its visibility follows module.showCouponTag. Being a ConstraintLayout Group, it applies that
     * visibility to the views it references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group couponGroup;
    // listeners
    private final android.view.View.OnClickListener mXyClickListener;
    /**
     * Each listener is created once with a fixed source id and attached to its view only in a full
     * rebind (bit 0x400). Click routing happens in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCouponTagArrowClickListener;
    private final android.view.View.OnClickListener mAfterPayClickListener;
    private final android.view.View.OnClickListener mTopPicksClickListener;
    private final android.view.View.OnClickListener mXyLabelClickListener;
    private final android.view.View.OnClickListener mCouponTagLayoutClickListener;
    /**
     * Holds one bit per input: 0x1 showRatingBar, 0x2 showCouponTag, 0x4 alphaChangeObs (the three
     * observed observables), 0x8 module, 0x10 clickEvent, 0x20 couponTagFirst, 0x80 breathModule,
     * 0x100 couponTagThird, 0x200 couponTagSecond, 0x400 full rebind. It starts as -1 until
     * invalidateAll in the constructor replaces it. Higher bits are only ever set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 39-slot array, indices 0 to 38, covering
     * both tagged views and the ids listed in sViewsWithIds.
     */
    public ItemGoodsPriceNameInfo0308BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPriceNameInfo0308BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, which matches the local field ids 0, 1 and 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[26]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[33]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[37]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[36]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.RtlImageView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[27]
            , (com.prirevik.fd.widget.RtlImageView) bindings[28]
            , (com.prirevik.fd.widget.RtlImageView) bindings[35]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[34]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, one view at a
        // time.
        this.afterPayHelpIcon.setTag(null);
        this.commentRatingContainer.setTag(null);
        this.commentRatingContainerBottom.setTag(null);
        this.couponTagFirst.setTag(null);
        this.couponTagLayout.setTag(null);
        this.couponTagRightArrow.setTag(null);
        this.couponTagSecond.setTag(null);
        this.couponTagThird.setTag(null);
        // These seven views are stored in this class's own fields, while every other slot passed
        // above lands in fields of the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.xyLabelView = (com.prirevik.fd.widget.FDFontTextView) bindings[11];
        this.xyLabelView.setTag(null);
        this.breathView1 = (android.view.View) bindings[14];
        this.breathView1.setTag(null);
        this.breathView2 = (android.view.View) bindings[15];
        this.breathView2.setTag(null);
        this.breathLayout = (android.widget.RelativeLayout) bindings[16];
        this.breathLayout.setTag(null);
        this.breathView3 = (android.view.View) bindings[17];
        this.breathView3.setTag(null);
        this.couponGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.couponGroup.setTag(null);
        this.monthSales.setTag(null);
        this.topPicks.setTag(null);
        this.xyContent.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mXyClickListener = new OnClickListener(this, 1);
        // The source ids given here must match the cases in _internalCallbackOnClick. Ids 1 and 5
        // both lead to onXyClick, and ids 3 and 4 both lead to onCouponTagClick(true).
        mCouponTagArrowClickListener =  new OnClickListener(this, 4);
        mAfterPayClickListener = new OnClickListener(this, 2);
        mTopPicksClickListener = new OnClickListener(this, 6);
        mXyLabelClickListener = new OnClickListener(this, 5);
        mCouponTagLayoutClickListener = new OnClickListener(this, 3);
        // Runs last, after every view and listener field is assigned, so the first executeBindings
        // finds them all in place.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in. Because every mask in executeBindings includes 0x400,
     * this recomputes every expression and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. This layout has no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. A value of
     * the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5) variable);
        }
        else if (BR.couponTagFirst == variableId) {
            setCouponTagFirst((java.lang.String) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (BR.breathModule == variableId) {
            setBreathModule((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else if (BR.couponTagThird == variableId) {
            setCouponTagThird((java.lang.String) variable);
        }
        else if (BR.couponTagSecond == variableId) {
            setCouponTagSecond((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every notifying setter follows the same order: store the field, OR its bit under the lock,
     * notify observers of this binding's property, then schedule executeBindings. Bit 0x8 feeds
     * the masks 0x408, 0x409, 0x40a and 0x40b.
     */
    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask inside executeBindings. The click callback reads mClickEvent at
     * click time, so a new handler takes effect without any view being updated.
     */
    @Override
    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    /**
     * Bit 0x20 pairs with 0x400 in the mask 0x420. Changing this tag therefore rebinds only the
     * first coupon tag view.
     */
    @Override
    public void setCouponTagFirst(@Nullable java.lang.String CouponTagFirst) {
        this.mCouponTagFirst = CouponTagFirst;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.couponTagFirst);
        super.requestRebind();
    }
    /**
     * Only stores the value. It raises no dirty bit, sends no notification, requests no rebind,
     * and executeBindings never reads mTimer.
     */
    @Override
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
    }
    @Override
    public void setBreathModule(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel BreathModule) {
        // Bit 0x80 is part of mask 0x484. That mask re-registers alphaChangeObs of the new model
        // and re-applies its alpha.
        this.mBreathModule = BreathModule;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.breathModule);
        super.requestRebind();
    }
    @Override
    public void setCouponTagThird(@Nullable java.lang.String CouponTagThird) {
        // Bit 0x100, in mask 0x500, rebinds only the third coupon tag view.
        this.mCouponTagThird = CouponTagThird;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.couponTagThird);
        super.requestRebind();
    }
    @Override
    public void setCouponTagSecond(@Nullable java.lang.String CouponTagSecond) {
        // Bit 0x200, in mask 0x600, rebinds only the second coupon tag view.
        this.mCouponTagSecond = CouponTagSecond;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.couponTagSecond);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is module.showRatingBar, 1 is
     * module.showCouponTag, 2 is breathModule.alphaChangeObs. Returning true asks for a rebind.
     * Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleShowRatingBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleShowCouponTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBreathModuleAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleShowRatingBar(androidx.databinding.ObservableBoolean ModuleShowRatingBar, int fieldId) {
        // An ObservableBoolean reports a new value with field id BR._all. Any other id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleShowCouponTag(androidx.databinding.ObservableBoolean ModuleShowCouponTag, int fieldId) {
        // Sets bit 0x2, which falls inside mask 0x40a, so only the coupon group visibility is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBreathModuleAlphaChangeObs(androidx.databinding.ObservableFloat BreathModuleAlphaChangeObs, int fieldId) {
        // Sets bit 0x4, which falls inside mask 0x484, so only the four alpha values are
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A setter that runs while the views are
        // being updated sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so one pass works from a single consistent set of
        // inputs.
        Goods module = mModule;
        java.lang.String couponTagFirst = mCouponTagFirst;
        CommonPlaceholderModel breathModule = mBreathModule;
        java.lang.String couponTagThird = mCouponTagThird;
        java.lang.String couponTagSecond = mCouponTagSecond;
        java.lang.String moduleXyContent = null;
        java.lang.String moduleMonthSales = null;
        ObservableBoolean moduleShowRatingBar = null;
        ObservableBoolean moduleShowCouponTag = null;
        ObservableFloat breathModuleAlphaChangeObs = null;
        boolean moduleMonthSalesIsEmpty = false;
        boolean moduleMonthSalesIsNotEmpty = false;
        boolean moduleShowRatingBarGet = false;
        boolean moduleShowCouponTagGet = false;
        int moduleShowCouponTagGetViewVISIBLEViewGONE = 0;
        float breathModuleAlphaChangeObsGet = 0f;
        boolean couponTagFirstIsNotEmpty = false;
        boolean couponTagSecondIsNotEmpty = false;
        boolean couponTagThirdIsNotEmpty = false;
        boolean ratingBarAndMonthSalesEmpty = false;
        boolean notRatingBarAndMonthSalesEmpty = false;
        int commentRatingContainerVisibility = 0;
        int commentRatingContainerBottomVisibility = 0;
        boolean moduleXyContentIsNotEmpty = false;
        boolean xyLabelViewShow = false;
        boolean xyContentShow = false;

        // 0x40b is 0x400 with 0x8, 0x2 and 0x1. It guards every value derived from module.
        if ((dirtyFlags & 0x40bL) != 0) {

            // A null module leaves both strings null. TextUtils.isEmpty(null) is true, so month
            // sales then count as empty.
            if ((dirtyFlags & 0x408L) != 0) {

                    if (module != null) {
                        // read module.xyContent
                        moduleXyContent = module.getXyContent();
                        // read module.monthSales
                        moduleMonthSales = module.getMonthSales();
                    }

                    // read TextUtils.isEmpty(module.monthSales)
                    moduleMonthSalesIsEmpty = TextUtils.isEmpty(moduleMonthSales);
                    // read !TextUtils.isEmpty(module.monthSales)
                    moduleMonthSalesIsNotEmpty = !moduleMonthSalesIsEmpty;
            }

            if ((dirtyFlags & 0x409L) != 0) {

                    if (module != null) {
                        // read module.showRatingBar
                        moduleShowRatingBar = module.getShowRatingBar();
                    }
                    // Moves slot 0 onto the showRatingBar of the current module. A null value
                    // unregisters the slot, and moduleShowRatingBarGet then stays false.
                    updateRegistration(0, moduleShowRatingBar);

                    if (moduleShowRatingBar != null) {
                        // read module.showRatingBar.get()
                        moduleShowRatingBarGet = moduleShowRatingBar.get();
                    }
                // Records the branch taken as bits on the local copy: 0x100000 and 0x1000000 when
                // the bar is on, 0x80000 and 0x800000 when it is off. The 0x1100000 block below
                // tests the "on" bits.
                if((dirtyFlags & 0x409L) != 0) {
                    if(moduleShowRatingBarGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            if ((dirtyFlags & 0x40aL) != 0) {

                    if (module != null) {
                        // read module.showCouponTag
                        moduleShowCouponTag = module.getShowCouponTag();
                    }
                    // Registers slot 1 the same way. With a null module or null observable,
                    // moduleShowCouponTagGet stays false and the group becomes GONE.
                    updateRegistration(1, moduleShowCouponTag);

                    if (moduleShowCouponTag != null) {
                        // read module.showCouponTag.get()
                        moduleShowCouponTagGet = moduleShowCouponTag.get();
                    }
                // Bits 0x10000 (on) and 0x8000 (off) record this branch on the local copy.
                if((dirtyFlags & 0x40aL) != 0) {
                    if(moduleShowCouponTagGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read module.showCouponTag.get() ? View.VISIBLE : View.GONE
                    moduleShowCouponTagGetViewVISIBLEViewGONE = ((moduleShowCouponTagGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // A null or empty first tag gives false, which later hides that view.
        if ((dirtyFlags & 0x420L) != 0) {

                    // read !TextUtils.isEmpty(couponTagFirst)
                    couponTagFirstIsNotEmpty = !TextUtils.isEmpty(couponTagFirst);
        }
        if ((dirtyFlags & 0x484L) != 0) {

                    if (breathModule != null) {
                        // read breathModule.alphaChangeObs
                        breathModuleAlphaChangeObs = breathModule.getAlphaChangeObs();
                    }
                    // Slot 2 follows the observable of the current model. If breathModule or its
                    // observable is null, alpha stays 0f and the four views become fully
                    // transparent.
                    updateRegistration(2, breathModuleAlphaChangeObs);

                    if (breathModuleAlphaChangeObs != null) {
                        // read breathModule.alphaChangeObs.get()
                        breathModuleAlphaChangeObsGet = breathModuleAlphaChangeObs.get();
                    }
        }
        if ((dirtyFlags & 0x500L) != 0) {

                    // read !TextUtils.isEmpty(couponTagThird)
                    couponTagThirdIsNotEmpty = !TextUtils.isEmpty(couponTagThird);
        }
        if ((dirtyFlags & 0x600L) != 0) {

                    // read !TextUtils.isEmpty(couponTagSecond)
                    couponTagSecondIsNotEmpty = !TextUtils.isEmpty(couponTagSecond);
        }
        // the rating bar is shown: the month sales are needed even if the module itself is unchanged
        if ((dirtyFlags & 0x1100000L) != 0) {

                    // Example: with only bit 0x1 dirty and showRatingBar now true, the 0x408 block
                    // was skipped and moduleMonthSales is still null. This re-read fills it from
                    // module, so a value such as "120" gives moduleMonthSalesIsEmpty false.
                    if (module != null) {
                        // read module.monthSales
                        moduleMonthSales = module.getMonthSales();
                    }
                    // read TextUtils.isEmpty(module.monthSales)
                    moduleMonthSalesIsEmpty = TextUtils.isEmpty(moduleMonthSales);
                // Bit 0x1000000 is always set together with 0x100000 above. This line therefore
                // runs whenever the bar is on.
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // read !TextUtils.isEmpty(module.monthSales)
                    moduleMonthSalesIsNotEmpty = !moduleMonthSalesIsEmpty;
                }
        }
        // Chooses one of three layouts. Bar on with empty sales gives the top container VISIBLE
        // and the bottom GONE. Bar on with sales "120" gives the top GONE and the bottom VISIBLE.
        // Bar off gives both GONE.
        if ((dirtyFlags & 0x409L) != 0) {

                    // read module.showRatingBar.get() && TextUtils.isEmpty(module.monthSales)
                    ratingBarAndMonthSalesEmpty = moduleShowRatingBarGet && moduleMonthSalesIsEmpty;
                    // read module.showRatingBar.get() && !TextUtils.isEmpty(module.monthSales)
                    boolean ratingBarAndMonthSalesNotEmpty = moduleShowRatingBarGet && moduleMonthSalesIsNotEmpty;
                // 0x1000 and 0x400000 mark ratingBarAndMonthSalesEmpty true, and 0x800 and
                // 0x200000 mark it false. 0x1000 later guards the xyContent read.
                if((dirtyFlags & 0x409L) != 0) {
                    if(ratingBarAndMonthSalesEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0x4000 marks ratingBarAndMonthSalesNotEmpty true, and 0x2000 marks it false.
                if((dirtyFlags & 0x409L) != 0) {
                    if(ratingBarAndMonthSalesNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // Is true when the bar is off or when sales are non-empty. Together with
                    // ratingBarAndMonthSalesEmpty, it decides which xy view may show.
                    notRatingBarAndMonthSalesEmpty = !ratingBarAndMonthSalesEmpty;
                    commentRatingContainerVisibility = ((ratingBarAndMonthSalesEmpty) ? (View.VISIBLE) : (View.GONE));
                    commentRatingContainerBottomVisibility = ((ratingBarAndMonthSalesNotEmpty) ? (View.VISIBLE) : (View.GONE));
                // 0x40000 marks the negation true and 0x20000 marks it false. Exactly one of
                // 0x1000 and 0x40000 ends up set, so the block below runs on every pass that ran
                // this one.
                if((dirtyFlags & 0x409L) != 0) {
                    if(notRatingBarAndMonthSalesEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        if ((dirtyFlags & 0x41000L) != 0) {

                    // Re-reads xyContent because a pass triggered only by bit 0x1 skipped the
                    // 0x408 block. A null module yields null, which counts as empty.
                    if (module != null) {
                        // read module.xyContent
                        moduleXyContent = module.getXyContent();
                    }
                    // read !TextUtils.isEmpty(module.xyContent)
                    moduleXyContentIsNotEmpty = !TextUtils.isEmpty(moduleXyContent);
        }
        if ((dirtyFlags & 0x409L) != 0) {

                    // The two results use opposite conditions and both need non-empty xyContent,
                    // so at most one of xyLabelView and xyContent is shown. Example: bar on, sales
                    // empty, xyContent non-empty shows only xyLabelView.
                    xyLabelViewShow = ratingBarAndMonthSalesEmpty && moduleXyContentIsNotEmpty;
                    xyContentShow = notRatingBarAndMonthSalesEmpty && moduleXyContentIsNotEmpty;
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.afterPayHelpIcon.setOnClickListener(mAfterPayClickListener);
            // The listener objects never change, so attaching them once per full rebind is enough.
            this.couponTagLayout.setOnClickListener(mCouponTagLayoutClickListener);
            this.couponTagRightArrow.setOnClickListener(mCouponTagArrowClickListener);
            this.xyLabelView.setOnClickListener(mXyLabelClickListener);
            this.topPicks.setOnClickListener(mTopPicksClickListener);
            this.xyContent.setOnClickListener(mXyClickListener);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // api target 1

            this.commentRatingContainer.setVisibility(commentRatingContainerVisibility);
            // The two rating containers get VISIBLE or GONE directly, while the xy views go
            // through BindingAdpUtils.show with the booleans derived above.
            this.commentRatingContainerBottom.setVisibility(commentRatingContainerBottomVisibility);
            BindingAdpUtils.show(this.xyLabelView, xyLabelViewShow);
            BindingAdpUtils.show(this.xyContent, xyContentShow);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.couponTagFirst, couponTagFirst);
            // Text is written before visibility. A null or empty tag leaves the view hidden.
            BindingAdpUtils.show(this.couponTagFirst, couponTagFirstIsNotEmpty);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.couponTagSecond, couponTagSecond);
            // Same handling as the first tag, guarded by its own bit 0x200.
            BindingAdpUtils.show(this.couponTagSecond, couponTagSecondIsNotEmpty);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.couponTagThird, couponTagThird);
            // Same handling as the first tag, guarded by its own bit 0x100.
            BindingAdpUtils.show(this.couponTagThird, couponTagThirdIsNotEmpty);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // api target 1

            BindingAdpUtils.setUnderlineText(this.xyLabelView, moduleXyContent);
            // Month sales text and visibility are written only under 0x408. A pass triggered only
            // by a showRatingBar change leaves this view as it was.
            TextViewBindingAdapter.setText(this.monthSales, moduleMonthSales);
            BindingAdpUtils.show(this.monthSales, moduleMonthSalesIsNotEmpty);
            BindingAdpUtils.setUnderlineText(this.xyContent, moduleXyContent);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                // View.setAlpha exists from API 11, hence the SDK check. All four views get one
                // value, so they fade together.
                this.breathView1.setAlpha(breathModuleAlphaChangeObsGet);
                this.breathView2.setAlpha(breathModuleAlphaChangeObsGet);
                this.breathLayout.setAlpha(breathModuleAlphaChangeObsGet);
                this.breathView3.setAlpha(breathModuleAlphaChangeObsGet);
            }
        }
        // Applies the VISIBLE or GONE value computed from showCouponTag.
        if ((dirtyFlags & 0x40aL) != 0) {
            // api target 1

            this.couponGroup.setVisibility(moduleShowCouponTagGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClickEvent once at click time. With no handler set, the click is ignored.
        boolean clickEventIsNotNull = false;
        final com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 clickEvent = mClickEvent;
        // Routes by source id: 1 xyContent and 5 xyLabelView go to onXyClick, 2 afterPayHelpIcon
        // to onAfterHelpClick, 3 the coupon tag layout and 4 its arrow to onCouponTagClick(true),
        // and 6 topPicks to onTopPicksClick.
        switch (sourceId) {
            case 1: {
                clickEventIsNotNull = clickEvent != null;
                if (clickEventIsNotNull) {
                    clickEvent.onXyClick();
                }
                break;
            }
            case 2: {
                clickEventIsNotNull = clickEvent != null;
                if (clickEventIsNotNull) {
                    clickEvent.onAfterHelpClick();
                }
                break;
            }
            case 3: {
                clickEventIsNotNull = clickEvent != null;
                if (clickEventIsNotNull) {
                    clickEvent.onCouponTagClick(true);
                }
                break;
            }
            // Passes true, the same argument as case 3, so tapping the arrow and tapping the
            // layout reach the handler identically.
            case 4: {
                clickEventIsNotNull = clickEvent != null;
                if (clickEventIsNotNull) {
                    clickEvent.onCouponTagClick(true);
                }
                break;
            }
            case 5: {
                clickEventIsNotNull = clickEvent != null;
                if (clickEventIsNotNull) {
                    clickEvent.onXyClick();
                }
                break;
            }
            case 6: {
                clickEventIsNotNull = clickEvent != null;
                if (clickEventIsNotNull) {
                    clickEvent.onTopPicksClick();
                }
                break;
            }
        }
    }
}
