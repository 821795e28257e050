/*
 * Category record in which only creater, icon and updateTime may be null.
 */
package com.obdanex.jwork.model.data

import java.util.Date

data class CateGory(
    val comment: Int,
    val creater: String?,
    val icon: String?,
    val id: Int,
    val level: Int,
    val name: String,
    val pid: Int,
    val sort: Int,
    val status: Int,
    val updateTime: Date?
)
