package com.prirevik.fd.widget.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder that carries the data binding of its item view (bound when the holder is made; null
 * for views that are not binding layouts, such as the load-more row).
 */
public class BaseBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private B mBinding;

    public BaseBindingViewHolder(View view) {
        super(view);
        try {
            mBinding = DataBindingUtil.bind(view);
        } catch (IllegalArgumentException notABindingLayout) {
            mBinding = null;
        }
    }

    public B getBinding() {
        return mBinding;
    }
}
