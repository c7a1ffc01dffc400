/*
 * Binds one cart goods row: it pushes a cart item's fields, a countdown timer's observable parts
 * and a shipping text into the row's views. Setting any of the three variables, or a change in one
 * of seven observed fields, ORs a request bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Branch choices inside a pass are recorded as higher bits of its local
 * copy, so later steps can tell which case applied. The constructor maps the layout into 61 view
 * slots, clears their tags and invalidates everything, so the first pass fills every bound view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Row binding whose request bits are 0x1 to 0x40 for the seven observed fields (in onFieldChange
 * order), 0x80 module, 0x100 timerModule, 0x200 shippingTips and 0x400 full refresh; every mask
 * tested in executeBindings is built from these plus branch bits set in that pass.
 */
public class ItemCartGoodsV2BindingImpl extends ItemCartGoodsV2Binding {

    /**
     * Null because the row layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, covering slots 17 to 60; slots 0 to 16
     * hold the 17 views that receive bound values and whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_function_container, 17);
        sViewsWithIds.put(R.id.iv_save, 18);
        sViewsWithIds.put(R.id.tv_save, 19);
        sViewsWithIds.put(R.id.cl_goods_info_container, 20);
        sViewsWithIds.put(R.id.v_top_space, 21);
        sViewsWithIds.put(R.id.fl_select_flag_container, 22);
        sViewsWithIds.put(R.id.iv_goods_selected_flag, 23);
        sViewsWithIds.put(R.id.v_bg, 24);
        sViewsWithIds.put(R.id.rl_goods_img, 25);
        sViewsWithIds.put(R.id.goods_img, 26);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 27);
        sViewsWithIds.put(R.id.tv_special_goods_flag, 28);
        sViewsWithIds.put(R.id.v_24_sold_out_mask_bg, 29);
        sViewsWithIds.put(R.id.iv_24_sold_out_flag, 30);
        sViewsWithIds.put(R.id.tv_24_sold_out_title, 31);
        sViewsWithIds.put(R.id.tv_free_gift_sold_out, 32);
        sViewsWithIds.put(R.id.tv_free_gift_tips, 33);
        sViewsWithIds.put(R.id.v_xy_activity_tips_bg, 34);
        sViewsWithIds.put(R.id.iv_xy_activity_flag_icon, 35);
        sViewsWithIds.put(R.id.tv_xy_activity_detail_tips, 36);
        sViewsWithIds.put(R.id.group_goods_xy_activity_flag, 37);
        sViewsWithIds.put(R.id.estimated_price_layout, 38);
        sViewsWithIds.put(R.id.cl_size_container, 39);
        sViewsWithIds.put(R.id.tv_slash, 40);
        sViewsWithIds.put(R.id.iv_size_arrow, 41);
        sViewsWithIds.put(R.id.iv_btn_del, 42);
        sViewsWithIds.put(R.id.tv_qty_value, 43);
        sViewsWithIds.put(R.id.iv_btn_add, 44);
        sViewsWithIds.put(R.id.cl_new_register_free_gift_container, 45);
        sViewsWithIds.put(R.id.tv_new_register_free_flag, 46);
        sViewsWithIds.put(R.id.iv_new_register_clock, 47);
        sViewsWithIds.put(R.id.tv_new_register_expires, 48);
        sViewsWithIds.put(R.id.v_space, 49);
        sViewsWithIds.put(R.id.iv_btn_save, 50);
        sViewsWithIds.put(R.id.ll_shipping_long_time, 51);
        sViewsWithIds.put(R.id.iv_shipping_long_time, 52);
        sViewsWithIds.put(R.id.ftv_shipping_long_time, 53);
        sViewsWithIds.put(R.id.ll_extra_coupon_tips, 54);
        sViewsWithIds.put(R.id.iv_extra_coupon_tips, 55);
        sViewsWithIds.put(R.id.ftv_extra_coupon_tips, 56);
        sViewsWithIds.put(R.id.tv_stock_tips, 57);
        sViewsWithIds.put(R.id.cl_delete_container, 58);
        sViewsWithIds.put(R.id.iv_delete, 59);
        sViewsWithIds.put(R.id.tv_delete, 60);
    }
    /**
     * Row root, slot 0 of the mapped views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Constraint group whose visibility is the only value bound to it: visible when the item is
     * not us24h, gone otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * Label view that only ever receives the estimated price caption followed by ": ", written on
     * a full refresh.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;

    /**
     * mapBindings walks the inflated root and fills an array of 61 slots, enough for the highest
     * index 60 used in sViewsWithIds.
     */
    public ItemCartGoodsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array and casts each slot to the view type the base class expects.
     */
    private ItemCartGoodsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is how many observable fields this binding can register at once, matching the
        // local field ids 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[56]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[53]
            , (android.widget.ImageView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[60]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[33]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[48]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[57]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[36]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[34]
            );
        // Clears the marker tag each bound view carried while slots were mapped, so the tag
        // property is free for other use.
        this.estimatedPrice.setTag(null);
        this.flLongTimeTips.setTag(null);
        this.ftvShipping.setTag(null);
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shopPrice.setTag(null);
        this.tvColorValue.setTag(null);
        this.tvFlashsale.setTag(null);
        this.tvNewRegisterExpiresDay.setTag(null);
        this.tvNewRegisterExpiresHours.setTag(null);
        this.tvNewRegisterExpiresMinute.setTag(null);
        this.tvNewRegisterExpiresSecond.setTag(null);
        this.tvNewRegisterTips.setTag(null);
        this.tvSizeValue.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // pass runs every block exactly once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400 is contained in every request mask checked in executeBindings (0x480, 0x481,
        // 0x492, 0x493, 0x504, 0x508, 0x520, 0x540, 0x56c, 0x600), so assigning it alone is enough
        // to refresh every view; other pending bits are dropped because the full pass covers them.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view is out of date; the lock keeps the read consistent with
        // setters on other threads.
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.KCartGoodsInfo) variable);
        }
        else if (BR.timerModule == variableId) {
            setTimerModule((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        }
        else if (BR.shippingTips == variableId) {
            setShippingTips((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.KCartGoodsInfo Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setTimerModule(@Nullable com.prirevik.fd.bean.FDTimeCounterModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.timerModule);
        super.requestRebind();
    }
    @Override
    public void setShippingTips(@Nullable java.lang.String ShippingTips) {
        this.mShippingTips = ShippingTips;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.shippingTips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleKIsClearanceSale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTimerModuleTimeHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTimerModuleTimeSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleKIsDullOfSale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTimerModuleTimeDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTimerModuleTimeMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report a new value with BR._all, so only that id marks
     * the field dirty; any other property id is ignored and returns false. The other six handlers
     * below follow the same rule with their own bit.
     */
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKIsClearanceSale(androidx.databinding.ObservableBoolean ModuleKIsClearanceSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeHours(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeSecond(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKIsDullOfSale(androidx.databinding.ObservableBoolean ModuleKIsDullOfSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeDay(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeMinute(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together under the lock means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three variables once into locals so a setter running mid-pass cannot mix two
        // objects within one pass.
        com.prirevik.fd.bean.KCartGoodsInfo module = mModule;
        com.prirevik.fd.bean.FDTimeCounterModule timerModule = mTimerModule;
        java.lang.String shippingTips = mShippingTips;
        java.lang.String moduleShopPrice = null;
        java.lang.String moduleRuleDesc = null;
        java.lang.String moduleEstimatedPrice = null;
        java.lang.String moduleSizeValue = null;
        java.lang.String moduleGoodsName = null;
        java.lang.String moduleColorValue = null;
        boolean moduleUs24h = false;
        boolean moduleNotUs24h = false;
        boolean moduleRuleDescNull = false;
        boolean moduleKIsClearanceSaleGet = false;
        boolean moduleIsFlashSale = false;
        int marketPriceColor = 0;
        int goodsNameColor = 0;
        int mboundView1Visibility = 0;
        android.graphics.drawable.Drawable shopPriceDrawableStart = null;

        // Entered for a module change, a full refresh, or a change in kOff, clearance sale or
        // dull-of-sale.
        if ((dirtyFlags & 0x493L) != 0) {
            if ((dirtyFlags & 0x480L) != 0) {
                // With a null module every string stays null and us24h stays false, so the row is
                // treated as not us24h: the group is shown and the dimmed colors are used.
                if (module != null) {
                    moduleShopPrice = module.getShop_price();
                    moduleUs24h = module.getUs24h();
                    moduleRuleDesc = module.getRuleDesc();
                    moduleEstimatedPrice = module.getEstimatedPrice();
                    moduleSizeValue = module.getSize_value();
                    moduleGoodsName = module.getGoods_name();
                    moduleColorValue = module.getColor_value();
                }
                // The us24h branch bits (0x100000 and 0x1000000000000) later decide whether
                // showShipping is read at all.
                if (moduleUs24h) {
                    dirtyFlags |= 0x100000L | 0x1000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000L | 0x800000000000L;
                }
                moduleNotUs24h = !moduleUs24h;
                moduleRuleDescNull = moduleRuleDesc == null;
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (moduleNotUs24h) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x4000000000 group marks not us24h and 0x2000000000 group marks us24h,
                // mirroring the choice for the color steps that follow.
                if ((dirtyFlags & 0x480L) != 0) {
                    if (moduleNotUs24h) {
                        dirtyFlags |= 0x4000000000L | 0x40000000000L | 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L | 0x20000000000L | 0x2000000000000L;
                    }
                }
                // Bit 0x800000000 means ruleDesc is non-null, which gates the length test further
                // down.
                if ((dirtyFlags & 0x480L) != 0) {
                    if (moduleRuleDescNull) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // Example: us24h false gives VISIBLE for the group and the 60 variants of the gray
                // colors; us24h true gives GONE and plain color_666666 for both texts.
                mboundView1Visibility = moduleNotUs24h ? View.VISIBLE : View.GONE;
                marketPriceColor = moduleNotUs24h ? getColorFromResource(marketPrice, R.color.color_999999_60) : getColorFromResource(marketPrice, R.color.color_666666);
                goodsNameColor = getColorFromResource(goodsName, moduleNotUs24h ? R.color.color_666660_60 : R.color.color_666666);
            }
            // Mask 0x492 covers a module change, a full refresh, a clearance-sale change and a
            // dull-of-sale change, the inputs of the red shop price.
            if ((dirtyFlags & 0x492L) != 0) {
                androidx.databinding.ObservableBoolean moduleKIsClearanceSale = null;
                if (module != null) {
                    moduleKIsClearanceSale = module.getKIsClearanceSale();
                }
                // Re-points listener slot 1 to the current module's observable, dropping the one
                // held for a previous module; a null value only unregisters.
                updateRegistration(1, moduleKIsClearanceSale);
                if (moduleKIsClearanceSale != null) {
                    moduleKIsClearanceSaleGet = moduleKIsClearanceSale.get();
                }
                // Bit 0x200000000 (not clearance sale) is the only path that reads dull-of-sale,
                // since a clearance item is red regardless.
                if (moduleKIsClearanceSaleGet) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // Mask 0x481 covers a module change, a full refresh and a kOff change, the inputs of
            // the flash sale badge.
            if ((dirtyFlags & 0x481L) != 0) {
                if (module != null) {
                    moduleIsFlashSale = module.isFlashSale();
                }
                if ((dirtyFlags & 0x480L) != 0) {
                    dirtyFlags |= moduleIsFlashSale ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    // Bit 0x1000000 marks flash sale and gates the kOff read that follows.
                    if (moduleIsFlashSale) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= moduleIsFlashSale ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= moduleIsFlashSale ? 0x400000000000L : 0x200000000000L;
                }
                // The start drawable changes only with the module, so it is built just under
                // 0x480; a non-flash-sale item gets null, which removes any icon left from a
                // recycled row.
                if ((dirtyFlags & 0x480L) != 0) {
                    shopPriceDrawableStart = moduleIsFlashSale
                            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shopPrice.getContext(), R.drawable.icon_flash_sale_flag)
                            : null;
                }
            }
        }

        java.lang.String timeDayText = null;
        java.lang.String timeHoursText = null;
        java.lang.String timeMinuteText = null;
        java.lang.String timeSecondText = null;
        int timeDayVisibility = 0;
        // Mask 0x56c is the full refresh, a timer change or a change in one of its four observed
        // parts; each part below has its own narrower mask so a tick only rewrites the text that
        // moved.
        if ((dirtyFlags & 0x56cL) != 0) {
            if ((dirtyFlags & 0x504L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHours = null;
                if (timerModule != null) {
                    timerModuleTimeHours = timerModule.getTimeHours();
                }
                // Registration keeps slot 2 following the current timer's hours field so each tick
                // reaches onFieldChange.
                updateRegistration(2, timerModuleTimeHours);
                // Hours, like day and minute, gets a trailing colon so the four texts read as one
                // countdown; seconds, the last part, has none.
                timeHoursText = (timerModuleTimeHours != null ? timerModuleTimeHours.get() : null) + ":";
            }
            if ((dirtyFlags & 0x508L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSecond = null;
                if (timerModule != null) {
                    timerModuleTimeSecond = timerModule.getTimeSecond();
                }
                updateRegistration(3, timerModuleTimeSecond);
                if (timerModuleTimeSecond != null) {
                    timeSecondText = timerModuleTimeSecond.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerModuleTimeDay = null;
                if (timerModule != null) {
                    timerModuleTimeDay = timerModule.getTimeDay();
                }
                updateRegistration(5, timerModuleTimeDay);
                java.lang.String timerModuleTimeDayGet = null;
                if (timerModuleTimeDay != null) {
                    timerModuleTimeDayGet = timerModuleTimeDay.get();
                }
                // the day part is hidden while it reads "00"
                boolean timeDayZero = "00".equals(timerModuleTimeDayGet);
                timeDayText = timerModuleTimeDayGet + ":";
                // Example: a day value of "00" sets GONE and the row starts at hours; "01" sets
                // VISIBLE with text "01:".
                dirtyFlags |= timeDayZero ? 0x100000000L : 0x80000000L;
                timeDayVisibility = timeDayZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMinute = null;
                if (timerModule != null) {
                    timerModuleTimeMinute = timerModule.getTimeMinute();
                }
                updateRegistration(6, timerModuleTimeMinute);
                timeMinuteText = (timerModuleTimeMinute != null ? timerModuleTimeMinute.get() : null) + ":";
            }
        }

        // True only when ruleDesc is non-null and its length is 0 or less; a null ruleDesc is
        // folded in at the visibility step below.
        boolean moduleRuleDescEmpty = (dirtyFlags & 0x800000000L) != 0
                && (moduleRuleDesc != null ? moduleRuleDesc.length() : 0) <= 0;

        boolean shopPriceRed = false;
        // Reached only when clearance sale is false; registering slot 4 here means dull-of-sale
        // changes are followed only for such items.
        if ((dirtyFlags & 0x200000000L) != 0) {
            androidx.databinding.ObservableBoolean moduleKIsDullOfSale = null;
            if (module != null) {
                moduleKIsDullOfSale = module.getKIsDullOfSale();
            }
            updateRegistration(4, moduleKIsDullOfSale);
            if (moduleKIsDullOfSale != null) {
                shopPriceRed = moduleKIsDullOfSale.get();
            }
        }
        // The outcome is shopPriceRed = clearance or dull. Example: clearance true sets red
        // without reading dull; clearance false and dull true also gives red; both false sets bit
        // 0x8000000000, which selects the us24h-based color instead.
        if ((dirtyFlags & 0x492L) != 0) {
            if (moduleKIsClearanceSaleGet) {
                shopPriceRed = true;
            }
            if (shopPriceRed) {
                dirtyFlags |= 0x10000000000L;
            }
            else {
                dirtyFlags |= 0x8000000000L;
            }
        }
        else {
            // Without any of the 0x492 inputs the price color is not rewritten, so the flag is
            // reset to keep the later steps inert.
            shopPriceRed = false;
        }

        int tvNewRegisterTipsVisibility = 0;
        // Example: ruleDesc null or "" gives GONE; "Free gift" gives VISIBLE.
        if ((dirtyFlags & 0x480L) != 0) {
            if (moduleRuleDescNull) {
                moduleRuleDescEmpty = true;
            }
            dirtyFlags |= moduleRuleDescEmpty ? 0x40000L : 0x20000L;
            tvNewRegisterTipsVisibility = moduleRuleDescEmpty ? View.GONE : View.VISIBLE;
        }

        // When the price is not red, us24h is read again because a change in clearance or
        // dull-of-sale alone does not set 0x480, so the earlier read was skipped.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (module != null) {
                moduleUs24h = module.getUs24h();
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (moduleUs24h) {
                    dirtyFlags |= 0x100000L | 0x1000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000L | 0x800000000000L;
                }
            }
            moduleNotUs24h = !moduleUs24h;
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (moduleNotUs24h) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (moduleNotUs24h) {
                    dirtyFlags |= 0x4000000000L | 0x40000000000L | 0x4000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L | 0x20000000000L | 0x2000000000000L;
                }
            }
        }

        int shopPriceDimColor = 0;
        int shopPriceNormalColor = 0;
        // Bit 0x10000 (not us24h) or 0x8000 (us24h) needs the flash sale value, which is re-read
        // because the 0x481 block does not run on a clearance or dull-of-sale change alone.
        if ((dirtyFlags & 0x18000L) != 0) {
            if (module != null) {
                moduleIsFlashSale = module.isFlashSale();
            }
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= moduleIsFlashSale ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (moduleIsFlashSale) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= moduleIsFlashSale ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= moduleIsFlashSale ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // Example: not us24h and flash sale gives color_ce2021_60; not us24h without flash
                // sale gives color_222222_60.
                shopPriceDimColor = getColorFromResource(this.shopPrice, moduleIsFlashSale ? R.color.color_ce2021_60 : R.color.color_222222_60);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // Example: us24h and flash sale gives color_ce2021; us24h without flash sale gives
                // color_222222.
                shopPriceNormalColor = moduleIsFlashSale ? getColorFromResource(this.shopPrice, R.color.color_ce2021) : getColorFromResource(this.shopPrice, R.color.color_222222);
            }
        }

        boolean moduleShowShipping = false;
        boolean moduleNotShowShipping = false;
        // showShipping is read only when us24h was set in this pass, as recorded by the us24h
        // branch bits.
        if ((dirtyFlags & 0x1000000100000L) != 0) {
            if (module != null) {
                moduleShowShipping = module.getShowShipping();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                moduleNotShowShipping = !moduleShowShipping;
            }
        }

        int shopPriceColor = 0;
        // For a price that is not red, picks the dimmed color when the item is not us24h and the
        // normal color otherwise.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            shopPriceColor = moduleNotUs24h ? shopPriceDimColor : shopPriceNormalColor;
        }

        int ftvShippingVisibility = 0;
        // Both shipping flags are forced false for a non-us24h item, so neither the shipping text
        // nor the long-time tips can show.
        if ((dirtyFlags & 0x480L) != 0) {
            if (!moduleUs24h) {
                moduleNotShowShipping = false;
            }
            if (!moduleUs24h) {
                moduleShowShipping = false;
            }
            // Bit 0x40000000 records us24h with showShipping false, the case that allows the
            // long-time tips.
            dirtyFlags |= moduleNotShowShipping ? 0x40000000L : 0x20000000L;
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= moduleShowShipping ? 0x10000000L : 0x8000000L;
            }
            // ftvShipping shows only when us24h and showShipping are both true. Its text is set
            // below.
            ftvShippingVisibility = moduleShowShipping ? View.VISIBLE : View.GONE;
        }
        else {
            moduleNotShowShipping = false;
        }

        // Red overrides the us24h-based color whenever the price is marked red.
        if ((dirtyFlags & 0x492L) != 0) {
            if (shopPriceRed) {
                shopPriceColor = getColorFromResource(this.shopPrice, R.color.color_red);
            }
        }
        else {
            // Without any of the 0x492 inputs the price color step does not run, so this value is
            // unused in that pass.
            shopPriceColor = 0;
        }

        java.lang.Integer moduleKOffGet = null;
        boolean moduleHasOff = false;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        // kOff is read and followed through slot 0 only for a flash sale item here; otherwise the
        // fallback step below reads it.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (module != null) {
                moduleKOff = module.getKOff();
            }
            updateRegistration(0, moduleKOff);
            if (moduleKOff != null) {
                moduleKOffGet = moduleKOff.get();
            }
            // safeUnbox turns a null Integer into 0, so a missing discount counts as no discount.
            moduleHasOff = androidx.databinding.ViewDataBinding.safeUnbox(moduleKOffGet) > 0;
        }

        // True only when bit 0x40000000 was set and the module reports more than 0 factory
        // shipping days.
        boolean moduleHasFactoryShippingDays = (dirtyFlags & 0x40000000L) != 0
                && (module != null ? module.getFactoryShippingDays() : 0) > 0;

        // A discount counts toward the badge only for a flash sale item; bit 0x800 sends the other
        // cases to the 45 threshold test.
        if ((dirtyFlags & 0x481L) != 0) {
            if (!moduleIsFlashSale) {
                moduleHasOff = false;
            }
            dirtyFlags |= moduleHasOff ? 0x1000L : 0x800L;
        }
        else {
            moduleHasOff = false;
        }

        int flLongTimeTipsVisibility = 0;
        // Example: us24h true, showShipping false and 3 factory shipping days shows the long-time
        // tips; showShipping true or 0 days hides them.
        if ((dirtyFlags & 0x480L) != 0) {
            if (!moduleNotShowShipping) {
                moduleHasFactoryShippingDays = false;
            }
            dirtyFlags |= moduleHasFactoryShippingDays ? 0x400000L : 0x200000L;
            flLongTimeTipsVisibility = moduleHasFactoryShippingDays ? View.VISIBLE : View.GONE;
        }

        boolean showFlashSale = false;
        // Registers slot 0 again so kOff changes are still followed for items that are not flash
        // sale, then tests a discount of 45 or more.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> moduleKOff1 = module != null ? module.getKOff() : moduleKOff;
            updateRegistration(0, moduleKOff1);
            showFlashSale = androidx.databinding.ViewDataBinding.safeUnbox(moduleKOff1 != null ? moduleKOff1.get() : moduleKOffGet) >= 45;
        }

        int tvFlashsaleVisibility = 0;
        // The badge shows for a flash sale with kOff above 0, or for kOff of at least 45. Example:
        // flash sale with 10 shows it; no flash sale with 50 shows it; no flash sale with 30 hides
        // it.
        if ((dirtyFlags & 0x481L) != 0) {
            if (moduleHasOff) {
                showFlashSale = true;
            }
            dirtyFlags |= showFlashSale ? 0x4000000L : 0x2000000L;
            tvFlashsaleVisibility = showFlashSale ? View.VISIBLE : View.GONE;
        }

        // All values derived from the module's plain getters are written together, since they
        // change only with a module change or full refresh.
        if ((dirtyFlags & 0x480L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.estimatedPrice, moduleEstimatedPrice);
            this.flLongTimeTips.setVisibility(flLongTimeTipsVisibility);
            this.ftvShipping.setVisibility(ftvShippingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleGoodsName);
            this.goodsName.setTextColor(goodsNameColor);
            this.marketPrice.setTextColor(marketPriceColor);
            // Receives the whole module, null included, and decides the market price text itself.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.shopPrice, shopPriceDrawableStart);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.shopPrice, moduleShopPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorValue, moduleColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterTips, moduleRuleDesc);
            this.tvNewRegisterTips.setVisibility(tvNewRegisterTipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeValue, moduleSizeValue);
        }
        // Written on a shippingTips change or a full refresh; the visibility of the same view was
        // set above from module data.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvShipping, shippingTips);
        }
        // The caption is a constant resource string, so it is written only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, this.mboundView6.getResources().getString(R.string.cart_module_estimated_price) + ": ");
        }
        // Applies the color chosen by the red, dimmed or normal rule above.
        if ((dirtyFlags & 0x492L) != 0) {
            this.shopPrice.setTextColor(shopPriceColor);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.tvFlashsale.setVisibility(tvFlashsaleVisibility);
        }
        // Text and visibility of the day part go together so a hidden "00" day never leaves stale
        // text showing.
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresDay, timeDayText);
            this.tvNewRegisterExpiresDay.setVisibility(timeDayVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresHours, timeHoursText);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresMinute, timeMinuteText);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresSecond, timeSecondText);
        }
    }
    /**
     * Starts all ones but is replaced by the full-refresh bit in the constructor; every access
     * happens under the lock on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
