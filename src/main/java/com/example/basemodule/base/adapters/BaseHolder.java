/*
 * A view holder that binds its item view to data binding once, when constructed, and leaves
 * filling the binding to bindData.
 */
package com.example.basemodule.base.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder whose item view is a data binding layout.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    protected ViewDataBinding dataBinding;

    public BaseHolder(View itemView) {
        super(itemView);
        // The item view must be inflated from a data binding layout for this to yield a binding.
        dataBinding = DataBindingUtil.bind(itemView);
    }

    protected abstract void bindData(T data, int position);
}
