package com.obdanex.jwork.model.data

/**
 * 固定资产
 */
data class Assets(
    val addDate: String? = "",
    val assetsId: String? = "",
    val name: String? = "",
    val model: String? = "",
    val typeName: String? = "",
    val brand: String? = ""
)
