/*
 * Handles a click on a push notification by parsing the message JSON from the intent's "body"
 * extra, passing the string buildUrl makes from its extras with the "url" key to router, and then
 * closing itself half a second later or on any touch.
 */
package com.obdanex.jwork.lib.push

import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import com.obdanex.jwork.LApp
import com.obdanex.jwork.extens.buildUrl
import com.obdanex.jwork.extens.router
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage
import org.json.JSONObject

class MiPushActivity : UmengNotifyClickActivity() {

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        val body = intent?.getStringExtra("body")

        Log.i("UmengPush", body)

        val params = UMessage(JSONObject(body)).extra
        val urlStr = params.buildUrl("url")

        // The empty string and true are passed to router unchanged; finish is only scheduled after
        // this call returns.
        router(this, urlStr, "", true)

        // Close this trampoline activity shortly after routing
        LApp.handler.postDelayed({
            finish()
        }, 500)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        finish()
        return super.onTouchEvent(event)
    }
}
