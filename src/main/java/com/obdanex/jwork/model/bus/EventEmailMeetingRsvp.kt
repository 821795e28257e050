package com.obdanex.jwork.model.bus

/**
 * The meeting request stored under the local id [message] was answered.
 */
class EventEmailMeetingRsvp(val message: Long)
