/*
 * Converts strings to and from Base64 through UTF-8 bytes, returning an empty string if the
 * charset is unsupported.
 */
package com.obdanex.jwork.helper.uitls

import android.util.Base64
import java.io.UnsupportedEncodingException

object Base64Utils {
    /**
     * 字符串进行base64编码
     *
     * @param str 需要编码的字符串
     * @return base64编码后的字符串
     */
    fun encodeToString(str: String): String {
        try {
            val encode = Base64.encode(str.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            // NO_WRAP keeps the output on one line with no trailing newline.
            return String(encode)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 字符串的base64解码
     *
     * @param str 字符串
     * @return base64解码后的字符串
     */
    fun decodeToString(str: String): String {
        try {
            // Malformed Base64 raises IllegalArgumentException, which the catch below does not
            // handle.
            val decode = Base64.decode(str.toByteArray(charset("UTF-8")), Base64.DEFAULT)
            // String(bytes) uses the default charset, which on Android is UTF-8.
            return String(decode)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return ""
    }
}
