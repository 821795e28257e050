// Stand-in for Umeng push's UmengNotifyClickActivity (com.umeng.message; the push service is not
// rebuilt): the activity a vendor-channel notification opens; it hands its intent to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    /** The message arrives as the intent's "body" extra, in UMessage's JSON form. */
    public void onMessage(Intent intent) {
    }
}
