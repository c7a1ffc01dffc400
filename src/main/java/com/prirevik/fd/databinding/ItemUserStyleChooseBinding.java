/*
 * Holds the views of one style-choice item and three bindable values: a UserStyleBean, a
 * StyleChooseActivity.MyClickEvent handler and an Integer position. Subclasses implement the three
 * abstract setters that fill the protected fields, and each getter returns the stored field or
 * null before a set. The static inflate and bind overloads all use this one layout resource. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.UserStyleBean;
import com.prirevik.fd.module.main.stylechoose.StyleChooseActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemUserStyleChooseBinding extends ViewDataBinding {
    @NonNull
    public final RtlImageView ivSelectedCheckMark;
    @NonNull
    public final ImageView ivStyle;
    @NonNull
    public final FDFontTextView tvStyleName;
    /**
     * Held as a plain View, since no subtype is needed by this class.
     */
    @NonNull
    public final View vSelectedForeground;
    /**
     * Filled only by an implementation of setModule; getModule reads it.
     */
    @Bindable
    protected UserStyleBean mModule;
    /**
     * Filled only by an implementation of setClick; getClick returns it unchanged.
     */
    @Bindable
    protected StyleChooseActivity.MyClickEvent mClick;
    /**
     * A boxed Integer, so it can be null. Unboxing it before setPosition has run would throw a
     * NullPointerException.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Takes views already cast by the subclass from its bindings array. All four are stored once
     * in final fields.
     */
    protected ItemUserStyleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RtlImageView ivSelectedCheckMark, ImageView ivStyle,
                                         FDFontTextView tvStyleName, View vSelectedForeground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectedCheckMark = ivSelectedCheckMark;
        this.ivStyle = ivStyle;
        this.tvStyleName = tvStyleName;
        this.vSelectedForeground = vSelectedForeground;
    }

    /**
     * Abstract, so the binding class itself never stores a module; the concrete subclass must
     * write mModule.
     */
    public abstract void setModule(@Nullable UserStyleBean module);

    @Nullable
    public UserStyleBean getModule() {
        return mModule;
    }

    public abstract void setClick(@Nullable StyleChooseActivity.MyClickEvent click);

    @Nullable
    public StyleChooseActivity.MyClickEvent getClick() {
        return mClick;
    }

    /**
     * Accepts null, which getPosition then returns as is.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemUserStyleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserStyleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. A non-null root lets the layout's root
        // params apply.
        return ViewDataBinding.<ItemUserStyleChooseBinding>inflateInternal(inflater, R.layout.item_user_style_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserStyleChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserStyleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached view without the root element's XML layout params.
        return ViewDataBinding.<ItemUserStyleChooseBinding>inflateInternal(inflater, R.layout.item_user_style_choose, null, false, component);
    }

    public static ItemUserStyleChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserStyleChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout. The cast holds because the layout id
        // selects this binding class.
        return (ItemUserStyleChooseBinding)bind(component, view, R.layout.item_user_style_choose);
    }
}
