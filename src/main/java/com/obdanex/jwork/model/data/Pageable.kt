/*
 * Pageable holds one page of results: its items, its size, and first/last flags.
 */
package com.obdanex.jwork.model.data

open class Pageable<T>(
    val first: Boolean = true,
    var last: Boolean = true,
    val size: Int = 0,
    var content: List<T>
)
