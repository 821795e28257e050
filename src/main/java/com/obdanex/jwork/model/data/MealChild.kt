/*
 * Holds a type string and an editable reason, both defaulting to empty.
 */
package com.obdanex.jwork.model.data

data class MealChild(
    val type: String = "",
    var reason: String = ""
)
