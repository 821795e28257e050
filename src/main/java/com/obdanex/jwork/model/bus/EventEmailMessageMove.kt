package com.obdanex.jwork.model.bus

/**
 * The server items in [list] moved to the folder whose server id is [toFolderId].
 */
class EventEmailMessageMove(val toFolderId: String, val list: List<String>)
