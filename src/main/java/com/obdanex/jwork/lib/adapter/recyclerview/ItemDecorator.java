package com.obdanex.jwork.lib.adapter.recyclerview;

/**
 * Called after an item is bound, to adjust its views. The holder is raw, so Kotlin overrides may
 * declare it as BindingViewHolder<out ViewDataBinding> or BindingViewHolder<ViewDataBinding>.
 */
public interface ItemDecorator {
    void decorator(BindingViewHolder holder, int position, int viewType);
}
