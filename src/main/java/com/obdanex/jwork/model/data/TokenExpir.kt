package com.obdanex.jwork.model.data

/**
 * TokenExpir is a token expiry record; empNo may be null, and phone defaults empty.
 */
data class TokenExpir(val empNo: String?, val expirTime: Long, val phone: String = "")
