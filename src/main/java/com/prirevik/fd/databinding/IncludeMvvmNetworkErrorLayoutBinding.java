/*
 * Binds the network-error layout include_mvvm_network_error_layout. It holds final references to
 * the container, retry button, image, message text and message wrapper, plus a bindable
 * ClickEvent. Static inflate overloads build the views from that layout, and bind overloads wrap a
 * view that is already inflated. Both paths go through ViewDataBinding with the default binding
 * component unless a component is passed. setClick is abstract, so the concrete subclass stores
 * the handler and flags it for the next rebind.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.ClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class IncludeMvvmNetworkErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout errorContainer;
    @NonNull
    public final Button neterrorBtn;
    @NonNull
    public final ImageView neterrorImg;
    @NonNull
    public final FDFontTextView neterrorMessage;
    @NonNull
    public final RelativeLayout neterrorMessageContent;
    /**
     * Handler that the subclass reads when the retry button is tapped. It is null until setClick
     * runs, and while it is null a tap does nothing.
     */
    @Bindable
    protected ClickEvent mClick;

    protected IncludeMvvmNetworkErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout errorContainer, Button neterrorBtn, ImageView neterrorImg, FDFontTextView neterrorMessage, RelativeLayout neterrorMessageContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.neterrorBtn = neterrorBtn;
        this.neterrorImg = neterrorImg;
        this.neterrorMessage = neterrorMessage;
        this.neterrorMessageContent = neterrorMessageContent;
    }

    /**
     * Implementations store the handler in mClick and request a rebind. The button reads mClick at
     * tap time, so swapping the handler needs no view update.
     */
    public abstract void setClick(ClickEvent click);

    @Nullable
    public ClickEvent getClick() {
        return mClick;
    }

    @NonNull
    public static IncludeMvvmNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeMvvmNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeMvvmNetworkErrorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_mvvm_network_error_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeMvvmNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeMvvmNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (IncludeMvvmNetworkErrorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_mvvm_network_error_layout, null, false, component);
    }

    public static IncludeMvvmNetworkErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeMvvmNetworkErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from include_mvvm_network_error_layout, and
        // the result is cast to this type.
        return (IncludeMvvmNetworkErrorLayoutBinding) bind(component, view, R.layout.include_mvvm_network_error_layout);
    }
}
