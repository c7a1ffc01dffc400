/*
 * Declares the points-record row binding: three text views, two bindable variables (a
 * PointsRecordViewModel and a PointsRecordListItem), and the entry points that inflate or attach
 * R.layout.item_mypointsrecord_layout. The setters are abstract so the concrete binding can record
 * which variable changed and schedule a pass. The getters just return the stored fields. Overloads
 * without a component supply DataBindingUtil's default one and forward to their deprecated
 * versions.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.PointsRecordListItem;
import com.prirevik.fd.kotlin.module.points.PointsRecordViewModel;

/**
 * Silences unchecked warnings from the generic library calls below.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMypointsrecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvDate;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvPoints;
    @NonNull
    public final com.prirevik.fd.widget.FDFontTextView tvTitle;
    @Bindable
    protected PointsRecordViewModel mVm;
    /**
     * The shown subclass reads this record together with mVm, passing it to the view model to
     * build the points text.
     */
    @Bindable
    protected PointsRecordListItem mData;
    /**
     * Views arrive as tvDate, tvPoints, tvTitle; all three share one type, so a swap in a subclass
     * compiles silently.
     */
    protected ItemMypointsrecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevik.fd.widget.FDFontTextView tvDate
        , com.prirevik.fd.widget.FDFontTextView tvPoints
        , com.prirevik.fd.widget.FDFontTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvPoints = tvPoints;
        this.tvTitle = tvTitle;
    }
    /**
     * An implementation must also mark the variable dirty, because assigning mVm alone would not
     * refresh any view.
     */
    public abstract void setVm(@Nullable PointsRecordViewModel vm);
    @Nullable
    public PointsRecordViewModel getVm() {
        // Returns null until setVm has been called.
        return mVm;
    }
    public abstract void setData(@Nullable PointsRecordListItem data);
    @Nullable
    public PointsRecordListItem getData() {
        // Returns null until setData has been called.
        return mData;
    }
    @NonNull
    public static ItemMypointsrecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMypointsrecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMypointsrecordLayoutBinding>inflateInternal(inflater, R.layout.item_mypointsrecord_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMypointsrecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMypointsrecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached row with no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemMypointsrecordLayoutBinding>inflateInternal(inflater, R.layout.item_mypointsrecord_layout, null, false, component);
    }
    /**
     * Wraps an already inflated row instead of inflating again.
     */
    @NonNull
    public static ItemMypointsrecordLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMypointsrecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from item_mypointsrecord_layout.
        return (ItemMypointsrecordLayoutBinding)bind(component, view, R.layout.item_mypointsrecord_layout);
    }
}
