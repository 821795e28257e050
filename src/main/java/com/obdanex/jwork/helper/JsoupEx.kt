package com.obdanex.jwork.helper

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object JsoupEx {
    /** Parses a message body; a null body gives an empty document. */
    fun parse(html: String?): Document = Jsoup.parse(html ?: "")
}
