// Stand-in for Umeng push's UHandler (com.umeng.message; the push service is not rebuilt).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UHandler {
    void handleMessage(Context context, UMessage message);
}
