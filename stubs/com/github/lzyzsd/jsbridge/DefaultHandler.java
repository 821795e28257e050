// Stand-in for JsBridge's DefaultHandler (com.github.lzyzsd.jsbridge, the X5-based variant the app
// calls; JitPack-only, not served here): takes the page's calls to handlers nobody registered and
// answers them with empty data, so the page's callback is not left waiting.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack("");
    }
}
