/*
 * Declares the typed view handles and the two bindable variables for the Pix payment detail
 * screen, plus static inflate and bind entry points. Callers get an instance through inflate or
 * bind, then supply a PixPaymentResultBean and a PixPaymentDetailViewModel through the setters.
 * ActivityPixPaymentDetailBindingImpl turns those into text updates and click wiring. Each view
 * field is final and assigned once in the constructor, so it keeps pointing at the view found when
 * the layout was inflated or bound.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.PixPaymentResultBean;
import com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ActivityPixPaymentDetailBinding extends ViewDataBinding {

    /**
     * The fields from here through vTitleBottomLine match the layout's views one to one and are
     * never reassigned, so code can use them directly for behaviour the layout expressions do not
     * cover.
     */
    @NonNull
    public final RtlImageView ivBack;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivTitleImage;
    @NonNull
    public final ImageView ivTransactionIdCopyIcon;
    @NonNull
    public final Layer layerCopyIdContainer;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView tvCheckOrder;
    @NonNull
    public final TextView tvCopyIdStepOne;
    @NonNull
    public final TextView tvCopyIdStepOneTips;
    @NonNull
    public final TextView tvCopyIdStepTwo;
    @NonNull
    public final TextView tvCopyIdStepTwoTips;
    @NonNull
    public final TextView tvGrandTotalTitle;
    @NonNull
    public final TextView tvMethodOneTitle;
    @NonNull
    public final TextView tvMethodTwoTitle;
    @NonNull
    public final TextView tvNextStepTitle;
    @NonNull
    public final TextView tvPixTipsOne;
    @NonNull
    public final TextView tvPixTipsThree;
    @NonNull
    public final TextView tvPixTipsTwo;
    @NonNull
    public final TextView tvPleaseNoteTitle;
    @NonNull
    public final TextView tvPointOne;
    @NonNull
    public final TextView tvPointThree;
    @NonNull
    public final TextView tvPointTwo;
    @NonNull
    public final TextView tvRefreshButton;
    @NonNull
    public final TextView tvSelectPaymentMethodTitle;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTransactionIdCode;
    @NonNull
    public final TextView tvTransactionIdCopyButtonTxt;
    @NonNull
    public final TextView tvTransactionIdTitle;
    @NonNull
    public final View vBottomBg;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vMethodsSeparate;
    @NonNull
    public final View vSelectPaymentMethodTipsBg;
    @NonNull
    public final View vSeparate1;
    @NonNull
    public final View vSeparate2;
    @NonNull
    public final View vTitleBar;
    @NonNull
    public final View vTitleBottomLine;
    /**
     * Last bean passed to setPixDataBean, which may be null; the implementation's binding pass
     * reads it to fill the total price and transaction id texts.
     */
    @Bindable
    protected PixPaymentResultBean mPixDataBean;
    /**
     * Last view model passed to setVm; it is read only when a click arrives, so replacing it
     * redraws no text.
     */
    @Bindable
    protected PixPaymentDetailViewModel mVm;

    /**
     * Receives the views in the fixed order the implementation pulls them from its mapped binding
     * array; _localFieldCount goes to ViewDataBinding unchanged, and the implementation passes 0.
     */
    protected ActivityPixPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RtlImageView ivBack, ImageView ivQrCode, ImageView ivTitleImage, ImageView ivTransactionIdCopyIcon,
        Layer layerCopyIdContainer, NestedScrollView nestedScrollView, TextView tvCheckOrder,
        TextView tvCopyIdStepOne, TextView tvCopyIdStepOneTips, TextView tvCopyIdStepTwo,
        TextView tvCopyIdStepTwoTips, TextView tvGrandTotalTitle, TextView tvMethodOneTitle,
        TextView tvMethodTwoTitle, TextView tvNextStepTitle, TextView tvPixTipsOne, TextView tvPixTipsThree,
        TextView tvPixTipsTwo, TextView tvPleaseNoteTitle, TextView tvPointOne, TextView tvPointThree,
        TextView tvPointTwo, TextView tvRefreshButton, TextView tvSelectPaymentMethodTitle, TextView tvTotalPrice,
        TextView tvTransactionIdCode, TextView tvTransactionIdCopyButtonTxt, TextView tvTransactionIdTitle,
        View vBottomBg, View vLine1, View vMethodsSeparate, View vSelectPaymentMethodTipsBg, View vSeparate1,
        View vSeparate2, View vTitleBar, View vTitleBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.ivTitleImage = ivTitleImage;
        this.ivTransactionIdCopyIcon = ivTransactionIdCopyIcon;
        this.layerCopyIdContainer = layerCopyIdContainer;
        this.nestedScrollView = nestedScrollView;
        this.tvCheckOrder = tvCheckOrder;
        this.tvCopyIdStepOne = tvCopyIdStepOne;
        this.tvCopyIdStepOneTips = tvCopyIdStepOneTips;
        this.tvCopyIdStepTwo = tvCopyIdStepTwo;
        this.tvCopyIdStepTwoTips = tvCopyIdStepTwoTips;
        this.tvGrandTotalTitle = tvGrandTotalTitle;
        this.tvMethodOneTitle = tvMethodOneTitle;
        this.tvMethodTwoTitle = tvMethodTwoTitle;
        this.tvNextStepTitle = tvNextStepTitle;
        this.tvPixTipsOne = tvPixTipsOne;
        this.tvPixTipsThree = tvPixTipsThree;
        this.tvPixTipsTwo = tvPixTipsTwo;
        this.tvPleaseNoteTitle = tvPleaseNoteTitle;
        this.tvPointOne = tvPointOne;
        this.tvPointThree = tvPointThree;
        this.tvPointTwo = tvPointTwo;
        this.tvRefreshButton = tvRefreshButton;
        this.tvSelectPaymentMethodTitle = tvSelectPaymentMethodTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTransactionIdCode = tvTransactionIdCode;
        this.tvTransactionIdCopyButtonTxt = tvTransactionIdCopyButtonTxt;
        this.tvTransactionIdTitle = tvTransactionIdTitle;
        this.vBottomBg = vBottomBg;
        this.vLine1 = vLine1;
        this.vMethodsSeparate = vMethodsSeparate;
        this.vSelectPaymentMethodTipsBg = vSelectPaymentMethodTipsBg;
        this.vSeparate1 = vSeparate1;
        this.vSeparate2 = vSeparate2;
        this.vTitleBar = vTitleBar;
        this.vTitleBottomLine = vTitleBottomLine;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind, so the texts
     * change on the next binding pass rather than during this call.
     */
    public abstract void setPixDataBean(@Nullable PixPaymentResultBean pixDataBean);

    /**
     * Returns the last value set, without forcing pending bindings to run.
     */
    @Nullable
    public PixPaymentResultBean getPixDataBean() {
        return mPixDataBean;
    }

    /**
     * Passing null keeps the click listeners installed, but they then do nothing.
     */
    public abstract void setVm(@Nullable PixPaymentDetailViewModel vm);

    @Nullable
    public PixPaymentDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning and
     * needs a non-null root to attach.
     */
    @NonNull
    public static ActivityPixPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_pix_payment_detail through inflateInternal with an explicit component and
     * returns the binding created for that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityPixPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPixPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_pix_payment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPixPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static ActivityPixPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPixPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_pix_payment_detail, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ActivityPixPaymentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPixPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding by layout id, so the cast holds only when view
        // was inflated from activity_pix_payment_detail.
        return (ActivityPixPaymentDetailBinding)bind(component, view, R.layout.activity_pix_payment_detail);
    }
}
