// Stand-in for the DingTalk share SDK's SendAuth (com.android.dingtalk.share.ddsharemodule.message;
// the DingTalk service is not rebuilt): the sign-in request and its answer carrying an auth code.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public final class SendAuth {
    public static final int TYPE = 100;
    /** The DingTalk API level sign-in needs. */
    public static final int SUPPORT_VERSION = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public int getSupportVersion() {
            return SUPPORT_VERSION;
        }
    }

    public static class Resp extends BaseResp {
        public String code;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_dd_auth_code", code);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("_dd_auth_code");
        }
    }
}
