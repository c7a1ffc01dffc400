/*
 * Declares the binding for a two-tab header with hot-selling and top-rated labels. It holds the
 * two text views, the view model and the two tab beans as bindable fields, and offers static
 * inflate and bind helpers tied to the item_top_pick_tab layout. The setters are abstract, so a
 * subclass must store the values and update the views, while the getters only return what was last
 * stored, which is null before any set.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.TopPickTabBean;
import com.prirevik.fd.module.toppick.TopPickGoodsViewModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemTopPickTabBinding extends ViewDataBinding {

    @NonNull
    public final FDFontTextView tvHotSelling;
    @NonNull
    public final FDFontTextView tvTopRated;
    @Bindable
    protected TopPickGoodsViewModel mVm;
    @Bindable
    protected TopPickTabBean mHotSellingBean;
    @Bindable
    protected TopPickTabBean mTopRatedBean;

    /**
     * _localFieldCount tells the base class how many observable values the subclass will register
     * for change callbacks.
     */
    protected ItemTopPickTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FDFontTextView tvHotSelling
        , FDFontTextView tvTopRated
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHotSelling = tvHotSelling;
        this.tvTopRated = tvTopRated;
    }

    public abstract void setVm(@Nullable TopPickGoodsViewModel vm);

    @Nullable
    public TopPickGoodsViewModel getVm() {
        return mVm;
    }

    public abstract void setHotSellingBean(@Nullable TopPickTabBean hotSellingBean);

    @Nullable
    public TopPickTabBean getHotSellingBean() {
        return mHotSellingBean;
    }

    public abstract void setTopRatedBean(@Nullable TopPickTabBean topRatedBean);

    @Nullable
    public TopPickTabBean getTopRatedBean() {
        return mTopRatedBean;
    }

    @NonNull
    public static ItemTopPickTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopPickTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_top_pick_tab and returns its binding; the cast relies on
        // that layout's binding being of this type.
        return (ItemTopPickTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_pick_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopPickTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopPickTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return (ItemTopPickTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_pick_tab, null, false, component);
    }

    @NonNull
    public static ItemTopPickTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopPickTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_top_pick_tab; the layout id picks the matching
        // binding type.
        return (ItemTopPickTabBinding)bind(component, view, R.layout.item_top_pick_tab);
    }
}
