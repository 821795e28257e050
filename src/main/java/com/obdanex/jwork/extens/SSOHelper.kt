package com.obdanex.jwork.extens

import com.obdanex.jwork.helper.uitls.MD5Utils

object SSOHelper {
    /**
     * The single-sign-on signature: MD5 (hex) of the app, corporation, login name and time stamp,
     * keyed by the shared secret.
     */
    fun calculateSign(app: String, secret: String, corp: String, loginName: String, timestamp: Long): String =
        MD5Utils.md5Umeng("$app$corp$loginName$timestamp$secret").orEmpty()
}
