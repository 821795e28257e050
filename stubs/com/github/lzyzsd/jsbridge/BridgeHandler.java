// Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge, the X5-based variant the app
// calls; JitPack-only, not served here): a named handler the page can call.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
