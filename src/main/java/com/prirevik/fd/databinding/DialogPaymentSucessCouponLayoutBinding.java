/*
 * Declares the six typed view references of the dialog_payment_sucess_coupon_layout layout, with
 * no data variable, and offers static inflate and bind factories for it. Each factory passes that
 * layout id to ViewDataBinding, which returns the binding typed as this class. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class DialogPaymentSucessCouponLayoutBinding extends ViewDataBinding {
    /**
     * Every field is set once in the constructor from a view the subclass has already cast out of
     * its bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout llDialogContainer;
    @NonNull
    public final android.widget.LinearLayout lvCouponUserTabs;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCouponUserTabs;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCouponUserConfirm;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvTitle;

    /**
     * The parameter order is the contract with the subclass: swapping two views of the same type
     * would still compile but wire the wrong view to the field.
     */
    protected DialogPaymentSucessCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDialogContainer
        , android.widget.LinearLayout lvCouponUserTabs
        , androidx.constraintlayout.widget.ConstraintLayout rlContainer
        , androidx.recyclerview.widget.RecyclerView rvCouponUserTabs
        , com.prirevik.fd.widget.FDFontTextView tvCouponUserConfirm
        , com.prirevik.fd.widget.FDFontTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDialogContainer = llDialogContainer;
        this.lvCouponUserTabs = lvCouponUserTabs;
        this.rlContainer = rlContainer;
        this.rvCouponUserTabs = rvCouponUserTabs;
        this.tvCouponUserConfirm = tvCouponUserConfirm;
        this.tvTitle = tvTitle;
    }
    /**
     * Inflates under root; attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static DialogPaymentSucessCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit binding component, passed through untyped.
     */
    @NonNull
    @Deprecated
    public static DialogPaymentSucessCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPaymentSucessCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_payment_sucess_coupon_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static DialogPaymentSucessCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentSucessCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPaymentSucessCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_payment_sucess_coupon_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static DialogPaymentSucessCouponLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentSucessCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogPaymentSucessCouponLayoutBinding>bind(component, view, R.layout.dialog_payment_sucess_coupon_layout);
    }
}
