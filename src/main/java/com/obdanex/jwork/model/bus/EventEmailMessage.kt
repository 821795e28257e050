package com.obdanex.jwork.model.bus

/**
 * A message's state changed. [id] is the server item id, [mid] the local row id (-1: unknown);
 * an empty [changeKey] or a null [flag]/[isRead] means "unchanged".
 */
class EventEmailMessage(
    val id: String,
    val changeKey: String = "",
    val flag: Boolean? = null,
    val isRead: Boolean? = null,
    val mid: Long = -1
)
