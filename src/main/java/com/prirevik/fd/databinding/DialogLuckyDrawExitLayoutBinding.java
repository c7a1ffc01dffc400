/*
 * Holds typed references to the five views of the lucky-draw exit dialog layout and a bindable
 * LuckyDrawExitDialogVM. The static factories inflate or bind
 * R.layout.dialog_lucky_draw_exit_layout through ViewDataBinding and cast the result to this type.
 * When no component is passed, they default to DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setVm and connects the model to clicks and to the top image.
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
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Abstract so that callers depend only on this type, while the subclass returned by the factories
 * does the binding work.
 */
public abstract class DialogLuckyDrawExitLayoutBinding extends ViewDataBinding {

    public final LinearLayout couponContainerLayout;

    public final ImageView ivClose;

    public final RelativeLayout rlContainer;

    public final ImageView topImage;

    public final FDFontTextView tvCouponUserConfirm;

    /**
     * Written by the subclass in setVm and read by getVm; it stays null until a model is assigned.
     */
    @Bindable
    protected LuckyDrawExitDialogVM mVm;

    /**
     * In the concrete subclass, rlContainer is taken from slot 0, which is the root view of the
     * layout.
     */
    protected DialogLuckyDrawExitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout couponContainerLayout, ImageView ivClose, RelativeLayout rlContainer, ImageView topImage, FDFontTextView tvCouponUserConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponContainerLayout = couponContainerLayout;
        this.ivClose = ivClose;
        this.rlContainer = rlContainer;
        this.topImage = topImage;
        this.tvCouponUserConfirm = tvCouponUserConfirm;
    }

    public abstract void setVm(@Nullable LuckyDrawExitDialogVM vm);

    @Nullable
    public LuckyDrawExitDialogVM getVm() {
        return mVm;
    }

    @NonNull
    public static DialogLuckyDrawExitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLuckyDrawExitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // root and attachToRoot behave as in LayoutInflater.inflate; the cast relies on this
        // layout mapping to a subclass of this binding.
        return (DialogLuckyDrawExitLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_draw_exit_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLuckyDrawExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLuckyDrawExitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent and does not attach, so the caller adds the returned root to a
        // hierarchy itself.
        return (DialogLuckyDrawExitLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_draw_exit_layout, null, false, component);
    }

    public static DialogLuckyDrawExitLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLuckyDrawExitLayoutBinding bind(@NonNull View view, @Nullable Object component) {

        // Binds an already inflated view, which must come from this same layout.
        return (DialogLuckyDrawExitLayoutBinding)bind(component, view, R.layout.dialog_lucky_draw_exit_layout);
    }
}
