/*
 * Holds small helpers for null and empty checks, for reading the installed package's version code
 * and name, and for comparing dotted version strings.
 */
package com.obdanex.jwork.model.remote

import android.content.Context
import android.text.TextUtils

object Utils {
    fun getVersion(name: String): String {
        return name.toString()
    }

    /**
     * True only for null. A String argument picks the overload below instead, which is also true
     * for an empty string.
     */
    fun check(`object`: Any?): Boolean {
        return `object` == null
    }

    fun check(message: String?): Boolean {
        return message == null || message.length === 0
    }

    fun getCurVCode(cxt: Context): Int {
        try {
            val packageInfo = cxt.packageManager
                .getPackageInfo(cxt.packageName, 0)
            if (null != packageInfo && !TextUtils.isEmpty(packageInfo.versionName)) {
                // versionCode is returned only when versionName is non-empty; otherwise, or if the
                // lookup throws, the result is 1.
                return packageInfo.versionCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0 + 1
    }

    /**
     * @param cxt
     * @return 当前应用版本号
     */
    fun getCurVersion(cxt: Context): String {
        try {
            val packageInfo = cxt.packageManager
                .getPackageInfo(cxt.packageName, 0)
            if (null != packageInfo && !TextUtils.isEmpty(packageInfo.versionName)) {
                return packageInfo.versionName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun compareTo(
        srcCode: String,
        tarCode: String,
        src: String,
        target: String
    ): Boolean {
        val versionCode =
            if (TextUtils.isEmpty(srcCode) || TextUtils.isEmpty(tarCode)) 0 else versionCompare(
                srcCode,
                tarCode
            )
        val versionName = versionCompare(src, target)
        // True when the source is newer: its code is newer and its name not older, or its code is
        // not older and its name newer. If either code is empty the codes count as equal, so the
        // name must be strictly newer.
        return versionCode > 0 && versionName >= 0 || versionCode >= 0 && versionName > 0
    }

    private fun versionCompare(version1: String?, version2: String?): Int {
        if (null == version1 || null == version2 || version1 == version2) {
            return 0
        }
        val strings1 =
            version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val strings2 =
            version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val p = Math.min(strings1.size, strings2.size)
        var ret = 0
        for (i in 0 until p) {
            // Comparing lengths first orders numeric segments by value, so "10" beats "9" by 1;
            // segments of equal length fall back to string order.
            ret = strings1[i].length - strings2[i].length
            if (0 != ret) {
                break
            }
            ret = strings1[i].compareTo(strings2[i])
            if (0 != ret) {
                break
            }
        }
        // When all shared segments match, the longer version wins: 1.2.1 against 1.2 gives 3 - 2 =
        // 1.
        return if (0 != ret) ret else strings1.size - strings2.size
    }
}
