package com.obdanex.jwork.model.bus

object EventCode {
    /** DingTalk authorisation for binding the account. */
    const val CODE_DD_BING = 1
}
