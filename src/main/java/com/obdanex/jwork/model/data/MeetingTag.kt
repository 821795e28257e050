/*
 * A tag string with a checked flag that starts false and can be flipped in place.
 */
package com.obdanex.jwork.model.data

data class MeetingTag(val tag: String, var checked: Boolean = false)
