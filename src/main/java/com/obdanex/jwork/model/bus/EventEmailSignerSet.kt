package com.obdanex.jwork.model.bus

/**
 * The signature stored under [id] became the mailbox's signature.
 */
class EventEmailSignerSet(val id: Long)
