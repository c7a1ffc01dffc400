/*
 * Declares typed references to the six views of the dialog_guess_check_price_layout layout,
 * together with the factories that produce an instance. Each inflate overload passes the given
 * component, or the library's default one, down to inflateInternal with that layout ID, which
 * inflates the XML and returns the concrete binding. bind does the same for a view tree that is
 * already inflated. Subclasses supply the views through the protected constructor, which stores
 * each one once in a final field.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class DialogGuessCheckPriceLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.prirevik.fd.widget.FDImageView guessIcon;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView guessOperation;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView guessTips;

    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView guessTopTitle;

    @NonNull
    public final android.widget.LinearLayout rlCenterContent;

    @NonNull
    public final android.widget.RelativeLayout rlContainer;

    /**
     * Views are assigned in parameter order, so a subclass must pass them in exactly this
     * sequence. _localFieldCount is the number of observable fields the superclass tracks.
     */
    protected DialogGuessCheckPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDImageView guessIcon
        , com.prirevik.fd.widget.FDFontTextView guessOperation
        , com.prirevik.fd.widget.FDFontTextView guessTips
        , com.prirevik.fd.widget.FDFontTextView guessTopTitle
        , android.widget.LinearLayout rlCenterContent
        , android.widget.RelativeLayout rlContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guessIcon = guessIcon;
        this.guessOperation = guessOperation;
        this.guessTips = guessTips;
        this.guessTopTitle = guessTopTitle;
        this.rlCenterContent = rlCenterContent;
        this.rlContainer = rlContainer;
    }

    @NonNull
    public static DialogGuessCheckPriceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGuessCheckPriceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<DialogGuessCheckPriceLayoutBinding>inflateInternal(inflater, R.layout.dialog_guess_check_price_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGuessCheckPriceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGuessCheckPriceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<DialogGuessCheckPriceLayoutBinding>inflateInternal(inflater, R.layout.dialog_guess_check_price_layout, null, false, component);
    }
    @NonNull
    public static DialogGuessCheckPriceLayoutBinding bind(@NonNull View view) {
        // Delegates with the default component to the overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGuessCheckPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of dialog_guess_check_price_layout.
        return (DialogGuessCheckPriceLayoutBinding)bind(component, view, R.layout.dialog_guess_check_price_layout);
    }
}
