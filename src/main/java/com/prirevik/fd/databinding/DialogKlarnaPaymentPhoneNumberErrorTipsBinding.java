/*
 * Holds typed references to the views of the payment phone-number error tips dialog layout,
 * together with one bindable view model, and offers static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_klarna_payment_phone_number_error_tips. When the caller passes no component, the
 * factory fills in DataBindingUtil.getDefaultComponent(). The object returned is the layout's
 * concrete subclass, which implements setVm and decides how the model reaches the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Abstract so that callers depend only on this type, while the subclass behind the factories
 * carries the binding logic.
 */
public abstract class DialogKlarnaPaymentPhoneNumberErrorTipsBinding extends ViewDataBinding {

    public final Button btnModify;

    public final FDFontTextView tvChangePaymentMethodBtn;
    public final FDFontTextView tvContentTips;

    /**
     * Written by the subclass in setVm and read back by getVm; it stays null until a model is set.
     */
    @Bindable
    protected KlarnaPhoneNumberCheckVM mVm;

    /**
     * The view arguments arrive already resolved from the inflated layout. _localFieldCount tells
     * the base class how many observable fields it may track.
     */
    protected DialogKlarnaPaymentPhoneNumberErrorTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnModify, FDFontTextView tvChangePaymentMethodBtn, FDFontTextView tvContentTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnModify = btnModify;
        this.tvChangePaymentMethodBtn = tvChangePaymentMethodBtn;
        this.tvContentTips = tvContentTips;
    }

    public abstract void setVm(@Nullable KlarnaPhoneNumberCheckVM vm);

    @Nullable
    public KlarnaPhoneNumberCheckVM getVm() {
        return mVm;
    }

    @NonNull
    public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast holds because this layout is mapped to a subclass of this binding. root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (DialogKlarnaPaymentPhoneNumberErrorTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_klarna_payment_phone_number_error_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a view hierarchy itself.
        return (DialogKlarnaPaymentPhoneNumberErrorTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_klarna_payment_phone_number_error_tips, null, false, component);
    }

    public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogKlarnaPaymentPhoneNumberErrorTipsBinding bind(@NonNull View view, @Nullable Object component) {

        // Binds an already inflated view instead of inflating a new one, so the view must come
        // from this same layout.
        return (DialogKlarnaPaymentPhoneNumberErrorTipsBinding)bind(component, view, R.layout.dialog_klarna_payment_phone_number_error_tips);
    }
}
