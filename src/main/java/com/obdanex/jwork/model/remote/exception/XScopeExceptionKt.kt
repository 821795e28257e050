/*
 * Holds the HTTP status that ScopeClient treats as a failed email login.
 */
@file:JvmName("XScopeExceptionKt")

package com.obdanex.jwork.model.remote.exception

const val CODE_401 = 401
