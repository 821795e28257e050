package com.obdanex.jwork.model.bus

/**
 * The messages stored for the local folder id [folder] changed.
 */
class EventEmailListChange(val folder: Long)
