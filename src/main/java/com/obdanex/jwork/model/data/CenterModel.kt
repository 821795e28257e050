/*
 * Immutable value holding a type code, optional icon, name and numeric id.
 */
package com.obdanex.jwork.model.data

data class CenterModel(
    val type:Int,
    val icon:String?,
    val name:String,
    val id:Int
)
