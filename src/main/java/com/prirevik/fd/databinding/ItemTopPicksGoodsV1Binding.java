/*
 * Declares the binding for a goods card of the item_top_picks_goods_v1 layout. It holds five views
 * (a category name, two images, an image container and a tag container) plus bindable inputs for
 * the goods, a click event handler, the item position, a click area and an event string. The
 * setters are abstract and left to a subclass, and each getter returns the last stored value,
 * which is null until set. The static helpers inflate or bind the layout, with or without a parent
 * and a binding component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemTopPicksGoodsV1Binding extends ViewDataBinding {

    @NonNull
    public final FDFontTextView categoryName;
    @NonNull
    public final ImageView containerView;
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final RelativeLayout imageContainer;
    @NonNull
    public final LinearLayout tagContainer;
    @Bindable
    protected Goods mModule;
    @Bindable
    protected NewZoneAndHomeClickEvent mClick;
    /**
     * Boxed Integer, so an unset position reads as null rather than 0.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Also a boxed Integer, so null means that no click area was set.
     */
    @Bindable
    protected Integer mClickArea;
    @Bindable
    protected String mEvent;

    protected ItemTopPicksGoodsV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FDFontTextView categoryName
        , ImageView containerView
        , ImageView goodsImg
        , RelativeLayout imageContainer
        , LinearLayout tagContainer
    ) {
        // _localFieldCount tells the base class how many observable values the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.containerView = containerView;
        this.goodsImg = goodsImg;
        this.imageContainer = imageContainer;
        this.tagContainer = tagContainer;
    }

    /**
     * A subclass must store the goods in mModule and schedule a rebind for the card views to
     * change.
     */
    public abstract void setModule(@Nullable Goods module);

    @Nullable
    public Goods getModule() {
        return mModule;
    }

    public abstract void setClick(@Nullable NewZoneAndHomeClickEvent click);

    @Nullable
    public NewZoneAndHomeClickEvent getClick() {
        return mClick;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setClickArea(@Nullable Integer clickArea);

    @Nullable
    public Integer getClickArea() {
        return mClickArea;
    }

    public abstract void setEvent(@Nullable String event);

    @Nullable
    public String getEvent() {
        return mEvent;
    }

    @NonNull
    public static ItemTopPicksGoodsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopPicksGoodsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_top_picks_goods_v1 and returns its binding; the cast
        // relies on that layout's binding being of this type.
        return (ItemTopPicksGoodsV1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_picks_goods_v1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopPicksGoodsV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopPicksGoodsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the card is not attached and gets no layout params from a
        // parent.
        return (ItemTopPicksGoodsV1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_picks_goods_v1, null, false, component);
    }

    @NonNull
    public static ItemTopPicksGoodsV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopPicksGoodsV1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_top_picks_goods_v1; the layout id picks the
        // matching binding type.
        return (ItemTopPicksGoodsV1Binding)bind(component, view, R.layout.item_top_picks_goods_v1);
    }
}
