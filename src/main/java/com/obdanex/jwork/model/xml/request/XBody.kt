/*
 * Contract for a request part that renders itself as an XML string.
 */
package com.obdanex.jwork.model.xml.request

interface XBody {
    fun toXString(): String
}
