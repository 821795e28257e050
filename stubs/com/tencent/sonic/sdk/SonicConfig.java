// Stand-in for VasSonic's SonicConfig (com.tencent.sonic.sdk, not served here): engine settings.
package com.tencent.sonic.sdk;

public class SonicConfig {
    /** Whether a new session reads the page's cookie from the runtime and sends it with the page load. */
    final boolean getCookieWhenSessionCreate;

    private SonicConfig(boolean getCookieWhenSessionCreate) {
        this.getCookieWhenSessionCreate = getCookieWhenSessionCreate;
    }

    public static class Builder {
        private boolean getCookieWhenSessionCreate;

        public Builder setGetCookieWhenSessionCreate(boolean value) {
            getCookieWhenSessionCreate = value;
            return this;
        }

        public SonicConfig build() {
            return new SonicConfig(getCookieWhenSessionCreate);
        }
    }
}
