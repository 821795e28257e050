/*
 * Updates a message's IsRead field: fieldUri names message:IsRead, and toXString writes value,
 * which toggle() flips in place.
 */
package com.obdanex.jwork.model.xml.request

class ReadFlag(
    override val id: String,
    override val changeKey: String,
    var value: Boolean = true
) : FieldItem(id, changeKey) {
    override fun toXString() = "<t:IsRead>$value</t:IsRead>"
    fun toggle(read: Boolean) = !read
    override fun fieldUri(): String = "message:IsRead"
    fun toggle() {value = !value}
}
