/*
 * Shared date pattern that AssetsCode uses to write and parse scan timestamps.
 */
@file:JvmName("AssetsKt")

package com.obdanex.jwork.model.data

import java.text.SimpleDateFormat
import java.util.Locale

val dt: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)
