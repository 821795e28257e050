// Stand-in for VasSonic's SonicEngine (com.tencent.sonic.sdk, not served here): one engine per
// process that hands out page sessions. A pre-created session waits, per url, for the
// createSession that takes it.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicEngine {
    private static SonicEngine instance;

    final SonicRuntime runtime;
    final SonicConfig config;
    private final Map<String, SonicSession> preloaded = new HashMap<>();

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) instance = new SonicEngine(runtime, config);
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) throw new IllegalStateException("SonicEngine.createInstance has not been called");
        return instance;
    }

    /** False when the url is not a sonic url or a session for it is already waiting. */
    public synchronized boolean preCreateSession(String url, SonicSessionConfig sessionConfig) {
        if (!runtime.isSonicUrl(url) || preloaded.containsKey(url)) return false;
        preloaded.put(url, new SonicSession(this, url, sessionConfig));
        return true;
    }

    /** The waiting session for the url, or a new one; null when the url is not a sonic url. */
    public synchronized SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        if (!runtime.isSonicUrl(url)) return null;
        SonicSession session = preloaded.remove(url);
        return session != null ? session : new SonicSession(this, url, sessionConfig);
    }
}
