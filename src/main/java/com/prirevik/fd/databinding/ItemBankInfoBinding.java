/*
 * Typed binding for item_bank_info that exposes its two text views, tvName and tvValue, as final
 * public fields so callers can fill them directly. The fields are set once in the constructor from
 * views the subclass takes out of the layout. The inflate overloads create the layout, the bind
 * overloads wrap an existing view, and overloads without a component use DataBindingUtil's
 * default.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemBankInfoBinding extends ViewDataBinding {

    @NonNull
    public final FDFontTextView tvName;

    @NonNull
    public final FDFontTextView tvValue;

    protected ItemBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FDFontTextView tvName, FDFontTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields take the views in the order the subclass passes them: slot 1 becomes tvName
        // and slot 2 becomes tvValue.
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only sized by its
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent means the view has no container layout parameters until it is attached.
        return androidx.databinding.ViewDataBinding.<ItemBankInfoBinding>inflateInternal(inflater, R.layout.item_bank_info, null, false, component);
    }

    public static ItemBankInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding for the view down to ItemBankInfoBinding.
        return (ItemBankInfoBinding)bind(component, view, R.layout.item_bank_info);
    }
}
