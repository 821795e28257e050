package com.obdanex.jwork.model.bus

/**
 * Messages gone: by server item id in [list], or one local row by [id] (negative: none).
 */
class EventEmailMessageDelete(val list: List<String>, val id: Long = -1)
