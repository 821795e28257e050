/*
 * Defines an IOException type that is raised with only a message.
 */
package com.obdanex.jwork.model.remote.exception

import java.io.IOException

class ApiException(message: String) : IOException(message)
