package com.obdanex.jwork.model.local.email.entity

/**
 * The address book entity of the email database: its table is Mailbox's `mailbox`.
 */
typealias Address = Mailbox
