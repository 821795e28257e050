/*
 * Pattern for phoneMatch: eleven digits, a 1 and then 3–9 first.
 */
@file:JvmName("AuthViewModelKt")

package com.obdanex.jwork.view.auth.viewmodel

internal const val PHONE_PATTERN = "^1[3-9]\\d{9}$"
