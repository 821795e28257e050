/*
 * A Section for one day that collects MealChild entries.
 */
package com.obdanex.jwork.model.data

data class MealItem(
    val day: String
) : Section() {
    /**
     * Lies outside the constructor, so equals, hashCode and copy ignore it.
     */
    val items = ArrayList<MealChild>()
}
