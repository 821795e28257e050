/*
 * Room entity for a recent contact, keyed jointly by fno and user, so the same fno can be stored
 * once per user; it also extends Section and is Serializable.
 */
package com.obdanex.jwork.model.data

import androidx.room.Entity
import androidx.room.Ignore
import java.io.Serializable

/**
 * Recent contacts, one list per logged-in employee (user).
 */
@Entity(tableName = "contacts", primaryKeys = ["fno", "user"], ignoredColumns = ["txt"])
data class Contact(
    val fno: String,
    val icon: String? = "",
    val name: String? = "",
    val dept: String? = "",
    val job: String? = "",
    val fext:String? = "",
    val email:String? = "",
    val org:String? = "",
    val fmanager:String? = "",
    val fManagerNo:String? = "",
    var user: String,
    var time: Long,
    var type: String = "0"
) : Section(),Serializable {
    /**
     * Room does not store this field in the table.
     */
    @Ignore
    var funName:String? = ""
}
