package com.obdanex.jwork.model.xml.request

/**
 * 设置标记
 */
class FieldFlag(override val id: String, override val changeKey: String, var flag: Boolean = true) : FieldItem(id, changeKey) {

    override fun fieldUri(): String = "item:Flag"

    fun toggle() {
        flag = !flag
    }

    fun toggle(flag: Boolean): Boolean {
        toggle()
        return !flag
    }

    /**
     * Flagged or NotFlagged, wrapped in t:Message by FieldItem.toString.
     */
    override fun toXString(): String {
        return "<t:Flag>" +
                "<t:FlagStatus>${if (flag) "Flagged" else "NotFlagged"}</t:FlagStatus>" +
                "</t:Flag>"
    }
}
