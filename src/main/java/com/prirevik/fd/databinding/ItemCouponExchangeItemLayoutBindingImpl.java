/*
 * Binds one coupon-exchange row: a view model and a coupon bean drive the title text, points,
 * tips, the exchange button's visibility and a lack-of-points message. Each setter records its
 * input as a bit in mDirtyFlags (0x1 vm, 0x2 data, 0x4 static) and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and refreshes only the
 * views each bit touches. RTL-dependent gravity and the exchange click listener are applied only
 * under the 0x4 bit, which the constructor sets through invalidateAll. A click reaches
 * _internalCallbackOnClick, which hands the current coupon to the view model's exchangeClick when
 * a view model is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCouponExchangeItemLayoutBindingImpl extends ItemCouponExchangeItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two flag images are placed by resource id into slots 7 and 8 of the 9-slot array
        // that mapBindings fills in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_exchange_left_flag, 7);
        sViewsWithIds.put(R.id.coupon_exchange_right_flag, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    /**
     * Slot 1 of the bindings array; it gets the same coupon-value text as couponExchangeTitle.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView titleView;
    /**
     * Slot 5; its text and visibility both come from the coupon's lack-of-points message.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView lackPointsView;
    /**
     * Built in the constructor with this binding and source id 1, and attached to the exchange
     * view only during a static-binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public ItemCouponExchangeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 9-slot view array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCouponExchangeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. The slots are passed in the superclass parameter order,
        // not in slot order.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        this.couponExchangePoint.setTag(null);
        this.couponExchangeTips.setTag(null);
        this.couponExchangeTitle.setTag(null);
        this.exchange.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleView = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.titleView.setTag(null);
        this.lackPointsView = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.lackPointsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Sets only the static bit 0x4. The first pass therefore applies gravity, the click
        // listener and the title text, while the data fields wait for the 0x2 bit that setData
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM) variable);
        }
        else if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.PointsExchangeCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings. Several setter calls made before it runs share one pass,
        // because each only ORs in its own bit.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.prirevik.fd.bean.PointsExchangeCoupon Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM vm = mVm;
        java.lang.String vmGetCouponValue = null;
        boolean dataIsAvailable = false;
        java.lang.String dataPoints = null;
        com.prirevik.fd.bean.PointsExchangeCoupon data = mData;
        java.lang.String dataLack_points_msg = null;
        boolean dataIsNotAvailable = false;
        boolean lackPointsMsgShown = false;
        java.lang.String dataTips = null;
        int dataIsAvailableInt8Int0 = 0;
        int lackPointsViewVisibility = 0;

        // Mask 0x7 is used because the title depends on both inputs and is also refreshed on a
        // static pass. Example: after setData alone the flags are 0x2, so this block and the 0x6
        // block run, but the 0x4 gravity and listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the title stays null and both title views are cleared.
                if (vm != null) {
                    // read vm.getCouponValue(data)
                    vmGetCouponValue = vm.getCouponValue(data);
                }

                if ((dirtyFlags & 0x6L) != 0) {

                        // With null data every string stays null and dataIsAvailable stays false.
                        // The row is then treated as not exchangeable: the exchange view is
                        // hidden, and since the message is empty, lackPointsView is hidden too.
                        if (data != null) {
                            // read data.lack_points_msg
                            dataLack_points_msg = data.getLack_points_msg();
                            // read data.tips
                            dataTips = data.getTips();
                            // read data.points
                            dataPoints = data.getPoints();
                            // read data.isAvailable
                            dataIsAvailable = data.isAvailable();
                        }

                    // read !data.isAvailable
                    dataIsNotAvailable = !dataIsAvailable;
                    // Bit 0x10 marks the not-available case, and it is what lets the
                    // message-emptiness check below run.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataIsNotAvailable) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read data.isAvailable ? View.VISIBLE : View.GONE
                    dataIsAvailableInt8Int0 = ((dataIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext())) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing message never shows the view.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !(data.lack_points_msg).isEmpty()
                lackPointsMsgShown = !android.text.TextUtils.isEmpty(dataLack_points_msg);
        }
        // Example: available=false with message "Need 200 more" gives VISIBLE, while
        // available=true gives GONE whatever the message holds.
        if ((dirtyFlags & 0x6L) != 0) {

                // the lack-of-points message only shows while the coupon can't be exchanged
                if (!dataIsNotAvailable) {
                    lackPointsMsgShown = false;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(lackPointsMsgShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                lackPointsViewVisibility = ((lackPointsMsgShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only data changes update points, tips, exchange visibility and the message; a change to
        // the view model alone skips these.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponExchangePoint, dataPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponExchangeTips, dataTips);
            this.exchange.setVisibility(dataIsAvailableInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lackPointsView, dataLack_points_msg);
            this.lackPointsView.setVisibility(lackPointsViewVisibility);
        }
        // Runs on static passes only. Text gravity follows CommonUtil.isRtl, END for right-to-left
        // and START otherwise, and the click listener is attached here.
        if ((dirtyFlags & 0x4L) != 0) {

            couponExchangeTips.setGravity(com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) ? (android.view.Gravity.END) : (android.view.Gravity.START));
            this.exchange.setOnClickListener(mCallback108);
            lackPointsView.setGravity(com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext()) ? (android.view.Gravity.END) : (android.view.Gravity.START));
        }
        // Both title views show the same string from vm.getCouponValue(data).
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponExchangeTitle, vmGetCouponValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmGetCouponValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean javaLangObjectNull = false;
        // vm
        com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeVM vm = mVm;
        // data
        com.prirevik.fd.bean.PointsExchangeCoupon data = mData;

        // A click made while no view model is set does nothing.
        javaLangObjectNull = (vm) != (null);
        if (javaLangObjectNull) {

            // data is passed as it is and may be null if setData was never called with a value.
            vm.exchangeClick(data);
        }
    }
    // dirty flag: 0x1L vm, 0x2L data, 0x4L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
