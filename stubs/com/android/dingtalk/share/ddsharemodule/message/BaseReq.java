// Stand-in for the DingTalk share SDK's BaseReq (com.android.dingtalk.share.ddsharemodule.message;
// the DingTalk service is not rebuilt).
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {
    public abstract int getType();

    /** The lowest DingTalk API level that can answer this request. */
    public abstract int getSupportVersion();
}
