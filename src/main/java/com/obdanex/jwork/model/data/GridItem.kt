/*
 * Holds one grid cell keyed by day and week strings, with mutable lunch, dinner, night, snack and
 * error flags that all default to false.
 */
package com.obdanex.jwork.model.data

data class GridItem(
        val day: String,
        val week: String,
        var lunch: Boolean = false,
        var dinner: Boolean = false,
        var night: Boolean = false,
        var snack: Boolean = false,
        var error: Boolean = false,
        var may:String="") {
}
