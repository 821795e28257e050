/*
 * String constants naming reply modes; empty means no mode is chosen.
 */
package com.obdanex.jwork.extens

object ReplyType {
    const val empty = ""
    const val reply = "reply"
    const val reply_all = "reply_all"
    const val forward = "forward"
}
