/*
 * Writes a TentativelyAcceptItem that points at the meeting item by id and changeKey, both
 * HTML-encoded for the attributes.
 */
package com.obdanex.jwork.model.xml.request

import android.text.TextUtils

class TentativelyAcceptItem(val id: String, val changeKey: String) : CreateItem() {
    override fun toString(): String {
        return "<t:TentativelyAcceptItem><t:ReferenceItemId Id=\"${TextUtils.htmlEncode(id)}\" ChangeKey=\"${TextUtils.htmlEncode(changeKey)}\"/></t:TentativelyAcceptItem>\n"
    }
}
