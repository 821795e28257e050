package com.obdanex.jwork.lib.adapter.recyclerview;

import androidx.databinding.ViewDataBinding;

/**
 * Called after an item is bound, to adjust its views.
 */
public interface ItemDecorator {
    void decorator(BindingViewHolder<? extends ViewDataBinding> holder, int position, int viewType);
}
