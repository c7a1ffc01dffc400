package com.prirevik.fd.widget.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Quick adapter over data-binding rows: each row of layoutResId is bound once in its holder, and
 * subclasses fill the binding for an item in convert(binding, item); pending bindings run at once
 * so the row is complete when it is shown.
 */
public abstract class BaseDataBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<B>> {

    public BaseDataBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseBindingViewHolder<B> helper, T item) {
        B binding = helper.getBinding();
        convert(binding, item);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    protected abstract void convert(B binding, T item);
}
