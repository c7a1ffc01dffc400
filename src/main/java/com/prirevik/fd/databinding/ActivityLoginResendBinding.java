/*
 * Typed view holder for the activity_login_resend layout that exposes a RelativeLayout, two text
 * views, an image and two buttons as final fields. Static inflate overloads create the layout, and
 * bind overloads wrap an existing view. The short forms add DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms, which pass the layout id to ViewDataBinding. The class is
 * abstract, so a subclass finds the views and calls the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityLoginResendBinding extends ViewDataBinding {
	@NonNull
	public final RelativeLayout backgroud;

	@NonNull
	public final FDFontTextView forgot1;

	@NonNull
	public final FDFontTextView forgot2;

	@NonNull
	public final ImageView imgLoginBannerHome;

	@NonNull
	public final Button resendbtn;

	@NonNull
	public final Button sendbtn;

	/**
	 * resendbtn and sendbtn are both Buttons, so a subclass that passes them in the wrong order
	 * still compiles and silently swaps the two fields. The same holds for forgot1 and forgot2.
	 */
	protected ActivityLoginResendBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RelativeLayout backgroud, FDFontTextView forgot1, FDFontTextView forgot2, ImageView imgLoginBannerHome,
			Button resendbtn, Button sendbtn) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backgroud = backgroud;
		this.forgot1 = forgot1;
		this.forgot2 = forgot2;
		this.imgLoginBannerHome = imgLoginBannerHome;
		this.resendbtn = resendbtn;
		this.sendbtn = sendbtn;
	}

	@NonNull
	public static ActivityLoginResendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Sizes the inflated view from root's layout params when root is non-null, and attaches it
		// only if attachToRoot is true.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLoginResendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityLoginResendBinding>inflateInternal(inflater, R.layout.activity_login_resend, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityLoginResendBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLoginResendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The null root and false attach flag leave the inflated view without a parent, so the
		// caller has to add it to the screen.
		return ViewDataBinding.<ActivityLoginResendBinding>inflateInternal(inflater, R.layout.activity_login_resend, null, false, component);
	}

	public static ActivityLoginResendBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLoginResendBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the layout id here, because ViewDataBinding.bind chooses the binding
		// class from it.
		return (ActivityLoginResendBinding)bind(component, view, R.layout.activity_login_resend);
	}
}
