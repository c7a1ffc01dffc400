/*
 * Declares the typed view handles of the shoe measurement layout and the static entry points that
 * inflate R.layout.item_measure_shoes_image_layout or attach a binding to an existing view. Each
 * entry point without a component argument fills in DataBindingUtil's default component and
 * forwards to its deprecated overload. That overload calls into the data binding library, which
 * returns the binding for this layout. The seventeen view fields are final and set once in the
 * constructor, so they stay fixed for the binding's life.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Silences unchecked warnings from the generic library calls in the factory methods below.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMeasureShoesImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final android.widget.ImageView ivMeasure;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvContent1;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvContent2;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvContent3;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvNote;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvNote1;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvNote2;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvStep1;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvStep2;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvStep3;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvTitle;
    @NonNull
    public final android.view.View vBg;
    @NonNull
    public final android.view.View vGuild;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.view.View vNote1;
    @NonNull
    public final android.view.View vNote2;
    /**
     * Views arrive in the same order as the fields are declared. Most of them share the
     * FDFontTextView or View type, so a subclass that swaps two of them still compiles but wires
     * the wrong view. _localFieldCount is how many observable fields the base tracks; the concrete
     * subclass passes 0.
     */
    protected ItemMeasureShoesImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , android.widget.ImageView ivMeasure
        , com.prirevik.fd.widget.FDFontTextView tvContent1
        , com.prirevik.fd.widget.FDFontTextView tvContent2
        , com.prirevik.fd.widget.FDFontTextView tvContent3
        , com.prirevik.fd.widget.FDFontTextView tvNote
        , com.prirevik.fd.widget.FDFontTextView tvNote1
        , com.prirevik.fd.widget.FDFontTextView tvNote2
        , com.prirevik.fd.widget.FDFontTextView tvStep1
        , com.prirevik.fd.widget.FDFontTextView tvStep2
        , com.prirevik.fd.widget.FDFontTextView tvStep3
        , com.prirevik.fd.widget.FDFontTextView tvTitle
        , android.view.View vBg
        , android.view.View vGuild
        , android.view.View vLine
        , android.view.View vNote1
        , android.view.View vNote2
    ) {
        // The base binding is set up before any view field is assigned, so nothing run during this
        // call can see these fields set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivMeasure = ivMeasure;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvNote = tvNote;
        this.tvNote1 = tvNote1;
        this.tvNote2 = tvNote2;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vGuild = vGuild;
        this.vLine = vLine;
        this.vNote1 = vNote1;
        this.vNote2 = vNote2;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ItemMeasureShoesImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeasureShoesImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the type argument only
        // fixes the return type.
        return androidx.databinding.ViewDataBinding.<ItemMeasureShoesImageLayoutBinding>inflateInternal(inflater, R.layout.item_measure_shoes_image_layout, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the views get no layout parameters from a container and stay
     * detached.
     */
    @NonNull
    public static ItemMeasureShoesImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeasureShoesImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached inflation, as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ItemMeasureShoesImageLayoutBinding>inflateInternal(inflater, R.layout.item_measure_shoes_image_layout, null, false, component);
    }
    /**
     * Wraps views that are already inflated instead of creating new ones.
     */
    @NonNull
    public static ItemMeasureShoesImageLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeasureShoesImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from item_measure_shoes_image_layout.
        return (ItemMeasureShoesImageLayoutBinding)bind(component, view, R.layout.item_measure_shoes_image_layout);
    }
}
