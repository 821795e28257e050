// Stand-in for the DingTalk share SDK's DDShareApiFactory (the DingTalk service is not rebuilt):
// the API plays the DingTalk app. A sign-in request is answered at once with a new auth code,
// delivered as DingTalk would: by starting the app's <package>.ddshare.DDShareActivity with the
// response in its intent, which handleIntent then reads back.
package com.android.dingtalk.share.ddsharemodule;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.DDMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

import java.util.UUID;

public final class DDShareApiFactory {
    private DDShareApiFactory() {
    }

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    private static final class Api implements IDDShareApi {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean isDDAppInstalled() {
            return true;
        }

        @Override
        public int getDDSupportAPI() {
            return SendAuth.SUPPORT_VERSION;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) return false;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.mErrCode = BaseResp.ERR_OK;
            resp.code = UUID.randomUUID().toString().replace("-", "");
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            Intent intent = new Intent()
                    .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".ddshare.DDShareActivity"))
                    .putExtras(extras);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.getBoolean(DDMessage.IS_RESP)
                    || extras.getInt(DDMessage.TYPE) != SendAuth.TYPE) return false;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}
