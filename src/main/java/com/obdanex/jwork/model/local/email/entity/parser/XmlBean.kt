/*
 * Declares how an XmlPullParser is read, either as a list of items or as a single element. Both
 * defaults do nothing, so implementers override only the call they need.
 */
package com.obdanex.jwork.model.local.email.entity.parser

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * 调用Parser解析xml节点
 *
 * @param T 解析结果的类型
 */
interface XmlBean<T> {
    /**
     * 解析列表
     */
    @Throws(
        IOException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        XmlPullParserException::class
    )
    /**
     * The default returns null rather than an empty list.
     */
    fun parserList(parser: XmlPullParser, listTag: String, itemTag: String): List<T>? {
        return null
    }

    /**
     * 解析单个元素
     */
    @Throws(
        IOException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        XmlPullParserException::class
    )
    fun parser(parser: XmlPullParser) {}

}
