/*
 * Defines a Room-stored user record in table "user" with personal, contact and employment text
 * fields, and implements Serializable so instances can pass through Java serialization.
 */
package com.obdanex.jwork.model.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * FNo is the primary key and alone gets an explicit column name, "fno"; other columns take their
 * property names. Every field defaults to an empty string, and only FNo, FCode and imageUrl can be
 * reassigned.
 */
@Entity(tableName = "user")
data class User(

    @PrimaryKey @ColumnInfo(name = "fno") var FNo: String = "",
    var FCode: String? = "",

    val FBirthday: String? = "",
    val FDeptID: String? = "",
    val FDwellingAdrress: String? = "",
    val FEmail: String? = "",
    val FEmergencyMobile: String? = "",
    val FEmergencyName: String? = "",
    val FEmpName: String? = "",
    val FExt: String? = "",
    val FInDate: String? = "",
    val FManager: String? = "",
    val FOrgID: String? = "",
    val FPost: String? = "",
    val FSex: String? = "",
    val FUserMobile: String? = "",

    val assistant: String? = "",
    val contract: String? = "",
    val correctionDate: String? = "",
    var imageUrl: String? = "",


) : Serializable
