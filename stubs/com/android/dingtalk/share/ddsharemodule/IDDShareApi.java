// Stand-in for the DingTalk share SDK's IDDShareApi (the DingTalk service is not rebuilt).
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    boolean isDDAppInstalled();

    int getDDSupportAPI();

    boolean sendReq(BaseReq req);

    /** Reads a DingTalk answer from the intent and hands it to the handler; false if it holds none. */
    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);
}
