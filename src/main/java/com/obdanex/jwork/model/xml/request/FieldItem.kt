package com.obdanex.jwork.model.xml.request

/**
 * 标记item的属性
 */
abstract class FieldItem(open val id: String = "", open val changeKey: String = "") : XBody {

    /**
     * One EWS ItemChange setting the fieldUri() field on the item. toXString() supplies the new
     * value inside t:Message.
     */
    override fun toString(): String {
        return "<t:ItemChange>" +
                "<t:ItemId Id=\"$id\" ChangeKey=\"$changeKey\"/>" +
                "<t:Updates>" +
                "<t:SetItemField>" +
                "<t:FieldURI FieldURI=\"${fieldUri()}\"/>" +
                "<t:Message>${toXString()}</t:Message>" +
                "</t:SetItemField>" +
                "</t:Updates>" +
                "</t:ItemChange>\n"
    }

    /**
     * {@code<t:FieldURI FieldURI="$fieldUri"/>}
     */
    abstract fun fieldUri(): String
}
