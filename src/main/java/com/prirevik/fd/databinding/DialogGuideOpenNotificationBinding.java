/*
 * Holds typed references to the sixteen views of dialog_guide_open_notification, together with
 * factory methods. The views include close and confirm buttons, title and description texts, a
 * center image, four icon images, four Space views and two Guidelines. The inflate overloads route
 * to inflateInternal with that layout ID, using the library's default component when the caller
 * gives none, and bind wraps a view tree inflated elsewhere. Concrete subclasses pass each view
 * into the protected constructor, which stores it in a final field, so the references never change
 * after construction.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class DialogGuideOpenNotificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnClose;

    @NonNull
    public final android.widget.ImageView centerImg;

    @NonNull
    public final android.widget.Button confirmBtn;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView describeTv;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogContainer;

    @NonNull
    public final android.widget.Space guideCouponSpace;

    @NonNull
    public final android.widget.Space guideNewSpace;

    @NonNull
    public final android.widget.Space guideOrderSpace;

    @NonNull
    public final android.widget.Space guideTicketSpace;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;

    @NonNull
    public final android.widget.ImageView iconCouponIv;

    @NonNull
    public final android.widget.ImageView iconNewIv;

    @NonNull
    public final android.widget.ImageView iconOrderIv;

    @NonNull
    public final android.widget.ImageView iconTicketIv;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView titleTv;

    /**
     * Parameters follow the sorted order of the field names, not layout order, so a subclass must
     * match this sequence exactly. Swapping two views of the same type would still compile but
     * would put the wrong view in a field.
     */
    protected DialogGuideOpenNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.ImageView centerImg
        , android.widget.Button confirmBtn
        , com.prirevik.fd.widget.FDFontTextView describeTv
        , androidx.constraintlayout.widget.ConstraintLayout dialogContainer
        , android.widget.Space guideCouponSpace
        , android.widget.Space guideNewSpace
        , android.widget.Space guideOrderSpace
        , android.widget.Space guideTicketSpace
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView iconCouponIv
        , android.widget.ImageView iconNewIv
        , android.widget.ImageView iconOrderIv
        , android.widget.ImageView iconTicketIv
        , com.prirevik.fd.widget.FDFontTextView titleTv
    ) {
        // _localFieldCount tells the superclass how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.centerImg = centerImg;
        this.confirmBtn = confirmBtn;
        this.describeTv = describeTv;
        this.dialogContainer = dialogContainer;
        this.guideCouponSpace = guideCouponSpace;
        this.guideNewSpace = guideNewSpace;
        this.guideOrderSpace = guideOrderSpace;
        this.guideTicketSpace = guideTicketSpace;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.iconCouponIv = iconCouponIv;
        this.iconNewIv = iconNewIv;
        this.iconOrderIv = iconOrderIv;
        this.iconTicketIv = iconTicketIv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogGuideOpenNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGuideOpenNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only contributes layout parameters; with true, the
        // inflated tree is added to it.
        return ViewDataBinding.<DialogGuideOpenNotificationBinding>inflateInternal(inflater, R.layout.dialog_guide_open_notification, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGuideOpenNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGuideOpenNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is unattached and has no container
        // layout parameters.
        return ViewDataBinding.<DialogGuideOpenNotificationBinding>inflateInternal(inflater, R.layout.dialog_guide_open_notification, null, false, component);
    }
    @NonNull
    public static DialogGuideOpenNotificationBinding bind(@NonNull View view) {
        // For a view tree already inflated elsewhere; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGuideOpenNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of dialog_guide_open_notification.
        return (DialogGuideOpenNotificationBinding)bind(component, view, R.layout.dialog_guide_open_notification);
    }
}
