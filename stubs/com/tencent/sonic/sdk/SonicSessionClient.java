// Stand-in for VasSonic's SonicSessionClient (com.tencent.sonic.sdk, not served here): the web
// view's side of a session. The app's subclass loads what the session asks for.
package com.tencent.sonic.sdk;

import java.util.Map;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** The web view is ready: the session starts loading its page into it. */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    public void pageFinish(String url) {
        if (session != null) session.onClientPageFinish(url);
    }

    /** A response for the request, or null to let the web view load it itself: sessions keep no cache. */
    public Object requestResource(String url) {
        return null;
    }

    public abstract void loadUrl(String url, Map<String, String> headers);
}
