/*
 * Forwards message-record, paged message-detail, notify and badge requests to MsgService
 * unchanged, with the employee number as the first argument.
 */
package com.obdanex.jwork.model.repository

import com.obdanex.jwork.model.remote.api.MsgService

class MsgRepo(val remote: MsgService) {
    fun msgRecord(empNo: String) = remote.msgRecord(empNo)

    fun msgDetail(empNo: String, pageNo: Int, pageSize: Int, type: String) = remote.msgDetail(empNo, pageNo, pageSize, type)

    fun msgMotify(empNo: String, type: String) = remote.msgMotify(empNo, type)

    fun getApplicationBadge(empNo: String) = remote.getApplicationBadge(empNo)

}
