/*
 * Declares the typed view handles and the CycleArray model variable for the item_checkin_day_point
 * layout, leaving setModle to the implementation class. Each static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CycleArray;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCheckinDayPointBinding extends ViewDataBinding {

    @NonNull
    public final FDFontTextView pointsDay;

    @NonNull
    public final RelativeLayout pointsDayContainer;

    @NonNull
    public final FDFontTextView pointsGetTxt;

    @NonNull
    public final ImageView pointsImg;

    @Bindable
    protected CycleArray mModle;

    /**
     * The local field count goes straight to ViewDataBinding for tracking observed fields; the
     * views arrive already located by the subclass.
     */
    protected ItemCheckinDayPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FDFontTextView pointsDay
        , RelativeLayout pointsDayContainer
        , FDFontTextView pointsGetTxt
        , ImageView pointsImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsDay = pointsDay;
        this.pointsDayContainer = pointsDayContainer;
        this.pointsGetTxt = pointsGetTxt;
        this.pointsImg = pointsImg;
    }
    public abstract void setModle(@Nullable CycleArray modle);
    @Nullable
    public CycleArray getModle() {
        return mModle;
    }

    @NonNull
    public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component as a plain Object and pass it to
        // inflateInternal along with this layout id.
        return (ItemCheckinDayPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkin_day_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCheckinDayPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout attributes have nothing to resolve against until it is
        // added to a container.
        return (ItemCheckinDayPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkin_day_point, null, false, bindingComponent);
    }
    public static ItemCheckinDayPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCheckinDayPointBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view of this layout that is already inflated, instead of
        // inflating a new one.
        return (ItemCheckinDayPointBinding)bind(bindingComponent, view, R.layout.item_checkin_day_point);
    }
}
