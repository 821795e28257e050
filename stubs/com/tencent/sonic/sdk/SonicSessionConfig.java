// Stand-in for VasSonic's SonicSessionConfig (com.tencent.sonic.sdk, not served here): session settings.
package com.tencent.sonic.sdk;

import java.util.HashMap;
import java.util.Map;

public class SonicSessionConfig {
    /**
     * Only stored: no stub session reads supportLocalServer, unlike VasSonic, whose sessions act
     * on it.
     */
    final boolean supportLocalServer;
    final Map<String, String> customRequestHeaders;

    private SonicSessionConfig(boolean supportLocalServer, Map<String, String> customRequestHeaders) {
        this.supportLocalServer = supportLocalServer;
        this.customRequestHeaders = customRequestHeaders;
    }

    public static class Builder {
        private boolean supportLocalServer;
        private final Map<String, String> headers = new HashMap<>();

        public Builder setSupportLocalServer(boolean value) {
            supportLocalServer = value;
            return this;
        }

        public Builder setCustomRequestHeaders(Map<String, String> value) {
            headers.putAll(value);
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(supportLocalServer, new HashMap<>(headers));
        }
    }
}
