package com.obdanex.jwork.model.local.email.entity

/**
 * 用户头像
 */
data class UserPhoto(
    /**
     * 是否已经修改
     */
    var changed: Boolean = false,
    /**
     * 头像
     */
    var photo: String? = null
)
