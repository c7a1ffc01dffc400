/*
 * Static helpers that show, hide, toggle or query the soft keyboard through the InputMethodManager
 * obtained from the given context.
 */
package com.prirevik.fd.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardManager {

	/**
	 * 隐藏软件盘
	 */
	public static void hideSoftInput(Context context, View view) {
		// Hiding needs the view's window token; it does nothing if the view or the service is
		// null.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (view != null && imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	public static void showSoftInput(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (view != null && imm != null) {
			imm.showSoftInput(view, 0);
		}
	}
	
	public static void toggleSoftInput(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Shows with no flags, or hides only if the keyboard was not forced open
		// (HIDE_NOT_ALWAYS).
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	public static boolean isKeyBoardOpen(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// True only when the input method reports an active view and KeyboardUtils also reports
		// the keyboard visible.
		return imm.isActive() && KeyboardUtils.isSoftInputVisible(context);
	}
}
