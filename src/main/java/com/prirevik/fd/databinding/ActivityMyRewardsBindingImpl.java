/*
 * Binds the rewards screen layout. It resolves 35 view slots from the inflated root, hands them to
 * its parent, and wires five clickable views to one shared click dispatcher. Each of those views
 * gets a listener object that carries a small source id. A tap comes back through
 * _internalCallbackOnClick, which reads the current click proxy and calls the matching method on
 * it. Dirty flags, guarded by this object's lock, control what executeBindings does: a full
 * invalidation attaches the listeners, while setting the click proxy only requests a rebind. The
 * three banner values are stored but no view reads them here.
 */
package com.prirevik.fd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;
import com.prirevik.fd.widget.RtlImageView;

public class ActivityMyRewardsBindingImpl extends ActivityMyRewardsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slot indexes in the bindings array. Slots 6 to 34 are views
        // reached by id. Slots 0 to 5 have no entry here, but the constructor still reads them
        // from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_statusbar, 6);
        sViewsWithIds.put(R.id.srl_content_container, 7);
        sViewsWithIds.put(R.id.nested_sv, 8);
        sViewsWithIds.put(R.id.cl_root, 9);
        sViewsWithIds.put(R.id.iv_top_bg, 10);
        sViewsWithIds.put(R.id.iv_f_coin, 11);
        sViewsWithIds.put(R.id.tv_user_points_num, 12);
        sViewsWithIds.put(R.id.tv_points_title, 13);
        sViewsWithIds.put(R.id.tv_points_record_arrow, 14);
        sViewsWithIds.put(R.id.tv_points_to_dollar_tips, 15);
        sViewsWithIds.put(R.id.tv_remind_me_title, 16);
        sViewsWithIds.put(R.id.switch_points_notice, 17);
        sViewsWithIds.put(R.id.group_check_in_module_top_content, 18);
        sViewsWithIds.put(R.id.group_top_info, 19);
        sViewsWithIds.put(R.id.v_check_in_days_switch_container, 20);
        sViewsWithIds.put(R.id.cl_shrink_container, 21);
        sViewsWithIds.put(R.id.tv_check_in_win_tips_shrink, 22);
        sViewsWithIds.put(R.id.rv_page_content, 23);
        sViewsWithIds.put(R.id.iv_shadow_bg, 24);
        sViewsWithIds.put(R.id.iv_white_bg, 25);
        sViewsWithIds.put(R.id.space_tips_relate_shadow_top, 26);
        sViewsWithIds.put(R.id.space_tips_relate_shadow_bottom, 27);
        sViewsWithIds.put(R.id.tv_old_user_get_points_tips, 28);
        sViewsWithIds.put(R.id.group_old_user_get_points_tips_container, 29);
        sViewsWithIds.put(R.id.v_title_bar_bg, 30);
        sViewsWithIds.put(R.id.cl_titlebar, 31);
        sViewsWithIds.put(R.id.tv_title, 32);
        sViewsWithIds.put(R.id.fl_container, 33);
        sViewsWithIds.put(R.id.rl_main, 34);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * View at slot 2, which has no id in the map above. It receives the click with source id 2,
     * which goes to onUserPointsClick.
     */
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * Each mCallbackNN field holds one listener created in the constructor with a source id from 1
     * to 5. The number in the field name is not that id: for example, mCallback57 carries id 1 and
     * mCallback61 carries id 5.
     */
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback61;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x10 before
     * any bind runs. Bit 0x10 means a full rebind and bit 0x8 means the click proxy changed.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 35-slot array, indexes 0 to 34, which the
     * private constructor casts into typed views. The 35 must be one more than the highest slot in
     * sViewsWithIds, which is 34.
     */
    public ActivityMyRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMyRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[31]
            , (FrameLayout) bindings[33]
            , (Group) bindings[18]
            , (Group) bindings[29]
            , (Group) bindings[19]
            , (ImageView) bindings[11]
            , (RtlImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[24]
            , (ImageView) bindings[10]
            , (ImageView) bindings[25]
            , (NestedScrollView) bindings[8]
            , (RelativeLayout) bindings[34]
            , (RecyclerView) bindings[23]
            , (Space) bindings[27]
            , (Space) bindings[26]
            , (FDSmartRefreshLayout) bindings[7]
            , (SwitchCompat) bindings[17]
            , (FDFontTextView) bindings[22]
            , (FDFontTextView) bindings[28]
            , (FDFontTextView) bindings[14]
            , (FDFontTextView) bindings[13]
            , (FDFontTextView) bindings[15]
            , (FDFontTextView) bindings[16]
            , (FDFontTextView) bindings[32]
            , (FDFontTextView) bindings[12]
            , (View) bindings[20]
            , (View) bindings[6]
            , (View) bindings[1]
            , (View) bindings[30]
            );
        // Clears the tag each bound view carried when it was located, before setRootTag gives the
        // root its own tag.
        this.ivGoBack.setTag(null);
        this.ivOldUserTipClose.setTag(null);
        this.ivQuestionMark.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.vSwitchClickArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        // Sets the full-rebind bit so that the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, because a full rebind covers
                // the click bit 0x8 as well.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Picks the setter by BR id. Returns false for any id this layout does not declare, so the
        // caller can tell the value was ignored.
        if (BR.bannerData == variableId) {
            setBannerData((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.bannerData3 == variableId) {
            setBannerData3((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.bannerData2 == variableId) {
            setBannerData2((com.prirevik.fd.bean.CommonExtraData) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the banner value only. It sets no dirty bit and requests no rebind, and
     * executeBindings reads none of the three banner fields.
     */
    public void setBannerData(@Nullable com.prirevik.fd.bean.CommonExtraData BannerData) {
        this.mBannerData = BannerData;
    }
    public void setBannerData3(@Nullable com.prirevik.fd.bean.CommonExtraData BannerData3) {
        this.mBannerData3 = BannerData3;
    }
    public void setBannerData2(@Nullable com.prirevik.fd.bean.CommonExtraData BannerData2) {
        this.mBannerData2 = BannerData2;
    }
    /**
     * Setting the proxy marks bit 0x8 and asks for a rebind, yet executeBindings acts only on
     * 0x10. The new proxy still takes effect because each tap reads mClick when it happens.
     * Example: after the first bind the flags are 0; setClick makes them 0x8; since 0x8 & 0x10 is
     * 0, no listener is reattached.
     */
    public void setClick(@Nullable com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change made while views are being updated
        // then sets fresh bits and starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation wires the listeners. The pairs are: ivGoBack to id 4 (goBack),
        // ivOldUserTipClose to id 3, ivQuestionMark to id 5 (onRulesClick), mboundView2 to id 2
        // and vSwitchClickArea to id 1.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivGoBack.setOnClickListener(mCallback60);
            this.ivOldUserTipClose.setOnClickListener(mCallback59);
            this.ivQuestionMark.setOnClickListener(mCallback61);
            this.mboundView2.setOnClickListener(mCallback58);
            this.vSwitchClickArea.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onCloseOldUserGetPointsTipsClick()
                boolean clickOnCloseOldUserGetPointsTipsClick = false;



                // A tap that arrives before setClick has run, or after the proxy was set to null,
                // skips the call.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickOnCloseOldUserGetPointsTipsClick = true;
                }
                if (clickOnCloseOldUserGetPointsTipsClick) {

                    click.onCloseOldUserGetPointsTipsClick();
                }
                break;
            }
            // Source id 2 comes from mboundView2 and ends in onUserPointsClick, with the same null
            // guard as the other cases.
            case 2: {
                // localize variables for thread safety
                // click
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onUserPointsClick()
                boolean clickOnUserPointsClick = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickOnUserPointsClick = true;
                }
                if (clickOnUserPointsClick) {

                    click.onUserPointsClick();
                }
                break;
            }
            // Source id 4 comes from ivGoBack.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
                // click.goBack()
                boolean clickGoBack = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickGoBack = true;
                }
                if (clickGoBack) {

                    click.goBack();
                }
                break;
            }
            // Source id 5 comes from ivQuestionMark.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
                // click.onRulesClick()
                boolean clickOnRulesClick = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickOnRulesClick = true;
                }
                if (clickOnRulesClick) {

                    click.onRulesClick();
                }
                break;
            }
            // Source id 1 comes from vSwitchClickArea. The SwitchCompat at slot 17 gets no
            // listener here, so the reminder toggle reaches the proxy only through this area.
            case 1: {
                // localize variables for thread safety
                // click.onRemindSwitchClick()
                boolean clickOnRemindSwitchClick = false;
                // click
                com.prirevik.fd.module.rewards.MyRewardsActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickOnRemindSwitchClick = true;
                }
                if (clickOnRemindSwitchClick) {

                    click.onRemindSwitchClick();
                }
                break;
            }
        }
    }
}
