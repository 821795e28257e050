package com.obdanex.jwork.model.xml.request

/**
 * toString gives the t:AcceptItem XML, with id and changeKey inserted unescaped.
 */
class AcceptItem(val id: String, val changeKey: String) : CreateItem() {
    override fun toString(): String {
        return "<t:AcceptItem>" +
                "<t:ReferenceItemId Id=\"$id\" ChangeKey=\"$changeKey\"/>" +
                "</t:AcceptItem>\n"
    }
}
