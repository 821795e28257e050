package com.obdanex.jwork.model.bus

/**
 * Posted on RxBus when the mail server answers 401: the stored mailbox password no longer holds.
 */
class EventEmailAuthFail
