/*
 * Declares typed references to the five views of dialog_installment_choose: a confirm text, a
 * container, a WheelView, a title text and an outside area. It also declares the factories that
 * create an instance. The inflate overloads hand that layout ID and a component, either the
 * caller's or DataBindingUtil's default, to inflateInternal, which inflates the XML and returns
 * the concrete subclass. bind does the same for an already inflated view tree.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class DialogInstallmentChooseBinding extends ViewDataBinding {

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView btnConfirmInstallment;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout functionLayout;

    @NonNull
    public final com.fd.timerpick.lib.WheelView installmentChooseWl;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView installmentTitleTv;

    @NonNull
    public final android.view.View outsideView;

    /**
     * Stores each view once in a final field, in parameter order, so a subclass must pass them in
     * exactly this sequence.
     */
    protected DialogInstallmentChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView btnConfirmInstallment
        , androidx.constraintlayout.widget.ConstraintLayout functionLayout
        , com.fd.timerpick.lib.WheelView installmentChooseWl
        , com.prirevik.fd.widget.FDFontTextView installmentTitleTv
        , android.view.View outsideView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmInstallment = btnConfirmInstallment;
        this.functionLayout = functionLayout;
        this.installmentChooseWl = installmentChooseWl;
        this.installmentTitleTv = installmentTitleTv;
        this.outsideView = outsideView;
    }

    @NonNull
    public static DialogInstallmentChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's root and attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInstallmentChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules, so with attachToRoot false the dialog
        // view is returned unattached.
        return ViewDataBinding.<DialogInstallmentChooseBinding>inflateInternal(inflater, R.layout.dialog_installment_choose, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInstallmentChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInstallmentChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result has no container layout parameters.
        return ViewDataBinding.<DialogInstallmentChooseBinding>inflateInternal(inflater, R.layout.dialog_installment_choose, null, false, component);
    }
    @NonNull
    public static DialogInstallmentChooseBinding bind(@NonNull View view) {
        // Delegates with the default component to the overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInstallmentChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of dialog_installment_choose.
        return (DialogInstallmentChooseBinding)bind(component, view, R.layout.dialog_installment_choose);
    }
}
