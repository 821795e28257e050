/*
 * Wraps one or more CreateItem elements in a SOAP CreateItem request with MessageDisposition
 * SendAndSaveCopy. The optional disposition fragment is written before Items. The single-item
 * constructor takes that fragment from the item, so a new MessageItem adds its sentitems folder
 * and a reply adds none; the list constructor adds none unless one is passed.
 */
package com.obdanex.jwork.model.xml.request

class XCreateItem(
    private val items: List<CreateItem>,
    private val disposition: String? = null
) : Body<String>() {

    constructor(item: CreateItem) : this(arrayListOf(item), item.disposition())

    override fun toXString(): String {
        return header() +
                "<soap:Body>\n" +
                "<m:CreateItem MessageDisposition=\"SendAndSaveCopy\" " +
                "xmlns=\"http://schemas.microsoft.com/exchange/services/2006/messages\">\n" +
                (disposition ?: "") +
                "<m:Items>\n" +
                items.fold(StringBuilder()) { sb, i -> sb.apply { append(i.toString()) } } +
                "</m:Items>\n" +
                "</m:CreateItem>\n" +
                "</soap:Body>"
    }

    override fun parseXString(xml: String): String {
        val i = "request:${toXString()}\n response:$xml"
        println(i)
        return ""
    }
}
