package com.obdanex.jwork.model.bus

/**
 * The result of a binding request (what names which one, see EventCode), posted on RxBus.
 */
class EventBind(val what: Int, val success: Boolean, val data: String?)
