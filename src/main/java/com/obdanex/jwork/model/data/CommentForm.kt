/*
 * Immutable payload pairing an integer result with an article id and a creater string.
 */
package com.obdanex.jwork.model.data

data class CommentForm(
    val result: Int,
    val articleId:Int,
    val creater: String
)
