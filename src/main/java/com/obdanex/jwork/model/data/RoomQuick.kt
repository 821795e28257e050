package com.obdanex.jwork.model.data

/**
 * 房间查询返回值对象
 */
data class RoomQuick(
    val location: String
)
