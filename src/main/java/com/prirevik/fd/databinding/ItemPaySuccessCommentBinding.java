/*
 * Declares the binding type for the pay-success comment layout item_pay_success_comment. Seven
 * public final fields expose its views, and static inflate and bind methods produce the concrete
 * binding for a new or existing view hierarchy. No variable setters are declared, so callers use
 * the binding only to reach the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.SimpleRatingBar;

public abstract class ItemPaySuccessCommentBinding extends ViewDataBinding {
    @NonNull
    public final SimpleRatingBar commentRatingBar;
    @NonNull
    public final FDFontTextView ftvError;
    @NonNull
    public final FDFontTextView ftvSubmit;
    @NonNull
    public final FDFontTextView ftvTips;
    @NonNull
    public final FDFontTextView ftvTitle;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llNotNow;

    /**
     * Stores views that the subclass has already located; _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected ItemPaySuccessCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleRatingBar commentRatingBar
        , FDFontTextView ftvError
        , FDFontTextView ftvSubmit
        , FDFontTextView ftvTips
        , FDFontTextView ftvTitle
        , ImageView ivClose
        , LinearLayout llNotNow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRatingBar = commentRatingBar;
        this.ftvError = ftvError;
        this.ftvSubmit = ftvSubmit;
        this.ftvTips = ftvTips;
        this.ftvTitle = ftvTitle;
        this.ivClose = ivClose;
        this.llNotNow = llNotNow;
    }

    @NonNull
    public static ItemPaySuccessCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload that uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaySuccessCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_pay_success_comment under root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<ItemPaySuccessCommentBinding>inflateInternal(inflater, R.layout.item_pay_success_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPaySuccessCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaySuccessCommentBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root view.
        return ViewDataBinding.<ItemPaySuccessCommentBinding>inflateInternal(inflater, R.layout.item_pay_success_comment, null, false, component);
    }

    @NonNull
    public static ItemPaySuccessCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaySuccessCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_pay_success_comment layout; the cast assumes the
        // binding found for it is of this type.
        return (ItemPaySuccessCommentBinding)bind(component, view, R.layout.item_pay_success_comment);
    }
}
