/*
 * Pairs an integer type with a picture url that can be reassigned later.
 */
package com.obdanex.jwork.model.data

data class LocalPic(val type: Int, var url: String)
