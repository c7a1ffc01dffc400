/*
 * Holds typed references to the close icon, the outside area, the description list and the title
 * of the dialog_detail_description layout. It also provides static factories that inflate that
 * layout or attach to a view inflated from it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. No view-model slot is declared, so
 * the binding only exposes views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

@SuppressWarnings("unchecked")
public abstract class DialogDetailDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View outsideView;
    @NonNull
    public final RecyclerView rvDescriptionContainer;
    @NonNull
    public final FDFontTextView tvTitle;

    /**
     * Views must arrive in this order from the inflated tree; they are final and never reassigned.
     */
    protected DialogDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, View outsideView, RecyclerView rvDescriptionContainer,
            FDFontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.outsideView = outsideView;
        this.rvDescriptionContainer = rvDescriptionContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree joins root; with false a non-null root only supplies
        // layout params.
        return ViewDataBinding.<DialogDetailDescriptionBinding>inflateInternal(inflater, R.layout.dialog_detail_description, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false return a detached tree.
        return ViewDataBinding.<DialogDetailDescriptionBinding>inflateInternal(inflater, R.layout.dialog_detail_description, null, false, component);
    }

    public static DialogDetailDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_detail_description.
        return (DialogDetailDescriptionBinding)bind(component, view, R.layout.dialog_detail_description);
    }
}
