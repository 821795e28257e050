// Stand-in for Umeng push's IUmengCallback (com.umeng.message; the push service is not rebuilt).
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorDesc);
}
