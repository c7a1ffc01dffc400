/*
 * Gives typed access to the views of the activity_lucky_draw layout and holds a LuckyDrawVM
 * variable that a subclass applies to them. The view fields are final and set once in the
 * constructor. They include two RecyclerViews, a NestedScrollView and gridLayout, which is itself
 * a LayoutGridPrizeBinding, so views inside that included grid are reached through it. Callers get
 * an instance from inflate or bind and then call setVm. getVm returns mVm, which is null until it
 * is assigned. The short factory overloads add DataBindingUtil.getDefaultComponent() and delegate
 * to deprecated overloads that pass the layout id to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.recyclerview.NoLimitHeightRelativeLayout;

public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {
	@NonNull
	public final FDFontTextView chanceTips;

	@NonNull
	public final RelativeLayout chanceTipsLayout;

	@NonNull
	public final ConstraintLayout clTitlebar;

	@NonNull
	public final NestedScrollView containerLayout;

	@NonNull
	public final View couponBottomSpace;

	@NonNull
	public final RecyclerView couponLayout;

	@NonNull
	public final View couponTitle;

	@NonNull
	public final FDFontTextView couponViewMore;

	@NonNull
	public final View couponViewMoreBg;

	@NonNull
	public final RecyclerView goodsRecyclerView;

	@NonNull
	public final FDFontTextView goodsViewMore;

	@NonNull
	public final View goodsViewMoreBg;

	/**
	 * This is the binding of an included layout, not a View. Its own fields hold the grid's views,
	 * and getRoot() returns the grid's root view.
	 */
	@NonNull
	public final LayoutGridPrizeBinding gridLayout;

	/**
	 * RtlImageView is the app's own widget type, so a subclass has to cast the view found in the
	 * tree to exactly this class.
	 */
	@NonNull
	public final RtlImageView ivGoBack;

	@NonNull
	public final ImageView ivQuestionMark;

	@NonNull
	public final ImageView ivTopBg;

	@NonNull
	public final ImageView luckyBgImage;

	@NonNull
	public final FDFontTextView myRewards;

	@NonNull
	public final RelativeLayout obtainAwardContainerLayout;

	@NonNull
	public final FDFontTextView obtainAwardLayout;

	@NonNull
	public final ImageView pointsFlag;

	@NonNull
	public final FDFontTextView pointsText;

	@NonNull
	public final FDFontTextView pointsValue;

	@NonNull
	public final NoLimitHeightRelativeLayout topLayout;

	@NonNull
	public final FDFontTextView tvTitle;

	@NonNull
	public final View vTitleBarBg;

	@NonNull
	public final FDFontTextView youMayAlsoLikeTitle;

	@Bindable
	protected LuckyDrawVM mVm;

	/**
	 * The view arguments come in the same alphabetical order as the fields. Many of them share a
	 * type (FDFontTextView, View, ImageView, RelativeLayout, RecyclerView), so a call in the wrong
	 * order still compiles and puts views in the wrong fields.
	 */
	protected ActivityLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FDFontTextView chanceTips, RelativeLayout chanceTipsLayout, ConstraintLayout clTitlebar,
			NestedScrollView containerLayout, View couponBottomSpace, RecyclerView couponLayout, View couponTitle,
			FDFontTextView couponViewMore, View couponViewMoreBg, RecyclerView goodsRecyclerView,
			FDFontTextView goodsViewMore, View goodsViewMoreBg, LayoutGridPrizeBinding gridLayout,
			RtlImageView ivGoBack, ImageView ivQuestionMark, ImageView ivTopBg, ImageView luckyBgImage,
			FDFontTextView myRewards, RelativeLayout obtainAwardContainerLayout, FDFontTextView obtainAwardLayout,
			ImageView pointsFlag, FDFontTextView pointsText, FDFontTextView pointsValue,
			NoLimitHeightRelativeLayout topLayout, FDFontTextView tvTitle, View vTitleBarBg,
			FDFontTextView youMayAlsoLikeTitle) {
		// _localFieldCount is forwarded as the number of observed fields, which the subclass sets.
		super(_bindingComponent, _root, _localFieldCount);
		this.chanceTips = chanceTips;
		this.chanceTipsLayout = chanceTipsLayout;
		this.clTitlebar = clTitlebar;
		this.containerLayout = containerLayout;
		this.couponBottomSpace = couponBottomSpace;
		this.couponLayout = couponLayout;
		this.couponTitle = couponTitle;
		this.couponViewMore = couponViewMore;
		this.couponViewMoreBg = couponViewMoreBg;
		this.goodsRecyclerView = goodsRecyclerView;
		this.goodsViewMore = goodsViewMore;
		this.goodsViewMoreBg = goodsViewMoreBg;
		this.gridLayout = gridLayout;
		this.ivGoBack = ivGoBack;
		this.ivQuestionMark = ivQuestionMark;
		this.ivTopBg = ivTopBg;
		this.luckyBgImage = luckyBgImage;
		this.myRewards = myRewards;
		this.obtainAwardContainerLayout = obtainAwardContainerLayout;
		this.obtainAwardLayout = obtainAwardLayout;
		this.pointsFlag = pointsFlag;
		this.pointsText = pointsText;
		this.pointsValue = pointsValue;
		this.topLayout = topLayout;
		this.tvTitle = tvTitle;
		this.vTitleBarBg = vTitleBarBg;
		this.youMayAlsoLikeTitle = youMayAlsoLikeTitle;
	}

	/**
	 * Abstract, so the subclass that knows the layout's expressions decides how a new vm reaches
	 * the views. Null is allowed by the annotation.
	 */
	public abstract void setVm(@Nullable LuckyDrawVM vm);

	@Nullable
	public LuckyDrawVM getVm() {
		return mVm;
	}

	@NonNull
	public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Sizes the inflated view from root's layout params when root is non-null, and attaches it
		// only if attachToRoot is true.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// ViewDataBinding creates the concrete subclass registered for this layout id and returns
		// it as this abstract type.
		return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the caller has to place the returned root view itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null root and false attach flag give an unattached view with no parent layout params.
		return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, null, false, component);
	}

	public static ActivityLuckyDrawBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view was inflated from activity_lucky_draw, because
		// ViewDataBinding.bind picks the class by this layout id.
		return (ActivityLuckyDrawBinding)bind(component, view, R.layout.activity_lucky_draw);
	}
}
