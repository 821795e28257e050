// Stand-in for the DingTalk share SDK's BaseResp (com.android.dingtalk.share.ddsharemodule.message;
// the DingTalk service is not rebuilt).
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public abstract class BaseResp {
    public static final int ERR_OK = 0;

    public int mErrCode;
    public String mErrStr;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(DDMessage.TYPE, getType());
        bundle.putBoolean(DDMessage.IS_RESP, true);
        bundle.putInt(DDMessage.ERR_CODE, mErrCode);
        bundle.putString(DDMessage.ERR_STR, mErrStr);
    }

    public void fromBundle(Bundle bundle) {
        mErrCode = bundle.getInt(DDMessage.ERR_CODE);
        mErrStr = bundle.getString(DDMessage.ERR_STR);
    }
}
