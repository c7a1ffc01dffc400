/*
 * Declares the typed binding for the track-content status item: the shipping icon, the status tips
 * text view, and the @Bindable vm of type OrderDetailPackageStatusContentRVVM that the subclass
 * consumes. The inflate overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads. Those overloads inflate
 * item_order_detail_track_content_status_layout. bind wraps a view already inflated from that
 * layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.order.vm.OrderDetailPackageStatusContentRVVM;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemOrderDetailTrackContentStatusLayoutBinding extends ViewDataBinding {
    /**
     * Found by view id alone and placed at slot 2; no expression writes to it.
     */
    @NonNull
    public final ImageView ivShippingIcon;
    /**
     * Receives the model's statusContent on each rebind.
     */
    @NonNull
    public final FDFontTextView tvOrderShippingStatusTips;

    /**
     * Set only through setVm in the subclass; getVm may return null.
     */
    @Bindable
    protected OrderDetailPackageStatusContentRVVM mVm;

    protected ItemOrderDetailTrackContentStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShippingIcon
        , FDFontTextView tvOrderShippingStatusTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShippingIcon = ivShippingIcon;
        this.tvOrderShippingStatusTips = tvOrderShippingStatusTips;
    }
    /**
     * ItemOrderDetailTrackContentStatusLayoutBindingImpl stores the vm, raises bit 0x1 and
     * requests a rebind.
     */
    public abstract void setVm(@Nullable OrderDetailPackageStatusContentRVVM Vm);

    @Nullable
    public OrderDetailPackageStatusContentRVVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemOrderDetailTrackContentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailTrackContentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderDetailTrackContentStatusLayoutBinding>inflateInternal(inflater, R.layout.item_order_detail_track_content_status_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderDetailTrackContentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailTrackContentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemOrderDetailTrackContentStatusLayoutBinding>inflateInternal(inflater, R.layout.item_order_detail_track_content_status_layout, null, false, component);
    }
    public static ItemOrderDetailTrackContentStatusLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailTrackContentStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_order_detail_track_content_status_layout for the cast to
        // this type to hold.
        return (ItemOrderDetailTrackContentStatusLayoutBinding)bind(component, view, R.layout.item_order_detail_track_content_status_layout);
    }
}
