package com.obdanex.jwork.model.local.email.entity

import java.util.Date

/**
 * 邮件签名
 */
data class Signature(
    var id: Long = 0,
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
