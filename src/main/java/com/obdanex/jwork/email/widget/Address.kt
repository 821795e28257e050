package com.obdanex.jwork.email.widget

/**
 * An e-mail address with its display name.
 */
open class Address(open var address: String, open var personal: String)
