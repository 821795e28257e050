package com.obdanex.jwork.model.local.email.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * 邮件签名
 */
@Entity(tableName = "signature")
data class Signature(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    val account: String,

    val name: String,

    val signature: String,

    /**
     * 签名人
     */
    val signer: Signer,

    /**
     * 模板名称
     */
    val template: String = "obdanex",

    /**
     * 时间
     */
    val uptime: Date = Date()
)
