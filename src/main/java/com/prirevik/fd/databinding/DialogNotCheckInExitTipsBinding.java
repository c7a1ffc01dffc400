/*
 * Declares the typed view references of the dialog_not_check_in_exit_tips layout and a bindable
 * slot for its NotCheckInExitDialogVM, leaving setVm and the binding work to a subclass. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, returning the binding typed as this class. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM;

public abstract class DialogNotCheckInExitTipsBinding extends ViewDataBinding {
    /**
     * Each view is fixed at construction and is non-null as annotated; the subclass decides which
     * slot of its bindings array feeds each one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPointsCouponTips;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivCoin;
    @NonNull
    public final android.widget.ImageView ivCoupon;
    @NonNull
    public final android.widget.TextView tvCenterAddText;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCouponQuestionMark;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCouponText;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvFunctionButton;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvMainTitle;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvNotNow;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvPointsQuestionMark;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvPointsText;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvSubtitle;
    /**
     * Holds the vm last given to setVm, and stays null until one is set. It is protected so the
     * subclass can read it when binding and when handling clicks.
     */
    @Bindable
    protected NotCheckInExitDialogVM mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and
     * the views arrive already cast by the subclass.
     */
    protected DialogNotCheckInExitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clPointsCouponTips
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivCoin
        , android.widget.ImageView ivCoupon
        , android.widget.TextView tvCenterAddText
        , com.prirevik.fd.widget.FDFontTextView tvCouponQuestionMark
        , com.prirevik.fd.widget.FDFontTextView tvCouponText
        , com.prirevik.fd.widget.FDFontTextView tvFunctionButton
        , com.prirevik.fd.widget.FDFontTextView tvMainTitle
        , com.prirevik.fd.widget.FDFontTextView tvNotNow
        , com.prirevik.fd.widget.FDFontTextView tvPointsQuestionMark
        , com.prirevik.fd.widget.FDFontTextView tvPointsText
        , com.prirevik.fd.widget.FDFontTextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clPointsCouponTips = clPointsCouponTips;
        this.ivClose = ivClose;
        this.ivCoin = ivCoin;
        this.ivCoupon = ivCoupon;
        this.tvCenterAddText = tvCenterAddText;
        this.tvCouponQuestionMark = tvCouponQuestionMark;
        this.tvCouponText = tvCouponText;
        this.tvFunctionButton = tvFunctionButton;
        this.tvMainTitle = tvMainTitle;
        this.tvNotNow = tvNotNow;
        this.tvPointsQuestionMark = tvPointsQuestionMark;
        this.tvPointsText = tvPointsText;
        this.tvSubtitle = tvSubtitle;
    }
    /**
     * The subclass stores the vm in mVm, marks it dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable NotCheckInExitDialogVM vm);
    /**
     * Returns the vm last set, or null before any setVm.
     */
    @Nullable
    public NotCheckInExitDialogVM getVm() {
        return mVm;
    }
    /**
     * Inflates the layout under root; attachToRoot decides whether the new view is added to root,
     * following LayoutInflater's usual rule.
     */
    @NonNull
    public static DialogNotCheckInExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, but with an explicit binding component that is passed through
     * untyped.
     */
    @NonNull
    @Deprecated
    public static DialogNotCheckInExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNotCheckInExitTipsBinding>inflateInternal(inflater, R.layout.dialog_not_check_in_exit_tips, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static DialogNotCheckInExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNotCheckInExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogNotCheckInExitTipsBinding>inflateInternal(inflater, R.layout.dialog_not_check_in_exit_tips, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static DialogNotCheckInExitTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id so that the lookup can produce the matching binding.
     */
    @NonNull
    @Deprecated
    public static DialogNotCheckInExitTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogNotCheckInExitTipsBinding>bind(component, view, R.layout.dialog_not_check_in_exit_tips);
    }
}
