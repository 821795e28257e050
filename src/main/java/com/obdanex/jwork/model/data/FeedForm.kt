/*
 * Immutable payload carrying image URI strings, text content, an integer evaluate value and a
 * suggester.
 */
package com.obdanex.jwork.model.data

data class FeedForm(
    val image_uris: List<String>,
    val content: String,
    val evaluate: Int,
    val suggester: String
)
