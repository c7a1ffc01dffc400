/*
 * Holds typed references to the views of the activity_comment_order layout, the nested title-bar
 * binding, and the adapter that click handlers call. Instances come from the static inflate and
 * bind methods, which pass the layout id to the library's inflateInternal or bind and cast the
 * result. A concrete subclass supplies the views through the constructor and implements
 * setAdapter. The view fields are final, so the adapter is the only reference that changes after
 * construction.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Order评论界面
 */
public abstract class ActivityCommentOrderBinding extends ViewDataBinding {
    /**
     * Every view field below is final and is set once in the constructor from the bindings slot
     * that the subclass picks for it.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView addFileNoticeTv;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout comfortFlexBoxLayout;
    /**
     * The subclass sets its text on a full binding pass to the app_review_comfort string followed
     * by a space.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView comfortTitleTv;
    @NonNull
    public final com.prirevik.fd.widget.MyEditText commentEt;
    @NonNull
    public final android.widget.FrameLayout commentEtContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fillCommentLayout;
    /**
     * Despite the Tv suffix this is a ConstraintLayout, so only layout and view methods apply to
     * it, not text methods.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fillPictureNoticeTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imgContainerRv;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView importantFlagTv;
    @NonNull
    public final ImageView ivCommentsCoupon;
    @NonNull
    public final ImageView ivCommentsImageCoupon;
    @NonNull
    public final ImageView ivCommentsPoints;
    /**
     * A click calls chooseMaterialLabel(1) on the adapter. materialStiffTv passes 0 and
     * materialSoftTv passes 2.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView materialComfortableTv;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout materialFlexBoxLayout;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView materialSoftTv;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView materialStiffTv;
    /**
     * Gets the app_material string followed by a colon on a full binding pass.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView materialTitleTv;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedSv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout normalCommentLayout;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout qualityFlexBoxLayout;
    /**
     * Gets the app_review_quality string followed by a space on a full binding pass.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView qualityTitleTv;
    /**
     * Gets the app_comment_rate string unchanged on a full binding pass.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView ratingTitleTv;
    @NonNull
    public final com.prirevik.fd.widget.SimpleRatingBar ratingbar;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView referencePoseTv;
    @NonNull
    public final android.view.View separateLine;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout sizeFlexBoxLayout;
    /**
     * A click calls chooseSizeLabel(2). sizeSmallTv passes 0 and sizeTrueTv passes 1, so the three
     * size views cover indexes 0 to 2.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView sizeLargeTv;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView sizeSmallTv;
    /**
     * Gets the app_size string unchanged on a full binding pass.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView sizeTitleTv;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView sizeTrueTv;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView submitBtn;
    /**
     * Changed only through setAdapter, which also notifies BR.adapter. Click handlers read it at
     * click time, so while it is null clicks do nothing.
     */
    @Bindable
    protected com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter mAdapter;
    /**
     * This is the binding of the included title bar, not a view. The subclass forwards
     * invalidation, pending checks, the lifecycle owner and binding passes to it.
     */
    @NonNull
    public final com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar;
    /**
     * Typed as a ConstraintLayout despite the Tv suffix.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topTipsTv;
    /**
     * A click calls chooseComfortLabel(1). tvCommentUtf passes 0.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCommentCft;
    /**
     * A click calls chooseQualityl(1). tvCommentPor passes 0.
     */
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCommentPft;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCommentPor;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCommentUtf;
    @NonNull
    public final TextView tvCommentsCoupon;
    @NonNull
    public final TextView tvCommentsImagePoints;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvCommentsImagePoints2;
    @NonNull
    public final TextView tvCommentsPoints;
    @NonNull
    public final View viewPoint;
    @NonNull
    public final View viewQualityLine;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The order comment
     * subclass passes 1, for the title bar at local field 0.
     */
    protected ActivityCommentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView addFileNoticeTv
        , com.google.android.flexbox.FlexboxLayout comfortFlexBoxLayout
        , com.prirevik.fd.widget.FDFontTextView comfortTitleTv
        , com.prirevik.fd.widget.MyEditText commentEt
        , android.widget.FrameLayout commentEtContainer
        , androidx.constraintlayout.widget.ConstraintLayout fillCommentLayout
        , androidx.constraintlayout.widget.ConstraintLayout fillPictureNoticeTv
        , androidx.recyclerview.widget.RecyclerView imgContainerRv
        , com.prirevik.fd.widget.FDFontTextView importantFlagTv
        , ImageView ivCommentsCoupon
        , ImageView ivCommentsImageCoupon
        , ImageView ivCommentsPoints
        , com.prirevik.fd.widget.FDFontTextView materialComfortableTv
        , com.google.android.flexbox.FlexboxLayout materialFlexBoxLayout
        , com.prirevik.fd.widget.FDFontTextView materialSoftTv
        , com.prirevik.fd.widget.FDFontTextView materialStiffTv
        , com.prirevik.fd.widget.FDFontTextView materialTitleTv
        , androidx.core.widget.NestedScrollView nestedSv
        , androidx.constraintlayout.widget.ConstraintLayout normalCommentLayout
        , com.google.android.flexbox.FlexboxLayout qualityFlexBoxLayout
        , com.prirevik.fd.widget.FDFontTextView qualityTitleTv
        , com.prirevik.fd.widget.FDFontTextView ratingTitleTv
        , com.prirevik.fd.widget.SimpleRatingBar ratingbar
        , com.prirevik.fd.widget.FDFontTextView referencePoseTv
        , android.view.View separateLine
        , com.google.android.flexbox.FlexboxLayout sizeFlexBoxLayout
        , com.prirevik.fd.widget.FDFontTextView sizeLargeTv
        , com.prirevik.fd.widget.FDFontTextView sizeSmallTv
        , com.prirevik.fd.widget.FDFontTextView sizeTitleTv
        , com.prirevik.fd.widget.FDFontTextView sizeTrueTv
        , com.prirevik.fd.widget.FDFontTextView submitBtn
        , com.prirevik.fd.databinding.IncludeNativeTitleBarBinding titlebar
        , androidx.constraintlayout.widget.ConstraintLayout topTipsTv
        , com.prirevik.fd.widget.FDFontTextView tvCommentCft
        , com.prirevik.fd.widget.FDFontTextView tvCommentPft
        , com.prirevik.fd.widget.FDFontTextView tvCommentPor
        , com.prirevik.fd.widget.FDFontTextView tvCommentUtf
        , TextView tvCommentsCoupon
        , TextView tvCommentsImagePoints
        , com.prirevik.fd.widget.FDFontTextView tvCommentsImagePoints2
        , TextView tvCommentsPoints
        , View viewPoint
        , View viewQualityLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFileNoticeTv = addFileNoticeTv;
        this.comfortFlexBoxLayout = comfortFlexBoxLayout;
        this.comfortTitleTv = comfortTitleTv;
        this.commentEt = commentEt;
        this.commentEtContainer = commentEtContainer;
        this.fillCommentLayout = fillCommentLayout;
        this.fillPictureNoticeTv = fillPictureNoticeTv;
        this.imgContainerRv = imgContainerRv;
        this.importantFlagTv = importantFlagTv;
        this.ivCommentsCoupon = ivCommentsCoupon;
        this.ivCommentsImageCoupon = ivCommentsImageCoupon;
        this.ivCommentsPoints = ivCommentsPoints;
        this.materialComfortableTv = materialComfortableTv;
        this.materialFlexBoxLayout = materialFlexBoxLayout;
        this.materialSoftTv = materialSoftTv;
        this.materialStiffTv = materialStiffTv;
        this.materialTitleTv = materialTitleTv;
        this.nestedSv = nestedSv;
        this.normalCommentLayout = normalCommentLayout;
        this.qualityFlexBoxLayout = qualityFlexBoxLayout;
        this.qualityTitleTv = qualityTitleTv;
        this.ratingTitleTv = ratingTitleTv;
        this.ratingbar = ratingbar;
        this.referencePoseTv = referencePoseTv;
        this.separateLine = separateLine;
        this.sizeFlexBoxLayout = sizeFlexBoxLayout;
        this.sizeLargeTv = sizeLargeTv;
        this.sizeSmallTv = sizeSmallTv;
        this.sizeTitleTv = sizeTitleTv;
        this.sizeTrueTv = sizeTrueTv;
        this.submitBtn = submitBtn;
        this.titlebar = titlebar;
        this.topTipsTv = topTipsTv;
        this.tvCommentCft = tvCommentCft;
        this.tvCommentPft = tvCommentPft;
        this.tvCommentPor = tvCommentPor;
        this.tvCommentUtf = tvCommentUtf;
        this.tvCommentsCoupon = tvCommentsCoupon;
        this.tvCommentsImagePoints = tvCommentsImagePoints;
        this.tvCommentsImagePoints2 = tvCommentsImagePoints2;
        this.tvCommentsPoints = tvCommentsPoints;
        this.viewPoint = viewPoint;
        this.viewQualityLine = viewQualityLine;
    }

    /**
     * Abstract so the implementation can also flag the binding dirty, notify BR.adapter and
     * request a rebind when the adapter changes.
     */
    public abstract void setAdapter(@Nullable com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter adapter);
    @Nullable
    public com.prirevik.fd.kotlin.module.comment.CommentOrderActivity.MyModuleAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default component from DataBindingUtil and inflates with no parent.
     */
    @NonNull
    public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout parameters
     * from a parent and is not added to one.
     */
    @NonNull
    @Deprecated
    public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCommentOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_order, null, false, bindingComponent);
    }
    /**
     * Passing a parent lets the root's layout parameters be resolved against it. attachToRoot
     * decides whether the root is also added to that parent.
     */
    @NonNull
    public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCommentOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_comment_order, using the default component
     * instead of inflating again.
     */
    @NonNull
    public static ActivityCommentOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCommentOrderBinding)bind(bindingComponent, view, R.layout.activity_comment_order);
    }
}
