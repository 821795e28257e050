package com.obdanex.jwork.helper.uitls

import java.security.MessageDigest

object MD5Utils {
    /**
     * The lower-case hex MD5 of the UTF-8 text, or null for null text.
     */
    fun md5Umeng(txt: String?): String? {
        if (txt == null) return null
        return try {
            MessageDigest.getInstance("MD5").digest(txt.toByteArray(Charsets.UTF_8))
                .joinToString("") { String.format("%02x", it) }
        } catch (e: Exception) {
            null
        }
    }
}
