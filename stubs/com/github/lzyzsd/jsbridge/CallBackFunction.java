// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge, the X5-based variant the
// app calls; JitPack-only, not served here): the answer to a bridge message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
