/*
 * Fills the activity_commonproducts views from three inputs: the timer module's hour, minute and
 * second observables, the points value and the browse time. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes the bits and
 * recomputes only the texts whose mask matches. The included title bar binding is linked as a
 * child, so invalidation, pending checks, the lifecycle owner and its own bindings pass through
 * this class. Bit 0x80 marks static bindings and belongs to every mask, so invalidateAll reruns
 * everything.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCommonproductsBindingImpl extends ActivityCommonproductsBinding  {

    /**
     * Describes the one include: under the root, at index 0, the include_native_title_bar_adapter
     * layout is bound into slot 8 of the 34-slot bindings array, which becomes the titlebar field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 9 to 33. Slots 0 to 8 hold the root, the views with binding
     * expressions and the include, which mapBindings locates by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {8},
            new int[] {R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_stick_banner, 9);
        sViewsWithIds.put(R.id.tv_coupon_value_tips, 10);
        sViewsWithIds.put(R.id.ll_timer_container, 11);
        sViewsWithIds.put(R.id.tv_mid1, 12);
        sViewsWithIds.put(R.id.tv_mid2, 13);
        sViewsWithIds.put(R.id.group_top_coupon_counter, 14);
        sViewsWithIds.put(R.id.coordinator_layout_container, 15);
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.top_banner, 17);
        sViewsWithIds.put(R.id.reward_base_layout, 18);
        sViewsWithIds.put(R.id.reward_layout, 19);
        sViewsWithIds.put(R.id.rewards_points_layout, 20);
        sViewsWithIds.put(R.id.image_reward_coin, 21);
        sViewsWithIds.put(R.id.tab_container, 22);
        sViewsWithIds.put(R.id.rv_new_tabs, 23);
        sViewsWithIds.put(R.id.vp_content, 24);
        sViewsWithIds.put(R.id.coupon_bg_layout, 25);
        sViewsWithIds.put(R.id.coupon_close, 26);
        sViewsWithIds.put(R.id.coupon_value_bg_view, 27);
        sViewsWithIds.put(R.id.coupon_value_content, 28);
        sViewsWithIds.put(R.id.coupon_value_valid, 29);
        sViewsWithIds.put(R.id.coupon_get_bg_view, 30);
        sViewsWithIds.put(R.id.coupon_get, 31);
        sViewsWithIds.put(R.id.coupon_tips, 32);
        sViewsWithIds.put(R.id.coupon_content_layout_group, 33);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Like mboundView4 above, this is a bound text view with no id in the layout, so it is kept
     * privately and written only by executeBindings. mboundView4 shows the browsing tip; this one
     * shows the points text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root's view tree once and fills a 34-element array indexed by the slot
     * numbers in the tables above.
     */
    public ActivityCommonproductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCommonproductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, covering slots 0 to 3 of onFieldChange. Each cast must
        // match the class of the view in that slot, or it throws ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (com.prirevik.fd.widget.RtlImageView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (com.prirevik.fd.widget.RtlImageView) bindings[27]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.prirevik.fd.widget.FDFilterTopTabLayout) bindings[22]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[8]
            , (com.prirevik.fd.widget.banner.Banner) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.NoSlidingRtlViewPager) bindings[24]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the layout tag that mapBindings used to find this bound view; the same is done
        // for each tagged view below.
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rewardText.setTag(null);
        this.rootContainer.setTag(null);
        // Makes this binding the container of titlebar, so rebinds the title bar requests are run
        // through this binding.
        setContainedBinding(this.titlebar);
        this.tvNewRegisterExpiresHours.setTag(null);
        this.tvNewRegisterExpiresMinute.setTag(null);
        this.tvNewRegisterExpiresSecond.setTag(null);
        this.tvNewTypeTips.setTag(null);
        // Ties this binding to the root view, so later lookups of the binding for root return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than or-ing is enough: 0x80 is in every mask tested in
                // executeBindings, so any finer flags already set are covered.
                mDirtyFlags = 0x80L;
        }
        // The included title bar is invalidated as well, so a full refresh reaches its views.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags or the title bar has any. The lock
        // guards mDirtyFlags against setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter and returns false for an id this layout does not
        // declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.timerModule == variableId) {
            setTimerModule((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        }
        else if (BR.points == variableId) {
            setPoints((java.lang.Integer) variable);
        }
        else if (BR.browseTime == variableId) {
            setBrowseTime((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 lies in masks 0x9d, 0x91, 0x94 and 0x98. The next pass therefore re-reads all
     * three time observables of the new module and moves the listener registrations to them.
     */
    public void setTimerModule(@Nullable com.prirevik.fd.bean.FDTimeCounterModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding; requestRebind then schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(BR.timerModule);
        super.requestRebind();
    }
    /**
     * Flag 0x20 lies only in mask 0xa0, so changing points rebuilds just the points text.
     */
    public void setPoints(@Nullable java.lang.Integer Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.points);
        super.requestRebind();
    }
    /**
     * Flag 0x40 lies only in mask 0xc0, so only the browsing tip is reformatted.
     */
    public void setBrowseTime(@Nullable java.lang.Integer BrowseTime) {
        this.mBrowseTime = BrowseTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.browseTime);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also passes the owner to the title bar binding, so the included layout observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0, 2 and 3 are the second, minute and hour observables of timerModule,
                // registered in executeBindings. Slot 1 is the title bar.
                return onChangeTimerModuleTimeSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 2 :
                return onChangeTimerModuleTimeMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTimerModuleTimeHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerModuleTimeSecond(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeSecond, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, raises the flag.
        // Flag 0x1 matches only mask 0x91 (and the enclosing 0x9d), so just the seconds text is
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 feeds mask 0x94, the minutes text.
     */
    private boolean onChangeTimerModuleTimeMinute(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 feeds mask 0x98, the hours text.
     */
    private boolean onChangeTimerModuleTimeHours(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts null. A branch whose flag is not set leaves its value unused,
        // because the matching setText below is skipped under the same mask.
        java.lang.String timerModuleTimeSeconds = null;
        com.prirevik.fd.bean.FDTimeCounterModule timerModule = mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSecond = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMinute = null;
        java.lang.Integer points = mPoints;
        java.lang.String timerModuleTimeMinutes = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHours = null;
        java.lang.String pointsPoints = null;
        java.lang.Integer browseTime = mBrowseTime;
        java.lang.String timerModuleTimeHour = null;
        java.lang.String mboundView4AndroidStringAppCategoryListBrowsingTipMBrowseTime = null;

        // 0x9d combines the module flag 0x10, the three time observable flags 0x1, 0x4 and 0x8,
        // and the static flag 0x80, so it guards all three timer branches.
        if ((dirtyFlags & 0x9dL) != 0) {

            // Example: after only the seconds observable changes, dirtyFlags is 0x1. Then 0x1 &
            // 0x91 is non-zero, while 0x1 & 0x94 and 0x1 & 0x98 are zero, so only seconds are
            // re-read.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeSecond
                        timerModuleTimeSecond = timerModule.getTimeSecond();
                    }
                    // Points slot 0 at the current seconds observable, replacing any earlier one.
                    // With a null module the slot ends up with no observable.
                    updateRegistration(0, timerModuleTimeSecond);


                    // A null observable leaves the text null, which clears the seconds view.
                    if (timerModuleTimeSecond != null) {
                        // read timerModule.timeSecond.get()
                        timerModuleTimeSeconds = timerModuleTimeSecond.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeMinute
                        timerModuleTimeMinute = timerModule.getTimeMinute();
                    }
                    // Same pattern for minutes, in slot 2.
                    updateRegistration(2, timerModuleTimeMinute);


                    if (timerModuleTimeMinute != null) {
                        // read timerModule.timeMinute.get()
                        timerModuleTimeMinutes = timerModuleTimeMinute.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (timerModule != null) {
                        // read timerModule.timeHours
                        timerModuleTimeHours = timerModule.getTimeHours();
                    }
                    // Same pattern for hours, in slot 3.
                    updateRegistration(3, timerModuleTimeHours);


                    if (timerModuleTimeHours != null) {
                        // read timerModule.timeHours.get()
                        timerModuleTimeHour = timerModuleTimeHours.get();
                    }
            }
        }
        // Example: points 120 gives 120, a space, then the app_checkout_summary_points string. A
        // null points puts the text null in front instead.
        if ((dirtyFlags & 0xa0L) != 0) {



                    // read "" + points + " " + @string/app_checkout_summary_points
                    pointsPoints = "" + points + " " + mboundView6.getResources().getString(R.string.app_checkout_summary_points);
        }
        // getString fills the resource's format arguments with browseTime. The outer String.format
        // then processes that result again as a format string with no arguments.
        if ((dirtyFlags & 0xc0L) != 0) {



                    // read String.format(@string/app_category_list_browsing_tip(browseTime))
                    mboundView4AndroidStringAppCategoryListBrowsingTipMBrowseTime = java.lang.String.format(getRoot().getContext().getResources().getString(R.string.app_category_list_browsing_tip, browseTime));
        }
        // Texts are applied under the same masks that computed them, so no view is set from a
        // value left at its null default.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringAppCategoryListBrowsingTipMBrowseTime);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pointsPoints);
        }
        // This runs only when 0x80 is set, that is on invalidateAll or with the initial all-ones
        // flags, because these texts depend on resources alone.
        if ((dirtyFlags & 0x80L) != 0) {

            // Upper-cases the first character of app_category_list_earned_points and keeps the
            // rest, so abc becomes Abc. The resource must be at least one character long, or
            // substring throws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, ((((this.rewardText.getResources().getString(R.string.app_category_list_earned_points)).substring(0, 1)).toUpperCase()) + ((this.rewardText.getResources().getString(R.string.app_category_list_earned_points)).substring(1))));
            // Hands tvNewTypeTips and the text_font_din_bold string to BindingAdpUtils.fontPath.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvNewTypeTips, this.tvNewTypeTips.getResources().getString(R.string.text_font_din_bold));
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresHours, timerModuleTimeHour);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresMinute, timerModuleTimeMinutes);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewRegisterExpiresSecond, timerModuleTimeSeconds);
        }
        // Runs any pending bindings of the included title bar after this layout's own texts.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerModule.timeSecond
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): timerModule.timeMinute
        flag 3 (0x8L): timerModule.timeHours
        flag 4 (0x10L): timerModule
        flag 5 (0x20L): points
        flag 6 (0x40L): browseTime
        flag 7 (0x80L): static bindings
    flag mapping end*/
}
