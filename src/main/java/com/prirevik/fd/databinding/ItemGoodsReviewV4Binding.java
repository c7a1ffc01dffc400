/*
 * Gives typed access to the views of the item_goods_review_v4 layout and holds one nullable
 * CommonPlaceholderModel, bound under the name breathModule. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which builds the binding instance for that layout. The
 * subclass constructor passes the located views up to be stored in the final fields. Callers first
 * inflate a new tree or bind an existing one, then supply the model through setBreathModule.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemGoodsReviewV4Binding extends ViewDataBinding {
    @NonNull
    public final RtlImageView detailSwitch;
    @NonNull
    public final View itemDecoration;
    @NonNull
    public final ImageView ivAppDefaultBreathLogo1;
    @NonNull
    public final ImageView ivAppDefaultBreathLogo2;
    @NonNull
    public final LinearLayout llBreath;
    @NonNull
    public final View llItemReviewV4;
    @NonNull
    public final RecyclerView maxListComment;
    @NonNull
    public final FDFontTextView reviewsCount;
    @NonNull
    public final FDFontTextView reviewsTitle;
    @NonNull
    public final FDFontTextView tvViewMore;
    @Bindable
    protected CommonPlaceholderModel mBreathModule;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; each view
     * argument must already be found in the root's tree, because the fields are final and never
     * reassigned.
     */
    protected ItemGoodsReviewV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RtlImageView detailSwitch, View itemDecoration, ImageView ivAppDefaultBreathLogo1,
            ImageView ivAppDefaultBreathLogo2, LinearLayout llBreath, View llItemReviewV4,
            RecyclerView maxListComment, FDFontTextView reviewsCount, FDFontTextView reviewsTitle,
            FDFontTextView tvViewMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailSwitch = detailSwitch;
        this.itemDecoration = itemDecoration;
        this.ivAppDefaultBreathLogo1 = ivAppDefaultBreathLogo1;
        this.ivAppDefaultBreathLogo2 = ivAppDefaultBreathLogo2;
        this.llBreath = llBreath;
        this.llItemReviewV4 = llItemReviewV4;
        this.maxListComment = maxListComment;
        this.reviewsCount = reviewsCount;
        this.reviewsTitle = reviewsTitle;
        this.tvViewMore = tvViewMore;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted and
     * clears the bound alpha source.
     */
    public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

    @Nullable
    public CommonPlaceholderModel getBreathModule() {
        return mBreathModule;
    }

    @NonNull
    public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the process-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to produce layout params, so the caller adds
        // the view itself, which is the usual case inside a RecyclerView adapter.
        return ViewDataBinding.<ItemGoodsReviewV4Binding>inflateInternal(inflater, R.layout.item_goods_review_v4, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsReviewV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new view gets no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ItemGoodsReviewV4Binding>inflateInternal(inflater, R.layout.item_goods_review_v4, null, false, component);
    }

    public static ItemGoodsReviewV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsReviewV4Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_goods_review_v4 layout; the cast relies on
        // the binding that comes back belonging to that layout.
        return (ItemGoodsReviewV4Binding)bind(component, view, R.layout.item_goods_review_v4);
    }
}
