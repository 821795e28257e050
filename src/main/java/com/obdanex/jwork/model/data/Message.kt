/*
 * Describes one message entry; icon has no default, so every construction must supply it, while
 * consumer and unReadMsg can change afterwards.
 */
package com.obdanex.jwork.model.data

data class Message(
    val id: String = "",
    var consumer: Boolean = false,
    val type: String = "",
    val icon: Int,
    val title: String = "",
    val desc: String = "",
    val time: String = "",
    var unReadMsg: Boolean = false,
    val newMsgSize: Int = 0
)
