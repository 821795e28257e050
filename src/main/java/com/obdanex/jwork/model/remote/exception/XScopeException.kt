/*
 * Defines the IOException that ScopeClient throws for a rejected SOAP call; only the message is
 * passed to the parent class.
 */
package com.obdanex.jwork.model.remote.exception

import java.io.IOException

class XScopeException (success: Boolean = false, message: String, code: Int = 0) : IOException(message)
