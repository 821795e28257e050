package com.obdanex.jwork.lib.adapter.recyclerview;

import android.view.View;

/**
 * Hears a click on a list item; bound to the item layouts as the variable "presenter".
 */
public interface ItemClickPresenter<T> {
    void onItemClick(View v, T item);
}
