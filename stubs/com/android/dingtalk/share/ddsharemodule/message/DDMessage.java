// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule; the DingTalk
// service is not rebuilt): the intent extras a request or response travels in.
package com.android.dingtalk.share.ddsharemodule.message;

public final class DDMessage {
    public static final String TYPE = "_dd_message_type";
    public static final String IS_RESP = "_dd_message_is_resp";
    public static final String ERR_CODE = "_dd_resp_err_code";
    public static final String ERR_STR = "_dd_resp_err_str";

    private DDMessage() {
    }
}
