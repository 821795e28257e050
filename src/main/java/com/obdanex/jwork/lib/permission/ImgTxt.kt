/*
 * Holds an icon resource id and a label; equality compares hash codes built from both.
 */
package com.obdanex.jwork.lib.permission

class ImgTxt(val img: Int, val txt: String) {
    override fun equals(other: Any?): Boolean {
        return other.hashCode() == hashCode()
    }

    override fun hashCode(): Int {
        return img.hashCode() + txt.hashCode() * 39
    }
}
