/*
 * Receives DingTalk SDK callback intents and turns each response into an app-wide event or a
 * toast. An authorization response with code 0 posts the returned code on RxBus so other screens
 * can bind it; every other outcome only shows a message. The activity finishes after any response.
 */
package com.obdanex.jwork.ddshare

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler
import com.android.dingtalk.share.ddsharemodule.message.BaseReq
import com.android.dingtalk.share.ddsharemodule.message.BaseResp
import com.android.dingtalk.share.ddsharemodule.message.SendAuth
import com.framework.lib.util.CustomToast
import com.obdanex.jwork.model.bus.EventBind
import com.obdanex.jwork.model.bus.EventCode
import com.luck.picture.lib.rxbus2.RxBus

class DDShareActivity:Activity(),IDDAPIEventHandler{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val api = DDShareApiFactory.createDDShareApi(this, "YOUR_DINGTALK_APP_ID",false)
            // The SDK reads the intent and calls onReq or onResp on this activity.
            api.handleIntent(intent,this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onReq(baseReq: BaseReq) {
        Log.d("lzc", "onReq=============>")
    }

    override fun onResp(baseResp: BaseResp) {
        val errorCode = baseResp.mErrCode
        Log.d("lzc", "errorCode==========>$errorCode")
        Log.d("lzc", "errMsg==========>" + baseResp.mErrStr)
        // Only a type-100 SendAuth.Resp counts as authorization; every other response is treated
        // as a share result.
        if (baseResp.type == 100 && baseResp is SendAuth.Resp) { // 钉钉换授权码
            when (errorCode) {
                // An error code of 0 is success and -2 is a user cancel; any other code shows the
                // SDK error text.
                0 ->
                    RxBus.getDefault().post(EventBind(EventCode.CODE_DD_BING,true,baseResp.code))
                -2 -> CustomToast.warning(this,"授权取消")
                else -> CustomToast.error(this,"授权异常"+baseResp.mErrStr)
            }
        }else{
            when (errorCode) {
                0 ->
                    CustomToast.success(this,"分享成功")
                -2 -> CustomToast.warning(this,"分享取消")
                else -> CustomToast.error(this,"分享失败"+baseResp.mErrStr)
            }
        }
        // Called on every branch, so the activity never stays open after a response.
        finish()
    }

}
