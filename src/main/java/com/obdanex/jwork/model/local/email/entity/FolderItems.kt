/*
 * Groups a success flag, a sync state and a range flag with a list of changed messages and three
 * string lists that start empty.
 */
package com.obdanex.jwork.model.local.email.entity

import java.util.ArrayList

data class FolderItems(
    var success: Boolean = false,
    var syncState: String = "",
    var includesLastItemInRange: Boolean = false,
    val  changes: ArrayList<Message> = ArrayList(),
) {
    val  deletes: ArrayList<String> = ArrayList()
    val  read: ArrayList<String> = ArrayList()
    val  isread: ArrayList<String> = ArrayList()
}
