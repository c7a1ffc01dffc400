/*
 * Shows one points-exchange coupon. The text views take the coupon's value and type, tips,
 * lack-of-points message and points, and the points background is enabled according to
 * isAvailable. setData and setProxy set dirty bits and request a rebind; executeBindings then
 * takes and clears the bits and rewrites only what depends on them. A click on the points
 * background goes through mCallback386 to _internalCallbackOnClick, which hands the current coupon
 * to the proxy.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemExchangeCouponInfoBindingImpl extends ItemExchangeCouponInfoBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expression sit in slots 6 and 7. Slot 0 is the root and slots 1 to
        // 5 are the bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_icon, 6);
        sViewsWithIds.put(R.id.iv_f_coin_tips, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback386;

    public ItemExchangeCouponInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemExchangeCouponInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields: nothing here is watched for changes, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponFee.setTag(null);
        this.tvCouponLimit.setTag(null);
        this.tvGetPointsTips.setTag(null);
        this.tvNeedPointsNumTips.setTag(null);
        this.vPointsNeedBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Starts a full pass, so the font and the click listener are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the one-time setup. It matches both the 0x4 and 0x5 masks, so the
                // first pass also writes the data views, with nulls if no coupon is set yet.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any unknown variable id returns false.
        if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.PointsExchangeCoupon) variable);
        }
        else if (BR.proxy == variableId) {
            setProxy((com.prirevik.fd.module.rewards.ItemExchangeCouponInfoProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.prirevik.fd.bean.PointsExchangeCoupon Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 is flag 0. It matches the 0x5 mask, so the texts and the enabled state are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setProxy(@Nullable com.prirevik.fd.module.rewards.ItemExchangeCouponInfoProxy Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // 0x2 is tested by no mask in executeBindings, so a new proxy causes a pass that
            // changes no view. The click handler reads mProxy at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means updates that arrive during the pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.PointsExchangeCoupon data = mData;
        java.lang.String dataTips = null;
        java.lang.String dataPoints = null;
        java.lang.String dataCoupon_config_coupon_type = null;
        com.prirevik.fd.module.rewards.ItemExchangeCouponInfoProxy proxy = mProxy;
        java.lang.String dataLack_points_msg = null;
        boolean dataIsAvailable = false;
        java.lang.String dataCoupon_config_value = null;

        // 0x5 = data (0x1) | setup (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With no coupon every string stays null and dataIsAvailable stays false, which
                // disables the points background.
                if (data != null) {
                    // read data.tips
                    dataTips = data.getTips();
                    // read data.points
                    dataPoints = data.getPoints();
                    // read data.coupon_config_coupon_type
                    dataCoupon_config_coupon_type = data.getCoupon_config_coupon_type();
                    // read data.lack_points_msg
                    dataLack_points_msg = data.getLack_points_msg();
                    // read data.isAvailable()
                    dataIsAvailable = data.isAvailable();
                    // read data.coupon_config_value
                    dataCoupon_config_value = data.getCoupon_config_value();
                }
        }
        // Runs only on a full invalidation. It applies the font named by text_font_semi_bold and
        // attaches the click listener; neither depends on data.
        if ((dirtyFlags & 0x4L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvNeedPointsNumTips, this.tvNeedPointsNumTips.getResources().getString(R.string.text_font_semi_bold));
            this.vPointsNeedBg.setOnClickListener(mCallback386);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Value and coupon type go together to BindingAdpUtils, which sets the fee text from
            // them.
            com.prirevik.fd.utils.BindingAdpUtils.setCouponValueTextByType(this.tvCouponFee, dataCoupon_config_value, dataCoupon_config_coupon_type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponLimit, dataTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetPointsTips, dataLack_points_msg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedPointsNumTips, dataPoints);
            // A disabled view does not deliver clicks to its listener, so an unavailable coupon
            // never reaches the proxy.
            this.vPointsNeedBg.setEnabled(dataIsAvailable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.prirevik.fd.bean.PointsExchangeCoupon data = mData;
        // proxy != null
        boolean proxyJavaLangObjectNull = false;
        // proxy
        com.prirevik.fd.module.rewards.ItemExchangeCouponInfoProxy proxy = mProxy;



        proxyJavaLangObjectNull = (proxy) != (null);
        // Without a proxy the click does nothing. data may still be null and is passed on as it
        // is.
        if (proxyJavaLangObjectNull) {




            // Passes whatever mData holds at click time, which may differ from the coupon the last
            // binding pass displayed.
            proxy.onGetCouponExchangeClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): proxy
        flag 2 (0x4L): null
    flag mapping end*/
}
