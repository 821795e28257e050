/*
 * Room entity for one scanned asset code in table assets_codes; the scan time is stored as text in
 * the dt pattern and defaults to the moment of creation.
 */
package com.obdanex.jwork.model.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdanex.jwork.common.TimeUtil
import java.util.Date

/**
 * 固定资产扫码
 */
@Entity(tableName = "assets_codes")
data class AssetsCode(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "raw_code") var assetsId: String? = "",
    var user: String? = "",
    @ColumnInfo(name = "create_at") var data: String = dt.format(Date()),
    var area: String? = "",
    var company: String? = "",
    var type: Int? = 0,
    var c: Long = 0
){
    fun time1(): String {
        // Text that does not match dt, or any other throwable, yields an empty string.
        return try {
            TimeUtil.toEmailTime1(dt.parse(data))
        } catch (e: Throwable) {
            ""
        }
    }
}
