// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge, the X5-based variant the app
// calls; JitPack-only, not served here): an X5 WebView with a two-way bridge to its page.
// The page gets window.WebViewJavascriptBridge (callHandler(name, data, callback),
// registerHandler(name, fn)) and reaches Java by loading urls of the form
//   jsbridge://call/<handler>?id=<callbackId>&data=<data>   (a call to a registered handler)
//   jsbridge://response/<callbackId>?data=<data>            (the answer to a callHandler from Java)
// Java reaches the page by running WebViewJavascriptBridge._dispatch({handlerName, data, callbackId} or
// {responseId, data}).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends com.tencent.smtt.sdk.WebView {
    static final String SCHEME = "jsbridge://";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},handlers={},seq=0;"
            + "function send(u){var f=document.createElement('iframe');f.style.display='none';f.src=u;"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.parentNode.removeChild(f);},0);}"
            + "function enc(d){return encodeURIComponent(d==null?'':d);}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(n,d,cb){var id='';if(cb){id='js_'+(++seq);callbacks[id]=cb;}"
            + "send('" + SCHEME + "call/'+encodeURIComponent(n||'')+'?id='+id+'&data='+enc(d));},"
            + "registerHandler:function(n,fn){handlers[n]=fn;},"
            + "_dispatch:function(m){if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(cb)cb(m.data);return;}"
            + "var id=m.callbackId,h=handlers[m.handlerName];"
            + "var respond=function(d){if(id)send('" + SCHEME + "response/'+id+'?data='+enc(d));};"
            + "if(h)h(m.data,respond);else respond('');}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    private long seq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(generateBridgeWebViewClient());
    }

    protected BridgeWebViewClient generateBridgeWebViewClient() {
        return new BridgeWebViewClient(this);
    }

    /** Takes the page's calls to handler names nobody registered. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) handlers.put(name, handler);
    }

    /** Calls the page's handler of that name; its answer comes to the callback. */
    public void callHandler(String name, String data, CallBackFunction callback) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", name).put("data", data);
            if (callback != null) {
                String id = "java_" + (++seq);
                responseCallbacks.put(id, callback);
                m.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dispatch(m);
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** A url the page loaded to reach Java: a call to a handler or the answer to callHandler. */
    void handleBridgeUrl(String url) {
        Uri uri = Uri.parse(url);
        String data = uri.getQueryParameter("data");
        if ("response".equals(uri.getHost())) {
            CallBackFunction callback = responseCallbacks.remove(uri.getLastPathSegment());
            if (callback != null) callback.onCallBack(data);
        } else if ("call".equals(uri.getHost())) {
            String name = uri.getLastPathSegment();
            BridgeHandler handler = name == null ? null : handlers.get(name);
            if (handler == null) handler = defaultHandler;
            if (handler == null) return;
            final String id = uri.getQueryParameter("id");
            handler.handler(data, answer -> {
                if (id == null || id.isEmpty()) return;
                JSONObject m = new JSONObject();
                try {
                    m.put("responseId", id).put("data", answer);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                dispatch(m);
            });
        }
    }

    private void dispatch(JSONObject message) {
        final String js = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._dispatch(" + message + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(js, null);
        } else {
            post(() -> evaluateJavascript(js, null));
        }
    }
}
