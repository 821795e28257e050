package com.obdanex.jwork.model.data

/**
 * SystemMessage is a message record whose only mutable field is consumer; url may be null.
 */
data class SystemMessage(
    val id: String = "", var consumer: Boolean = false, val content: String = "",
    val time: String = "", val title: String = "", val type: String = "", val url: String? = null
)
