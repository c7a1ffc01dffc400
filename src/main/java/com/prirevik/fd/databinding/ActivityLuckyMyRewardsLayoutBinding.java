/*
 * Typed view holder for activity_lucky_my_rewards_layout with a bindable LuckyMyRewardsVM. It
 * exposes a LinearLayout, a RecyclerView, an FDSmartRefreshLayout, a title text view, and
 * titlebar, which is the binding of an included layout rather than a view. Instances come from the
 * inflate and bind factories, whose short overloads supply DataBindingUtil.getDefaultComponent().
 * setVm is left to a subclass, and getVm returns whatever mVm holds.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class ActivityLuckyMyRewardsLayoutBinding extends ViewDataBinding {

	@Bindable
	protected LuckyMyRewardsVM mVm;

	@NonNull
	public final LinearLayout llContainer;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final FDSmartRefreshLayout refreshLayout;

	/**
	 * A nested binding for an included layout. Its views are reached through its own fields, and
	 * its root through getRoot().
	 */
	@NonNull
	public final IncludeNativeTitleBarAdapterBinding titlebar;

	@NonNull
	public final FDFontTextView tvTitle;

	/**
	 * The views are passed in field order. A subclass has to match that order exactly, because the
	 * parameter types alone do not fix which view goes where.
	 */
	protected ActivityLuckyMyRewardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout llContainer, RecyclerView recyclerView, FDSmartRefreshLayout refreshLayout,
			IncludeNativeTitleBarAdapterBinding titlebar, FDFontTextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llContainer = llContainer;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.titlebar = titlebar;
		this.tvTitle = tvTitle;
	}

	/**
	 * Abstract, so the subclass decides how a new vm, or null as the annotation allows, updates
	 * the views.
	 */
	public abstract void setVm(@Nullable LuckyMyRewardsVM vm);

	@Nullable
	public LuckyMyRewardsVM getVm() {
		return mVm;
	}

	@NonNull
	public static ActivityLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Sizes the inflated view from root's layout params when root is non-null, and attaches it
		// only if attachToRoot is true.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityLuckyMyRewardsLayoutBinding>inflateInternal(inflater, R.layout.activity_lucky_my_rewards_layout, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLuckyMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With no parent and no attach, the returned root view has to be added to the screen by
		// the caller.
		return ViewDataBinding.<ActivityLuckyMyRewardsLayoutBinding>inflateInternal(inflater, R.layout.activity_lucky_my_rewards_layout, null, false, component);
	}

	public static ActivityLuckyMyRewardsLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLuckyMyRewardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast is valid only for views inflated from this layout id, because
		// ViewDataBinding.bind selects the binding class from it.
		return (ActivityLuckyMyRewardsLayoutBinding)bind(component, view, R.layout.activity_lucky_my_rewards_layout);
	}
}
