/*
 * Holds typed references to the four views of the dialog_credit_cvv_tips layout and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin does the work through ViewDataBinding.inflateInternal or bind, using
 * the layout id. The view fields are final and set once by the constructor, so they stay fixed for
 * the binding's lifetime.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

@SuppressWarnings("unchecked")
public abstract class DialogCreditCvvTipsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDialogContainer;
    @NonNull
    public final ImageView ivCreditCvvNotice;
    @NonNull
    public final FDFontTextView tvConfirmBtn;
    @NonNull
    public final FDFontTextView tvTitle;

    /**
     * Subclasses must pass the views of the inflated tree in this order; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected DialogCreditCvvTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clDialogContainer, ImageView ivCreditCvvNotice, FDFontTextView tvConfirmBtn,
            FDFontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDialogContainer = clDialogContainer;
        this.ivCreditCvvNotice = ivCreditCvvNotice;
        this.tvConfirmBtn = tvConfirmBtn;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCreditCvvTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreditCvvTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false a non-null root still
        // supplies layout params.
        return ViewDataBinding.<DialogCreditCvvTipsBinding>inflateInternal(inflater, R.layout.dialog_credit_cvv_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCreditCvvTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreditCvvTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false leave the new tree detached, without a parent's layout params.
        return ViewDataBinding.<DialogCreditCvvTipsBinding>inflateInternal(inflater, R.layout.dialog_credit_cvv_tips, null, false, component);
    }

    public static DialogCreditCvvTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCreditCvvTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_credit_cvv_tips.
        return (DialogCreditCvvTipsBinding)bind(component, view, R.layout.dialog_credit_cvv_tips);
    }
}
