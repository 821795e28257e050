package com.obdanex.jwork.model.data

/**
 * The envelope of every API answer: code 0 means success, msg explains a failure, data is the
 * payload.
 */
class BaseResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
