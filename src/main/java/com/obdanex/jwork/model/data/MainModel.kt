/*
 * Groups ItemModel entries under an integer type; size() reports how many entries it holds.
 */
package com.obdanex.jwork.model.data

data class MainModel(val type: Int, val items: List<ItemModel>) {
    fun size() = items.size
}
