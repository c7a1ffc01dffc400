/*
 * Typed holder for the dialog_description_layout views, with four view references and a bindable
 * AbstractDescriptionDialogVM slot. The view fields are fixed by the constructor. The view model
 * is read through getVm and written only through the abstract setVm, so the concrete subclass can
 * mark its bindings dirty when it changes. The static inflate and bind factories resolve a
 * concrete instance by layout id through ViewDataBinding; the versions without a component supply
 * DataBindingUtil's default one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.base.vm.AbstractDescriptionDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

@SuppressWarnings("unchecked")
public abstract class DialogDescriptionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout couponContainerLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final FDFontTextView tvCouponUserConfirm;
    /**
     * Null until setVm runs; the subclass then leaves LiveData-driven values at their defaults,
     * such as false visibility flags and null text.
     */
    @Bindable
    protected AbstractDescriptionDialogVM mVm;

    protected DialogDescriptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout couponContainerLayout, ImageView ivClose, RelativeLayout rlContainer,
            FDFontTextView tvCouponUserConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponContainerLayout = couponContainerLayout;
        this.ivClose = ivClose;
        this.rlContainer = rlContainer;
        this.tvCouponUserConfirm = tvCouponUserConfirm;
    }

    /**
     * Implementations store the value in mVm and request a rebind; writing mVm directly would
     * leave the views stale.
     */
    public abstract void setVm(@Nullable AbstractDescriptionDialogVM vm);

    @Nullable
    public AbstractDescriptionDialogVM getVm() {
        return mVm;
    }

    @NonNull
    public static DialogDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false with a root still uses its layout params.
        return ViewDataBinding.<DialogDescriptionLayoutBinding>inflateInternal(inflater, R.layout.dialog_description_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root returns the tree detached.
        return ViewDataBinding.<DialogDescriptionLayoutBinding>inflateInternal(inflater, R.layout.dialog_description_layout, null, false, component);
    }

    public static DialogDescriptionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDescriptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_description_layout.
        return (DialogDescriptionLayoutBinding)bind(component, view, R.layout.dialog_description_layout);
    }
}
