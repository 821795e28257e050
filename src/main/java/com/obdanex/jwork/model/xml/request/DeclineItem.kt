package com.obdanex.jwork.model.xml.request

/**
 * toString gives the t:DeclineItem XML, with id and changeKey inserted unescaped.
 */
class DeclineItem(val id: String, val changeKey: String) : CreateItem() {
    override fun toString(): String {
        return "<t:DeclineItem>" +
                "<t:ReferenceItemId Id=\"$id\" ChangeKey=\"$changeKey\"/>" +
                "</t:DeclineItem>\n"
    }
}
