/*
 * Binds a CheckInCycleData item to one check-in status cell: the points label, date, coupon tip
 * text, status background, gift flag image and coupon icon. setData, or setVariable with BR.data,
 * stores the item, marks a dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits under the binding's lock. When the data bit or the full-rebind bit is set, it
 * reads the item's getters once and pushes text, colour, drawables and icon visibility to the
 * views. Whether the item is checked picks one of each of the four checked/unchecked resource
 * pairs, and the coupon id decides whether the coupon icon is shown.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CheckInCycleData;

public class ItemCheckInStatusPointsInfoBindingImpl extends ItemCheckInStatusPointsInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Child views with an id but no binding expression get fixed slots 7 to 13 in the bindings
        // array; slots 0 to 6 are filled by mapBindings from the views' binding tags instead.
        sViewsWithIds.put(R.id.v_item_left_line, 7);
        sViewsWithIds.put(R.id.v_item_right_line, 8);
        sViewsWithIds.put(R.id.cl_extra_gift_container, 9);
        sViewsWithIds.put(R.id.iv_check_in_extra_gift, 10);
        sViewsWithIds.put(R.id.space_traiangle_top, 11);
        sViewsWithIds.put(R.id.iv_traiangle, 12);
        sViewsWithIds.put(R.id.iv_anim_coin, 13);
    }
    /**
     * The root and the coupon icon are bound views that are not handed to the base constructor, so
     * this class keeps its own references to them.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ImageView couponIcon;

    public ItemCheckInStatusPointsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, so the size must cover
        // the highest index used below, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCheckInStatusPointsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter order, and each index is the
        // slot set by sViewsWithIds or a view tag; for example, slot 9 is the extra gift
        // container. The 0 is the count of observable local fields, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivCheckInExtraGiftFlag.setTag(null);
        this.ivCheckInStatusBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponIcon = (ImageView) bindings[5];
        this.couponIcon.setTag(null);
        this.tvCheckInDate.setTag(null);
        this.tvCheckInPointsNum.setTag(null);
        this.tvExtraCouponValueTips.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and with 0x1 (data) it forms the 0x9 mask that
                // executeBindings tests, so every data-driven view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet been pushed to the views; executeBindings resets
        // the field to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.CheckInCycleData) variable);
        }
        else if (BR.animFlag == variableId) {
            setAnimFlag((java.lang.Boolean) variable);
        }
        else if (BR.todayFlag == variableId) {
            setTodayFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.prirevik.fd.bean.CheckInCycleData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed, and the lock pairs with the snapshot in
            // executeBindings, so a set that races with a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear that BR.data changed before requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setAnimFlag(@Nullable java.lang.Boolean AnimFlag) {
        this.mAnimFlag = AnimFlag;
    }
    public void setTodayFlag(@Nullable java.lang.Boolean TodayFlag) {
        this.mTodayFlag = TodayFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step; bits set by a setter after this point
        // stay in mDirtyFlags and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mData once keeps the whole pass on one item even if setData runs meanwhile; with
        // null data the checked flag stays false and the unchecked resources are chosen.
        CheckInCycleData data = mData;
        String dataCouponId = null;
        String dataCouponContent = null;
        String dataDate = null;
        String dataPointsString = null;
        boolean dataCouponIdNull = false;
        int pointsTextColor = 0;
        Drawable extraGiftFlagDrawable = null;
        Drawable statusBgDrawable = null;
        Drawable couponIconDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {
            boolean dataHasChecked = false;
            String dataPoints = null;
            if (data != null) {
                dataCouponContent = data.getCouponContent();
                dataHasChecked = data.getHasChecked();
                dataCouponId = data.getCouponId();
                dataDate = data.getDate();
                dataPoints = data.getPoints();
            }
            if (dataHasChecked) {
                dirtyFlags |= 0x20L | 0x200L | 0x800L | 0x2000L;
            } else {
                dirtyFlags |= 0x10L | 0x100L | 0x400L | 0x1000L;
            }
            // A checked day shows its points in white and an unchecked one in color_F76B5C, each
            // resolved through the text view's context.
            pointsTextColor = dataHasChecked
                    ? getColorFromResource(tvCheckInPointsNum, R.color.white)
                    : getColorFromResource(tvCheckInPointsNum, R.color.color_F76B5C);
            extraGiftFlagDrawable = dataHasChecked
                    ? AppCompatResources.getDrawable(ivCheckInExtraGiftFlag.getContext(), R.drawable.icon_checked_gold_coin)
                    : AppCompatResources.getDrawable(ivCheckInExtraGiftFlag.getContext(), R.drawable.icon_rewards_check_in_gift);
            statusBgDrawable = dataHasChecked
                    ? AppCompatResources.getDrawable(ivCheckInStatusBg.getContext(), R.drawable.my_reward_check_in_checked)
                    : AppCompatResources.getDrawable(ivCheckInStatusBg.getContext(), R.drawable.shape_circle_rewards_check_in_module_item_points_background);
            couponIconDrawable = AppCompatResources.getDrawable(couponIcon.getContext(), dataHasChecked
                    ? R.drawable.my_reward_check_in_coupon_checked
                    : R.drawable.my_reward_check_in_coupon_unchecked);
            dataCouponIdNull = dataCouponId == null;
            dataPointsString = "+" + dataPoints;
            // A null coupon id sets 0x80 and any other id sets 0x40; only 0x40 lets the
            // empty-string test below run.
            if (dataCouponIdNull) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // Worked cases: id "" sets 0x40 and has length 0, so this is true; id null sets 0x80, so
        // this stays false but dataCouponIdNull is true; id "C1" makes both false, so the icon is
        // shown.
        boolean dataCouponIdEmpty = (dirtyFlags & 0x40L) != 0
                && (dataCouponId != null ? dataCouponId.length() : 0) == 0;
        int couponIconVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // the coupon icon is hidden when the item has no coupon id
            boolean hideCouponIcon = dataCouponIdNull || dataCouponIdEmpty;
            dirtyFlags |= hideCouponIcon ? 0x8000L : 0x4000L;
            // INVISIBLE keeps the icon's space in the layout, so neighbouring views keep their
            // positions whether or not there is a coupon.
            couponIconVisibility = hideCouponIcon ? View.INVISIBLE : View.VISIBLE;
        }

        // Views are written only when data or a full rebind is pending, so a pass started for any
        // other bit leaves them as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckInExtraGiftFlag, extraGiftFlagDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckInStatusBg, statusBgDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.couponIcon, couponIconDrawable);
            this.couponIcon.setVisibility(couponIconVisibility);
            TextViewBindingAdapter.setText(this.tvCheckInDate, dataDate);
            TextViewBindingAdapter.setText(this.tvCheckInPointsNum, dataPointsString);
            this.tvCheckInPointsNum.setTextColor(pointsTextColor);
            TextViewBindingAdapter.setText(this.tvExtraCouponValueTips, dataCouponContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
