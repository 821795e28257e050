package com.obdanex.jwork.model.data

import com.obdanex.jwork.common.TimeUtil
import java.util.Date

/**
 * 固定资产扫码
 */
data class AssetsCode(
    var id: Long = 0,
    var assetsId: String? = "",
    var user: String? = "",
    var data: String = dt.format(Date()),
    var area: String? = "",
    var company: String? = "",
    var type: Int? = 0,
    var c: Long = 0
){
    /**
     * Returns an empty string whenever data doesn't match the dt pattern or the conversion throws.
     */
    fun time1(): String {
        return try {
            TimeUtil.toEmailTime1(dt.parse(data))
        } catch (e: Throwable) {
            ""
        }
    }
}
