/*
 * Declares the binding type for the recommended-goods title layout: four views plus two bindable
 * variables, a click proxy and a subtitle string. The setters are abstract and are implemented by
 * a subclass, while the getters return the protected fields where that subclass stores the values.
 * Every static inflate and bind method ends in item_rewards_recommned_goods_title_layout, through
 * inflateInternal or bind, using DataBindingUtil's default component when none is given.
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
import com.prirevik.fd.module.rewards.MyRewardsActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemRewardsRecommnedGoodsTitleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RtlImageView ivArrow;

    @NonNull
    public final FDFontTextView tvMore;

    @NonNull
    public final FDFontTextView tvRecommendTitle;

    @NonNull
    public final View viewLine;

    @Bindable
    protected MyRewardsActivity.ClickProxy mClick;

    /**
     * Holds the subtitle; null is allowed and getSubTitle returns it unchanged.
     */
    @Bindable
    protected String mSubTitle;

    /**
     * The views are final and are set once, from the subclass constructor.
     */
    protected ItemRewardsRecommnedGoodsTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RtlImageView ivArrow, FDFontTextView tvMore, FDFontTextView tvRecommendTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvMore = tvMore;
        this.tvRecommendTitle = tvRecommendTitle;
        this.viewLine = viewLine;
    }

    public abstract void setClick(@Nullable MyRewardsActivity.ClickProxy click);

    /**
     * Returns the value last stored in mClick, or null if no setter has run.
     */
    @Nullable
    public MyRewardsActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setSubTitle(@Nullable String subTitle);

    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    /**
     * When attachToRoot is true, the new view tree is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ItemRewardsRecommnedGoodsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRewardsRecommnedGoodsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRewardsRecommnedGoodsTitleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_recommned_goods_title_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRewardsRecommnedGoodsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRewardsRecommnedGoodsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRewardsRecommnedGoodsTitleLayoutBinding>inflateInternal(inflater, R.layout.item_rewards_recommned_goods_title_layout, null, false, component);
    }

    /**
     * Expects a view already inflated from this layout resource.
     */
    @NonNull
    public static ItemRewardsRecommnedGoodsTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRewardsRecommnedGoodsTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRewardsRecommnedGoodsTitleLayoutBinding)bind(component, view, R.layout.item_rewards_recommned_goods_title_layout);
    }
}
