// Stand-in for VasSonic's SonicSession (com.tencent.sonic.sdk, not served here): one page load.
// Once its client is ready it loads the page with the session's request headers (and the page's
// cookie when the engine is set to read it), and it records when the page has finished. It keeps
// no cache of its own: every resource is left to the web view.
package com.tencent.sonic.sdk;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SonicSession {
    private static final String TAG = "SonicSession";

    private final SonicEngine engine;
    private final String url;
    private final Map<String, String> headers;
    private SonicSessionClient client;
    private boolean finished;
    private boolean destroyed;

    SonicSession(SonicEngine engine, String url, SonicSessionConfig config) {
        this.engine = engine;
        this.url = url;
        this.headers = new HashMap<>(config.customRequestHeaders);
        if (engine.config.getCookieWhenSessionCreate) {
            String cookie = engine.runtime.getCookie(url);
            if (!TextUtils.isEmpty(cookie)) headers.put("Cookie", cookie);
        }
    }

    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || this.client != null) return false;
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    /** Whether the client has reported the page finished. */
    public boolean isPageFinished() {
        return finished;
    }

    boolean onClientReady() {
        if (destroyed || client == null) return false;
        client.loadUrl(url, headers);
        return true;
    }

    void onClientPageFinish(String pageUrl) {
        if (destroyed) return;
        finished = true;
        engine.runtime.log(TAG, Log.INFO, "page finished: " + pageUrl);
    }

    public void destroy() {
        destroyed = true;
        if (client != null) client.bindSession(null);
        client = null;
    }
}
