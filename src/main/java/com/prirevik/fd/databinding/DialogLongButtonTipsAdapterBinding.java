/*
 * Holds typed references to the four views of the long-button tips dialog layout: a main button, a
 * close image, a secondary text button and a tips text. It declares no bindable model, so it
 * carries only views. Its static factories inflate or bind
 * R.layout.dialog_long_button_tips_adapter through ViewDataBinding and cast the result to this
 * type. When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Abstract so that callers hold only this type, while the layout's concrete subclass performs the
 * view updates.
 */
public abstract class DialogLongButtonTipsAdapterBinding extends ViewDataBinding {

    public final Button btnMainFunction;

    public final ImageView ivClose;

    public final FDFontTextView tvSecondaryFunctionButton;
    public final FDFontTextView tvTipsContent;

    /**
     * The views arrive already resolved from the layout. _localFieldCount is the number of
     * observable fields the base class may track.
     */
    protected DialogLongButtonTipsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMainFunction, ImageView ivClose, FDFontTextView tvSecondaryFunctionButton, FDFontTextView tvTipsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMainFunction = btnMainFunction;
        this.ivClose = ivClose;
        this.tvSecondaryFunctionButton = tvSecondaryFunctionButton;
        this.tvTipsContent = tvTipsContent;
    }

    @NonNull
    public static DialogLongButtonTipsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLongButtonTipsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
        // supplies layout parameters.
        return (DialogLongButtonTipsAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_long_button_tips_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLongButtonTipsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLongButtonTipsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a hierarchy itself.
        return (DialogLongButtonTipsAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_long_button_tips_adapter, null, false, component);
    }

    public static DialogLongButtonTipsAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLongButtonTipsAdapterBinding bind(@NonNull View view, @Nullable Object component) {

        // Works on an already inflated view, which must come from this same layout for the cast to
        // hold.
        return (DialogLongButtonTipsAdapterBinding)bind(component, view, R.layout.dialog_long_button_tips_adapter);
    }
}
