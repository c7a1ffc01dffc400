/*
 * Abstract binding for the network-error layout. It exposes the retry button, the error image and
 * the message text, and holds a ClickEvent variable that subclasses set through setClick. getClick
 * returns the last stored value, which is null until one is set. The static inflate and bind
 * overloads resolve activity_neterror_layout, and those without a component argument use
 * DataBindingUtil's default component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.ClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityNeterrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTryagain;
    @NonNull
    public final ImageView neterrorImg;
    @NonNull
    public final FDFontTextView tvMsg;
    /**
     * Marked Bindable so it can also be set through setVariable. Subclasses perform the write in
     * setClick.
     */
    @Bindable
    protected ClickEvent mClick;

    protected ActivityNeterrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnTryagain, ImageView neterrorImg, FDFontTextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryagain = btnTryagain;
        this.neterrorImg = neterrorImg;
        this.tvMsg = tvMsg;
    }

    /**
     * Implementations must store the value in mClick, because getClick reads that field.
     */
    public abstract void setClick(@Nullable ClickEvent click);

    @Nullable
    public ClickEvent getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_neterror_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and the caller must add it.
        return ViewDataBinding.<ActivityNeterrorLayoutBinding>inflateInternal(inflater, R.layout.activity_neterror_layout, null, false, component);
    }
    public static ActivityNeterrorLayoutBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_neterror_layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNeterrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNeterrorLayoutBinding)bind(component, view, R.layout.activity_neterror_layout);
    }
}
