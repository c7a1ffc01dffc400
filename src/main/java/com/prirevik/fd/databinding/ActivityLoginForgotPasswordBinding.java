/*
 * Holds typed references to the views of the activity_login_forgot_password layout and provides
 * static factories that either inflate that layout or wrap a view tree that already exists. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() on to its
 * deprecated twin, and that twin gives the layout id to ViewDataBinding. The class is abstract, so
 * the concrete instance and the view lookups come from a subclass. The view fields are final and
 * set once in the constructor, so callers read them directly after inflate or bind returns.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.HorizontalListView;

public abstract class ActivityLoginForgotPasswordBinding extends ViewDataBinding {
	@NonNull
	public final EditText editAccount;

	@NonNull
	public final ImageView emailImg;

	@NonNull
	public final HorizontalListView emailList;

	@NonNull
	public final RelativeLayout emailParent;

	@NonNull
	public final FDFontTextView forgotPss;

	@NonNull
	public final FDFontTextView forgotPssPage1;

	@NonNull
	public final ImageView imgClearInputAccount;

	@NonNull
	public final ImageView imgClose;

	@NonNull
	public final ImageView imgLoginBannerHome;

	@NonNull
	public final View line1;

	@NonNull
	public final Button sendbtn;

	@NonNull
	public final FDFontTextView textToast;

	@NonNull
	public final FrameLayout toastSign;

	/**
	 * A subclass calls this with views it has already found in the inflated tree, in the order of
	 * the parameters here. That order differs from the order of the views in the layout.
	 * _localFieldCount goes to ViewDataBinding as the number of observed fields.
	 */
	protected ActivityLoginForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
			EditText editAccount, ImageView emailImg, HorizontalListView emailList, RelativeLayout emailParent,
			FDFontTextView forgotPss, FDFontTextView forgotPssPage1, ImageView imgClearInputAccount,
			ImageView imgClose, ImageView imgLoginBannerHome, View line1, Button sendbtn, FDFontTextView textToast,
			FrameLayout toastSign) {
		super(_bindingComponent, _root, _localFieldCount);
		this.editAccount = editAccount;
		this.emailImg = emailImg;
		this.emailList = emailList;
		this.emailParent = emailParent;
		this.forgotPss = forgotPss;
		this.forgotPssPage1 = forgotPssPage1;
		// Three ImageView parameters sit next to each other here, so passing them in the wrong
		// order still compiles but puts each view in the wrong field.
		this.imgClearInputAccount = imgClearInputAccount;
		this.imgClose = imgClose;
		this.imgLoginBannerHome = imgLoginBannerHome;
		this.line1 = line1;
		this.sendbtn = sendbtn;
		this.textToast = textToast;
		this.toastSign = toastSign;
	}

	@NonNull
	public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The layout params come from root when it is given, even with attachToRoot false, so the
		// inflated view is sized as a child of that parent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityLoginForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_login_forgot_password, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the inflated root is not attached anywhere and gets no parent
		// layout params. The caller has to add it to the screen, for example with setContentView.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ActivityLoginForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_login_forgot_password, null, false, component);
	}

	public static ActivityLoginForgotPasswordBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLoginForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
		// ViewDataBinding.bind resolves the binding class from the layout id passed here, so the
		// cast holds only when the view was inflated from activity_login_forgot_password.
		return (ActivityLoginForgotPasswordBinding)bind(component, view, R.layout.activity_login_forgot_password);
	}
}
